/*
 * Looks up the pager view by id in the given source and stores it in the activity's field, then
 * clears that field on unbind so the activity stops holding the view.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ImagePagerActivity$$ViewBinder<T extends ImagePagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phtoview_viewpager, "field 'phtoviewViewpager'");
    target.phtoviewViewpager = finder.castView(view, R.id.phtoview_viewpager, "field 'phtoviewViewpager'");
  }

  @Override public void unbind(T target) {
    target.phtoviewViewpager = null;
  }
}
