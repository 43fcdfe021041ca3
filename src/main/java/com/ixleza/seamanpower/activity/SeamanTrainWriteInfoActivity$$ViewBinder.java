/*
 * Connects the seven views of SeamanTrainWriteInfoActivity to its fields. Each view is found by id
 * in source, cast and stored on the target. The back and commit views also get debounced listeners
 * that call target.onClick with the clicked view. The title and the four text fields are only
 * stored; the activity reads the fields' text when a click arrives. unbind nulls all seven fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SeamanTrainWriteInfoActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.SeamanTrainWriteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws here, with the quoted field and method named in the message.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // The four EditTexts get no listeners; onClick reads their text directly.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.et_cardid, "field 'mEtCardId'");
    target.mEtCardId = finder.castView(view, R.id.et_cardid, "field 'mEtCardId'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    // The debounced listener on commit drops a second tap that arrives before its reset runs,
    // which helps stop a fast double tap from posting the form twice.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seven fields that bind set.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtCardId = null;
    target.mEtAddress = null;
    target.mBtnCommit = null;
  }
}
