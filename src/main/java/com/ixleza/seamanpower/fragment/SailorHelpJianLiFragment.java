/*
 * Shows a paged list of resume entries: page one loads at start, and later pages load as the user
 * scrolls. requestData sends pageNo and pageSize with a tag, and success and failed switch on it:
 * 35 replaces the list, 36 appends a page. Load-more, Refresh and the retry footer all use the
 * shared pageNo, and the footer state decides whether another page may be asked for. Tapping an
 * item raises its view count locally, opens the detail screen and reports the view with tag 63,
 * whose reply is skipped.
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
import com.ixleza.seamanpower.activity.ShangchuanActivity;
import com.ixleza.seamanpower.adpater.SailorHelpJianLiAdapter;
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.event.DataChangeSucessEvent;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SailorHelpJianLiFragment extends BaseFragment {


    /**
     * Wraps mSailorAdapter; the click listener and notifyDataSetChanged go through this wrapper,
     * while the items are held by the inner adapter.
     */
    private LRecyclerViewAdapter mAdapter;
    private SailorHelpJianLiAdapter mSailorAdapter;
    /**
     * Reassigned to each reply's page of items, so after a reply it holds only that page.
     */
    private List<SailorHelpJianLiBean.Data> mList;
    @Bind(R.id.sailorhelp_jianli_lr)
    LRecyclerView sailorhelpJianliLr;
    /**
     * Counts from 1; raised before each load-more request and reset to 1 by Refresh.
     */
    private int pageNo = 1;
    /**
     * Taken from the latest reply and compared with pageNo to decide whether the footer shows the
     * end.
     */
    private int totalPage;
    private final int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sailorhelp_jianli;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mSailorAdapter = new SailorHelpJianLiAdapter(mList, getActivity());
        mAdapter = new LRecyclerViewAdapter(mSailorAdapter);
        sailorhelpJianliLr.setRefreshProgressStyle(1);
        sailorhelpJianliLr.setArrowImageView(R.mipmap.arrows);
        sailorhelpJianliLr.setLayoutManager(new LinearLayoutManager(getActivity()));
        sailorhelpJianliLr.setNestedScrollingEnabled(false);
        sailorhelpJianliLr.setAdapter(mAdapter);
        sailorhelpJianliLr.setPullRefreshEnabled(false);
        // The footer starts in Loading, so no load-more can fire until the first page sets it to
        // Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.Loading, null);
        sailorhelpJianliLr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(sailorhelpJianliLr);
                // Only a Normal footer lets a new page be asked for; Loading, TheEnd and
                // NetWorkError make the scroll do nothing, so scrolling while a page loads sends
                // no second request.
                if (state != LoadingFooter.State.Normal) {
                } else {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpJianliLr, pageSize, LoadingFooter.State.Loading, null);
                    // pageNo goes up before the request, e.g. from 1 to 2, so tag 36 asks for page
                    // 2.
                    pageNo++;
                    requestData(36);
                }

            }
        });
        // The first page is asked for right away with pageNo still 1.
        requestData(35);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The count is raised on the item itself before it goes into the intent, so the
                // detail screen and the list both get the new number.
                int views = mSailorAdapter.getDataList().get(position).getView() + 1;
                mSailorAdapter.getDataList().get(position).setView(views);
                Intent intent = new Intent(getActivity(), ShangchuanActivity.class);
                intent.putExtra("datas", mSailorAdapter.getDataList().get(position));
                startActivity(intent);
                Map<String, String> parms = new HashMap<>();
                parms.put("targetID", mSailorAdapter.getDataList().get(position).getId() + "");
                parms.put("type", "cv");
                parms.put("uid", CommonPreUtils.getUid(getActivity()));
                // Tag 63 marks this view report; success skips it and failed has no case for it.
                HttpConnectUtils.getHttp("http://portal.crewjobs.example/view", parms, getActivity(), SailorHelpJianLiFragment.this, 63);
            }
        });
    }


    @Override
    public void success(String response, int tag) {
        // Tags 35 and 36 both carry a page in the same shape, so parsing is shared; tag 63 is left
        // out before parsing.
        if (tag != 63) {
            SailorHelpJianLiBean sailorHelpBean = GsonUtils.fromJson(response, SailorHelpJianLiBean.class);
            mList = sailorHelpBean.getPageData().getDatas();
            totalPage = sailorHelpBean.getPageData().getTotalPage();
            switch (tag) {
                case 35:
                    mSailorAdapter.setDataList(mList);
                    mAdapter.notifyDataSetChanged();
                    sailorhelpJianliLr.refreshComplete();
                    // With totalPage 0 or 1 the footer shows the end straight away and load-more
                    // never fires.
                    if (totalPage <= 1) {
                        LRUtils.setFooterViewState(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.TheEnd, null);
                    } else {
                        LRUtils.setFooterViewState(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.Normal, null);
                    }
                    // The event carries whether the first-page load worked: true here, false in
                    // failed.
                    EventBus.getDefault().post(new DataChangeSucessEvent(true));
                    break;
                case 36:
                    mSailorAdapter.addAll(mList);
                    mAdapter.notifyDataSetChanged();
                    // After page pageNo is added, e.g. page 3 of 3, the footer turns to TheEnd and
                    // load-more stops.
                    if (pageNo >= totalPage) {
                        LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.TheEnd, null);
                    } else {
                        LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.Normal, null);
                    }
                    break;
            }

        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        switch (tag) {
            case 35:
                // A failed first page only sends the event; the footer stays in Loading, so
                // load-more stays blocked until Refresh.
                EventBus.getDefault().post(new DataChangeSucessEvent(false));
                break;
            case 36:
                // Tapping the error footer asks again for the page that failed.
                LRUtils.setFooterViewStateNoScroll(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The footer goes back to Loading before the request, so a scroll during
                        // the retry starts no second one.
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), sailorhelpJianliLr, 0, LoadingFooter.State.Loading, null);
                        requestData(36);
                    }
                });
                break;
        }
    }

    /**
     * Both load types use the same endpoint and differ only by tag and the current pageNo.
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        HttpConnectUtils.getHttp("http://portal.crewjobs.example/cv/index", map, getActivity(), this, tag);
    }

    @Override
    public void Refresh() {
        pageNo = 1;
        requestData(35);
    }
}
