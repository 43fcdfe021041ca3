/*
 * Looks up every view AddHhjlActivity uses and casts each into its matching field. Click listeners
 * send the back button, the two date fields, the rank, ship type, tonnage and route fields, and
 * the save and delete buttons to the activity's single onClick. The ship-name and company fields
 * (et_4, et_8) get no listener, so the user types into them directly. unbind nulls the same twelve
 * fields that bind assigns.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class AddHhjlActivity$$ViewBinder<T extends AddHhjlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each listener must be attached before view is
    // reassigned; otherwise it would land on the next widget.
    View view;
    // Every lookup is required. A missing id throws with the quoted description, so the layout
    // must contain all twelve ids.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // This keeps a quick double tap from opening two pickers or posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'mEt1' and method 'onClick'");
    target.mEt1 = finder.castView(view, R.id.et_1, "field 'mEt1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_2, "field 'mEt2' and method 'onClick'");
    target.mEt2 = finder.castView(view, R.id.et_2, "field 'mEt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_3, "field 'mEt3' and method 'onClick'");
    target.mEt3 = finder.castView(view, R.id.et_3, "field 'mEt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_4 is only bound to its field and has no click handler, unlike the picker-backed fields
    // around it.
    view = finder.findRequiredView(source, R.id.et_4, "field 'mEt4'");
    target.mEt4 = finder.castView(view, R.id.et_4, "field 'mEt4'");
    view = finder.findRequiredView(source, R.id.et_5, "field 'mEt5' and method 'onClick'");
    target.mEt5 = finder.castView(view, R.id.et_5, "field 'mEt5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_6, "field 'mEt6' and method 'onClick'");
    target.mEt6 = finder.castView(view, R.id.et_6, "field 'mEt6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_7, "field 'mEt7' and method 'onClick'");
    target.mEt7 = finder.castView(view, R.id.et_7, "field 'mEt7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_8, "field 'mEt8'");
    target.mEt8 = finder.castView(view, R.id.et_8, "field 'mEt8'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field assigned in bind so the activity keeps no view references after unbinding.
   * Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mBtnSave = null;
    target.mBtnDelete = null;
  }
}
