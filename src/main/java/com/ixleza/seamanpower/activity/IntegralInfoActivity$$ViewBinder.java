/*
 * Connects IntegralInfoActivity to its layout. bind looks up each required view by id in source
 * and casts it into the matching target field. It also attaches debounced click listeners that
 * pass the back and submit views to target.onClick(View), which tells them apart by id. unbind
 * nulls the four text fields so the activity stops holding them. bind must run after the layout is
 * set, because every lookup here is required.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class IntegralInfoActivity$$ViewBinder<T extends IntegralInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field in the error raised when source has no view with this
    // id.
    View titleView = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(titleView, R.id.subtitile_title, "field 'subtitileTitle'");
    View nameView = finder.findRequiredView(source, R.id.integral_info_name, "field 'integralInfoName'");
    target.integralInfoName = finder.castView(nameView, R.id.integral_info_name, "field 'integralInfoName'");
    View integralView = finder.findRequiredView(source, R.id.integral_info_ig, "field 'integralInfoIg'");
    target.integralInfoIg = finder.castView(integralView, R.id.integral_info_ig, "field 'integralInfoIg'");
    View introView = finder.findRequiredView(source, R.id.integral_info_intro, "field 'integralInfoIntro'");
    target.integralInfoIntro = finder.castView(introView, R.id.integral_info_intro, "field 'integralInfoIntro'");
    // The back and submit views are looked up only to attach listeners; neither is stored in a
    // field.
    View backView = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View submitView = finder.findRequiredView(source, R.id.integral_info_submit, "method 'onClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.integralInfoName = null;
    target.integralInfoIg = null;
    target.integralInfoIntro = null;
  }
}
