/*
 * Wires the payment screen's views to their fields and routes clicks from the confirm row and the
 * back button to the activity's single onClick handler. Every lookup is required, so a layout
 * missing any listed id fails at bind time; unbind clears only the fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_t2, "field 'payT2'");
    target.payT2 = finder.castView(view, R.id.pay_t2, "field 'payT2'");
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.pay_icon, "field 'payIcon'");
    target.payIcon = finder.castView(view, R.id.pay_icon, "field 'payIcon'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.pay_money2, "field 'payMoney2'");
    target.payMoney2 = finder.castView(view, R.id.pay_money2, "field 'payMoney2'");
    view = finder.findRequiredView(source, R.id.pay_checkali, "field 'mCheckAli'");
    target.mCheckAli = finder.castView(view, R.id.pay_checkali, "field 'mCheckAli'");
    view = finder.findRequiredView(source, R.id.pay_checkweixin, "field 'mCheckWeixin'");
    target.mCheckWeixin = finder.castView(view, R.id.pay_checkweixin, "field 'mCheckWeixin'");
    // The confirm row is both stored as a field and given a click listener, so one lookup serves
    // both uses, and the message names both for error reporting.
    view = finder.findRequiredView(source, R.id.pay_ok, "field 'mLlPayOk' and method 'onClick'");
    target.mLlPayOk = finder.castView(view, R.id.pay_ok, "field 'mLlPayOk'");
    // The debouncing listener ignores a tap that lands before the previous one has been handled,
    // so a quick double tap on confirm does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is looked up only to attach its listener; no field holds it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the activity's references are nulled.
   */
  @Override public void unbind(T target) {
    target.payT2 = null;
    target.subtitileTitle = null;
    target.payIcon = null;
    target.payMoney = null;
    target.payName = null;
    target.payMoney2 = null;
    target.mCheckAli = null;
    target.mCheckWeixin = null;
    target.mLlPayOk = null;
  }
}
