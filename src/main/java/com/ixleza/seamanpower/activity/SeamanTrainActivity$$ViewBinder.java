/*
 * Connects SeamanTrainActivity's views to its fields and sends their clicks to its onClick. bind
 * finds each view in source by resource id, casts it to the field's type and stores it on the
 * target. Four of the five views also get a debounced listener that passes the clicked view to
 * target.onClick, which then switches on the view's id. unbind clears the same five fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SeamanTrainActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.SeamanTrainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The listener goes on this view before the shared variable is reassigned.
    // DebouncingOnClickListener drops any click that arrives before its posted reset runs, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title gets no listener; it is only stored.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_train_msg, "field 'mIbtnTrainMsg' and method 'onClick'");
    target.mIbtnTrainMsg = finder.castView(view, R.id.ibtn_train_msg, "field 'mIbtnTrainMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_train_share, "field 'mIbtnTrainShare' and method 'onClick'");
    target.mIbtnTrainShare = finder.castView(view, R.id.ibtn_train_share, "field 'mIbtnTrainShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_train_apply, "field 'mBtnTrainApply' and method 'onClick'");
    target.mBtnTrainApply = finder.castView(view, R.id.btn_train_apply, "field 'mBtnTrainApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIbtnTrainMsg = null;
    target.mIbtnTrainShare = null;
    target.mBtnTrainApply = null;
  }
}
