/*
 * Fetches the first page of a remote list when the view is set up and shows it in an LRecyclerView
 * with pull refresh turned off; tapping a row opens ShangchuanActivity with that row's item.
 * requestData passes this fragment with tag 0 as the callback, so the result arrives in success or
 * failed. failed does nothing, which leaves the list empty. success builds the adapter chain on
 * the first non-empty response and only swaps in data after that.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.ShangchuanActivity;
import com.ixleza.seamanpower.adpater.SailorHelpJianLiAdapter;
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShipDownFragment extends BaseFragment {

    @Bind(R.id.lry)
    LRecyclerView mLrv;
    /**
     * This field is replaced on every successful response, and the click listener reads its size
     * when a tap happens.
     */
    private List<SailorHelpJianLiBean.Data> mList;
    private SailorHelpJianLiAdapter mSailorAdapter;

    private LRecyclerViewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeshipdown;
    }

    @Override
    protected void initView() {
        requestData();
    }

    private void requestData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("pageNo", "1");
        // Only page 1, with a page size of 4, is requested.
        parms.put("pageSize", "4");
        HttpConnectUtils.getHttp("http://portal.app.example/cv/index", parms, getActivity(), this, 0);

    }

    @Override
    public void success(String response, int tag) {
        // The parsed bean, its page data and the data list are all used without checks, so each
        // must be non-null for this method to complete.
        SailorHelpJianLiBean sailorHelpBean = GsonUtils.fromJson(response, SailorHelpJianLiBean.class);
        mList = sailorHelpBean.getPageData().getDatas();
        // An empty page leaves any existing adapter and rows unchanged.
        if (mList.size() > 0) {
            // The adapter and list setup run on the first non-empty response for each list view.
            // Later responses hand the adapter the new list.
            if (mLrv.getAdapter() == null) {
                mSailorAdapter = new SailorHelpJianLiAdapter(mList, getActivity());
                mAdapter = new LRecyclerViewAdapter(mSailorAdapter);
                mLrv.setAdapter(mAdapter);
                mLrv.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
                mLrv.setPullRefreshEnabled(false);
                // With nested scrolling turned off, the list takes no part in a parent's nested
                // scrolling.
                mLrv.setNestedScrollingEnabled(false);
                mLrv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            } else {
                mSailorAdapter.setDataList(mList);
            }
            // These lines run on every non-empty response, so the footer is removed again and the
            // click listener is replaced each time.
            mAdapter.removeFooterView();
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // If a later response was empty, mList is now that empty list while the old
                    // rows stay on screen, so taps do nothing.
                    if (mList.size() > 0) {
                        Intent intent = new Intent(getActivity(), ShangchuanActivity.class);
                        // The row is read from the adapter's current list rather than from mList,
                        // so position indexes the data that is actually displayed.
                        intent.putExtra("datas", mSailorAdapter.getDataList().get(position));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
