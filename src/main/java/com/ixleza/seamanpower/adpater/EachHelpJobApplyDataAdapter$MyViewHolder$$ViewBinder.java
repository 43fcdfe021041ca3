/*
 * Wires the six views of an application record row into the fields of
 * EachHelpJobApplyDataAdapter.MyViewHolder, and sets them back to null on unbind. ButterKnife.bind
 * in the holder's constructor reaches bind. bind finds each id under the row view and casts it to
 * the field's type, in the order message time, message type, message icon, apply date, type and
 * content.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class EachHelpJobApplyDataAdapter$MyViewHolder$$ViewBinder<T extends EachHelpJobApplyDataAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A row layout without one of these ids, or with a view of another
   * type, fails binding with the quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.message_type, "field 'messageType'");
    target.messageType = finder.castView(view, R.id.message_type, "field 'messageType'");
    view = finder.findRequiredView(source, R.id.message_icon, "field 'messageIcon'");
    target.messageIcon = finder.castView(view, R.id.message_icon, "field 'messageIcon'");
    view = finder.findRequiredView(source, R.id.tv_apply_date, "field 'tvApplyDate'");
    target.tvApplyDate = finder.castView(view, R.id.tv_apply_date, "field 'tvApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.messageTime = null;
    target.messageType = null;
    target.messageIcon = null;
    target.tvApplyDate = null;
    target.tvType = null;
    target.tvContent = null;
  }
}
