/*
 * Binds TicketBuyActivity's back button, title, ticket list and get button through ButterKnife,
 * and forwards clicks on the back and get buttons to the activity's onClick. Each view is required
 * and cast to its field type, and a missing view fails with the field name in the error. unbind
 * nulls the four fields.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class TicketBuyActivity$$ViewBinder<T extends TicketBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lrv, "field 'mrv'");
    target.mrv = finder.castView(view, R.id.lrv, "field 'mrv'");
    // Like the back button, the get button is both a field and a click target, so one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.btn_get, "field 'mBtnGet' and method 'onClick'");
    target.mBtnGet = finder.castView(view, R.id.btn_get, "field 'mBtnGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mrv = null;
    target.mBtnGet = null;
  }
}
