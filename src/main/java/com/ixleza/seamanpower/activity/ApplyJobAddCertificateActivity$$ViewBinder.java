/*
 * Binds the add-certificate screen's views into its fields and sends their clicks to the
 * activity's single onClick handler. bind looks up each required view by id and casts it into the
 * matching field. The back arrow, save button, image, type field, issue-date field and expiry-date
 * field each get a debouncing listener that forwards to target.onClick. The title and the number
 * field get no listener. unbind clears every field that bind set.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobAddCertificateActivity$$ViewBinder<T extends ApplyJobAddCertificateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; each listener captures target rather than view,
    // so reassigning view does not change where earlier clicks go.
    View view;
    // findRequiredView throws if the layout lacks this id, naming the field with the quoted
    // description, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zs, "field 'mIvZs' and method 'onClick'");
    target.mIvZs = finder.castView(view, R.id.iv_zs, "field 'mIvZs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_1, "field 'mEt1' and method 'onClick'");
    target.mEt1 = finder.castView(view, R.id.et_1, "field 'mEt1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_2 gets no click binding, matching onClick, which has no case for it.
    view = finder.findRequiredView(source, R.id.et_2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.et_2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.et_3, "field 'mEt3' and method 'onClick'");
    target.mEt3 = finder.castView(view, R.id.et_3, "field 'mEt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_4, "field 'mEt4' and method 'onClick'");
    target.mEt4 = finder.castView(view, R.id.et_4, "field 'mEt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mBtnSave = null;
    target.mIvZs = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
  }
}
