/*
 * Shows a paged list of received resumes that the user can refresh by pulling down and extend by
 * scrolling to the end. initData reads the stored role, wraps the adapter in an
 * LRecyclerViewAdapter and sends the first request. requestData sends pageNo and PAGESIZE to an
 * endpoint chosen by role, and the reply comes back through success or failed with the same tag.
 * Tag 5 replaces the list and tag 7 appends to it; both set the footer by comparing pageNo with
 * totalPage. Tapping a row opens ReceiveResumeDetailsActivity with that row's id as cvid.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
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
import com.ixleza.seamanpower.adpater.ReceiveResumeDataAdapter;
import com.ixleza.seamanpower.bean.ReceiveResumeGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 收到的简历
 */
public class ReceiveResumeActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.subtitile_right)
    TextView mTvRight;
    @Bind(R.id.lrv)
    LRecyclerView mLrv;

    private ReceiveResumeDataAdapter mAdapter;
    /**
     * Holds the list last passed to the adapter. After a load-more it refers only to the newest
     * page, while the adapter keeps all the rows shown so far.
     */
    private List<ReceiveResumeGsonBean.PageDataBean.DatasBean> mLists = new ArrayList<>();
    private ReceiveResumeGsonBean.PageDataBean.DatasBean mBeans;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Page count from the latest response, compared with pageNo to decide whether more pages
     * exist.
     */
    private int totalPage;
    /**
     * 1-based page to request next: reset to 1 on refresh and increased before each load-more
     * request.
     */
    private int pageNo = 1;
    private final int PAGESIZE = 10;
    private String mUserRole;
    private String mToken;
    private long mUid;

    @Override
    public int getLayoutID() {
        return R.layout.activity_receiveresume;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("收到的简历");
    }

    @Override
    public void initData() {
        //获取用户登录后账号的类型
        mUserRole = (String) PreferencesUtils.get(this, "userRole", "");
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);

        mLrv.setRefreshProgressStyle(1);
        mLrv.setArrowImageView(R.mipmap.arrows);
        mLrv.setLayoutManager(new LinearLayoutManager(this));
        mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts the refresh indicator; refreshComplete in success or failed stops it.
        mLrv.setRefreshing(true);
        mAdapter = new ReceiveResumeDataAdapter(ReceiveResumeActivity.this);
        mAdapter.setDataList(mLists);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);

        // Shows the loading footer before the first reply arrives, which also makes onLoadMore
        // ignore scrolls until success or failed changes the footer state.
        RecyclerViewStateUtils.setFooterViewState(ReceiveResumeActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
        //刷新
        mLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                //请求数据（5：刷新）
                requestData(5);
            }
        });

        //加载更多
        mLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Returning while the footer already says Loading keeps a single load-more in
                // flight, so pageNo is not raised twice for the same page.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrv);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(ReceiveResumeActivity.this, mLrv, PAGESIZE, LoadingFooter.State.Loading, null);
                pageNo++;
                //7：加载更多
                requestData(7);

            }
        });
        //开始时先请求一次
        requestData(5);
        //回调监听获取当前的position的item
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check keeps a tap on an empty list from indexing into it.
                if (mAdapter.getDataList().size() > 0) {
                    String cvid = mAdapter.getDataList().get(position).getId();
                    Intent mIntent = new Intent(ReceiveResumeActivity.this, ReceiveResumeDetailsActivity.class);
                    mIntent.putExtra("cvid",cvid);
                    startActivity(mIntent);
                }
            }
        });
    }

    /**
     * @param response 服务器返回的数据
     * @param tag      请求类型标识
     * @desc 请求成功所做的处理
     */
    @Override
    public void success(String response, int tag) {
        ReceiveResumeGsonBean receiveResumeGsonBean = GsonUtils.fromJson(response, ReceiveResumeGsonBean.class);
        // Read before the switch so that both branches compare against the server's current page
        // count.
        totalPage = receiveResumeGsonBean.getPageData().getTotalPage();
        switch (tag) {
            case 5:
                mLists = receiveResumeGsonBean.getPageData().getDatas();
                mAdapter.setDataList(mLists);
                mLrv.refreshComplete();
                // A first page with totalPage 1 or 0 ends the list at once. Otherwise the footer
                // stays Normal, so scrolling can load page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0,
                            LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0,
                            LoadingFooter.State.Normal, null);
                }
                break;
            case 7:
                /**加载更多 */
                mLists = receiveResumeGsonBean.getPageData().getDatas();
                // addAll appends the new page to the rows the adapter already holds. With
                // totalPage 3, loading page 2 leaves the footer Normal, and loading page 3 sets
                // TheEnd because 3 < 3 is false.
                mAdapter.addAll(mLists);
                lRecyclerViewAdapter.notifyDataSetChanged();
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, PAGESIZE,
                            LoadingFooter.State.Normal, null);//底部按钮的状态：Normal
                } else {
                    LRUtils.setFooterViewStateNoScroll(ReceiveResumeActivity.this, mLrv, PAGESIZE,
                            LoadingFooter.State.TheEnd, null);//底部按钮的状态：TheEnd

                }
                break;
        }
    }

    /**
     * @param errorTip 失败原因描述
     * @param tag      请求类型标识
     * @desc 请求失败所做的处理
     */
    @Override
    public void failed(String errorTip, int tag) {
        // mLrv is set to null by the view binder's unbind, and in that case nothing is updated.
        if (mLrv != null) {
            mLrv.refreshComplete();
            LRUtils.setFooterViewStateNoScroll(this, mLrv, 0,
                    LoadingFooter.State.NetWorkError, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            RecyclerViewStateUtils.setFooterViewState(ReceiveResumeActivity.this, mLrv, 0,
                                    LoadingFooter.State.Loading, null);
                            // The retry reuses the failed tag with the current pageNo, so a failed
                            // load-more asks for the same page again, not the next one.
                            requestData(tag);
                        }
                    });
        }
    }

    @OnClick({R.id.subtitle_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }

    /**
     * @desc 向服务器请求数据
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(PAGESIZE));
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        // Crew accounts read resumes from one endpoint and all other roles from another. The token
        // and uid are read through CommonPreUtils, not from the fields loaded in initData.
        if ("crew".equals(mUserRole)) {
            HttpConnectUtils.getHttp("https://portal.example/disembark/crew/cv", map, this, this, tag);
        } else {
            HttpConnectUtils.getHttp("https://portal.example/job/shipowner/cv", map, this, this, tag);
        }
    }
}
