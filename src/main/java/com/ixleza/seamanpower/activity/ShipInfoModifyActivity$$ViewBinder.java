/*
 * Connects the ship-info editing screen's views to the activity's fields, and sends clicks on six
 * of them to its one onClick handler. bind looks each view up by id in the given source and casts
 * it to the field's type before assigning it. unbind then clears the same eight fields. bind has
 * to run before the activity reads any bound field, and no field should be used after unbind.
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
import com.ixleza.seamanpower.widget.AmountView;

public class ShipInfoModifyActivity$$ViewBinder<T extends ShipInfoModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the exception ButterKnife throws when the id is
    // missing from the layout. It names both the field and the method because this view feeds
    // both.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_ship_name, "field 'mEtShipName'");
    target.mEtShipName = finder.castView(view, R.id.et_ship_name, "field 'mEtShipName'");
    view = finder.findRequiredView(source, R.id.view_amount, "field 'mViewAmount'");
    target.mViewAmount = finder.castView(view, R.id.view_amount, "field 'mViewAmount'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_ship_type, "field 'etShipType' and method 'onClick'");
    target.etShipType = finder.castView(view, R.id.et_ship_type, "field 'etShipType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_ship_hx, "field 'etShipHx' and method 'onClick'");
    target.etShipHx = finder.castView(view, R.id.et_ship_hx, "field 'etShipHx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_ship_ds, "field 'etShipDs' and method 'onClick'");
    target.etShipDs = finder.castView(view, R.id.et_ship_ds, "field 'etShipDs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only given a click listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners set in bind remain on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mEtShipName = null;
    target.mViewAmount = null;
    target.mBtnSave = null;
    target.mTvTitle = null;
    target.etShipType = null;
    target.etShipHx = null;
    target.etShipDs = null;
  }
}
