/*
 * Binds AboutActivity's three views into its fields from the given source and routes back-button
 * clicks to the activity's onClick. unbind clears the same fields so the activity stops holding
 * the views. bind needs the inflated layout, because every lookup here is required.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description if the id is absent from
    // the layout, so a renamed id surfaces as soon as bind runs.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBtnback' and method 'onClick'");
    target.mIvBtnback = finder.castView(view, R.id.subtitle_back, "field 'mIvBtnback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_appversion, "field 'mTvAppversion'");
    target.mTvAppversion = finder.castView(view, R.id.tv_appversion, "field 'mTvAppversion'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBtnback = null;
    target.mTvTitle = null;
    target.mTvAppversion = null;
  }
}
