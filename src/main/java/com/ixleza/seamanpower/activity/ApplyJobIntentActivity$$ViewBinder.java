/*
 * Binds ApplyJobIntentActivity's eight annotated fields to views found by id in the source. Six of
 * those views also get click listeners, and every listener forwards the clicked view to the
 * activity's single onClick method. unbind clears the same eight fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobIntentActivity$$ViewBinder<T extends ApplyJobIntentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener collapses rapid repeated taps so one tap reaches target.onClick
    // once; the anonymous class captures the final target parameter.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // The wage field gets no listener, unlike the four other EditTexts, so it is typed into
    // directly rather than opening a picker.
    view = finder.findRequiredView(source, R.id.et_qwxz, "field 'mEtQwxz'");
    target.mEtQwxz = finder.castView(view, R.id.et_qwxz, "field 'mEtQwxz'");
    view = finder.findRequiredView(source, R.id.et_qwzw, "field 'mEtQwzw' and method 'onClick'");
    target.mEtQwzw = finder.castView(view, R.id.et_qwzw, "field 'mEtQwzw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_cbyq, "field 'mEtCbyq' and method 'onClick'");
    target.mEtCbyq = finder.castView(view, R.id.et_cbyq, "field 'mEtCbyq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_hxyq, "field 'mEtHxyq' and method 'onClick'");
    target.mEtHxyq = finder.castView(view, R.id.et_hxyq, "field 'mEtHxyq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_dwyq, "field 'etDwyq' and method 'onClick'");
    target.etDwyq = finder.castView(view, R.id.et_dwyq, "field 'etDwyq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views, which still
   * hold the target through their anonymous classes.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtQwxz = null;
    target.mEtQwzw = null;
    target.mEtCbyq = null;
    target.mEtHxyq = null;
    target.etDwyq = null;
    target.btnSave = null;
  }
}
