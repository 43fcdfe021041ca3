/*
 * Shows a paged list of mutual-help job posts in an LRecyclerView wrapped around
 * SailorHelpZhiWeiAdapter. initView sets up the list and requests page 1. After that, reaching the
 * footer loads the next page, but only while the footer is Normal. success replaces or appends
 * rows according to the request tag. The footer tracks paging: TheEnd once pageNo reaches
 * totalPage, Normal while pages remain, and NetWorkError with a retry click after a failed page.
 * First-page outcomes are broadcast as DataChangeSucessEvent, and Refresh starts again from page
 * 1.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.XiachuanActivity;
import com.ixleza.seamanpower.adpater.SailorHelpZhiWeiAdapter;
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.common.AppNetConfig;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.event.DataChangeSucessEvent;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 互助职位
 */
public class SailorHelpZhiWeiFragment extends BaseFragment {

    /**
     * Wraps mSailorAdapter and is the adapter attached to the view. Data changes go to the inner
     * adapter, then notifyDataSetChanged is called on this wrapper.
     */
    private LRecyclerViewAdapter mAdapter;
    private SailorHelpZhiWeiAdapter mSailorAdapter;
    /**
     * After each response this points at that response's page only. The rows on screen live in
     * mSailorAdapter's list.
     */
    private List<SailorHelpBean.Data> mList;
    @Bind(R.id.sailorhelp_zhiwei_lr)
    LRecyclerView sailorhelpZhiweiLr;
    /**
     * 1-based page number. It is advanced before each load-more request and reset to 1 by Refresh.
     */
    private int pageNo = 1;
    /**
     * Page count from the latest response, compared with pageNo to decide whether the footer shows
     * TheEnd.
     */
    private int totalPage;
    /**
     * Rows per page, sent to the server as pageSize.
     */
    private final int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sailorhelp_zhiwei;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mSailorAdapter = new SailorHelpZhiWeiAdapter(mList, getActivity());
        mAdapter = new LRecyclerViewAdapter(mSailorAdapter);
        sailorhelpZhiweiLr.setRefreshProgressStyle(1);
        sailorhelpZhiweiLr.setArrowImageView(R.mipmap.arrows);
        sailorhelpZhiweiLr.setLayoutManager(new LinearLayoutManager(getActivity()));
        sailorhelpZhiweiLr.setNestedScrollingEnabled(false);
        sailorhelpZhiweiLr.setAdapter(mAdapter);
        sailorhelpZhiweiLr.setPullRefreshEnabled(false);
        // The footer starts in Loading, which blocks onLoadMore until the first response sets it
        // to Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.Loading, null);
        sailorhelpZhiweiLr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only a Normal footer starts a request. Scroll callbacks that arrive while a page
                // is loading, after the last page, or after an error therefore send nothing.
                if (RecyclerViewStateUtils.getFooterViewState(sailorhelpZhiweiLr) == LoadingFooter.State.Normal) {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpZhiweiLr, pageSize, LoadingFooter.State.Loading, null);
                    // Example: after page 1 of 3 this asks for page 2. If that request fails,
                    // pageNo stays 2, so the retry asks for the same page.
                    pageNo++;
                    requestData(Constant.DISEMBARK_INDEX_MORE);
                }
            }
        });
        // First page, tagged DISEMBARK_INDEX so that success replaces the list instead of
        // appending.
        requestData(Constant.DISEMBARK_INDEX);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), XiachuanActivity.class);
                // Takes the row from the inner adapter's list at the clicked position and sends it
                // as the datas extra. putExtra accepts it only as Serializable or Parcelable.
                intent.putExtra("datas", mSailorAdapter.getDataList().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void success(String response, int tag) {
        // Parsed before the tag switch, so both branches use the same page and the same totalPage.
        SailorHelpBean sailorHelpBean = GsonUtils.fromJson(response, SailorHelpBean.class);
        mList = sailorHelpBean.getPageData().getDatas();
        totalPage = sailorHelpBean.getPageData().getTotalPage();
        switch (tag) {
            case Constant.DISEMBARK_INDEX:
                // Replaces all rows with a copy of this page, dropping any earlier pages, as
                // happens after Refresh.
                mSailorAdapter.setDataList(mList);
                // The wrapper is the adapter attached to the view, so it is notified as well.
                mAdapter.notifyDataSetChanged();
                // A totalPage of 0 or 1 leaves no next page, so the footer shows TheEnd and
                // load-more stays off.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewState(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewState(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.Normal, null);
                }
                // Tells listeners the first page arrived. failed posts the same event with false.
                EventBus.getDefault().post(new DataChangeSucessEvent(true));
                break;
            case Constant.DISEMBARK_INDEX_MORE:
                // Appends the new page after the rows already shown.
                mSailorAdapter.addAll(mList);
                mAdapter.notifyDataSetChanged();
                // Example: pageNo 3 with totalPage 3 ends paging. pageNo 2 with totalPage 3 sets
                // Normal, so the next scroll loads page 3.
                if (pageNo >= totalPage) {
                    LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.Normal, null);
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // A first-page failure only reports false through the event. The footer keeps its current
        // state.
        if (tag == Constant.DISEMBARK_INDEX) {
            EventBus.getDefault().post(new DataChangeSucessEvent(false));
        } else if (tag == Constant.DISEMBARK_INDEX_MORE) {
            // Tapping the error footer asks again for the page that failed.
            LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets Loading first, so scroll callbacks cannot send a second request
                    // meanwhile. pageNo is unchanged, so the same page is fetched again.
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpZhiweiLr, 0, LoadingFooter.State.Loading, null);
                    requestData(Constant.DISEMBARK_INDEX_MORE);
                }
            });
        }
    }

    /**
     * Both tags call the same URL with the current pageNo and pageSize. The tag only decides how
     * success and failed treat the reply, which comes back through this fragment's callbacks.
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings, for example pageNo "2" and pageSize "10".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        HttpConnectUtils.getHttp(AppNetConfig.DISEMBARK_INDEX, map, getActivity(), this, tag);
    }

    @Override
    public void Refresh() {
        // Goes back to page 1 with the first-page tag, so success replaces the list instead of
        // appending to it.
        pageNo = 1;
        requestData(Constant.DISEMBARK_INDEX);
    }
}
