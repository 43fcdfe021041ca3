/*
 * Binds eight detail-screen views (a list, a map, three text views, two image buttons and an apply
 * button) to the activity's fields. Taps on the message, share, apply and back views are routed to
 * the activity's onClick through debouncing listeners. The back view is looked up only to attach
 * its listener and is never stored, so unbind clears just the eight fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.MapView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class CqzjInfoActivity$$ViewBinder<T extends com.ixleza.seamanpower.activity.CqzjInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reuses the one view variable. The label passed in names the field or method it
    // serves.
    view = finder.findRequiredView(source, R.id.cqzjinfo_recycleview, "field 'cqzjinfoRecycleview'");
    target.cqzjinfoRecycleview = finder.castView(view, R.id.cqzjinfo_recycleview, "field 'cqzjinfoRecycleview'");
    view = finder.findRequiredView(source, R.id.cqzjinfo_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.cqzjinfo_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.cqzjinfo_localename, "field 'mLocalName'");
    target.mLocalName = finder.castView(view, R.id.cqzjinfo_localename, "field 'mLocalName'");
    view = finder.findRequiredView(source, R.id.cqzjinfo_tags, "field 'mTags'");
    target.mTags = finder.castView(view, R.id.cqzjinfo_tags, "field 'mTags'");
    view = finder.findRequiredView(source, R.id.cqzjinfo_localeaddress, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.cqzjinfo_localeaddress, "field 'mAddress'");
    // The message, share and apply views are each stored and also get a listener, so one onClick
    // handles all three, told apart by view id.
    view = finder.findRequiredView(source, R.id.ibtn_train_msg, "field 'ibtnTrainMsg' and method 'onClick'");
    target.ibtnTrainMsg = finder.castView(view, R.id.ibtn_train_msg, "field 'ibtnTrainMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_train_share, "field 'ibtnTrainShare' and method 'onClick'");
    target.ibtnTrainShare = finder.castView(view, R.id.ibtn_train_share, "field 'ibtnTrainShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_train_apply, "field 'btnTrainApply' and method 'onClick'");
    target.btnTrainApply = finder.castView(view, R.id.btn_train_apply, "field 'btnTrainApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; no field holds the back view.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners attached in bind are left on the views. Only the stored references are
    // cleared.
    target.cqzjinfoRecycleview = null;
    target.mMapView = null;
    target.mLocalName = null;
    target.mTags = null;
    target.mAddress = null;
    target.ibtnTrainMsg = null;
    target.ibtnTrainShare = null;
    target.btnTrainApply = null;
  }
}
