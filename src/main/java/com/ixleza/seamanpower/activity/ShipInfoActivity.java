/*
 * Lists the ships for the stored user id and token from the server, and lets the user refresh,
 * add, edit and delete them. initView wires the adapter into a pull-to-refresh list and starts the
 * first fetch. Every fetch and delete goes through HttpConnectUtils with this activity as the
 * callback, and success and failed branch on an integer tag: 32 for the list and 33 for a delete.
 * A finished delete, or a RESULT_OK from the edit screen, triggers another fetch, so the server's
 * list replaces the local one.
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

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ShipInfoDataAdapter;
import com.ixleza.seamanpower.bean.ShipInfoBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：船舶信息
 */
public class ShipInfoActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    @Bind(R.id.lrv)
    LRecyclerView mLrv;

    /**
     * mLists is replaced on each successful fetch and handed to the adapter, and the click
     * handlers read ships from it by position.
     */
    private List<ShipInfoBean.ShipsBean> mLists = new ArrayList<>();
    private ShipInfoDataAdapter mAdapter;
    private ShipInfoBean mBeans;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_shipinfo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("船舶信息");
        mAdapter = new ShipInfoDataAdapter(this);
        mAdapter.setDataList(mLists);
        // The wrapper adapter is what the list displays. It adds the refresh header and the
        // loading footer around the rows from mAdapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        mLrv.setRefreshProgressStyle(1);
        //设置header刷新箭头
        mLrv.setArrowImageView(R.mipmap.arrows);
        mLrv.setLayoutManager(new LinearLayoutManager(this));


        mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The header spinner is shown at once because requestData, further down, starts a fetch
        // without the user pulling.
        mLrv.setRefreshing(true);
        mAdapter.setmOnDeleteListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {

                showProgressDialog();
                Map<String, String> map = new HashMap<>();
                // The ship id is read before the row is removed, while position still points at
                // the tapped item.
                map.put("id", "" + mLists.get(position).getId());
                map.put("token", CommonPreUtils.getToken(ShipInfoActivity.this));
                map.put("uid", CommonPreUtils.getUid(ShipInfoActivity.this));
                HttpConnectUtils.postHttp("https://portal.crewhire.example/ship/deleteUserShip", map, ShipInfoActivity.this, ShipInfoActivity.this, 33);

                // The row is removed locally right away, without waiting for the delete reply. A
                // success toast and a refetch follow in success under tag 33.
                mAdapter.getDataList().remove(position);
                mAdapter.notifyItemRemoved(position);
                // Rows after the removed one change position, so they are rebound. With 5 items
                // and position 1 removed, the size becomes 4 and rows 1 to 3 are refreshed.
                // Removing the last row skips this step.
                if (position != mAdapter.getDataList().size()) {
                    mAdapter.notifyItemRangeChanged(position, mAdapter.getDataList().size() - position);
                }
            }
        });
        mAdapter.setmOnModifyListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                Intent intent = new Intent(ShipInfoActivity.this, ShipInfoModifyActivity.class);
                intent.putExtra("shipId", mLists.get(position).getId());
                // The ship bean must implement Serializable for this extra. Its id is also sent
                // separately as "shipId".
                intent.putExtra("ship", mLists.get(position));
                // Request code 0 is shared with the add button. onActivityResult does not check it
                // and refetches on any RESULT_OK.
                startActivityForResult(intent, 0);
            }
        });
        mAdapter.setmOnItemListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(final int position, View view) {
                ToastUtils.showShort(ShipInfoActivity.this, "点击" + position);
            }
        });

        // The footer starts in the loading state until the first reply sets it to the end state or
        // the error state.
        RecyclerViewStateUtils.setFooterViewState(this, mLrv, 0, LoadingFooter.State.Loading, null);
        mLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                requestData();

            }
        });
        // This is the first fetch. Later ones come from a pull-to-refresh, a delete, a retry tap
        // or a returning edit screen.
        requestData();
    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 32:
                // Tag 32 is the list fetch. The parsed ships replace the adapter data, the refresh
                // header closes, and the footer shows that there is nothing more to load, since
                // all ships arrive in one reply.
                ShipInfoBean shipInfoBean = GsonUtils.fromJson(response, ShipInfoBean.class);
                mLists = shipInfoBean.getShips();
                mAdapter.setDataList(mLists);
                mLrv.refreshComplete();
                LRUtils.setFooterViewStateNoScroll(ShipInfoActivity.this, mLrv, 0, LoadingFooter.State.TheEnd, null);
                dismissProgressDialog();
                break;
            case 33:
                ToastUtils.showShort(ShipInfoActivity.this, "删除成功");
                // After a delete, the list is fetched again so it matches the server.
                requestData();
                break;

        }
    }

    @Override
    public void failed(String errorTip, int tag) {

        // If the binder's unbind has already cleared mLrv, a late failure is ignored.
        if (mLrv == null) return;
        mLrv.refreshComplete();
        dismissProgressDialog();
        // Tapping the error footer puts it back into the loading state and retries the fetch.
        View.OnClickListener mFooterClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(ShipInfoActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
                requestData();
            }
        };
        LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.NetWorkError, mFooterClick);

    }


    private void requestData() {
        //发送请求
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        // token and uid identify the user. The reply comes back through success or failed with tag
        // 32.
        HttpConnectUtils.getHttp("https://portal.crewhire.example/ship/getUserShip", map, this, this, 32);
    }

    @OnClick({R.id.subtitle_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            // Opens the edit screen with no ship extras; the same screen is used for modifying a
            // ship.
            case R.id.btn_add:
                Intent intent = new Intent(this, ShipInfoModifyActivity.class);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The progress dialog shown here is closed when the fetch succeeds under tag 32 or when it
        // fails.
        if (resultCode == RESULT_OK) {
            showProgressDialog();
            requestData();
        }
    }
}
