/*
 * Wires the VIP privilege screen's views to its fields. bind looks up the back icon, title text,
 * tab strip and pager in the source by id and stores each on the target, and only the back icon
 * gets a click handler. unbind clears the same four fields so the activity drops its view
 * references.
 */
package com.ixleza.seamanpower.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class VipPrivilegeActivity$$ViewBinder<T extends VipPrivilegeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if this id is absent from the layout, and its error quotes this text
    // so the broken binding is named.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.tab = null;
    target.vp = null;
  }
}
