/*
 * Looks up the activity's views in its layout and stores them in its fields, and routes clicks on
 * the back icon and both buttons to the activity's shared onClick handler. bind must run before
 * the activity touches those fields. unbind clears the same five fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobMyResumeActivity$$ViewBinder<T extends ApplyJobMyResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description string, if the layout has no view with this
    // id; a layout without any of these views therefore fails at bind time.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // Each DebouncingOnClickListener drops clicks that arrive before an earlier debounced click
    // has been handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lrv, "field 'lrv'");
    target.lrv = finder.castView(view, R.id.lrv, "field 'lrv'");
    view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = finder.castView(view, R.id.btn_look, "field 'btnLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
    target.btnCreate = finder.castView(view, R.id.btn_create, "field 'btnCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to the layout's views once unbinding
    // happens.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.lrv = null;
    target.btnLook = null;
    target.btnCreate = null;
  }
}
