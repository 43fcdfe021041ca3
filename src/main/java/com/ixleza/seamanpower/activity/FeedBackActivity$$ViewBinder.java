/*
 * Connects a FeedBackActivity to its layout. bind finds the back button, title, submit button and
 * feedback input by id in source and stores them in the target's fields. It gives the two buttons
 * debounced listeners that call target.onClick. unbind clears the four fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvback' and method 'onClick'");
    target.mIvback = finder.castView(view, R.id.subtitle_back, "field 'mIvback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // The debounce helps keep a rapid double tap on submit from reaching onClick twice, which
    // would start two POSTs for the same text.
    view = finder.findRequiredView(source, R.id.btn_commit_feedback, "field 'mBtnCommitFeedback' and method 'onClick'");
    target.mBtnCommitFeedback = finder.castView(view, R.id.btn_commit_feedback, "field 'mBtnCommitFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'mEtFeedBack'");
    target.mEtFeedBack = finder.castView(view, R.id.et_feedback, "field 'mEtFeedBack'");
  }

  /**
   * Only the field references are cleared. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvback = null;
    target.mTvTitle = null;
    target.mBtnCommitFeedback = null;
    target.mEtFeedBack = null;
  }
}
