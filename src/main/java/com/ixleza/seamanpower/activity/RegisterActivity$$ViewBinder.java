/*
 * Connects the register screen's layout views to a RegisterActivity. bind looks up each required
 * view by id in the source and casts it into the matching field of the target. For clickable views
 * it also attaches a debounced listener that forwards the tapped view to target.onClick. unbind
 * clears the eight fields again, so bind has to run before the activity reads them.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in the exception findRequiredView throws when the
    // id is missing from the layout, so a layout without register_phone fails here rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.register_phone, "field 'registerPhone'");
    target.registerPhone = finder.castView(view, R.id.register_phone, "field 'registerPhone'");
    view = finder.findRequiredView(source, R.id.register_yzm, "field 'registerYzm'");
    target.registerYzm = finder.castView(view, R.id.register_yzm, "field 'registerYzm'");
    view = finder.findRequiredView(source, R.id.login_getyzm, "field 'loginGetyzm' and method 'onClick'");
    target.loginGetyzm = finder.castView(view, R.id.login_getyzm, "field 'loginGetyzm'");
    // DebouncingOnClickListener ignores further taps until the pending click has been handled on
    // the main thread, so a fast double tap on the code button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_password, "field 'registerPassword'");
    target.registerPassword = finder.castView(view, R.id.register_password, "field 'registerPassword'");
    view = finder.findRequiredView(source, R.id.register_confirmpassword, "field 'registerConfirmpassword'");
    target.registerConfirmpassword = finder.castView(view, R.id.register_confirmpassword, "field 'registerConfirmpassword'");
    // The register button shares the single onClick handler; the activity tells the buttons apart
    // by view id.
    view = finder.findRequiredView(source, R.id.register_register, "field 'registerRegister' and method 'onClick'");
    target.registerRegister = finder.castView(view, R.id.register_register, "field 'registerRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two role labels are both stored and clickable, because onClick recolours one against the
    // other.
    view = finder.findRequiredView(source, R.id.tv_register_type1, "field 'mTvRegiste1' and method 'onClick'");
    target.mTvRegiste1 = finder.castView(view, R.id.tv_register_type1, "field 'mTvRegiste1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_type2, "field 'mTvRegiste2' and method 'onClick'");
    target.mTvRegiste2 = finder.castView(view, R.id.tv_register_type2, "field 'mTvRegiste2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login, weibo, qq and weixin views get a listener but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.register_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields set by bind are nulled; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.registerPhone = null;
    target.registerYzm = null;
    target.loginGetyzm = null;
    target.registerPassword = null;
    target.registerConfirmpassword = null;
    target.registerRegister = null;
    target.mTvRegiste1 = null;
    target.mTvRegiste2 = null;
  }
}
