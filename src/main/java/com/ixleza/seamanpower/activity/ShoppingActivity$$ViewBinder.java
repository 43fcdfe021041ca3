/*
 * Binds ShoppingActivity's cart list, total price text, count text and badge anchor view through
 * ButterKnife, and routes the clear and submit buttons to its onClick. The anchor is kept as a
 * plain View, so it is assigned without a cast. The two buttons are looked up only to attach
 * listeners and are stored in no field, which is why unbind nulls just the four view fields.
 */
package com.ixleza.seamanpower.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixleza.seamanpower.R;

public class ShoppingActivity$$ViewBinder<T extends ShoppingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shipping_list, "field 'shippingList'");
    target.shippingList = finder.castView(view, R.id.shipping_list, "field 'shippingList'");
    view = finder.findRequiredView(source, R.id.shopping_rmb, "field 'shoppingRmb'");
    target.shoppingRmb = finder.castView(view, R.id.shopping_rmb, "field 'shoppingRmb'");
    view = finder.findRequiredView(source, R.id.shopping_tagnum, "field 'tagNum'");
    target.tagNum = finder.castView(view, R.id.shopping_tagnum, "field 'tagNum'");
    view = finder.findRequiredView(source, R.id.shopping_test, "field 'test'");
    target.test = view;
    // Both buttons share the same kind of debounced forwarder, and onClick tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.shopping_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_sub, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.shippingList = null;
    target.shoppingRmb = null;
    target.tagNum = null;
    target.test = null;
  }
}
