/*
 * Pages a list of fragments for a ViewPager: getCount reports the list size and getItem returns
 * the fragment at that index. A null list gives zero pages.
 */
package com.ixleza.seamanpower.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragments = fragmentList;
    }

    @Override
    public Fragment getItem(int postion) {
        // With a null or empty list, getItem returns null; while getCount reports 0 the pager has
        // no position to ask for.
        if (mFragments != null && mFragments.size() != 0) {
            return mFragments.get(postion);
        }
        return null;

    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Always returns null, so no page has a title.
        return null;
    }
}
