/*
 * Binds SelectPositionActivity's title text and list to their layout views via ButterKnife's
 * Finder and routes back-button taps to the activity's onClick; unbind clears the two view fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SelectPositionActivity$$ViewBinder<T extends SelectPositionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.subtitile_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.onlylistview, "field 'mList'");
    target.mList = finder.castView(view, R.id.onlylistview, "field 'mList'");
    // The back button is looked up only to attach its click listener; no field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mList = null;
  }
}
