/*
 * Binds the job posting form of ShipOwnerReleaseInfoActivity: the title, the company label and
 * sixteen EditTexts are stored in the activity's fields. Nine of those EditTexts (et2 and et6
 * through et13), plus the back and save buttons, also get a debounced listener that forwards to
 * the activity's single onClick. That method opens a picker for each tapped field. Every view is
 * required, so any id missing from the layout stops binding at that point.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ShipOwnerReleaseInfoActivity$$ViewBinder<T extends ShipOwnerReleaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id, cast by castView to the declared field type, then assigned; a cast
   * failure also stops binding with the description shown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.et1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.et1, "field 'mEt1'");
    // The description names both the field and the method, so a missing et2 is reported for both
    // uses; the same view is then cast, stored and given a listener.
    view = finder.findRequiredView(source, R.id.et2, "field 'mEt2' and method 'onClick'");
    target.mEt2 = finder.castView(view, R.id.et2, "field 'mEt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et3, et4 and et5 are only stored, with no click handling, as are et1 and et16.
    view = finder.findRequiredView(source, R.id.et3, "field 'mEt3'");
    target.mEt3 = finder.castView(view, R.id.et3, "field 'mEt3'");
    view = finder.findRequiredView(source, R.id.et4, "field 'mEt4'");
    target.mEt4 = finder.castView(view, R.id.et4, "field 'mEt4'");
    view = finder.findRequiredView(source, R.id.et5, "field 'mEt5'");
    target.mEt5 = finder.castView(view, R.id.et5, "field 'mEt5'");
    // et16 is bound between et5 and et6; the order only decides which missing id is reported
    // first.
    view = finder.findRequiredView(source, R.id.et16, "field 'mEt16'");
    target.mEt16 = finder.castView(view, R.id.et16, "field 'mEt16'");
    // A tap on et6 leads to the date dialog in the activity; its text is later set by onDateSet
    // rather than by an activity result.
    view = finder.findRequiredView(source, R.id.et6, "field 'mEt6' and method 'onClick'");
    target.mEt6 = finder.castView(view, R.id.et6, "field 'mEt6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on et7 leads to the city picker, which answers with request code 2.
    view = finder.findRequiredView(source, R.id.et7, "field 'mEt7' and method 'onClick'");
    target.mEt7 = finder.castView(view, R.id.et7, "field 'mEt7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et8 through et13 each open the option list in onClick, each under its own request code.
    view = finder.findRequiredView(source, R.id.et8, "field 'mEt8' and method 'onClick'");
    target.mEt8 = finder.castView(view, R.id.et8, "field 'mEt8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et9, "field 'mEt9' and method 'onClick'");
    target.mEt9 = finder.castView(view, R.id.et9, "field 'mEt9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et10, "field 'mEt10' and method 'onClick'");
    target.mEt10 = finder.castView(view, R.id.et10, "field 'mEt10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et11, "field 'mEt11' and method 'onClick'");
    target.mEt11 = finder.castView(view, R.id.et11, "field 'mEt11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et12, "field 'mEt12' and method 'onClick'");
    target.mEt12 = finder.castView(view, R.id.et12, "field 'mEt12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et13, "field 'mEt13' and method 'onClick'");
    target.mEt13 = finder.castView(view, R.id.et13, "field 'mEt13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et14 and et15 get no listener here, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.et14, "field 'mEt14'");
    target.mEt14 = finder.castView(view, R.id.et14, "field 'mEt14'");
    view = finder.findRequiredView(source, R.id.et15, "field 'mEt15'");
    target.mEt15 = finder.castView(view, R.id.et15, "field 'mEt15'");
    // Back and save are listened to but not stored, because the activity has no fields for them.
    view = finder.findRequiredView(source, R.id.subtitle_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save reaches onClick, which validates the form and posts it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field (title, company and all sixteen EditTexts) so the activity no longer
   * holds its views; the order here only mirrors bind.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvCompany = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt16 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mEt9 = null;
    target.mEt10 = null;
    target.mEt11 = null;
    target.mEt12 = null;
    target.mEt13 = null;
    target.mEt14 = null;
    target.mEt15 = null;
  }
}
