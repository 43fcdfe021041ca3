/*
 * Connects the personal account screen's nine views to their fields and sends clicks on the back
 * icon and the two action texts to the activity's onClick. Every lookup is required, so a layout
 * lacking any of these ids fails during bind.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class PersonalAccountActivity$$ViewBinder<T extends PersonalAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon needs both a field and a listener, so one lookup feeds both, and the message
    // names both uses for error reporting.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // Debouncing keeps a burst of taps from calling onClick more than once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mIvAvater'");
    target.mIvAvater = finder.castView(view, R.id.iv_avater, "field 'mIvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'mTvFs'");
    target.mTvFs = finder.castView(view, R.id.tv_fs, "field 'mTvFs'");
    view = finder.findRequiredView(source, R.id.tv_gz, "field 'mTvGz'");
    target.mTvGz = finder.castView(view, R.id.tv_gz, "field 'mTvGz'");
    // Besides the back icon, only these two texts react to clicks; the other bound views are
    // display-only.
    view = finder.findRequiredView(source, R.id.tv_gmdq, "field 'mTvGmdq' and method 'onClick'");
    target.mTvGmdq = finder.castView(view, R.id.tv_gmdq, "field 'mTvGmdq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dkq, "field 'mTvDkq' and method 'onClick'");
    target.mTvDkq = finder.castView(view, R.id.tv_dkq, "field 'mTvDkq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view references; the click listeners set in bind remain attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvAvater = null;
    target.mTvUsername = null;
    target.mIvVip = null;
    target.mTvFs = null;
    target.mTvGz = null;
    target.mTvGmdq = null;
    target.mTvDkq = null;
  }
}
