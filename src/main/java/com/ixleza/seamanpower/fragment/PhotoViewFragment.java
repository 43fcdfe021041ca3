package com.ixleza.seamanpower.fragment;

import android.os.Bundle;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.utils.GlideUtils;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment extends BaseFragment {
    @Bind(R.id.fragment_photoview)
    PhotoView fragmentPhotoview;

    private String url;

    /**
     * The system needs an empty public constructor to recreate the fragment; url then comes back
     * from the arguments.
     */
    public PhotoViewFragment() {
    }

    /**
     * Stores url in the fragment arguments, which the system keeps when it recreates the fragment.
     */
    public static PhotoViewFragment newInstance(String url) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photoview;
    }

    @Override
    protected void initView() {
        // Loads url into the PhotoView once the view is bound.
        url = getArguments().getString("url");
        GlideUtils.glideImage(getActivity(), url, fragmentPhotoview, 0);
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
