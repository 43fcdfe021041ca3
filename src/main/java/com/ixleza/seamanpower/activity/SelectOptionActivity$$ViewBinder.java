/*
 * Connects SelectOptionActivity's back image, title and list to its fields. The back view gets a
 * debounced listener that calls the activity's onClick, and the title and list are only stored.
 * unbind clears the three fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SelectOptionActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.SelectOptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.subtitle_back, "field 'mTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target's onClick takes no argument.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.subtitile_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.onlylistview, "field 'mList'");
    target.mList = finder.castView(view, R.id.onlylistview, "field 'mList'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBack = null;
    target.mTitle = null;
    target.mList = null;
  }
}
