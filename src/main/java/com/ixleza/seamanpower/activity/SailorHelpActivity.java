/*
 * Shows two mutual-help lists, positions and résumés, as fragments in a ViewPager whose tabs come
 * from a TabLayout. A pull to refresh asks the fragment on the current page to reload. The spinner
 * stops only when a DataChangeSucessEvent arrives on the main thread through EventBus. The
 * activity registers with EventBus in initView and unregisters in onDestroy, so events reach it
 * only while it exists.
 */
package com.ixleza.seamanpower.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.SailorHelpFragmentAdapter;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.event.DataChangeSucessEvent;
import com.ixleza.seamanpower.fragment.SailorHelpJianLiFragment;
import com.ixleza.seamanpower.fragment.SailorHelpZhiWeiFragment;
import com.ixleza.seamanpower.widget.NestedSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SailorHelpActivity extends BaseActivity {
    @Bind(R.id.vp_each_help)
    ViewPager vpEachHelp;
    @Bind(R.id.sailorhelp_tablayout2)
    TabLayout tab;
    @Bind(R.id.swip)
    NestedSwipeRefreshLayout swip;
    private List<BaseFragment> mFragments;
    private List<String> mTitle;
    private SailorHelpFragmentAdapter mFragmentAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_sailorhelptest;
    }

    @Override
    public void initView() {
        //注册eventbus
        EventBus.getDefault().register(this);
        /**
         * 互助信息
         */
        mFragments = new ArrayList<>();
        // The fragment order must match the title order below, since the adapter pairs them by
        // position: page 0 is positions, page 1 is résumés.
        mFragments.add(new SailorHelpZhiWeiFragment());
        mFragments.add(new SailorHelpJianLiFragment());
        mTitle = new ArrayList<>();
        mTitle.add("互助职位");
        mTitle.add("互助简历");

        mFragmentAdapter = new SailorHelpFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle);
        vpEachHelp.setAdapter(mFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tab.setupWithViewPager(vpEachHelp);

        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getCurrentItem picks the fragment to reload; on page 1 only the résumé fragment
                // refreshes. The spinner stays on until the event handler below clears it.
                mFragments.get(vpEachHelp.getCurrentItem()).Refresh();
            }
        });
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops further events reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any posted DataChangeSucessEvent stops the spinner, whichever fragment finished loading. The
     * null checks keep a late event from failing when swip is not set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataChangeEvent(DataChangeSucessEvent event) {
        if (event != null) {
            if (swip != null) {
                if (swip.isRefreshing()) {
                    swip.setRefreshing(false);
                }
            }
        }
    }
}
