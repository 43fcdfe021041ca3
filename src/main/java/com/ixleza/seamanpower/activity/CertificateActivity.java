/*
 * Shows the user's certificates as a paged list with pull-to-refresh and puts the total count in
 * the title. requestData fetches one page using the shared pageNo. Tag 17 loads page 1 and
 * replaces the list, and tag 18 loads the following page and appends it. After each result the
 * footer becomes Normal while pages remain, or TheEnd otherwise; after a failure it becomes a
 * retry button that repeats the failed tag. The footer state also gates onLoadMore, which keeps
 * load-more requests one at a time.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.CertificateAdapter;
import com.ixleza.seamanpower.bean.CertificateBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateActivity extends BaseActivity {

    @Bind(R.id.activity_certificate_lry)
    LRecyclerView mLrecycleView;
    @Bind(R.id.subtitle_back)
    ImageView subtitleBack;
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;

    /**
     * Total certificate count reported by the latest response, shown in the title.
     */
    private int size;
    private int totalPage;
    private final int pageSize = 10;
    /**
     * 1-based page to request next. It is reset to 1 on refresh, raised just before a load-more
     * request and left alone on failure.
     */
    private int pageNo = 1;

    private List<CertificateBean.Data> mList = new ArrayList<>();
    private CertificateAdapter mCAdapter;
    private LRecyclerViewAdapter mRecycleAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_certificate;
    }

    @Override
    public void initView() {
        subtitileTitle.setText("我的证书");


        mLrecycleView.setRefreshProgressStyle(1);
        mLrecycleView.setArrowImageView(R.mipmap.arrows);
        mLrecycleView.setLayoutManager(new LinearLayoutManager(this));

        // Starts the refresh animation for the first load, which is requested at the end of
        // initView.
        mLrecycleView.setRefreshing(true);
        mCAdapter = new CertificateAdapter(this, mList);
        mRecycleAdapter = new LRecyclerViewAdapter(mCAdapter);
        mLrecycleView.setAdapter(mRecycleAdapter);


        // Puts the footer in Loading before the first request, so onLoadMore returns early until
        // success or failed sets the footer.
        RecyclerViewStateUtils.setFooterViewState(this, mLrecycleView, 0,
                LoadingFooter.State.Loading, null);
        //刷新
        mLrecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData(17);
            }
        });
        //加载更多
        mLrecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrecycleView);
                // Only from Normal: a page in flight, a failed page (retried from its footer) or
                // the end keeps pageNo where it is.
                if (state != LoadingFooter.State.Normal) {
                    return;
                }
                // Blocking further load-more calls here matters because pageNo is raised on the
                // next line; a second call would skip a page.
                RecyclerViewStateUtils.setFooterViewState(CertificateActivity.this, mLrecycleView, pageSize, LoadingFooter.State.Loading, null);
                pageNo++;
                requestData(18);
            }
        });

        // First page, tagged 17 so that success replaces the list.
        requestData(17);

    }

    @Override
    public void success(String response, int tag) {
        CertificateBean certificateBean = GsonUtils.fromJson(response, CertificateBean.class);
        // Read on every response, including load-more, so the title follows the latest total, e.g.
        // "我的证书(12)".
        size = certificateBean.getPageData().getSize();
        subtitileTitle.setText("我的证书" + "(" + size + ")");

        totalPage = certificateBean.getPageData().getTotalPage();
        switch (tag) {
            //下拉刷新
            case 17:
                //列表信息
                mList = certificateBean.getPageData().getDatas();
                mCAdapter.setDataList(mList);

                mLrecycleView.refreshComplete();//刷新之后记得通知结束下拉刷新的动画，不然一直转圈

                // A totalPage of 0 or 1 means everything is already shown, so the footer goes
                // straight to TheEnd; otherwise Normal lets scrolling ask for page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrecycleView, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrecycleView, 0, LoadingFooter.State.Normal, null);
                }

                break;
            //上拉加载
            case 18:
                //列表信息
                mList = certificateBean.getPageData().getDatas();
                // mList is reassigned to this page only and then appended to the adapter's own
                // list.
                mCAdapter.addAll(mList);
                mRecycleAdapter.notifyDataSetChanged();

                // For example, with totalPage 4, pages 2 and 3 leave the footer Normal and page 4
                // sets TheEnd, after which onLoadMore stops requesting.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrecycleView, 0, LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrecycleView, 0, LoadingFooter.State.TheEnd, null);
                }
                break;
        }

    }

    @Override
    public void failed(final String errorTip, final int tag) {
        // Stops the pull-down animation, whichever request failed.
        mLrecycleView.refreshComplete();
        View.OnClickListener mFooterClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(CertificateActivity.this, mLrecycleView, 0,
                        LoadingFooter.State.Loading, null);
                // The retry reuses the failed tag and the unchanged pageNo, so it asks again for
                // the page that failed and handles it the same way.
                requestData(tag);
            }
        };
        LRUtils.setFooterViewStateNoScroll(this, mLrecycleView, 0, LoadingFooter.State.NetWorkError, mFooterClick);
    }
    /**
     * Sends pageNo, the fixed pageSize of 10, and the stored token and uid; success and failed
     * receive the same tag.
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));

        HttpConnectUtils.getHttp("https://portal.app.example/certificate/getMy", map, this, this, tag);
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }


}
