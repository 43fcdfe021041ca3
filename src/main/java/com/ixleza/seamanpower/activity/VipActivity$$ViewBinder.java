/*
 * Binds a VipActivity to its layout. bind finds each required view by id and casts it into the
 * matching field: the title, the privilege grid, the plans list, and the user and VIP status
 * views. It then gives the back view a debounced listener that forwards to onClick(View). unbind
 * nulls the seven bound fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.vip_recycleview, "field 'vipRecycleview'");
    target.vipRecycleview = finder.castView(view, R.id.vip_recycleview, "field 'vipRecycleview'");
    view = finder.findRequiredView(source, R.id.vip_userhead, "field 'vipUserhead'");
    target.vipUserhead = finder.castView(view, R.id.vip_userhead, "field 'vipUserhead'");
    view = finder.findRequiredView(source, R.id.vip_username, "field 'vipUsername'");
    target.vipUsername = finder.castView(view, R.id.vip_username, "field 'vipUsername'");
    view = finder.findRequiredView(source, R.id.vip_vip, "field 'vipVip'");
    target.vipVip = finder.castView(view, R.id.vip_vip, "field 'vipVip'");
    view = finder.findRequiredView(source, R.id.vip_time, "field 'vipTime'");
    target.vipTime = finder.castView(view, R.id.vip_time, "field 'vipTime'");
    // The view with id vip_vipset is stored in the field mSetVip. The description string names
    // that field, so an absent view is reported under the field's name.
    view = finder.findRequiredView(source, R.id.vip_vipset, "field 'mSetVip'");
    target.mSetVip = finder.castView(view, R.id.vip_vipset, "field 'mSetVip'");
    // The back view has no field. It is looked up only to receive a listener, so unbind does not
    // clear it.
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
    target.vipRecycleview = null;
    target.vipUserhead = null;
    target.vipUsername = null;
    target.vipVip = null;
    target.vipTime = null;
    target.mSetVip = null;
  }
}
