/*
 * Finds the back icon, title text and web view of a RecommendFragment by id and stores them in its
 * fields; unbind clears those same three fields so the fragment no longer holds the views. Each id
 * lookup is given a field description to name in the error if the view is missing.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up first and then cast to the field's type in a second call that repeats
    // the id and description.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recommend_web, "field 'recommendWeb'");
    target.recommendWeb = finder.castView(view, R.id.recommend_web, "field 'recommendWeb'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.recommendWeb = null;
  }
}
