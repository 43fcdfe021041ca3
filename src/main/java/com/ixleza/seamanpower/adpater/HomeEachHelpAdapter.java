/*
 * Pairs a fragment pager with a parallel list of tab titles, so page i shows fragment i under
 * title i.
 */
package com.ixleza.seamanpower.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * MainFragmentAdapter with a title for each page, for TabLayout.setupWithViewPager.
 */
public class HomeEachHelpAdapter extends MainFragmentAdapter {

    private List<String> mTitles;

    public HomeEachHelpAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titleList) {
        // Copying into a new ArrayList<Fragment> gives the parent the element type it takes, so
        // later changes to fragmentList don't reach the pager. titleList is kept as passed and
        // needs at least as many entries as there are pages.
        super(fm, new ArrayList<Fragment>(fragmentList));
        this.mTitles = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
