/*
 * Binds the order-confirmation screen's title, food list, two total-price texts and submit button
 * into the activity's fields by view ID. The submit button and the back button both call the
 * activity's onClick with the tapped view through debouncing listeners, so onClick tells them
 * apart by view ID.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class BuyListActivity$$ViewBinder<T extends BuyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.buylist_listview, "field 'buylistListview'");
    target.buylistListview = finder.castView(view, R.id.buylist_listview, "field 'buylistListview'");
    view = finder.findRequiredView(source, R.id.buylist_rmb, "field 'buylistRmb'");
    target.buylistRmb = finder.castView(view, R.id.buylist_rmb, "field 'buylistRmb'");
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
    // The back button has no field, so it is looked up only to attach the click listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the five bound fields so the activity no longer refers to the views.
    target.subtitileTitle = null;
    target.buylistListview = null;
    target.buylistRmb = null;
    target.cookbookMoney = null;
    target.cookbookSubmit = null;
  }
}
