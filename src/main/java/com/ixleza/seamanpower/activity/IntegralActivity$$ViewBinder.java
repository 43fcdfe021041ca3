/*
 * Connects the points screen to its layout. It looks up six views by id, casts them and stores
 * them in the activity's fields. The back icon and the rules text both send taps to the single
 * onClick(View). The clicked view is passed along, so onClick tells the two apart by its id. Every
 * lookup is required, so if the layout lacks any of these ids, binding fails with the given
 * description.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    view = finder.findRequiredView(source, R.id.integral_avater, "field 'integralAvater'");
    target.integralAvater = finder.castView(view, R.id.integral_avater, "field 'integralAvater'");
    view = finder.findRequiredView(source, R.id.integral_text1, "field 'integralText1'");
    target.integralText1 = finder.castView(view, R.id.integral_text1, "field 'integralText1'");
    view = finder.findRequiredView(source, R.id.integral_vip, "field 'integralVip'");
    target.integralVip = finder.castView(view, R.id.integral_vip, "field 'integralVip'");
    view = finder.findRequiredView(source, R.id.integral_text3, "field 'integralText3'");
    target.integralText3 = finder.castView(view, R.id.integral_text3, "field 'integralText3'");
    view = finder.findRequiredView(source, R.id.mRecycleView, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.mRecycleView, "field 'mRecycleview'");
    // The back icon and the rules text get only a listener and no field, so the activity holds no
    // reference to either.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.integral_text4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six stored views are cleared. The two views that only have click listeners were never
   * stored, so they need no clearing.
   */
  @Override public void unbind(T target) {
    target.subtitileTitle = null;
    target.integralAvater = null;
    target.integralText1 = null;
    target.integralVip = null;
    target.integralText3 = null;
    target.mRecycleview = null;
  }
}
