/*
 * Binds and clears the five views of a TicketBuyAdapter row: bind finds each one by id under the
 * row and casts it into the holder's field, and unbind nulls them.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class TicketBuyAdapter$ViewHolder$$ViewBinder<T extends TicketBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Each id must be present in the row layout, since findRequiredView fails and names the
        // field when it is missing.
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");

        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");

        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");

        view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
        target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");

        view = finder.findRequiredView(source, R.id.iv_use, "field 'ivUse'");
        target.ivUse = finder.castView(view, R.id.iv_use, "field 'ivUse'");
    }

    @Override
    public void unbind(T target) {
        // Leaves the holder with no view references after unbinding.
        target.ivBg = null;
        target.tvMoney = null;
        target.tvType = null;
        target.tvDetails = null;
        target.ivUse = null;

    }
}
