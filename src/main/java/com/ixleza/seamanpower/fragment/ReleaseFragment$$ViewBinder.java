/*
 * Binds five views of a ReleaseFragment by id and sends clicks on three of them to its one
 * onClick(View) method. Each clickable view gets its own debouncing listener, which passes the
 * clicked view on so onClick can switch on its id. unbind clears the five fields.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ReleaseFragment$$ViewBinder<T extends ReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // For a clickable view the description names both the field and the method, so a missing id is
    // reported against both.
    view = finder.findRequiredView(source, R.id.subtitile_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.subtitile_right, "field 'mTvRight'");
    // The debouncing listener drops clicks that come in before it re-enables itself, so a quick
    // double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_job, "field 'mTvReleaseJob' and method 'onClick'");
    target.mTvReleaseJob = finder.castView(view, R.id.tv_release_job, "field 'mTvReleaseJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_resume, "field 'mTvReleaseResume' and method 'onClick'");
    target.mTvReleaseResume = finder.castView(view, R.id.tv_release_resume, "field 'mTvReleaseResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvReleaseJob = null;
    target.mTvReleaseResume = null;
  }
}
