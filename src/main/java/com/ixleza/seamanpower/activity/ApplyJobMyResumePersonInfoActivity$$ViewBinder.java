/*
 * Binds the views of the resume personal-info screen for ButterKnife. bind looks up each required
 * view in the source by resource id and casts it into the matching field on the target activity.
 * For the seven views that trigger actions, it also attaches a DebouncingOnClickListener that
 * forwards to the activity's single onClick(View). unbind sets the same twelve fields back to
 * null, so fields are only usable between bind and unbind.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ApplyJobMyResumePersonInfoActivity$$ViewBinder<T extends ApplyJobMyResumePersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup, and each listener is attached before the
   * variable is reassigned, so it lands on the view just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout, naming the field and the method that needed it.
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // Every listener calls the same target.onClick, which tells the views apart by id; the
    // debouncing base class suppresses clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the plain text fields (username, major, work mobile, tv_rz) get a field but no
    // listener, so taps on them fall through to normal view handling.
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    // et_jg, et_birthdate, et_education, et_zsgrade and et_workyear are EditTexts that also get
    // click listeners; the activity opens a picker from each of these clicks.
    view = finder.findRequiredView(source, R.id.et_jg, "field 'mEtJg' and method 'onClick'");
    target.mEtJg = finder.castView(view, R.id.et_jg, "field 'mEtJg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_birthdate, "field 'mEtBirthdate' and method 'onClick'");
    target.mEtBirthdate = finder.castView(view, R.id.et_birthdate, "field 'mEtBirthdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_education, "field 'mEtEducation' and method 'onClick'");
    target.mEtEducation = finder.castView(view, R.id.et_education, "field 'mEtEducation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_major, "field 'mEtMajor'");
    target.mEtMajor = finder.castView(view, R.id.et_major, "field 'mEtMajor'");
    view = finder.findRequiredView(source, R.id.et_zsgrade, "field 'mEtZsgrade' and method 'onClick'");
    target.mEtZsgrade = finder.castView(view, R.id.et_zsgrade, "field 'mEtZsgrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_workmobile, "field 'mEtWorkmobile'");
    target.mEtWorkmobile = finder.castView(view, R.id.et_workmobile, "field 'mEtWorkmobile'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_workyear, "field 'mWorkYear' and method 'onClick'");
    target.mWorkYear = finder.castView(view, R.id.et_workyear, "field 'mWorkYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rz, "field 'mTvRz'");
    target.mTvRz = finder.castView(view, R.id.tv_rz, "field 'mTvRz'");
  }

  /**
   * Clears every field assigned in bind so the activity no longer references the views; the click
   * listeners remain set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtUsername = null;
    target.mEtJg = null;
    target.mEtBirthdate = null;
    target.mEtEducation = null;
    target.mEtMajor = null;
    target.mEtZsgrade = null;
    target.mEtWorkmobile = null;
    target.mBtnSave = null;
    target.mWorkYear = null;
    target.mTvRz = null;
  }
}
