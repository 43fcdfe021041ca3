/*
 * Fetches the first page of a remote list when the view is set up and shows it in an LRecyclerView
 * with pull refresh turned off; tapping a row opens XiachuanActivity with that row's item.
 * requestData registers this fragment with tag 0 as the callback, so results arrive in success or
 * failed. failed does nothing, which leaves the list empty. success builds the adapter chain once,
 * on the first non-empty response, and later responses only pass the adapter new data.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.XiachuanActivity;
import com.ixleza.seamanpower.adpater.HomeEachHelpDataAdapter;
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShipUpFragment extends BaseFragment {

    @Bind(R.id.lry)
    LRecyclerView mLrv;
    /**
     * This field holds the latest response's list, and the click handler indexes it directly.
     */
    private List<SailorHelpBean.Data> mDataLists;
    private HomeEachHelpDataAdapter homeEachHelpDataAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeshipup;
    }

    @Override
    protected void initView() {
        requestData();
    }

    private void requestData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("pageNo", "1");
        parms.put("pageSize", "4");
        // The same paging values as the sibling list are used, page 1 with 4 items, against a
        // different endpoint.
        HttpConnectUtils.getHttp("http://portal.app.example/disembark/index", parms, getActivity(), this, 0);
    }

    @Override
    public void success(String response, int tag) {
        // The parsed bean, its page data and the data list are all used without checks, so each
        // must be non-null here.
        SailorHelpBean sailorHelpBean = GsonUtils.fromJson(response, SailorHelpBean.class);
        mDataLists = sailorHelpBean.getPageData().getDatas();
        // An empty page leaves the adapter and the rows already shown untouched.
        if (mDataLists.size() > 0) {
            // The adapter is created and given its data on the first non-empty response for each
            // list view. Later responses hand it the new list.
            if (mLrv.getAdapter() == null) {
                // Unlike the sibling list, this adapter is built with only a context and receives
                // its data through setDataList, the same call used on later responses.
                homeEachHelpDataAdapter = new HomeEachHelpDataAdapter(getActivity());
                homeEachHelpDataAdapter.setDataList(mDataLists);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(homeEachHelpDataAdapter);
                mLrv.setAdapter(lRecyclerViewAdapter);
                mLrv.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
                mLrv.setPullRefreshEnabled(false);
                // With nested scrolling turned off, the list takes no part in a parent's nested
                // scrolling.
                mLrv.setNestedScrollingEnabled(false);
                mLrv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            } else {
                homeEachHelpDataAdapter.setDataList(mDataLists);
            }

            // These lines run on every non-empty response, so the footer is removed and the
            // listener is replaced each time.
            lRecyclerViewAdapter.removeFooterView();
            lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // If a later response was empty, mDataLists is that empty list while the old
                    // rows remain on screen, so a tap does nothing.
                    if (mDataLists.size() > 0) {
                        // Indexes the field list, which matches the adapter's data as long as the
                        // last response was non-empty.
                        SailorHelpBean.Data data = mDataLists.get(position);
                        Intent intent = new Intent(getActivity(), XiachuanActivity.class);
                        intent.putExtra("datas", data);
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
