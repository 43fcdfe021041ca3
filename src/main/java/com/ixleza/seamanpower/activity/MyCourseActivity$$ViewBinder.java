/*
 * Binds MyCourseActivity's back image, title, header background layout and list view by id, and
 * sends back-image clicks to the no-argument onClick through a debouncing listener. Each view is
 * required, so a layout lacking any of these ids makes bind fail with the quoted description.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class MyCourseActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.MyCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no parameter, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'mRlBg'");
    target.mRlBg = finder.castView(view, R.id.rl_bg, "field 'mRlBg'");
    view = finder.findRequiredView(source, R.id.Lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.Lrv, "field 'mLrv'");
  }

  /**
   * All four bound fields are cleared; the click listener stays on the back view.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlBg = null;
    target.mLrv = null;
  }
}
