/*
 * Binds ForumActivity's WebView and title into fields and forwards debounced clicks on the back
 * view to the no-argument onClick. unbind clears both fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ForumActivity$$ViewBinder<T extends ForumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_web, "field 'recommendWeb'");
    target.recommendWeb = finder.castView(view, R.id.recommend_web, "field 'recommendWeb'");
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    // The back view is looked up only to attach a listener, so it has no field.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The click is forwarded without the view because the target's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recommendWeb = null;
    target.subtitileTitle = null;
  }
}
