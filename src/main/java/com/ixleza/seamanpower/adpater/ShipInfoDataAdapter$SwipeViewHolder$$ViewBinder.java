/*
 * Connects the views of a ShipInfoDataAdapter row to its SwipeViewHolder fields and disconnects
 * them. bind resolves the image, four text views, the content layout and both buttons with
 * findRequiredView, then casts each to its field's type. A missing id makes binding fail. unbind
 * nulls the same eight fields.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ShipInfoDataAdapter$SwipeViewHolder$$ViewBinder<T extends ShipInfoDataAdapter.SwipeViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * swipe_content must resolve to a LinearLayout and btn_modify and btn_delete to Buttons, because
   * castView converts to the declared field types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_hx, "field 'tvHx'");
    target.tvHx = finder.castView(view, R.id.tv_hx, "field 'tvHx'");
    view = finder.findRequiredView(source, R.id.tv_dw, "field 'tvDw'");
    target.tvDw = finder.castView(view, R.id.tv_dw, "field 'tvDw'");
    view = finder.findRequiredView(source, R.id.tv_hl, "field 'tvHl'");
    target.tvHl = finder.castView(view, R.id.tv_hl, "field 'tvHl'");
    view = finder.findRequiredView(source, R.id.swipe_content, "field 'swipeContent'");
    target.swipeContent = finder.castView(view, R.id.swipe_content, "field 'swipeContent'");
    view = finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify'");
    target.btnModify = finder.castView(view, R.id.btn_modify, "field 'btnModify'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
  }

  /**
   * Mirrors bind field for field.
   */
  @Override public void unbind(T target) {
    target.mIv = null;
    target.tvName = null;
    target.tvHx = null;
    target.tvDw = null;
    target.tvHl = null;
    target.swipeContent = null;
    target.btnModify = null;
    target.btnDelete = null;
  }
}
