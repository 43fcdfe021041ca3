/*
 * Connects an EnterpriseInfoActivity to its layout. bind finds nine views by id in source and
 * stores each in the target's package-private field. It attaches debounced click listeners, which
 * forward to target.onClick, to the back button and the two text entries. unbind sets the same
 * nine fields to null.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class EnterpriseInfoActivity$$ViewBinder<T extends EnterpriseInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes every one of these ids mandatory. If the layout lacks one, binding
   * fails with the description text naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mIvAvater'");
    target.mIvAvater = finder.castView(view, R.id.iv_avater, "field 'mIvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tv_gz, "field 'mTvGz'");
    target.mTvGz = finder.castView(view, R.id.tv_gz, "field 'mTvGz'");
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'mTvFs'");
    target.mTvFs = finder.castView(view, R.id.tv_fs, "field 'mTvFs'");
    // This TextView acts as a button: its listener hands the tap to onClick, which matches it on
    // tv_companyinfo.
    view = finder.findRequiredView(source, R.id.tv_companyinfo, "field 'mTvCompanyInfo' and method 'onClick'");
    target.mTvCompanyInfo = finder.castView(view, R.id.tv_companyinfo, "field 'mTvCompanyInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cbinfo, "field 'mTvCbinfo' and method 'onClick'");
    target.mTvCbinfo = finder.castView(view, R.id.tv_cbinfo, "field 'mTvCbinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener. Its visibility is decided later in success from the vip
    // value.
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mVip'");
    target.mVip = finder.castView(view, R.id.iv_vip, "field 'mVip'");
  }

  /**
   * Only the field references are nulled. The listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvAvater = null;
    target.mTvUsername = null;
    target.mTvGz = null;
    target.mTvFs = null;
    target.mTvCompanyInfo = null;
    target.mTvCbinfo = null;
    target.mVip = null;
  }
}
