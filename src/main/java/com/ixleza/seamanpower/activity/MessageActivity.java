/*
 * Shows the signed-in user's message notices in a pull-to-refresh, load-more list that is filled
 * from a paged POST endpoint. initData reads the stored token and uid, wraps MessageAdapter in
 * LRecyclerViewAdapter and sends the first request. The refresh and load-more listeners adjust
 * pageNo and call requestData. Its tag tells success whether to replace the rows (5) or append
 * them (7). The footer state works as the in-flight flag: load-more only goes ahead from Normal,
 * and success or failed moves the footer to Normal, TheEnd or NetWorkError.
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
import com.ixleza.seamanpower.adpater.MessageAdapter;
import com.ixleza.seamanpower.bean.MessageGsonBean;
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

public class MessageActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.message_lrecycleView)
    LRecyclerView mLrv;
    private MessageAdapter messageAdapter;
    private String mToken;
    private long mUid;
    /**
     * Holds only the rows of the latest response, not the accumulated list, because success
     * reassigns it to each page's data before handing it to the adapter.
     */
    List<MessageGsonBean.PageData.DatasBean> mLists = new ArrayList<>();

    /**
     * 1-based page index sent as pageNo; refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    private int pageNo = 1;
    private final int PAGESIZE = 10;
    /**
     * Page count from the latest response, compared with pageNo to decide whether the footer
     * offers more pages or shows the end.
     */
    private int totalPage;

    LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("消息通知");
    }

    @Override
    public void initData() {

        // Credentials read here go into every request. The stored uid must be a Long, because the
        // cast unboxes it.
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);

        //设置刷新样式
        mLrv.setRefreshProgressStyle(1);
        //设置下拉刷新箭头
        mLrv.setArrowImageView(R.mipmap.arrows);
        //设置布局样式
        mLrv.setLayoutManager(new LinearLayoutManager(this));

        mLrv.setRefreshing(true);

        messageAdapter = new MessageAdapter(this);
        messageAdapter.setDataList(mLists);

        lRecyclerViewAdapter = new LRecyclerViewAdapter(messageAdapter);

        mLrv.setAdapter(lRecyclerViewAdapter);

        // The footer starts in Loading, so the load-more check below blocks paging until the first
        // response sets Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(this,mLrv,0, LoadingFooter.State.Loading,null);

        mLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, and tag 5 makes success replace the rows
                // instead of appending them.
                pageNo = 1;
                requestData(5);
            }
        });

        mLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrv);
                // Only a Normal footer lets paging start: Loading means a request is already out,
                // and TheEnd or NetWorkError must not trigger a request automatically.
                if (state != LoadingFooter.State.Normal) {
                    return;
                }

                RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,mLrv,PAGESIZE, LoadingFooter.State.Loading,null);
                // pageNo advances before the request, so the retry in failed asks for the same
                // page number again.
                pageNo++;
                requestData(7);

            }
        });

        // The initial load uses the refresh tag, so its result replaces the empty list.
        requestData(5);

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * Builds one page request from uid, token, pageNo and the fixed page size, and passes tag so
     * the response callbacks can tell a refresh (5) from a page load (7).
     */
    private void requestData(int tag) {

        Map<String,String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        parms.put("pageNo", String.valueOf(pageNo));
        parms.put("pageSize", String.valueOf(PAGESIZE));
        HttpConnectUtils.postHttp("http://api.example/message/list",parms,this,this,tag);
    }

    @Override
    public void success(String response, int tag) {

        MessageGsonBean messageGsonBean = GsonUtils.fromJson(response, MessageGsonBean.class);
        // Read before the switch, so both branches test against the latest page count.
        totalPage = messageGsonBean.getPageData().getTotalPage();
        switch (tag) {
            case 5:
                mLists = messageGsonBean.getPageData().getDatas();
                messageAdapter.setDataList(mLists);
                mLrv.refreshComplete();
                // Example: totalPage 3 leaves the footer Normal, so scrolling down requests page
                // 2; totalPage 1 shows TheEnd at once.
                if (totalPage > 1) {
                    LRUtils.setFooterViewStateNoScroll(this,mLrv,0, LoadingFooter.State.Normal,null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this,mLrv,0, LoadingFooter.State.TheEnd,null);
                }
                break;
            case 7:
                mLists = messageGsonBean.getPageData().getDatas();
                messageAdapter.addAll(mLists);
                lRecyclerViewAdapter.notifyDataSetChanged();

                // Continuing totalPage 3: page 2 (2 < 3) stays Normal, and page 3 reaches TheEnd,
                // which stops further loads.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this,mLrv,PAGESIZE, LoadingFooter.State.Normal,null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this,mLrv,PAGESIZE, LoadingFooter.State.TheEnd,null);
                }
                break;

        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // Skips all view updates once the list view field has been cleared, as unbind does.
        if (mLrv != null) {
            mLrv.refreshComplete();
            // A failed refresh and a failed page both end in NetWorkError, which also blocks
            // load-more until the footer is clicked.
            LRUtils.setFooterViewStateNoScroll(this,mLrv,0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerViewStateUtils.setFooterViewState(MessageActivity.this,mLrv,0, LoadingFooter.State.Loading,null);
                    // Resends with the original tag and an unchanged pageNo; for example, a failed
                    // page 2 is requested as page 2 again and then appended.
                    requestData(tag);
                }
            });
        }
    }

    @OnClick(R.id.subtitle_back)
    public void onClick(View view) {
        finish();
    }

}
