/*
 * Binds the four view fields of a CitySelectActivity to views looked up by id in the given source,
 * and clears them again on unbind; the back button's view also gets a click listener that calls
 * the target's onClick.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CitySelectActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.CitySelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // in that error; the same view object is then cast into the field and given the listener.
    view = finder.findRequiredView(source, com.ixleza.seamanpower.R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, com.ixleza.seamanpower.R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onClick runs once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, com.ixleza.seamanpower.R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, com.ixleza.seamanpower.R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, com.ixleza.seamanpower.R.id.lv_main, "field 'mLvMain'");
    target.mLvMain = finder.castView(view, com.ixleza.seamanpower.R.id.lv_main, "field 'mLvMain'");
    view = finder.findRequiredView(source, com.ixleza.seamanpower.R.id.lv_right, "field 'mLvRight'");
    target.mLvRight = finder.castView(view, com.ixleza.seamanpower.R.id.lv_right, "field 'mLvRight'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener set in bind stays on the view.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLvMain = null;
    target.mLvRight = null;
  }
}
