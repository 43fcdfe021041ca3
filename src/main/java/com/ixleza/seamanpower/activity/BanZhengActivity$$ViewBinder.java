/*
 * Wires the views of BanZhengActivity once its layout exists: the title TextView is stored in the
 * activity's field, and the back and apply buttons both send clicks to the activity's single
 * onClick, which tells them apart by view id.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class BanZhengActivity$$ViewBinder<T extends BanZhengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with this description if the layout lacks the id, so the
    // layout must keep subtitile_title.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the bound field is cleared, so the activity stops holding the title view; the click
   * listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
  }
}
