/*
 * Binds the certificate screen's back button, title text and refreshing list into the activity's
 * fields by view ID. Back-button taps go to the activity's onClick through a debouncing listener,
 * and unbind sets the three fields back to null.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class CertificateActivity$$ViewBinder<T extends CertificateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'subtitleBack' and method 'onClick'");
    target.subtitleBack = finder.castView(view, R.id.subtitle_back, "field 'subtitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'subtitileTitle'");
    target.subtitileTitle = finder.castView(view, R.id.subtitile_title, "field 'subtitileTitle'");
    // The list lives under activity_certificate_lry; findRequiredView fails with the quoted field
    // description when the layout lacks an ID.
    view = finder.findRequiredView(source, R.id.activity_certificate_lry, "field 'mLrecycleView'");
    target.mLrecycleView = finder.castView(view, R.id.activity_certificate_lry, "field 'mLrecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.subtitleBack = null;
    target.subtitileTitle = null;
    target.mLrecycleView = null;
  }
}
