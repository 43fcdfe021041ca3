/*
 * Connects ShipInfoActivity's back button, title, list and add button by id, and forwards clicks
 * on the back and add views to target.onClick, which branches on the view id. unbind clears only
 * the three fields. btn_add has no field, so it leaves nothing to clear.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ShipInfoActivity$$ViewBinder<T extends ShipInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // mLrv must be in the layout, since findRequiredView throws otherwise and the activity uses
    // this view from initView onward.
    view = finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lrv, "field 'mLrv'");
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLrv = null;
  }
}
