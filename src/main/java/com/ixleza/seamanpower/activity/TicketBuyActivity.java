/*
 * Lists the tickets the signed-in user has bought, in a two-column grid. initView sets the title
 * and at once calls requestData, which reads uid and token from preferences and sends a GET with
 * tag 0 while a progress dialog shows. success parses TicketBuyGsonBean, and failed shows the
 * error as a toast. The get button opens TiketBuy2Activity and leaves this screen on the back
 * stack.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.TicketBuyAdapter;
import com.ixleza.seamanpower.bean.TicketBuyGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TicketBuyActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lrv)
    RecyclerView mrv;
    @Bind(R.id.btn_get)
    Button mBtnGet;
    private String mToken;
    private long mUid;

    private TicketBuyAdapter mAdapter;

    /**
     * Ticket list from the latest response. success replaces this reference on each call.
     */
    private ArrayList<TicketBuyGsonBean.UserTickets> mDataLists;

    @Override
    public int getLayoutID() {
        return R.layout.activity_ticketbuy;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("购买的券");
        // The request is sent from initView, so it starts as soon as the views are set up.
        requestData();
    }

    private void requestData() {
        showProgressDialog();
        // The defaults are -1 for uid and an empty token. The cast unboxes a Long, so the uid
        // default is written as -1L.
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        Map<String, String> parms = new HashMap();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        HttpConnectUtils.getHttp("https://portal.app.example/ticket/user/buy", parms, this, TicketBuyActivity.this, 0);
    }


    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                TicketBuyGsonBean ticketBuyGsonBean = GsonUtils.fromJson(response, TicketBuyGsonBean.class);
                mDataLists = ticketBuyGsonBean.getUserTickets();
                // The adapter and the two-column vertical grid are created only on the first
                // response. Later responses only call notifyDataSetChanged on the existing
                // adapter.
                if (mAdapter == null) {
                    mAdapter = new TicketBuyAdapter(this, mDataLists);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    mrv.setLayoutManager(gridLayoutManager);
                    mrv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // A new listener is set after every response and replaces the previous one. Item
                // clicks do nothing.
                mAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
                    @Override
                    public void OnItemClick(int position, View view) {

                    }
                });
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 0:
                ToastUtils.showShort(this, errorTip);
                break;
        }
    }

    @OnClick({R.id.subtitle_back, R.id.btn_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_get:
                Intent intent = new Intent(this, TiketBuy2Activity.class);
                // The current screen is not finished, so pressing back returns here.
                startActivity(intent);
                break;
        }
    }


}
