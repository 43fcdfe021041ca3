/*
 * Shows the user's job applications as a paged list with pull-to-refresh. requestData fetches one
 * page using the shared pageNo and a fixed pageSize of 10. Tag 22 marks a first-page load, at
 * start or on pull-down, and tag 23 marks a following page. success either replaces or appends the
 * list depending on the tag, then sets the footer to Normal or TheEnd from the reported page
 * count. failed turns the footer into a retry button, and the footer state gates load-more so only
 * one following page is requested at a time.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ApplyJonRecordDataAdapter;
import com.ixleza.seamanpower.bean.ApplyJonRecordBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyJobRecordActivity extends BaseActivity {

    private ApplyJonRecordBean mBeans;

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    /**
     * Holds the list handed to the adapter at start; success later reassigns it to the data of the
     * latest page.
     */
    private List<ApplyJonRecordBean.Data> mLists = new ArrayList<>();
    private ApplyJonRecordDataAdapter adapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Bind(R.id.lrv)
    LRecyclerView lrv;
    /**
     * 1-based page to request next. It is reset to 1 on refresh, raised before each load-more
     * request and left unchanged by a failure, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Total page count from the latest response, compared with pageNo to decide whether more pages
     * remain.
     */
    private int totalPage;


    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobrecord;
    }

    @Override
    public void initView() {
        //设置状态栏
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("申请记录");

        // The list adapter is wrapped by LRecyclerViewAdapter, which adds the refresh header and
        // the loading footer; success notifies the wrapper after changing the data.
        adapter = new ApplyJonRecordDataAdapter(this, mLists);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lrv.setRefreshProgressStyle(1);
        lrv.setArrowImageView(R.mipmap.arrows);
        lrv.setLayoutManager(new LinearLayoutManager(this));
        lrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lrv.setAdapter(lRecyclerViewAdapter);
        // Shows the refresh animation for the first load; refreshComplete in success or failed
        // stops it.
        lrv.setRefreshing(true);

        requestData(22);
        RecyclerViewStateUtils.setFooterViewState(this, lrv, mLists.size(),
                LoadingFooter.State.Loading, null);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

        });

        lrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1, and tag 22 makes success replace the list
                // rather than append to it.
                pageNo = 1;
                requestData(22);
            }
        });
        lrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // If a page is already in flight, the last page has come or a page failed, return.
                // Otherwise pageNo would be raised past the end, or a page would be skipped.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(lrv);
                if (state != LoadingFooter.State.Normal) {
                    return;
                }
                // Moving the footer to Loading before the request makes further scroll events
                // return early until success or failed changes the footer again.
                RecyclerViewStateUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, pageSize,
                        LoadingFooter.State.Loading, null);
                pageNo++;
                requestData(23);
            }
        });

    }

    @Override
    public void success(String response, int tag) {
        ApplyJonRecordBean applyJonRecordBean = GsonUtils.fromJson(response, ApplyJonRecordBean.class);
        // Read before the tag switch so that both branches compare against the latest total.
        totalPage = applyJonRecordBean.getPageData().getTotalPage();
        switch (tag) {
            case 22:

                // Replaces the whole list with page 1, which drops any pages loaded earlier.
                mLists = applyJonRecordBean.getPageData().getDatas();
                adapter.setDataList(mLists);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrv.refreshComplete();//刷新之后记得通知结束下拉刷新的动画，不然一直转圈
                // For example, totalPage 1, or 0 when there are no records, gives TheEnd at once;
                // totalPage 3 gives Normal, so scrolling asks for page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, 0, LoadingFooter.State.Normal, null);
                }

                break;
            case 23:
                mLists = applyJonRecordBean.getPageData().getDatas();
                // Appends the new page; mLists now refers only to this page, not to the whole list
                // shown.
                adapter.addAll(mLists);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrv.refreshComplete();

                // With totalPage 3, pageNo 2 leaves the footer Normal, while pageNo 3 sets TheEnd,
                // which makes onLoadMore return early from then on.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, mLists.size(), LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, mLists.size(), LoadingFooter.State.TheEnd, null);
                }

                break;

        }

    }

    @Override
    public void failed(String errorTip, final int tag) {
        lrv.refreshComplete();
        // Tapping the error footer repeats the same tag with the current pageNo, so a failed
        // load-more fetches the page that failed.
        LRUtils.setFooterViewStateNoScroll(this, lrv, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(ApplyJobRecordActivity.this, lrv, 0, LoadingFooter.State.Loading, null);
                requestData(tag);
            }
        });
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }

    /**
     * Builds the query from the current pageNo and pageSize plus the stored token and uid. The tag
     * passed along is the one that success and failed switch on.
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));

        HttpConnectUtils.getHttp("https://portal.app.example/job/crew/jobApply", map, this, this, tag);
    }
}
