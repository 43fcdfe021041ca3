/*
 * Connects the fragment's LRecyclerView field to the view with ID sailorhelp_zhiwei_lr on bind,
 * and clears the field on unbind.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class SailorHelpZhiWeiFragment$$ViewBinder<T extends SailorHelpZhiWeiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this ID, so a wrong layout fails at bind time.
    view = finder.findRequiredView(source, R.id.sailorhelp_zhiwei_lr, "field 'sailorhelpZhiweiLr'");
    target.sailorhelpZhiweiLr = finder.castView(view, R.id.sailorhelp_zhiwei_lr, "field 'sailorhelpZhiweiLr'");
  }

  @Override public void unbind(T target) {
    target.sailorhelpZhiweiLr = null;
  }
}
