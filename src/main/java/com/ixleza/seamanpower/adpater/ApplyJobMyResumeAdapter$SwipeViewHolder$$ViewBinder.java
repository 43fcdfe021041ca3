/*
 * Connects the resume row's child views to the fields of ApplyJobMyResumeAdapter.SwipeViewHolder,
 * and later clears them again. bind looks up each view id in source through the finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same eleven
 * fields back to null. The two methods must stay in step with the holder's @Bind annotations, so a
 * field added to or renamed in the holder has to be handled in both.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ApplyJobMyResumeAdapter$SwipeViewHolder$$ViewBinder<T extends com.ixleza.seamanpower.adpater.ApplyJobMyResumeAdapter.SwipeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for every lookup; only the target fields keep the results.
    View view;
    view = finder.findRequiredView(source, R.id.item_resumet1, "field 'itemResumet1'");
    target.itemResumet1 = finder.castView(view, R.id.item_resumet1, "field 'itemResumet1'");
    view = finder.findRequiredView(source, R.id.item_resumet2, "field 'itemResumet2'");
    target.itemResumet2 = finder.castView(view, R.id.item_resumet2, "field 'itemResumet2'");
    view = finder.findRequiredView(source, R.id.item_resumep1, "field 'itemResumep1'");
    target.itemResumep1 = finder.castView(view, R.id.item_resumep1, "field 'itemResumep1'");
    view = finder.findRequiredView(source, R.id.item_resumet3, "field 'itemResumet3'");
    target.itemResumet3 = finder.castView(view, R.id.item_resumet3, "field 'itemResumet3'");
    view = finder.findRequiredView(source, R.id.item_resumer1, "field 'itemResumer1'");
    target.itemResumer1 = finder.castView(view, R.id.item_resumer1, "field 'itemResumer1'");
    view = finder.findRequiredView(source, R.id.item_resumet4, "field 'itemResumet4'");
    target.itemResumet4 = finder.castView(view, R.id.item_resumet4, "field 'itemResumet4'");
    view = finder.findRequiredView(source, R.id.item_resumeb1, "field 'itemResumeb1'");
    target.itemResumeb1 = finder.castView(view, R.id.item_resumeb1, "field 'itemResumeb1'");
    view = finder.findRequiredView(source, R.id.ll_perfect, "field 'llPerfect'");
    target.llPerfect = finder.castView(view, R.id.ll_perfect, "field 'llPerfect'");
    view = finder.findRequiredView(source, R.id.swipe_content, "field 'swipeContent'");
    target.swipeContent = finder.castView(view, R.id.swipe_content, "field 'swipeContent'");
    view = finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify'");
    target.btnModify = finder.castView(view, R.id.btn_modify, "field 'btnModify'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  public void unbind(T target) {
    target.itemResumet1 = null;
    target.itemResumet2 = null;
    target.itemResumep1 = null;
    target.itemResumet3 = null;
    target.itemResumer1 = null;
    target.itemResumet4 = null;
    target.itemResumeb1 = null;
    target.llPerfect = null;
    target.swipeContent = null;
    target.btnModify = null;
    target.btnDelete = null;
  }
}
