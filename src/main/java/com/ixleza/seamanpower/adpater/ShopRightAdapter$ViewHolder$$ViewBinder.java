/*
 * Wires the seven views of one ShopRightAdapter row into a ViewHolder's fields and clears them
 * again. ButterKnife.bind on the holder calls bind, which finds each view by id under the row and
 * casts it to the field's type, and unbind nulls the same seven fields.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ShopRightAdapter$ViewHolder$$ViewBinder<T extends ShopRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is missing from the row,
        // so the layout must contain all seven ids; castView then casts to the field's declared
        // type, which is TextView, ImageView or SimpleDraweeView.
        view = finder.findRequiredView(source, R.id.item_cookbook_right_name, "field 'itemCookbookRightName'");
        target.itemCookbookRightName = finder.castView(view, R.id.item_cookbook_right_name, "field 'itemCookbookRightName'");
        view = finder.findRequiredView(source, R.id.item_cookbook_right_rmb, "field 'itemCookbookRightRmb'");
        target.itemCookbookRightRmb = finder.castView(view, R.id.item_cookbook_right_rmb, "field 'itemCookbookRightRmb'");
        view = finder.findRequiredView(source, R.id.item_cookbook_right_kg, "field 'itemCookbookRightKg'");
        target.itemCookbookRightKg = finder.castView(view, R.id.item_cookbook_right_kg, "field 'itemCookbookRightKg'");
        view = finder.findRequiredView(source, R.id.item_sub, "field 'itemSub'");
        target.itemSub = finder.castView(view, R.id.item_sub, "field 'itemSub'");
        view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
        target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
        view = finder.findRequiredView(source, R.id.item_add, "field 'itemAdd'");
        target.itemAdd = finder.castView(view, R.id.item_add, "field 'itemAdd'");
        view = finder.findRequiredView(source, R.id.item_cookbook_right_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.item_cookbook_right_icon, "field 'icon'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference set in bind so the holder keeps no views.
        target.itemCookbookRightName = null;
        target.itemCookbookRightRmb = null;
        target.itemCookbookRightKg = null;
        target.itemSub = null;
        target.itemNum = null;
        target.itemAdd = null;
        target.icon=null;
    }
}
