/*
 * Binds ModifyPwdActivity's title, its phone, code and new-password inputs and its get-code button
 * by id. Clicks on the get-code, back and confirm views all go to the single onClick(View)
 * handler, which tells them apart by the clicked view's id. The back and confirm views are bound
 * only for clicks and get no field, so unbind clears just the five stored fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.ClearEditText;

public class ModifyPwdActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.ModifyPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.subtitile_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.forget_phone, "field 'forgetPhone'");
    target.forgetPhone = finder.castView(view, R.id.forget_phone, "field 'forgetPhone'");
    view = finder.findRequiredView(source, R.id.forget_code, "field 'forgetCode'");
    target.forgetCode = finder.castView(view, R.id.forget_code, "field 'forgetCode'");
    view = finder.findRequiredView(source, R.id.forget_newps, "field 'forgetNewps'");
    target.forgetNewps = finder.castView(view, R.id.forget_newps, "field 'forgetNewps'");
    // The get-code button is both stored in a field and made clickable; after the cast, the same
    // view reference is used again to attach the listener.
    view = finder.findRequiredView(source, R.id.forget_getyzm, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = finder.castView(view, R.id.forget_getyzm, "field 'mBtnGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and confirm share onClick with the get-code button. Each listener passes the clicked
    // view through, because the handler switches on its id.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_ok, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners on the views stay attached.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.forgetPhone = null;
    target.forgetCode = null;
    target.forgetNewps = null;
    target.mBtnGetCode = null;
  }
}
