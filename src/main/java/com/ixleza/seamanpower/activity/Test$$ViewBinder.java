/*
 * Binds the RecyclerView with id test into Test's field through ButterKnife. The lookup is
 * required, and unbind clears the field to release the view.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class Test$$ViewBinder<T extends Test> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
  }

  @Override public void unbind(T target) {
    target.test = null;
  }
}
