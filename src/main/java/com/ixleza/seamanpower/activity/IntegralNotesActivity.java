/*
 * Lists the user's exchange records in a paged pull-to-refresh list and opens a detail screen when
 * a row is tapped. Every request goes through requestData, which sends the current pageNo, a page
 * size of 15, the token and the uid. The tag records why the request was made: 56 for the first
 * load from initData, 57 for pull-to-refresh and 58 for load-more. success appends or replaces
 * entries in mList and sets the footer to TheEnd or Normal based on totalPage. failed shows a
 * network-error footer whose tap repeats the request with the same tag.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.ixleza.seamanpower.adpater.IntegraNotesAdapter;
import com.ixleza.seamanpower.bean.IntegralNotesBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.widget.DividerGridItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralNotesActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.integral_notes_lrecyclerview)
    LRecyclerView mRecycleview;

    private IntegraNotesAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Page index starting at 1; refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int pageNo = 1;
    /**
     * Total page count from the latest reply; it is compared with pageNo to decide whether more
     * pages exist.
     */
    private int totalPage;
    private final int pageSize=15;
    /**
     * Backing list handed to the adapter and read by the item click handler, so row positions
     * index straight into it.
     */
    private List<IntegralNotesBean.Data> mList = new ArrayList<>();


    @Override
    public int getLayoutID() {
        return R.layout.activity_integralnotes;
    }

    @Override
    public void initView() {
        subtitileTitle.setText("兑换记录");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),
                0);

        mRecycleview.setRefreshProgressStyle(1);
        mRecycleview.setArrowImageView(R.mipmap.arrows);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));

        mRecycleview.setRefreshing(true);
        mAdapter = new IntegraNotesAdapter(this, mList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecycleview.setAdapter(lRecyclerViewAdapter);

        // The footer starts in Loading, which also makes onLoadMore ignore scroll-triggered loads
        // until a reply sets another state.
        RecyclerViewStateUtils.setFooterViewState(this, mRecycleview, 0, LoadingFooter.State.Loading, null);

        mRecycleview.addItemDecoration(new DividerGridItemDecoration(this));
        mRecycleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData(57);
            }
        });

        mRecycleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecycleview);
                // A footer already in Loading means a request is pending, so this returns rather
                // than asking for another page.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(IntegralNotesActivity.this, mRecycleview, pageSize, LoadingFooter.State.Loading, null);
                // Incremented before the request, so a failed load-more retried from the footer
                // asks for this same page again.
                pageNo++;
                requestData(58);
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(IntegralNotesActivity.this, IntegralNotesInfoActivity.class);
                // The position indexes mList directly, and the entry is passed as a Serializable
                // extra that IntegralNotesInfoActivity reads back as "data".
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void success(String response, int tag) {


        IntegralNotesBean mBean = GsonUtils.fromJson(response, IntegralNotesBean.class);
        // Parsed before the tag switch, so every kind of reply updates totalPage the same way.
        totalPage = mBean.getRecord().getTotalPage();
        System.out.println("totalpage:"+totalPage);
        switch  (tag) {
            case 56:
                // The first load appends to mList, so it relies on the list being empty at that
                // point.
                mList.addAll(mBean.getRecord().getDatas());
                mAdapter.setDataList(mList);
                mRecycleview.refreshComplete();
                // With one page or fewer there is nothing more to load, so the footer shows
                // TheEnd; otherwise Normal lets scrolling trigger load-more.
                if(totalPage<=1){
                    LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.TheEnd,null);
                }else
                LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.Normal,null);
                break;
            case 57:
                // Refresh replaces the whole list with page 1, since pageNo was reset to 1 before
                // the request.
                mList.clear();
                mList.addAll(mBean.getRecord().getDatas());
                mAdapter.setDataList(mList);
                mRecycleview.refreshComplete();
                if(totalPage<=1){
                    LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.TheEnd,null);
                }else
                LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.Normal,null);
                break;
            case 58:
                mList.addAll(mBean.getRecord().getDatas());
                mAdapter.setDataList(mList);
                System.out.println("pageno:"+pageNo);
                // Example: with totalPage 3, the load that brings pageNo to 2 leaves the footer at
                // Normal, and the one that brings it to 3 sets TheEnd and stops further loads.
                if (totalPage <= pageNo) {
                    LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.TheEnd,null);
                } else
                    LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.Normal,null);
                    break;

        }
    }

    @Override
    public void failed(String errorTip, final int tag) {
        // Stops any pull-to-refresh spinner, whichever request failed.
        mRecycleview.refreshComplete();
        View.OnClickListener mFooterClick=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(IntegralNotesActivity.this, mRecycleview, 0, LoadingFooter.State.Loading, null);
                // Retries with the failed tag and the current pageNo, so a retried refresh
                // replaces the list and a retried load-more appends to it.
                requestData(tag);
            }
        };
        LRUtils.setFooterViewStateNoScroll(this, mRecycleview, 0, LoadingFooter.State.NetWorkError,mFooterClick);


    }

    @Override
    public void initData() {
        // The first request uses pageNo 1 under tag 56, which appends to the empty list.
        requestData(56);
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }

    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "15");
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("http://api.example/integral/record", map, this, this, tag);
    }
}
