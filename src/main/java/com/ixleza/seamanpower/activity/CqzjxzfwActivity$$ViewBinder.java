/*
 * Binds the title and list fields of CqzjxzfwActivity and hooks the back button to its no-argument
 * onClick, suppressing rapid repeat taps, and fails if any of the three ids is missing from the
 * layout.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class CqzjxzfwActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.CqzjxzfwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.cqzj_xzfwre, "field 'cqzjXzfwre'");
    target.cqzjXzfwre = finder.castView(view, R.id.cqzj_xzfwre, "field 'cqzjXzfwre'");
    // The back view is looked up only for its listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.cqzjXzfwre = null;
  }
}
