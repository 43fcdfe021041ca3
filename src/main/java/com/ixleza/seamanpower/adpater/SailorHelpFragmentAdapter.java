/*
 * Narrows the fragment type to BaseFragment; titles and paging work as in HomeEachHelpAdapter.
 */
package com.ixleza.seamanpower.adpater;

import android.support.v4.app.FragmentManager;

import com.ixleza.seamanpower.common.BaseFragment;

import java.util.List;

/**
 * HomeEachHelpAdapter over the BaseFragment tabs of SailorHelpActivity.
 */
public class SailorHelpFragmentAdapter extends HomeEachHelpAdapter {

    /**
     * The parent copies fragmentList and keeps titleList as passed.
     */
    public SailorHelpFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
