/*
 * Binds the fragment's mTvPrivilege field to the view with ID tv_privilege, and sets it back to
 * null on unbind.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class VipPrivilege1Fragment$$ViewBinder<T extends VipPrivilege1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_privilege, "field 'mTvPrivilege'");
    target.mTvPrivilege = finder.castView(view, R.id.tv_privilege, "field 'mTvPrivilege'");
  }

  @Override public void unbind(T target) {
    // Clearing the field stops the fragment from holding the view after its layout is released.
    target.mTvPrivilege = null;
  }
}
