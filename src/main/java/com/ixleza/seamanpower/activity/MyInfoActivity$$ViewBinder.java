/*
 * Wires MyInfoActivity's view fields and its click handling to the inflated layout, and later
 * detaches the fields. bind looks up each id in the source hierarchy and stores the view in the
 * matching target field when there is one. Clickable views get a debouncing listener that forwards
 * to target.onClick, so one handler receives every click and tells them apart by view id. unbind
 * clears only the twelve fields that bind set, so it belongs after bind and before the target is
 * dropped.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

/**
 * T is bounded by MyInfoActivity so the binder can write the activity's fields directly, which
 * requires those fields to stay non-private.
 */
public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Requires that source already holds every listed id. findRequiredView fails with the quoted
   * description when an id is missing, and castView fails when the view is not of the field's
   * type. A layout change that drops or retypes any one of these views therefore breaks binding
   * for the whole screen.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view just found,
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.myinfo_1, "field 'myinfo1'");
    target.myinfo1 = finder.castView(view, R.id.myinfo_1, "field 'myinfo1'");
    view = finder.findRequiredView(source, R.id.myinfo_2, "field 'myinfo2'");
    target.myinfo2 = finder.castView(view, R.id.myinfo_2, "field 'myinfo2'");
    view = finder.findRequiredView(source, R.id.myinfo_3, "field 'myinfo3'");
    target.myinfo3 = finder.castView(view, R.id.myinfo_3, "field 'myinfo3'");
    view = finder.findRequiredView(source, R.id.myinfo_4, "field 'myinfo4'");
    target.myinfo4 = finder.castView(view, R.id.myinfo_4, "field 'myinfo4'");
    view = finder.findRequiredView(source, R.id.myinfo_5, "field 'myinfo5'");
    target.myinfo5 = finder.castView(view, R.id.myinfo_5, "field 'myinfo5'");
    // The description names both the field and onClick because this one view feeds both, and it
    // only appears in the failure message.
    view = finder.findRequiredView(source, R.id.myinfo_6, "field 'myinfo6' and method 'onClick'");
    target.myinfo6 = finder.castView(view, R.id.myinfo_6, "field 'myinfo6'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so two quick taps, for example on the QQ and WeChat rows, do not both reach onClick
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_7, "field 'myinfo7' and method 'onClick'");
    target.myinfo7 = finder.castView(view, R.id.myinfo_7, "field 'myinfo7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_8_1, "field 'myinfo81'");
    target.myinfo81 = finder.castView(view, R.id.myinfo_8_1, "field 'myinfo81'");
    view = finder.findRequiredView(source, R.id.myinfo_8_2, "field 'myinfo82' and method 'onClick'");
    target.myinfo82 = finder.castView(view, R.id.myinfo_8_2, "field 'myinfo82'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qqbind, "field 'mLlQqbind' and method 'onClick'");
    target.mLlQqbind = finder.castView(view, R.id.ll_qqbind, "field 'mLlQqbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wxbind, "field 'mLlWxbind' and method 'onClick'");
    target.mLlWxbind = finder.castView(view, R.id.ll_wxbind, "field 'mLlWxbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get a click listener but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_layout_1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_layout_2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_layout_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_layout_4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_9, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the target no longer references the views; the click listeners set in bind
   * stay on the views and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.subtitileTitle = null;
    target.myinfo1 = null;
    target.myinfo2 = null;
    target.myinfo3 = null;
    target.myinfo4 = null;
    target.myinfo5 = null;
    target.myinfo6 = null;
    target.myinfo7 = null;
    target.myinfo81 = null;
    target.myinfo82 = null;
    target.mLlQqbind = null;
    target.mLlWxbind = null;
  }
}
