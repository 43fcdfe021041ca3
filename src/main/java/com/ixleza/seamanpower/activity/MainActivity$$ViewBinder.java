/*
 * Binds the views of MainActivity's layout to its fields and connects the five tab containers to
 * its click handler. bind looks up each required view in source by resource id, casts it to the
 * field's type and stores it on target. For each tab container it also attaches a debounced
 * listener that forwards to target.onClick. unbind sets the same sixteen fields back to null, so
 * bind must run before the activity touches any of these fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.BadgeView;
import com.ixleza.seamanpower.widget.NoScrollViewPager;

/**
 * T may be MainActivity or any subclass; the fields are assigned directly, so they must stay
 * non-private in MainActivity.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, using the description string to
    // name the field in the error; castView then checks the view against the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.vp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.vp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.iv_tab_one, "field 'mIvTabOne'");
    target.mIvTabOne = finder.castView(view, R.id.iv_tab_one, "field 'mIvTabOne'");
    view = finder.findRequiredView(source, R.id.tv_tab_one, "field 'mTvTabOne'");
    target.mTvTabOne = finder.castView(view, R.id.tv_tab_one, "field 'mTvTabOne'");
    // The description names both the field and the method because this same view, held in the
    // reused view variable, also receives the click listener attached below.
    view = finder.findRequiredView(source, R.id.ll_tab_one, "field 'mLlTabOne' and method 'onClick'");
    target.mLlTabOne = finder.castView(view, R.id.ll_tab_one, "field 'mLlTabOne'");
    // ButterKnife's debouncing listener briefly ignores further debounced clicks after one is
    // handled, so a fast double tap on the tab bar produces one page change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share one handler; MainActivity.onClick tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab_two, "field 'mIvTabTwo'");
    target.mIvTabTwo = finder.castView(view, R.id.iv_tab_two, "field 'mIvTabTwo'");
    view = finder.findRequiredView(source, R.id.tv_tab_two, "field 'mTvTabTwo'");
    target.mTvTabTwo = finder.castView(view, R.id.tv_tab_two, "field 'mTvTabTwo'");
    view = finder.findRequiredView(source, R.id.ll_tab_two, "field 'mLlTabTwo' and method 'onClick'");
    target.mLlTabTwo = finder.castView(view, R.id.ll_tab_two, "field 'mLlTabTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab_three, "field 'mIvTabThree'");
    target.mIvTabThree = finder.castView(view, R.id.iv_tab_three, "field 'mIvTabThree'");
    view = finder.findRequiredView(source, R.id.tv_tab_three, "field 'mTvTabThree'");
    target.mTvTabThree = finder.castView(view, R.id.tv_tab_three, "field 'mTvTabThree'");
    view = finder.findRequiredView(source, R.id.ll_tab_three, "field 'mLlTabThree' and method 'onClick'");
    target.mLlTabThree = finder.castView(view, R.id.ll_tab_three, "field 'mLlTabThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab_four, "field 'mIvTabFour'");
    target.mIvTabFour = finder.castView(view, R.id.iv_tab_four, "field 'mIvTabFour'");
    view = finder.findRequiredView(source, R.id.tv_tab_four, "field 'mTvTabFour'");
    target.mTvTabFour = finder.castView(view, R.id.tv_tab_four, "field 'mTvTabFour'");
    view = finder.findRequiredView(source, R.id.ll_tab_four, "field 'mLlTabFour' and method 'onClick'");
    target.mLlTabFour = finder.castView(view, R.id.ll_tab_four, "field 'mLlTabFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab_five, "field 'mIvTabFive'");
    target.mIvTabFive = finder.castView(view, R.id.iv_tab_five, "field 'mIvTabFive'");
    view = finder.findRequiredView(source, R.id.tv_tab_five, "field 'mTvTabFive'");
    target.mTvTabFive = finder.castView(view, R.id.tv_tab_five, "field 'mTvTabFive'");
    view = finder.findRequiredView(source, R.id.ll_tab_five, "field 'mLlTabFive' and method 'onClick'");
    target.mLlTabFive = finder.castView(view, R.id.ll_tab_five, "field 'mLlTabFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the click listeners set in
    // bind stay on the views.
    target.mVp = null;
    target.mIvTabOne = null;
    target.mTvTabOne = null;
    target.mLlTabOne = null;
    target.mIvTabTwo = null;
    target.mTvTabTwo = null;
    target.mLlTabTwo = null;
    target.mIvTabThree = null;
    target.mTvTabThree = null;
    target.mLlTabThree = null;
    target.mIvTabFour = null;
    target.mTvTabFour = null;
    target.mLlTabFour = null;
    target.mIvTabFive = null;
    target.mTvTabFive = null;
    target.mLlTabFive = null;
  }
}
