/*
 * On bind, looks up the required view lry in the source and assigns it, cast to LRecyclerView, to
 * the fragment's mLrv field; the lookup is required, so bind fails if the view is missing. unbind
 * sets the field back to null.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixleza.seamanpower.R;

public class HomeShipDownFragment$$ViewBinder<T extends com.ixleza.seamanpower.fragment.HomeShipDownFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lry, "field 'mLrv'");
        target.mLrv = finder.castView(view, R.id.lry, "field 'mLrv'");
    }

    @Override
    public void unbind(T target) {
        target.mLrv = null;
    }
}
