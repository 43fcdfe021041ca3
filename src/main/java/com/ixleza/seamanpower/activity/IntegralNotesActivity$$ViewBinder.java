/*
 * Binds IntegralNotesActivity. The title view and the LRecyclerView list are cast into
 * subtitileTitle and mRecycleview. The back view is kept in no field but gets a debounced listener
 * that calls the no-argument onClick. unbind nulls the two fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class IntegralNotesActivity$$ViewBinder<T extends IntegralNotesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View titleView = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(titleView, R.id.subtitile_title, "field 'subtitileTitle'");
    View recyclerView = finder.findRequiredView(source, R.id.integral_notes_lrecyclerview, "field 'mRecycleview'");
    // castView casts to the field's declared type, LRecyclerView, so the layout view with this id
    // must be one.
    target.mRecycleview = finder.castView(recyclerView, R.id.integral_notes_lrecyclerview, "field 'mRecycleview'");
    View backView = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.mRecycleview = null;
  }
}
