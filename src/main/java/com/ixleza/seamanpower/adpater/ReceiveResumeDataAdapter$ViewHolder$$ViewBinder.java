/*
 * Fills the five view fields of a ReceiveResumeDataAdapter row holder when ButterKnife.bind runs
 * in its constructor, and nulls them on unbind. Each field is found by its id in the row view,
 * cast to the field's type and assigned. A missing id makes findRequiredView throw, with the
 * quoted field name in its message.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ReceiveResumeDataAdapter$ViewHolder$$ViewBinder<T extends ReceiveResumeDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_showstate, "field 'tvShowState'");
    target.tvShowState = finder.castView(view, R.id.tv_showstate, "field 'tvShowState'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_viewcount, "field 'tvViewcount'");
    target.tvViewcount = finder.castView(view, R.id.tv_viewcount, "field 'tvViewcount'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivAvater = null;
    target.tvUsername = null;
    target.tvShowState = null;
    target.tvState = null;
    target.tvViewcount = null;
  }
}
