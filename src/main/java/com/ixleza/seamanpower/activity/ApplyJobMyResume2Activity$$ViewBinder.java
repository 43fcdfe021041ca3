/*
 * Binds ApplyJobMyResume2Activity's five annotated fields to views found by id in the source. The
 * back button, btn_look and btn_create also get debouncing click listeners that forward to the
 * activity's onClick. unbind nulls all five fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class ApplyJobMyResume2Activity$$ViewBinder<T extends ApplyJobMyResume2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the string names the field and method for
    // that failure message.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // castView returns the found view as the field's declared LRecyclerView type. The list gets no
    // click listener here; the activity handles row taps through adapter callbacks.
    view = finder.findRequiredView(source, R.id.lrv, "field 'lrv'");
    target.lrv = finder.castView(view, R.id.lrv, "field 'lrv'");
    view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = finder.castView(view, R.id.btn_look, "field 'btnLook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
    target.btnCreate = finder.castView(view, R.id.btn_create, "field 'btnCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references; the listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.lrv = null;
    target.btnLook = null;
    target.btnCreate = null;
  }
}
