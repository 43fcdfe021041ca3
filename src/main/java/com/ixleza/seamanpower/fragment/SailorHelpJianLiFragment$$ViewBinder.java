/*
 * Finds the one list view of a SailorHelpJianLiFragment by id, stores it in sailorhelpJianliLr and
 * clears that field on unbind.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class SailorHelpJianLiFragment$$ViewBinder<T extends SailorHelpJianLiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails at bind time and is reported under the field name given here.
    view = finder.findRequiredView(source, R.id.sailorhelp_jianli_lr, "field 'sailorhelpJianliLr'");
    target.sailorhelpJianliLr = finder.castView(view, R.id.sailorhelp_jianli_lr, "field 'sailorhelpJianliLr'");
  }

  @Override public void unbind(T target) {
    target.sailorhelpJianliLr = null;
  }
}
