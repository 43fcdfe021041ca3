/*
 * Connects ApplyJobActivity's view fields to the views with the matching resource ids, and sends
 * clicks on the back button and the three rows to the activity's onClick. bind looks each view up
 * in source, casts it to the field's type and stores it in the target, so every field is set once
 * bind returns. unbind reverses only the field assignments and leaves the listeners on the views.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobActivity$$ViewBinder<T extends ApplyJobActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if no view with that id exists in source, and its string
   * names the field and method for the error. castView then converts the found view to the
   * declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // A DebouncingOnClickListener drops rapid repeat clicks before they reach the handler. This
    // means a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, avatar, name, count and badge views are only stored. Just the back button and the
    // three rows get listeners.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mIvAvater'");
    target.mIvAvater = finder.castView(view, R.id.iv_avater, "field 'mIvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tv_gz, "field 'mTvGz'");
    target.mTvGz = finder.castView(view, R.id.tv_gz, "field 'mTvGz'");
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'mTvFs'");
    target.mTvFs = finder.castView(view, R.id.tv_fs, "field 'mTvFs'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    // The three rows share the same onClick as the back button. The activity tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'mRl1' and method 'onClick'");
    target.mRl1 = finder.castView(view, R.id.rl_1, "field 'mRl1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "field 'mRl2' and method 'onClick'");
    target.mRl2 = finder.castView(view, R.id.rl_2, "field 'mRl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_3, "field 'mRl3' and method 'onClick'");
    target.mRl3 = finder.castView(view, R.id.rl_3, "field 'mRl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mVip'");
    target.mVip = finder.castView(view, R.id.iv_vip, "field 'mVip'");
  }

  /**
   * Sets to null all twelve fields that bind assigned, so the activity no longer holds its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvAvater = null;
    target.mTvUsername = null;
    target.mTvGz = null;
    target.mTvFs = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mRl1 = null;
    target.mRl2 = null;
    target.mRl3 = null;
    target.mVip = null;
  }
}
