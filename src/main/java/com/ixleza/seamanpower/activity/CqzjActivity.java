/*
 * Shows a paged list of entries fetched over HTTP, filtered either by the app's current city or by
 * keywords returned from a search screen. requestData sends pageNo, pageSize, keywords and city
 * with a tag, and the reply comes back to success or failed with the same tag. Tag 5 replaces the
 * list (first load, pull-to-refresh, new search) and tag 7 appends the next page, and in both
 * cases the footer state is set from totalPage. pageNo is shared state: it is reset to 1 before
 * each tag-5 request and incremented before each tag-7 request.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixleza.seamanpower.adpater.CqzjAdapter;
import com.ixleza.seamanpower.bean.CqzjGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.common.MyApplication;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 船企之家
 */

public class CqzjActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.lry)
    LRecyclerView lry;

    @Bind(R.id.tv_search)
    TextView mSerchText;

    private CqzjAdapter cqzjAdapter;
    private LRecyclerViewAdapter mAdapter;
    /**
     * Replaced by the response's list on every refresh, so the adapter is handed the new list
     * again each time.
     */
    private List<CqzjGsonBean.Datas> mList = new ArrayList<>();
    /**
     * One-based index of the last page requested; every request sends its current value.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size with each request and used for the footer state.
     */
    private final int pageSize = 10;
    /**
     * Taken from each successful response and compared with pageNo to decide whether more pages
     * remain.
     */
    private int totalPage;
    /**
     * Empty at start and when the search screen returns no text, and city then carries the filter.
     * A non-empty keyword clears city instead.
     */
    private String keywords;
    private String city;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cqzj;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("船企之家");
        lry.setRefreshProgressStyle(1); // 设置下拉刷新样式
        lry.setArrowImageView(R.mipmap.arrows); // 下拉刷新箭头样式
        lry.setLayoutManager(new LinearLayoutManager(this));
        lry.setRefreshing(true); // 默认调用下拉刷新, set false to cancel.
        /**
         * 设置适配器
         */
        cqzjAdapter = new CqzjAdapter(this, mList);
        mAdapter = new LRecyclerViewAdapter(cqzjAdapter);
        lry.setAdapter(mAdapter);
        /**
         * 设置上拉加载样式
         */
        RecyclerViewStateUtils.setFooterViewState(this, lry, 0, LoadingFooter.State.Loading, null);
        /**
         * 下拉刷新列表
         */
        lry.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page one so the tag-5 reply replaces the list rather than appending to
                // it.
                pageNo = 1;
                requestData(5);
            }
        });

        lry.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only from Normal: a page still pending, a failed page (retried from its footer)
                // or the end keeps pageNo where it is.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(lry);
                if (state != LoadingFooter.State.Normal) {
                    return;
                }
                // The footer is marked Loading before pageNo is incremented, so further scroll
                // events see a non-Normal state and return early. This stops one pending load from
                // being counted twice.
                RecyclerViewStateUtils.setFooterViewState(CqzjActivity.this, lry, pageSize, LoadingFooter.State.Loading, null);
                pageNo++;
                requestData(7);
            }
        });
        // The first request filters by the app's city with no keywords.
        city = ((MyApplication) getApplication()).getCity();
        keywords = "";
        requestData(5);
    }

    @Override
    public void success(String response, int tag) {
        System.out.println(response);
        CqzjGsonBean gsonBean = GsonUtils.fromJson(response, CqzjGsonBean.class);
        // Read before the switch so both branches compare against the newest page count.
        totalPage = gsonBean.getPageData().getTotalPage();
        switch (tag) {
            case 5:     //刷新
                mList = gsonBean.getPageData().getDatas();
                cqzjAdapter.setDataList(mList);
                lry.refreshComplete();
                // With totalPage 1 (or 0), the footer shows TheEnd and no load-more fires. With
                // totalPage 3, it shows Normal, so scrolling requests page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(this, lry, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, lry, 0, LoadingFooter.State.Normal, null);
                }
                break;
            case 7:          //加载更多
                // Appends to the current mList, which after a refresh is the list taken from that
                // response.
                mList.addAll(gsonBean.getPageData().getDatas());
                cqzjAdapter.setDataList(mList);
                mAdapter.notifyDataSetChanged();
                // With totalPage 3, page 2 leaves the footer Normal, and page 3 sets TheEnd.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this, lry, pageSize, LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, lry, pageSize, LoadingFooter.State.TheEnd, null);
                }
                break;

        }
    }

    @Override
    public void failed(String errorTip, final int tag) {
        // Stops the pull indicator in case the failed request was a refresh.
        lry.refreshComplete();
        // The retry reuses the captured tag and the unchanged pageNo. A failed page 3 is therefore
        // requested again as page 3 and still appended.
        View.OnClickListener mFooterClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown again before retrying, which keeps onLoadMore from firing while
                // the retry is pending.
                RecyclerViewStateUtils.setFooterViewState(CqzjActivity.this, lry, 0, LoadingFooter.State.Loading, null);
                requestData(tag);
            }
        };
        /**
         * 显示错误
         */
        LRUtils.setFooterViewStateNoScroll(CqzjActivity.this, lry, 0, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    @OnClick({R.id.subtitle_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.tv_search:
                // The current label text prefills the search screen. The placeholder text is left
                // out, so an empty search starts blank.
                Intent intent = new Intent(this, SerchActivity.class);
//                1.携带搜索界面文本
                String serch = mSerchText.getText().toString().trim();
                if (!TextUtils.isEmpty(serch) && !serch.equals("搜索目的地、港口城市")) {
                    intent.putExtra("serch", serch);
                }
                // Request code 0 is not checked on return; any RESULT_OK reply is handled.
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void requestData(int tag) {
        // Each parameter is sent as a string, for example pageNo 2 and pageSize 10 as "2" and
        // "10".
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("keywords", keywords);
        map.put("city", city);
        HttpConnectUtils.getHttp("http://api.example/locale", map, this, this, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search leaves keywords, city and the list unchanged.
        if (resultCode == RESULT_OK) {
            keywords = data.getStringExtra("result");
            // An empty result goes back to the city filter and the placeholder. A non-empty one
            // searches by keywords with city cleared, and both paths reload from page one with tag
            // 5.
            if (TextUtils.isEmpty(keywords)) {
                pageNo = 1;
                city = ((MyApplication) getApplication()).getCity();
                mSerchText.setText("搜索目的地、港口城市");
                requestData(5);
            } else {
                city = "";
                mSerchText.setText(keywords);
                pageNo = 1;
                requestData(5);
            }
        }
    }
}
