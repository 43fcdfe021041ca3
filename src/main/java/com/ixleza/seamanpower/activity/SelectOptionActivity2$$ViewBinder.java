/*
 * Connects SelectOptionActivity2's back button, title text and list to their layout views through
 * ButterKnife's Finder. It also sends back-button taps to the activity's onClick, and unbind
 * clears the three view fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class SelectOptionActivity2$$ViewBinder<T extends SelectOptionActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is looked up once, and that same view is both stored in mTitleBack and given
    // the click listener.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.subtitle_back, "field 'mTitleBack'");
    // DebouncingOnClickListener filters rapid repeat taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.subtitile_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.onlylistview, "field 'mList'");
    target.mList = finder.castView(view, R.id.onlylistview, "field 'mList'");
  }

  /**
   * Nulls the view fields so the activity stops holding the views; the click listener stays
   * attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.mTitleBack = null;
    target.mTitle = null;
    target.mList = null;
  }
}
