/*
 * Wires an UpdateNameActivity to its layout. bind looks up each required view by id in the source
 * and casts it into the matching activity field. It also gives the title bar's right text and the
 * back view debounced click listeners that forward to the activity's onClick(View). unbind clears
 * the three fields again.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class UpdateNameActivity$$ViewBinder<T extends UpdateNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.subtitile_right, "field 'subtitileRight' and method 'onClick'");
    target.subtitileRight = finder.castView(view, R.id.subtitile_right, "field 'subtitileRight'");
    // The same view fills the subtitileRight field and receives the save click, so the listener
    // goes on the view that was just cast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_name, "field 'updateName'");
    target.updateName = finder.castView(view, R.id.update_name, "field 'updateName'");
    // The back view is only a click target, so it gets a listener but no field, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.subtitileRight = null;
    target.updateName = null;
  }
}
