/*
 * Connects TrainActivity's ten annotated view fields to views in the layout and sends clicks on
 * four of them to the activity's shared onClick(View). Each step finds the view by id and casts it
 * to the field's type. For clickable views it also attaches a listener that passes the clicked
 * view on, so onClick can switch on its id. unbind nulls all ten fields but leaves the listeners
 * attached.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class TrainActivity$$ViewBinder<T extends TrainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with a message naming both the field and the method, so removing a
    // view from the layout without removing its binding breaks bind.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mIvAvater'");
    target.mIvAvater = finder.castView(view, R.id.iv_avater, "field 'mIvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tv_fs, "field 'mTvFs'");
    target.mTvFs = finder.castView(view, R.id.tv_fs, "field 'mTvFs'");
    view = finder.findRequiredView(source, R.id.tv_gz, "field 'mTvGz'");
    target.mTvGz = finder.castView(view, R.id.tv_gz, "field 'mTvGz'");
    view = finder.findRequiredView(source, R.id.tv_wdxy, "field 'mTvWdxy' and method 'onClick'");
    target.mTvWdxy = finder.castView(view, R.id.tv_wdxy, "field 'mTvWdxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The shared view variable is reassigned before each listener is set, so each listener lands
    // on the view that was just found.
    view = finder.findRequiredView(source, R.id.tv_sqjl, "field 'mTvSqjl' and method 'onClick'");
    target.mTvSqjl = finder.castView(view, R.id.tv_sqjl, "field 'mTvSqjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xysq, "field 'mTvXysq' and method 'onClick'");
    target.mTvXysq = finder.castView(view, R.id.tv_xysq, "field 'mTvXysq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvAvater = null;
    target.mTvUsername = null;
    target.mTvFs = null;
    target.mTvGz = null;
    target.mTvWdxy = null;
    target.mTvSqjl = null;
    target.mTvXysq = null;
    target.mIvVip = null;
  }
}
