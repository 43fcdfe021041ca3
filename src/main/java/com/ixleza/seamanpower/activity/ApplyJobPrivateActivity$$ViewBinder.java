/*
 * Binds the privacy-settings screen for ButterKnife. bind looks up the back icon, the title, two
 * radio buttons and the commit button by id and stores them on the target activity. Only the back
 * icon and the commit button get a debouncing listener, both forwarding to the activity's onClick;
 * the radio buttons are only read there when commit is pressed.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobPrivateActivity$$ViewBinder<T extends ApplyJobPrivateActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.arbtn_qz, "field 'mArbtnQz'");
    target.mArbtnQz = finder.castView(view, R.id.arbtn_qz, "field 'mArbtnQz'");
    view = finder.findRequiredView(source, R.id.arbtn_yzd, "field 'mArbtnYzd'");
    target.mArbtnYzd = finder.castView(view, R.id.arbtn_yzd, "field 'mArbtnYzd'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the same five references that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mArbtnQz = null;
    target.mArbtnYzd = null;
    target.mBtnCommit = null;
  }
}
