/*
 * Connects a LoginActivity to its layout. bind looks up each view by id in the source, stores the
 * typed view in the activity's package-visible fields, and attaches debounced click listeners that
 * forward taps to the activity's onClick handlers. unbind only clears those nine fields, so the
 * listeners set during bind stay on the views. bind has to run before the activity reads any of
 * these fields, which are null until then.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field or method that needed it. castView checks that the view fits the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.login_weibo, "field 'mLoginWeibo', method 'onClick', and method 'onClick'");
    target.mLoginWeibo = finder.castView(view, R.id.login_weibo, "field 'mLoginWeibo'");
    // The weibo image is the only view with two handlers: each tap runs the no-argument onClick
    // first and then onClick(View).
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
    // The password and phone inputs are only stored in fields; they get no click listener.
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
    // The login and forgot-password buttons are wired to onClick(View) but kept in no field, so
    // unbind has nothing of theirs to clear.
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
   * Only the fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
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
