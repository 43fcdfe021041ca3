package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

/**
 * ButterKnife binder for TicketBuyAdapter.ViewHolder. It fills each field from the row layout by
 * id.
 */
public class TicketBuyAdapter$ViewHolder$$ViewBinder<T extends TicketBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails when an id is absent and castView fails when the type differs.
        // The quoted names only label the error.
        view = (View) finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = (ImageView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");

        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");

        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");

        view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
        target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");

        view = (View) finder.findRequiredView(source, R.id.iv_use, "field 'ivUse'");
        target.ivUse = (ImageView) finder.castView(view, R.id.iv_use, "field 'ivUse'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row views held by the holder.
        target.ivBg = null;
        target.tvMoney = null;
        target.tvType = null;
        target.tvDetails = null;
        target.ivUse = null;

    }
}
