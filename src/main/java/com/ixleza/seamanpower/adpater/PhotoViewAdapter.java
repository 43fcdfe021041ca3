/*
 * Pages through a list of image URLs, building one PhotoViewFragment per URL up front in the
 * constructor, in the same order as the input list. getItem returns the prebuilt fragment at that
 * index and getCount returns the list size, so an empty URL list gives a pager with no pages.
 */
package com.ixleza.seamanpower.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixleza.seamanpower.fragment.PhotoViewFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAdapter extends FragmentPagerAdapter {
    private List<PhotoViewFragment> mlist =new ArrayList<>();


    public PhotoViewAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        for (String url:list) {
            PhotoViewFragment fragment = PhotoViewFragment.newInstance(url);
            mlist.add(fragment);
        }
        System.out.println("添加完成");
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }


}
