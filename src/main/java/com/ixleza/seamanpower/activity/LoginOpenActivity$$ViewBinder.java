/*
 * Wires up LoginOpenActivity's views. bind looks up each required view in source through the
 * finder, casts it into the matching activity field and, for clickable ids, attaches a listener
 * that forwards the click to the activity's onClick handlers. unbind later clears those fields.
 * bind must run after the layout exists, because every lookup is required and fails when an id is
 * absent; the description string names the field and methods in that error.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class LoginOpenActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.LoginOpenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Two handlers claim the weibo view, so its single listener calls the no-argument onClick
    // first and then onClick(View); swapping these calls changes which one runs first.
    view = finder.findRequiredView(source, R.id.login_weibo, "field 'mLoginWeibo', method 'onClick', and method 'onClick'");
    target.mLoginWeibo = finder.castView(view, R.id.login_weibo, "field 'mLoginWeibo'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap triggers the handlers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'mLoginQq' and method 'onClick'");
    target.mLoginQq = finder.castView(view, R.id.login_qq, "field 'mLoginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'mLoginWeixin' and method 'onClick'");
    target.mLoginWeixin = finder.castView(view, R.id.login_weixin, "field 'mLoginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_regist, "field 'mLoginRegist' and method 'onClick'");
    target.mLoginRegist = finder.castView(view, R.id.login_regist, "field 'mLoginRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_getyzm, "field 'mGetYzm' and method 'onClick'");
    target.mGetYzm = finder.castView(view, R.id.login_getyzm, "field 'mGetYzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code and phone inputs are only bound to fields and get no click listener.
    view = finder.findRequiredView(source, R.id.login_password, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.login_password, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mLoginphone'");
    target.mLoginphone = finder.castView(view, R.id.login_phone, "field 'mLoginphone'");
    view = finder.findRequiredView(source, R.id.tv_login_type1, "field 'mTvLoginType1' and method 'onClick'");
    target.mTvLoginType1 = finder.castView(view, R.id.tv_login_type1, "field 'mTvLoginType1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_type2, "field 'mTvLoginType2' and method 'onClick'");
    target.mTvLoginType2 = finder.castView(view, R.id.tv_login_type2, "field 'mTvLoginType2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login and forgot-password views get listeners but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.login_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forgetpassword, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the nine fields that bind set; the click listeners stay attached to the views
   * and still hold target.
   */
  @Override
  public void unbind(T target) {
    target.mLoginWeibo = null;
    target.mLoginQq = null;
    target.mLoginWeixin = null;
    target.mLoginRegist = null;
    target.mGetYzm = null;
    target.mCode = null;
    target.mLoginphone = null;
    target.mTvLoginType1 = null;
    target.mTvLoginType2 = null;
  }
}
