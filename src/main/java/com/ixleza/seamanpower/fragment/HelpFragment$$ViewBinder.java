/*
 * On bind, looks up the required view help_viewgroup in the source and assigns it, cast to
 * RoundViewGroup, to the fragment's viewGroup field; the lookup is required, so bind fails if the
 * view is missing. unbind sets the field back to null.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.widget.RoundViewGroup;

public class HelpFragment$$ViewBinder<T extends com.ixleza.seamanpower.fragment.HelpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.help_viewgroup, "field 'viewGroup'");
        target.viewGroup = finder.castView(view, R.id.help_viewgroup, "field 'viewGroup'");
    }

    @Override
    public void unbind(T target) {
        target.viewGroup = null;
    }
}
