/*
 * Binds CqzjWriteInfoActivity's view fields to the inflated layout and wires its click handling,
 * then clears those fields on unbind. bind must run after the layout exists, because
 * findRequiredView fails for any id it cannot find, and castView casts each found view to the
 * field's declared type.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class CqzjWriteInfoActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.CqzjWriteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // Debounced listeners drop rapid repeat taps; the back icon, et3, acb and btnCommit all route
    // to the single onClick(View), which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.et3, "field 'et3' and method 'onClick'");
    target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.acb, "field 'acb' and method 'onClick'");
    target.acb = finder.castView(view, R.id.acb, "field 'acb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvBack = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.acb = null;
    target.btnCommit = null;
  }
}
