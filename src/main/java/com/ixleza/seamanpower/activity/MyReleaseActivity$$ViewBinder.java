/*
 * Finds the activity's back icon, title, right-hand text and list by id and casts each into its
 * field. Clicks on the back icon and the right-hand text go to the activity's onClick through a
 * debouncing listener. unbind clears the same four fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class MyReleaseActivity$$ViewBinder<T extends MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so all four views must exist
    // in it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.subtitile_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.subtitile_right, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lrv, "field 'mLrv'");
  }

  /**
   * Clearing the fields stops the activity from holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLrv = null;
  }
}
