/*
 * Shows the user's points header and a paged two-column grid of exchange items, all loaded from
 * one endpoint. Every request goes through requestData with a tag: 52 for the first load from
 * initData, 53 for load-more and 54 for pull-to-refresh. Both success and failed switch on that
 * tag. pageNo and totalPage are shared state. Refresh resets pageNo to 1, and load-more increments
 * it before asking. The footer state (Normal, Loading, TheEnd, NetWorkError) decides whether
 * another page may be requested. Tapping an item opens its detail screen for a result, which can
 * replace the shown points.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixleza.seamanpower.adpater.IntegraAdapter;
import com.ixleza.seamanpower.bean.IntergraBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.widget.DividerGridItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends BaseActivity {


    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.integral_avater)
    ImageView integralAvater;
    @Bind(R.id.integral_text1)
    TextView integralText1;
    @Bind(R.id.integral_vip)
    ImageView integralVip;
    @Bind(R.id.integral_text3)
    TextView integralText3;
    @Bind(R.id.mRecycleView)
    LRecyclerView mRecycleview;

    /**
     * Wraps mAdapter so the grid gets the refresh header, the load-more footer and item-click
     * handling.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private IntegraAdapter mAdapter;
    /**
     * These are the rows shown in the grid. Item clicks index straight into this list, so it must
     * hold the rows in the adapter's order.
     */
    private List<IntergraBean.Data> mList = new ArrayList<>();
    /**
     * Page count from the latest reply. It is overwritten for every tag before the switch runs.
     */
    private int totalPage;
    /**
     * The 1-based page to ask for. requestData sends its current value.
     */
    private int pageNo = 1;
    /**
     * Passed to the footer when load-more starts; the request itself sends the literal "10".
     */
    private final int pageSize = 10;

    @Override
    public int getLayoutID() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray), 0);
        subtitileTitle.setText("积分兑换");
        mRecycleview.setRefreshProgressStyle(1);
        mRecycleview.setArrowImageView(R.mipmap.arrows);
        // Two items per row.
        mRecycleview.setLayoutManager(new GridLayoutManager(this, 2));
        // Shows the refresh indicator while the first load (tag 52) runs, and case 52 ends it with
        // refreshComplete.
        mRecycleview.setRefreshing(true);
        mAdapter = new IntegraAdapter(this, mList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecycleview.setAdapter(lRecyclerViewAdapter);
        // The footer starts as Loading, so onLoadMore returns early until the first reply sets
        // Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(this, mRecycleview,0, LoadingFooter.State.Loading, null);
        mRecycleview.addItemDecoration(new DividerGridItemDecoration(this));

        mRecycleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 so the tag 54 reply replaces the list instead of appending
                // to it.
                pageNo = 1;
                requestData(54);
            }
        });
        mRecycleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecycleview);
                // Returns while a request is still pending, so one page never bumps pageNo twice,
                // and once the end or an error shows.
                if (state != LoadingFooter.State.Normal) {
                    return;
                }else{
                    // Setting Loading before pageNo++ is what lets the guard above reject a second
                    // trigger while this page is in flight.
                    RecyclerViewStateUtils.setFooterViewState(IntegralActivity.this, mRecycleview,pageSize, LoadingFooter.State.Loading,null);
                    pageNo++;
                    requestData(53);
                }
            }
        });

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used directly as an index into mList.
                Intent intent = new Intent(IntegralActivity.this,IntegralInfoActivity.class);
                // This needs IntergraBean.Data to be Serializable. The detail screen's answer
                // comes back in onActivityResult.
                intent.putExtra("data", mList.get(position));
                startActivityForResult(intent,0);
            }
        });

    }

    @Override
    public void success(String response, int tag) {

        // getProduct() is read for every tag, so each reply must carry the product section.
        IntergraBean intergraBean = GsonUtils.fromJson(response,IntergraBean.class);
        totalPage = intergraBean.getProduct().getTotalPage();
        switch (tag){
            case 52:
                // The header loads on tag 52 only; refresh and load-more leave it unchanged.
                GlideUtils.glideLoadRoundImage(this,intergraBean.getUserHead(),integralAvater,R.mipmap.avater_black);
                integralText1.setText(intergraBean.getUserName());
                integralText3.setText(intergraBean.getUserIntegral());
                // INVISIBLE keeps the icon's space, so the header layout does not shift when vip
                // is 0.
                if(intergraBean.getVip() == 0){
                    integralVip.setVisibility(View.INVISIBLE);
               }
                mList.addAll(intergraBean.getProduct().getDatas());
                mAdapter.setDataList(mList);
                mRecycleview.refreshComplete();
                // For example, a totalPage of 1 means the only page is in, so the footer goes to
                // TheEnd. A totalPage of 3 leaves it Normal so load-more can fire.
                if(totalPage<=1){
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.TheEnd,null);;
                }else{
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.Normal,null);
                }
                break;
            case 53: //加载更多
                mList.addAll(intergraBean.getProduct().getDatas());
                mAdapter.setDataList(mList);
                // onLoadMore has already incremented pageNo. With a totalPage of 3, the reply for
                // page 2 leaves the footer Normal and the reply for page 3 sets TheEnd.
                if(totalPage<=pageNo){
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.TheEnd,null);
                }else{
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.Normal,null);
                }
                break;
            case 54://刷新
                // Clearing first makes the refreshed page 1 replace everything load-more had
                // appended.
                mList.clear();
                mList.addAll(intergraBean.getProduct().getDatas());
                mAdapter.setDataList(mList);
                mRecycleview.refreshComplete();
                if(totalPage<=1){
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.TheEnd,null);;
                }else{
                    LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0,LoadingFooter.State.Normal,null);
                }
                break;
        }

    }

    @Override
    public void failed(String errorTip, int tag) {
        // Stops the pull-refresh indicator whichever request failed.
        mRecycleview.refreshComplete();
            // A retry reuses the failed tag, and pageNo is not rolled back, so a load-more retry
            // asks again for the same page that failed.
            View.OnClickListener mFooterClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer goes to Loading first, so onLoadMore stays blocked while the
                    // retry runs.
                    RecyclerViewStateUtils.setFooterViewState(IntegralActivity.this, mRecycleview,0, LoadingFooter.State.Loading,null);
                    requestData(tag);
                }
            };
            LRUtils.setFooterViewStateNoScroll(this,mRecycleview,0, LoadingFooter.State.NetWorkError,mFooterClick);

    }

    @Override
    public void initData() {
        // Tag 52 fills the header and the first page.
        requestData(52);
    }


    /**
     * Sends the current pageNo with a fixed size of 10, plus the stored token and uid. The tag
     * passed here is the value that success and failed switch on.
     */
    private void requestData(int tag) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("https://portal.example/integral/list", map, this, this, tag);

    }


    @OnClick({R.id.subtitle_back, R.id.integral_text4})
    public void onClick(View view) {
        // One handler serves both views wired in the binder, and the view id picks the action.
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.integral_text4:  //积分规则
                Intent intent = new Intent(this,IntegralNotesActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK reply replaces the points text with its
        // "data" extra.
        if(resultCode == RESULT_OK){
            integralText3.setText(data.getStringExtra("data"));
        }
    }
}
