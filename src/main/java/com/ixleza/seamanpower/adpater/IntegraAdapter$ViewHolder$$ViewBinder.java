/*
 * Connects the views of an item_integral row to the fields of IntegraAdapter.ViewHolder. bind
 * finds each required view by id in source and casts it into the matching holder field. unbind
 * sets those fields back to null, so the holder no longer refers to the views.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class IntegraAdapter$ViewHolder$$ViewBinder<T extends IntegraAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error raised when the id cannot be found
        // in the row.
        view = finder.findRequiredView(source, R.id.item_integral_img, "field 'itemIntegralImg'");
        target.itemIntegralImg = finder.castView(view, R.id.item_integral_img, "field 'itemIntegralImg'");
        view = finder.findRequiredView(source, R.id.item_integral_name, "field 'itemIntegralName'");
        target.itemIntegralName = finder.castView(view, R.id.item_integral_name, "field 'itemIntegralName'");
        view = finder.findRequiredView(source, R.id.item_integral_ig, "field 'itemIntegralIg'");
        target.itemIntegralIg = finder.castView(view, R.id.item_integral_ig, "field 'itemIntegralIg'");
    }

    @Override public void unbind(T target) {
        target.itemIntegralImg = null;
        target.itemIntegralName = null;
        target.itemIntegralIg = null;
    }
}
