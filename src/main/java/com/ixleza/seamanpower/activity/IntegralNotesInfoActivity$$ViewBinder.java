/*
 * Binds IntegralNotesInfoActivity. The title, product image, product title, date, points, number,
 * status and intro views are cast into their fields. The view with id longclick is stored uncast
 * as a plain View. The back view is kept in no field but gets a debounced listener that calls the
 * no-argument onClick. unbind nulls every stored field. Each lookup is required, so the layout
 * must contain all ten ids.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class IntegralNotesInfoActivity$$ViewBinder<T extends IntegralNotesInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View titleView = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(titleView, R.id.subtitile_title, "field 'subtitileTitle'");
    // The image view is cast to ImageView because the activity loads a picture into it rather than
    // text.
    View imageView = finder.findRequiredView(source, R.id.integral_notes_info_pImage, "field 'integralNotesInfoPImage'");
    target.integralNotesInfoPImage = finder.castView(imageView, R.id.integral_notes_info_pImage, "field 'integralNotesInfoPImage'");
    View productTitleView = finder.findRequiredView(source, R.id.integral_notes_info_pTitle, "field 'integralNotesInfoPTitle'");
    target.integralNotesInfoPTitle = finder.castView(productTitleView, R.id.integral_notes_info_pTitle, "field 'integralNotesInfoPTitle'");
    View dateView = finder.findRequiredView(source, R.id.integral_notes_info_date, "field 'integralNotesInfoDate'");
    target.integralNotesInfoDate = finder.castView(dateView, R.id.integral_notes_info_date, "field 'integralNotesInfoDate'");
    View integralView = finder.findRequiredView(source, R.id.integral_notes_info_integral, "field 'integralNotesInfoIntegral'");
    target.integralNotesInfoIntegral = finder.castView(integralView, R.id.integral_notes_info_integral, "field 'integralNotesInfoIntegral'");
    View numberView = finder.findRequiredView(source, R.id.integral_notes_info_number, "field 'integralNotesInfoNumber'");
    target.integralNotesInfoNumber = finder.castView(numberView, R.id.integral_notes_info_number, "field 'integralNotesInfoNumber'");
    View statusView = finder.findRequiredView(source, R.id.integral_notes_info_status, "field 'integralNotesInfoStatus'");
    target.integralNotesInfoStatus = finder.castView(statusView, R.id.integral_notes_info_status, "field 'integralNotesInfoStatus'");
    View introView = finder.findRequiredView(source, R.id.integral_notes_info_intro, "field 'integralNotesInfoIntro'");
    target.integralNotesInfoIntro = finder.castView(introView, R.id.integral_notes_info_intro, "field 'integralNotesInfoIntro'");
    // Looked up as the target of the long press that copies the exchange number.
    View longClickView = finder.findRequiredView(source, R.id.longclick, "field 'longclick'");
    // No cast is needed because the field is declared as View, and the activity only attaches a
    // long-press listener to it.
    target.longclick = longClickView;
    View backView = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all nine stored fields so the activity holds no views after unbinding.
    target.subtitileTitle = null;
    target.integralNotesInfoPImage = null;
    target.integralNotesInfoPTitle = null;
    target.integralNotesInfoDate = null;
    target.integralNotesInfoIntegral = null;
    target.integralNotesInfoNumber = null;
    target.integralNotesInfoStatus = null;
    target.integralNotesInfoIntro = null;
    target.longclick = null;
  }
}
