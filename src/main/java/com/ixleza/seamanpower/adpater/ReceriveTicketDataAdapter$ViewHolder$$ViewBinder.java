/*
 * Fills the five view fields of a ReceriveTicketDataAdapter row holder when ButterKnife.bind runs
 * in its constructor, and nulls them on unbind. Each view is found by its id, cast to the field's
 * type and assigned. A missing id throws, with the quoted field name in its message.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class ReceriveTicketDataAdapter$ViewHolder$$ViewBinder<T extends ReceriveTicketDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The field tvDetails is filled from the view with id tv_date, which matches the @Bind
    // annotation on that field.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_date, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.iv_usebg, "field 'ivUsebg'");
    target.ivUsebg = finder.castView(view, R.id.iv_usebg, "field 'ivUsebg'");
    view = finder.findRequiredView(source, R.id.tv_useSate, "field 'tvUseSate'");
    target.tvUseSate = finder.castView(view, R.id.tv_useSate, "field 'tvUseSate'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvType = null;
    target.tvDetails = null;
    target.ivUsebg = null;
    target.tvUseSate = null;
  }
}
