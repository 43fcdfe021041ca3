/*
 * Wires WdFragment's layout in two ways. Six views are stored in the fragment's fields, and eleven
 * clickable views all forward to the single onClick method, which tells them apart by view ID.
 * Four views fill both roles. unbind clears only the stored fields; it does not remove the click
 * listeners.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class WdFragment$$ViewBinder<T extends WdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws if the ID is absent from the layout, so a mismatch fails
    // at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mIvAvater'");
    // castView fails at bind time if the view's type does not match the field's declared type.
    target.mIvAvater = finder.castView(view, R.id.iv_avater, "field 'mIvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.ll_user, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through unchanged. onClick reads its ID to pick the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_train, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_certificate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next four views are both fields and click targets. The fragment keeps them as fields to
    // switch their visibility by user role.
    view = finder.findRequiredView(source, R.id.tv_applyjob, "field 'mTvApplyjob' and method 'onClick'");
    target.mTvApplyjob = finder.castView(view, R.id.tv_applyjob, "field 'mTvApplyjob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_eachhelp, "field 'mTvEachhelp' and method 'onClick'");
    target.mTvEachhelp = finder.castView(view, R.id.tv_eachhelp, "field 'mTvEachhelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jobinfo, "field 'mTvJobinfo' and method 'onClick'");
    target.mTvJobinfo = finder.castView(view, R.id.tv_jobinfo, "field 'mTvJobinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enterprise, "field 'mTvEnterprise' and method 'onClick'");
    target.mTvEnterprise = finder.castView(view, R.id.tv_enterprise, "field 'mTvEnterprise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_share gets a listener only, with no field.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six fields are set to null here. The listeners added in bind are left on their views.
   */
  @Override public void unbind(T target) {
    target.mIvAvater = null;
    target.mTvUsername = null;
    target.mTvApplyjob = null;
    target.mTvEachhelp = null;
    target.mTvJobinfo = null;
    target.mTvEnterprise = null;
  }
}
