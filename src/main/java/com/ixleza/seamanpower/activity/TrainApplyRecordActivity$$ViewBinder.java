/*
 * Binds TrainApplyRecordActivity's title, back button and list view from the layout, routes back
 * clicks to onClick(View), and nulls the three fields in unbind.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class TrainApplyRecordActivity$$ViewBinder<T extends TrainApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // The back view is both stored in mIvBack and given a debounced listener, so the field and the
    // click handling share one lookup.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // castView must yield an LRecyclerView, so the layout view with this id has to be that type or
    // a subclass of it.
    view = finder.findRequiredView(source, R.id.message_lrecycleView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.message_lrecycleView, "field 'mRecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRecycleView = null;
  }
}
