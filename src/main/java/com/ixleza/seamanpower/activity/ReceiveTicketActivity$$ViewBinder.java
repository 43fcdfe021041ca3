/*
 * Binds the ticket activity's four view fields from its layout and clears them in unbind. The back
 * arrow and btn_get each get a debounced click listener that forwards to the single
 * target.onClick, which decides what to do by view id. mLrv is cast to whatever type the activity
 * field declares, here a plain RecyclerView.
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

public class ReceiveTicketActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.ReceiveTicketActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lrv, "field 'mLrv'");
    // btn_get is bound to both a field and the click method, so a missing id fails with a message
    // naming both.
    view = finder.findRequiredView(source, R.id.btn_get, "field 'mBtnGet' and method 'onClick'");
    target.mBtnGet = finder.castView(view, R.id.btn_get, "field 'mBtnGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLrv = null;
    target.mBtnGet = null;
  }
}
