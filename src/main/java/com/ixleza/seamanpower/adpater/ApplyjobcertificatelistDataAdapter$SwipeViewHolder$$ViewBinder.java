/*
 * Binds the certificate row's image, three text views, content container and delete button onto
 * ApplyjobcertificatelistDataAdapter.SwipeViewHolder, and unbind clears those six fields. Each id
 * must exist in the row and match its field's widget type, or bind throws an exception naming the
 * field. For example, swipe_content must be a RelativeLayout here, even though the resume row
 * binds the same id as a LinearLayout.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ApplyjobcertificatelistDataAdapter$SwipeViewHolder$$ViewBinder<T extends com.ixleza.seamanpower.adpater.ApplyjobcertificatelistDataAdapter.SwipeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_zs, "field 'ivZs'");
    target.ivZs = finder.castView(view, R.id.iv_zs, "field 'ivZs'");
    view = finder.findRequiredView(source, R.id.tv_zsname, "field 'tvZsname'");
    target.tvZsname = finder.castView(view, R.id.tv_zsname, "field 'tvZsname'");
    view = finder.findRequiredView(source, R.id.tv_zsnum, "field 'tvZsnum'");
    target.tvZsnum = finder.castView(view, R.id.tv_zsnum, "field 'tvZsnum'");
    view = finder.findRequiredView(source, R.id.tv_zsdate, "field 'tvZsdate'");
    target.tvZsdate = finder.castView(view, R.id.tv_zsdate, "field 'tvZsdate'");
    view = finder.findRequiredView(source, R.id.swipe_content, "field 'swipeContent'");
    target.swipeContent = finder.castView(view, R.id.swipe_content, "field 'swipeContent'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  public void unbind(T target) {
    target.ivZs = null;
    target.tvZsname = null;
    target.tvZsnum = null;
    target.tvZsdate = null;
    target.swipeContent = null;
    target.btnDelete = null;
  }
}
