/*
 * Binds the help page's back icon and title text to the activity's mIvBack and mTvTitle, and makes
 * a tap on the back icon call the activity's onClick. Binding must run before the activity uses
 * these fields, and unbind sets both back to null.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class HelpCqzjActivity$$ViewBinder<T extends HelpCqzjActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so binding fails with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The debouncing listener drops rapid repeat taps on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
  }
}
