/*
 * On bind, looks up the required view fragment_photoview in the source and assigns it, cast to
 * PhotoView, to the fragment's fragmentPhotoview field; the lookup is required, so bind fails if
 * the view is missing. unbind sets the field back to null.
 */
package com.ixleza.seamanpower.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment$$ViewBinder<T extends com.ixleza.seamanpower.fragment.PhotoViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_photoview, "field 'fragmentPhotoview'");
        target.fragmentPhotoview = finder.castView(view, R.id.fragment_photoview, "field 'fragmentPhotoview'");
    }

    @Override
    public void unbind(T target) {
        target.fragmentPhotoview = null;
    }
}
