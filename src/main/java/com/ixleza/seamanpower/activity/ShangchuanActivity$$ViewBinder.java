/*
 * Wires the views of ShangchuanActivity's layout to its fields and click handler, and clears those
 * fields again. bind looks up each id in source through the finder, casts the view to the field's
 * type and assigns it. The back button and the ll_call view both forward clicks to target.onClick,
 * which branches on the view id. unbind only nulls the fields that bind set, so the fields hold
 * views only between the two calls.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ShangchuanActivity$$ViewBinder<T extends ShangchuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with this description string in the message, when the id is
    // missing, so every id in this method must exist in the layout. The back view is fetched once
    // and used for both the field and the listener.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_relate, "field 'mRvRelate'");
    target.mRvRelate = finder.castView(view, R.id.rv_relate, "field 'mRvRelate'");
    view = finder.findRequiredView(source, R.id.rv_workexperience, "field 'mRvWorkExperience'");
    target.mRvWorkExperience = finder.castView(view, R.id.rv_workexperience, "field 'mRvWorkExperience'");
    // The eleven text fields from shangchuan_t1 to shangchuan_tb are bound with the same
    // find-then-cast pattern. castView throws if a view's type does not match its field.
    view = finder.findRequiredView(source, R.id.shangchuan_t1, "field 'shangchuanT1'");
    target.shangchuanT1 = finder.castView(view, R.id.shangchuan_t1, "field 'shangchuanT1'");
    view = finder.findRequiredView(source, R.id.shangchuan_t2, "field 'shangchuanT2'");
    target.shangchuanT2 = finder.castView(view, R.id.shangchuan_t2, "field 'shangchuanT2'");
    view = finder.findRequiredView(source, R.id.shangchuan_t3, "field 'shangchuanT3'");
    target.shangchuanT3 = finder.castView(view, R.id.shangchuan_t3, "field 'shangchuanT3'");
    view = finder.findRequiredView(source, R.id.shangchuan_t4, "field 'shangchuanT4'");
    target.shangchuanT4 = finder.castView(view, R.id.shangchuan_t4, "field 'shangchuanT4'");
    view = finder.findRequiredView(source, R.id.shangchuan_t5, "field 'shangchuanT5'");
    target.shangchuanT5 = finder.castView(view, R.id.shangchuan_t5, "field 'shangchuanT5'");
    view = finder.findRequiredView(source, R.id.shangchuan_t6, "field 'shangchuanT6'");
    target.shangchuanT6 = finder.castView(view, R.id.shangchuan_t6, "field 'shangchuanT6'");
    view = finder.findRequiredView(source, R.id.shangchuan_t7, "field 'shangchuanT7'");
    target.shangchuanT7 = finder.castView(view, R.id.shangchuan_t7, "field 'shangchuanT7'");
    view = finder.findRequiredView(source, R.id.shangchuan_t8, "field 'shangchuanT8'");
    target.shangchuanT8 = finder.castView(view, R.id.shangchuan_t8, "field 'shangchuanT8'");
    view = finder.findRequiredView(source, R.id.shangchuan_t9, "field 'shangchuanT9'");
    target.shangchuanT9 = finder.castView(view, R.id.shangchuan_t9, "field 'shangchuanT9'");
    view = finder.findRequiredView(source, R.id.shangchuan_ta, "field 'shangchuanTA'");
    target.shangchuanTA = finder.castView(view, R.id.shangchuan_ta, "field 'shangchuanTA'");
    view = finder.findRequiredView(source, R.id.shangchuan_tb, "field 'shangchuanTB'");
    target.shangchuanTB = finder.castView(view, R.id.shangchuan_tb, "field 'shangchuanTB'");
    // The id img2 is bound to the field img. Because the names differ, renaming either side means
    // editing this pair by hand.
    view = finder.findRequiredView(source, R.id.img2, "field 'img'");
    target.img = finder.castView(view, R.id.img2, "field 'img'");
    // ll_call gets only a click handler and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The click listeners stay
    // attached to the views themselves.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvRelate = null;
    target.mRvWorkExperience = null;
    target.shangchuanT1 = null;
    target.shangchuanT2 = null;
    target.shangchuanT3 = null;
    target.shangchuanT4 = null;
    target.shangchuanT5 = null;
    target.shangchuanT6 = null;
    target.shangchuanT7 = null;
    target.shangchuanT8 = null;
    target.shangchuanT9 = null;
    target.shangchuanTA = null;
    target.shangchuanTB = null;
    target.img = null;
  }
}
