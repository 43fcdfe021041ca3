/*
 * Attaches TiketBuy2Activity's annotated view fields and its back-button click to views found in a
 * layout source, and detaches those fields again. bind must run after the layout holding these ids
 * exists, because every lookup is required. unbind clears only the fields and leaves the click
 * listener on the back view.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class TiketBuy2Activity$$ViewBinder<T extends TiketBuy2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView converts the view to the field's declared type, so a layout or type change shows up
    // here.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.vip_userhead, "field 'vipUserhead'");
    target.vipUserhead = finder.castView(view, R.id.vip_userhead, "field 'vipUserhead'");
    view = finder.findRequiredView(source, R.id.vip_username, "field 'vipUsername'");
    target.vipUsername = finder.castView(view, R.id.vip_username, "field 'vipUsername'");
    view = finder.findRequiredView(source, R.id.vip_vip, "field 'vipVip'");
    target.vipVip = finder.castView(view, R.id.vip_vip, "field 'vipVip'");
    view = finder.findRequiredView(source, R.id.vip_time, "field 'vipTime'");
    target.vipTime = finder.castView(view, R.id.vip_time, "field 'vipTime'");
    view = finder.findRequiredView(source, R.id.lrv, "field 'lrv'");
    target.lrv = finder.castView(view, R.id.lrv, "field 'lrv'");
    // The back view has no field on the target, so it is looked up only to attach the listener,
    // and unbind has nothing to reset for it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.vipUserhead = null;
    target.vipUsername = null;
    target.vipVip = null;
    target.vipTime = null;
    target.lrv = null;
  }
}
