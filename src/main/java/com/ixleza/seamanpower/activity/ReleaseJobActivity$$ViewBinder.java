/*
 * Connects ReleaseJobActivity to its layout. bind looks up six required views by id and stores
 * them in the target's fields. Five of them also forward debounced clicks to target.onClick, and
 * unbind nulls all six fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ReleaseJobActivity$$ViewBinder<T extends ReleaseJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both stored and clickable; onClick uses it to close the screen.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only stored, with no listener, because initView sets its text according to the
    // launch mode.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // The save button and the modify button group each get a listener; initView makes only one of
    // them visible.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_modify_save, "field 'mBtnModifySave' and method 'onClick'");
    target.mBtnModifySave = finder.castView(view, R.id.btn_modify_save, "field 'mBtnModifySave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_modify_view, "field 'mBtnModifyView' and method 'onClick'");
    target.mBtnModifyView = finder.castView(view, R.id.btn_modify_view, "field 'mBtnModifyView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container around the two modify buttons is itself clickable and forwards to the same
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_modifyinfo, "field 'mLlModifyinfo' and method 'onClick'");
    target.mLlModifyinfo = finder.castView(view, R.id.ll_modifyinfo, "field 'mLlModifyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the six fields set in bind; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mBtnSave = null;
    target.mBtnModifySave = null;
    target.mBtnModifyView = null;
    target.mLlModifyinfo = null;
  }
}
