/*
 * Connects the information form's views to WriteInfoActivity fields. bind resolves eleven views by
 * id and stores each on the target. Taps on the back icon, the rank, certificate and region
 * pickers and the submit button all go to the single onClick(View) handler, which tells them apart
 * by id. The edit texts get no listener. unbind nulls the same eleven fields.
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

public class WriteInfoActivity$$ViewBinder<T extends WriteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subtitle_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.subtitle_back, "field 'mIvBack'");
    // Debouncing drops further taps until the main thread has posted back after the first, so a
    // double tap cannot, for example, launch two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed on, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitile_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.subtitile_title, "field 'mTvTitle'");
    // findRequiredView throws if a view is missing, and castView throws if the view's type differs
    // from the field's; both cite the field name given here.
    view = finder.findRequiredView(source, R.id.et1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.et1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onClick'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onClick'");
    target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et5, "field 'mEt5'");
    target.mEt5 = finder.castView(view, R.id.et5, "field 'mEt5'");
    view = finder.findRequiredView(source, R.id.et6, "field 'mEt6'");
    target.mEt6 = finder.castView(view, R.id.et6, "field 'mEt6'");
    view = finder.findRequiredView(source, R.id.et7, "field 'mEt7'");
    target.mEt7 = finder.castView(view, R.id.et7, "field 'mEt7'");
    view = finder.findRequiredView(source, R.id.et8, "field 'mEt8'");
    target.mEt8 = finder.castView(view, R.id.et8, "field 'mEt8'");
    // Submitting is debounced too, which makes it less likely that a double tap sends the form
    // twice.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity holds no views after teardown.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEt1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mBtnCommit = null;
  }
}
