/*
 * Binds the release-info activity's layout views to its fields and sends their clicks to one
 * handler. bind looks up each view by resource id, casts it to the field's type and stores it on
 * the target. For nine of those views it also installs a debouncing listener that passes the
 * tapped view to target.onClick, which then branches on the view id. unbind clears the same
 * sixteen fields. bind must run after the layout is inflated, because every lookup is required.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

/**
 * The binder is generic over subtypes of the activity, so any subclass that inherits the annotated
 * fields can use it.
 */
public class SeamanReleaseInfoActivity$$ViewBinder<T extends SeamanReleaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in the message, when the id is missing
    // from the layout. A removed or renamed view therefore fails at bind time rather than as a
    // null later on.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The listener goes on the view that was just found, before view is reassigned.
    // DebouncingOnClickListener ignores taps that come in rapid succession, so a double tap does
    // not open two screens or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onClick'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et1, et3, et8, et9 and et10 are bound as plain fields with no listener. Only et2, et4, et5,
    // et6 and et7 also forward their clicks, which onClick uses to open pickers.
    view = finder.findRequiredView(source, R.id.et1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.et1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'mEt2' and method 'onClick'");
    target.mEt2 = finder.castView(view, R.id.et2, "field 'mEt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et3, "field 'mEt3'");
    target.mEt3 = finder.castView(view, R.id.et3, "field 'mEt3'");
    view = finder.findRequiredView(source, R.id.et4, "field 'mEt4' and method 'onClick'");
    target.mEt4 = finder.castView(view, R.id.et4, "field 'mEt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et5, "field 'mEt5' and method 'onClick'");
    target.mEt5 = finder.castView(view, R.id.et5, "field 'mEt5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et6, "field 'mEt6' and method 'onClick'");
    target.mEt6 = finder.castView(view, R.id.et6, "field 'mEt6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et7, "field 'mEt7' and method 'onClick'");
    target.mEt7 = finder.castView(view, R.id.et7, "field 'mEt7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et8, "field 'mEt8'");
    target.mEt8 = finder.castView(view, R.id.et8, "field 'mEt8'");
    view = finder.findRequiredView(source, R.id.et9, "field 'mEt9'");
    target.mEt9 = finder.castView(view, R.id.et9, "field 'mEt9'");
    view = finder.findRequiredView(source, R.id.et10, "field 'mEt10'");
    target.mEt10 = finder.castView(view, R.id.et10, "field 'mEt10'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_view, "field 'mBtnView' and method 'onClick'");
    target.mBtnView = finder.castView(view, R.id.btn_view, "field 'mBtnView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llModifyinfo is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.ll_modifyinfo, "field 'llModifyinfo'");
    target.llModifyinfo = finder.castView(view, R.id.ll_modifyinfo, "field 'llModifyinfo'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views. The listeners
   * installed in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvPhoto = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mEt9 = null;
    target.mEt10 = null;
    target.mBtnSave = null;
    target.mBtnView = null;
    target.llModifyinfo = null;
  }
}
