package com.ixleza.seamanpower.fragment;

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
     * The system needs an empty public constructor to recreate the fragment. Created this way, url
     * stays null.
     */
    public PhotoViewFragment() {
    }

    /**
     * Stores url directly on the instance, not in the fragment arguments.
     */
    public static PhotoViewFragment newInstance(String url) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photoview;
    }

    @Override
    protected void initView() {
        // Loads url into the PhotoView once the view is bound.
        GlideUtils.glideImage(getActivity(), url, fragmentPhotoview, 0);
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
