/*
 * Attaches the three views of an item_integralnotes row (image, name and date) to
 * IntegraNotesAdapter.ViewHolder. bind requires each id to be present in source and casts the
 * found view into the holder field. unbind clears the same three fields.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class IntegraNotesAdapter$ViewHolder$$ViewBinder<T extends IntegraNotesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_integralnotes_img, "field 'itemIntegralnotesImg'");
    target.itemIntegralnotesImg = finder.castView(view, R.id.item_integralnotes_img, "field 'itemIntegralnotesImg'");
    view = finder.findRequiredView(source, R.id.item_integralnotes_name, "field 'itemIntegralnotesName'");
    target.itemIntegralnotesName = finder.castView(view, R.id.item_integralnotes_name, "field 'itemIntegralnotesName'");
    view = finder.findRequiredView(source, R.id.item_integralnotes_date, "field 'itemIntegralnotesDate'");
    target.itemIntegralnotesDate = finder.castView(view, R.id.item_integralnotes_date, "field 'itemIntegralnotesDate'");
  }

  /**
   * After the fields are nulled, the views must be bound again before the holder is used.
   */
  @Override public void unbind(T target) {
    target.itemIntegralnotesImg = null;
    target.itemIntegralnotesName = null;
    target.itemIntegralnotesDate = null;
  }
}
