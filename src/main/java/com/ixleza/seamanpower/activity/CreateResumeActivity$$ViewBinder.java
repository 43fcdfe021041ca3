/*
 * Connects the activity's layout to its fields. bind looks up each view by resource id inside
 * source, casts it to the field's type and stores it on target. For seven of the views it also
 * installs a listener that forwards the tap to the target's single onClick, which tells them apart
 * by id. unbind clears the same fifteen fields. bind has to run before the activity reads any of
 * these fields, since they stay null until then.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

/**
 * The type bound lets bind and unbind write the package-private fields of the activity, or of any
 * subclass, directly.
 */
public class CreateResumeActivity$$ViewBinder<T extends CreateResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find-and-cast pair overwrites it before the
    // next view is bound.
    View view;
    // findRequiredView throws if the layout lacks this id, using the description in its message,
    // so a missing view fails at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The debouncing listener drops a rapid repeat tap, so a quick double tap on back or save does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_uploadpic, "field 'mUploadPic' and method 'onClick'");
    target.mUploadPic = finder.castView(view, R.id.tv_uploadpic, "field 'mUploadPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener, such as the title, the list and the three image slots, are
    // only updated by the activity and never reach onClick.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_personinfo, "field 'mRlPersoninfo' and method 'onClick'");
    target.mRlPersoninfo = finder.castView(view, R.id.rl_personinfo, "field 'mRlPersoninfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qzyx, "field 'mRlQzyx' and method 'onClick'");
    target.mRlQzyx = finder.castView(view, R.id.rl_qzyx, "field 'mRlQzyx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lrv, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.lrv, "field 'mLrv'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv2, "field 'mIv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
    target.mIv3 = finder.castView(view, R.id.iv_3, "field 'mIv3'");
    view = finder.findRequiredView(source, R.id.ll_sczs, "field 'mLlSczs' and method 'onClick'");
    target.mLlSczs = finder.castView(view, R.id.ll_sczs, "field 'mLlSczs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onClick'");
    target.mRlAdd = finder.castView(view, R.id.rl_add, "field 'mRlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.tv_t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.tv_t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.tv_t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.scrllview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrllview, "field 'mScrollView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are reset to null, which lets the activity drop its hold on the
    // views.
    target.mIvBack = null;
    target.mUploadPic = null;
    target.mTvTitle = null;
    target.mRlPersoninfo = null;
    target.mRlQzyx = null;
    target.mLrv = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mLlSczs = null;
    target.mRlAdd = null;
    target.mBtnSave = null;
    target.t1 = null;
    target.t2 = null;
    target.mScrollView = null;
  }
}
