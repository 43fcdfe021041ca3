/*
 * Wires the seven view fields of a MyReleaseAdapter row holder to the views of the inflated row,
 * and clears them again. ButterKnife.bind in the holder's constructor reaches bind. For each
 * field, bind finds the view by its id, casts it to the field's type and stores it. unbind sets
 * the same fields back to null.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class MyReleaseAdapter$ViewHolder$$ViewBinder<T extends MyReleaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the quoted field, if the row layout lacks that id,
   * so every id listed here must exist in the row layout. The cast that follows fails if the
   * view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_viewcount, "field 'tvViewcount'");
    target.tvViewcount = finder.castView(view, R.id.tv_viewcount, "field 'tvViewcount'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
  }

  @Override public void unbind(T target) {
    target.ivAvater = null;
    target.tvUsername = null;
    target.tvState = null;
    target.tvViewcount = null;
    target.tvDelete = null;
    target.tvShare = null;
    target.tvModify = null;
  }
}
