/*
 * Shows a swipeable set of images: the string list from the launching intent feeds a
 * fragment-based adapter, and the pager then jumps to the requested start position.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.PhotoViewAdapter;
import com.ixleza.seamanpower.common.BaseActivity;

import java.util.List;

/**
 * Pager over the image strings passed in the "image_urls" extra, opened at "image_index".
 */
public class ImagePagerActivity extends BaseActivity {

    @Bind(R.id.phtoview_viewpager)
    ViewPager phtoviewViewpager;
    private List<String> mList;

    @Override
    public int getLayoutID() {
        return R.layout.activity_phtoview;
    }

    @Override
    public void initView() {
        mList = getIntent().getStringArrayListExtra("image_urls");
        System.out.println(mList);
        // With no list extra the pager gets no adapter, so the screen simply stays empty.
        if (mList != null) {
            PhotoViewAdapter photoViewAdapter=new PhotoViewAdapter(getSupportFragmentManager(),mList);
            phtoviewViewpager.setAdapter(photoViewAdapter);
            // An index missing from the intent falls back to 0, the first image.
            phtoviewViewpager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        }
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

}
