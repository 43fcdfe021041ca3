/*
 * Binds the list screen's five views to the activity's fields and routes taps on the back icon and
 * the search label to the activity's onClick, each through a debouncing listener. unbind clears
 * the same five fields, so the activity stops holding the views once they are released.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class CqzjActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.CqzjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one view variable is reused for each lookup. The click listener is attached to the view
    // just found, right after its field is cast and set.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.lry, "field 'lry'");
    target.lry = finder.castView(view, R.id.lry, "field 'lry'");
    // The search label is both a stored field and a click source, so it gets a field and a
    // listener like the back icon.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mSerchText' and method 'onClick'");
    target.mSerchText = finder.castView(view, R.id.tv_search, "field 'mSerchText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here. The click listeners stay on the views.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlSearch = null;
    target.lry = null;
    target.mSerchText = null;
  }
}
