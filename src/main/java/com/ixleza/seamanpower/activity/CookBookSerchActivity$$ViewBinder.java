/*
 * Connects CookBookSerchActivity to its layout: bind looks up each view by id, casts it to the
 * field's type and stores it in the activity, and sends clicks on four views to the activity's
 * single onClick. unbind clears the stored view fields so the activity no longer holds those
 * views.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.ClearEditText;

public class CookBookSerchActivity$$ViewBinder<T extends CookBookSerchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.serchedit, "field 'serchedit'");
    target.serchedit = finder.castView(view, R.id.serchedit, "field 'serchedit'");
    view = finder.findRequiredView(source, R.id.mRlist, "field 'mRlist'");
    target.mRlist = finder.castView(view, R.id.mRlist, "field 'mRlist'");
    view = finder.findRequiredView(source, R.id.cookbook_tagnum, "field 'cookbookTagnum'");
    target.cookbookTagnum = finder.castView(view, R.id.cookbook_tagnum, "field 'cookbookTagnum'");
    view = finder.findRequiredView(source, R.id.cookbook_shop, "field 'cookbookShop' and method 'onClick'");
    target.cookbookShop = finder.castView(view, R.id.cookbook_shop, "field 'cookbookShop'");
    // The debouncing listener lets one click through and ignores others that arrive before it
    // re-enables, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cookbook_money, "field 'cookbookMoney'");
    target.cookbookMoney = finder.castView(view, R.id.cookbook_money, "field 'cookbookMoney'");
    view = finder.findRequiredView(source, R.id.cookbook_submit, "field 'cookbookSubmit' and method 'onClick'");
    target.cookbookSubmit = finder.castView(view, R.id.cookbook_submit, "field 'cookbookSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // The back and search buttons have no field; they only get a click listener, and onClick tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_serch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.serchedit = null;
    target.mRlist = null;
    target.cookbookTagnum = null;
    target.cookbookShop = null;
    target.cookbookMoney = null;
    target.cookbookSubmit = null;
    target.bottom = null;
  }
}
