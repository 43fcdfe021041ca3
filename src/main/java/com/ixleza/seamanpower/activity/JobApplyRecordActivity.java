/*
 * Shows the logged-in user's job application records as a paged list with pull-to-refresh and
 * load-more. initData reads the saved uid and token, wraps the list adapter, registers the refresh
 * and load-more listeners and fetches the first page. Every request goes through requestData, and
 * its tag picks the branch in success or failed. Tag 5 replaces the list with page 1, and tag 7
 * appends the next page. Both branches set the footer to Normal or TheEnd by comparing against the
 * server's total page count. pageNo is shared state: refresh resets it to 1 and load-more
 * increments it before requesting.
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
import com.ixleza.seamanpower.adpater.EachHelpJobApplyDataAdapter;
import com.ixleza.seamanpower.bean.EachHelpJobApplyGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职位申请记录
 */

public class JobApplyRecordActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lrv)
    LRecyclerView mLrv;
    private String mToken;
    /**
     * Defaults to -1 when no uid is stored, and that value is sent as-is.
     */
    private long mUid;
    private EachHelpJobApplyDataAdapter mAdpter;
    /**
     * Starts empty and is handed to the adapter. success then reassigns it to each fetched page,
     * so after a load-more it holds only the newest page, not every row shown.
     */
    private List<EachHelpJobApplyGsonBean.PageData.DatasBean> mLists = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Overwritten by every successful response and compared with pageNo to decide whether another
     * page exists.
     */
    private int totalPage;
    private LRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Sent as pageSize and also passed to the footer helpers on load-more.
     */
    private final int PAGESIZE = 10;

    @Override
    public int getLayoutID() {
        return R.layout.activity_jobapplyrecord;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("职位申请记录");
    }

    @Override
    public void initData() {
        mToken = (String) PreferencesUtils.get(this, "token", "");
        // The cast requires the stored value to be a Long; the (long) -1 default boxes to one.
        mUid = (Long) PreferencesUtils.get(this, "uid", (long) -1);

        mLrv.setRefreshProgressStyle(1);  //设置下拉刷新样式
        mLrv.setArrowImageView(R.mipmap.arrows);
        mLrv.setLayoutManager(new LinearLayoutManager(this));
        // Shows the pull indicator for the initial request; refreshComplete in success or failed
        // hides it.
        mLrv.setRefreshing(true);

        mAdpter = new EachHelpJobApplyDataAdapter(this);
        mAdpter.setDataList(mLists);
        // mAdpter is wrapped, and the wrapper is what the list shows, which is why success
        // notifies the wrapper.
        recyclerViewAdapter = new LRecyclerViewAdapter(mAdpter);
        mLrv.setAdapter(recyclerViewAdapter);
        // The footer starts in Loading, so the load-more guard below ignores scrolls until the
        // first response sets Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(this, mLrv, 0, LoadingFooter.State.Loading, null);

        mLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes requestData ask for page 1, and tag 5
                // replaces rather than appends.
                pageNo = 1;
                requestData(5);
            }
        });
        mLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrv);
                // The footer state doubles as an in-flight flag. While a page is loading, further
                // load-more callbacks return without touching pageNo.
                if (state == LoadingFooter.State.Loading) {

                    return;
                } else {
                    RecyclerViewStateUtils.setFooterViewState(JobApplyRecordActivity.this, mLrv, PAGESIZE, LoadingFooter.State.Loading, null);
                }
                // pageNo is incremented before the request and is not rolled back on failure, so
                // the retry in failed asks for this same page.
                pageNo++;
                requestData(7);
            }
        });
        // The initial load shares tag 5 with pull-to-refresh while pageNo is still 1.
        requestData(5);
        recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }


    private void requestData(int tag) {
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        parms.put("pageNo", String.valueOf(pageNo));
        parms.put("pageSize", String.valueOf(PAGESIZE));
        HttpConnectUtils.getHttp("https://portal.crewjobs.example/disembark/crew/apply", parms, this, this, tag);
    }

    @Override
    public void success(String response, int tag) {
        System.out.println("" + response);
        EachHelpJobApplyGsonBean eachHelpJobApplyGsonBean = GsonUtils.fromJson(response, EachHelpJobApplyGsonBean.class);
        // Read before the switch so both branches compare against the latest total.
        totalPage = eachHelpJobApplyGsonBean.getPageData().getTotalPage();
        switch (tag) {
            case 5:
                mLists = eachHelpJobApplyGsonBean.getPageData().getDatas();
                mAdpter.setDataList(mLists);
                mLrv.refreshComplete();
                // For example, a totalPage of 1 or 0 marks the end at once, while 3 leaves the
                // footer Normal so load-more can fetch page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.Normal, null);
                }
                break;
            case 7:
                mLists = eachHelpJobApplyGsonBean.getPageData().getDatas();
                // The new page is appended to the adapter's own data; mLists now refers only to
                // that page.
                mAdpter.addAll(mLists);
                recyclerViewAdapter.notifyDataSetChanged();
                // For example, with totalPage 3, pageNo 2 leaves the footer Normal and pageNo 3
                // sets TheEnd.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, PAGESIZE, LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, PAGESIZE, LoadingFooter.State.TheEnd, null);
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, final int tag) {
        // This runs for either tag, ending the pull indicator even when a load-more failed.
        mLrv.refreshComplete();
        // Tapping the error footer sets it back to Loading and resends the failed tag with the
        // current pageNo, so the same page is requested again.
        LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(JobApplyRecordActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
                requestData(tag);
            }
        });
    }


    @OnClick({R.id.subtitle_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
