/*
 * Binds MessageActivity's title text, back image and list view by resource id, and sends
 * back-image clicks to onClick through a debouncing listener. findRequiredView fails with the
 * quoted field description when an id is missing from the inflated layout. So every id used here
 * must exist in the activity's layout, and unbind clears the same three fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class MessageActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_lrecycleView, "field 'mLrv'");
    target.mLrv = finder.castView(view, R.id.message_lrecycleView, "field 'mLrv'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are nulled, any code that touches them without a null check would fail.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLrv = null;
  }
}
