/*
 * Connects SailorHelpActivity to its layout: the pager, tab bar and refresh layout are stored in
 * fields, the back view only gets a listener, and unbind clears the three fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SailorHelpActivity$$ViewBinder<T extends SailorHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_each_help, "field 'vpEachHelp'");
    target.vpEachHelp = finder.castView(view, R.id.vp_each_help, "field 'vpEachHelp'");
    view = finder.findRequiredView(source, R.id.sailorhelp_tablayout2, "field 'tab'");
    target.tab = finder.castView(view, R.id.sailorhelp_tablayout2, "field 'tab'");
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = finder.castView(view, R.id.swip, "field 'swip'");
    // The back view is not stored, and its listener calls the no-argument onClick, matching that
    // method's signature.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.vpEachHelp = null;
    target.tab = null;
    target.swip = null;
  }
}
