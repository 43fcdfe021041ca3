/*
 * Shows the stored user's VIP status and a list of tickets, and starts a ticket order when a list
 * row is tapped. initView sends the VIP and ticket requests from a background thread. Every reply
 * arrives in success or failed and is routed by its integer tag, which must match one of the three
 * constants. A ticket reply fills mDataLists, which both the adapter and the row-click handler
 * read. A tapped row's id is posted as an order, and the order reply opens PayActivity with the
 * parsed order attached.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.TicketBuy2Adapter;
import com.ixleza.seamanpower.bean.TiketBuyBean2;
import com.ixleza.seamanpower.bean.VipInfoBean;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券购买Activity
 */

public class TiketBuy2Activity extends BaseActivity {
    /**
     * These are request tags only; their values just need to differ from each other so that
     * success can tell the three replies apart.
     */
    private static final int TIKET_URL = 24;
    private static final int VIP_URL = 7;
    private static final int BUYTICKET_URL=27;
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.vip_userhead)
    ImageView vipUserhead;
    @Bind(R.id.vip_username)
    TextView vipUsername;
    @Bind(R.id.vip_vip)
    ImageView vipVip;
    @Bind(R.id.vip_time)
    TextView vipTime;
    @Bind(R.id.lrv)
    RecyclerView lrv;

    /**
     * Holds the rows the list shows, and is indexed by position when a row is tapped, so the two
     * stay in the same order.
     */
    private ArrayList<TiketBuyBean2.Tiket> mDataLists = new ArrayList<>();
    private TicketBuy2Adapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_ticketbuy2;
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        subtitileTitle.setText("优惠券购买");
        showProgressDialog();
        // Both GET requests share one params map holding the stored token and uid, and they run on
        // a new thread rather than on the thread that calls initView.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("token", CommonPreUtils.getToken(TiketBuy2Activity.this));
                params.put("uid", CommonPreUtils.getUid(TiketBuy2Activity.this));
                HttpConnectUtils.getHttp("https://portal.crewapp.example/vip", params, TiketBuy2Activity.this, TiketBuy2Activity.this, VIP_URL);
                HttpConnectUtils.getHttp("https://portal.crewapp.example/ticket", params, TiketBuy2Activity.this, TiketBuy2Activity.this, TIKET_URL);
            }
        }).start();
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case VIP_URL: {
                VipInfoBean vipInfoBean = GsonUtils.fromJson(response, VipInfoBean.class);
                GlideUtils.glideLoadRoundImage(this, vipInfoBean.getUserHead(), vipUserhead, R.mipmap.avatar_load);
                vipUsername.setText(vipInfoBean.getUserName());
                // A vip value of 0 is treated as not a member; INVISIBLE hides the badge but keeps
                // its space, so the row layout does not shift.
                if (vipInfoBean.getVip() == 0) {
                    vipTime.setText("你还不是海运宝vip会员");
                    vipVip.setVisibility(View.INVISIBLE);
                } else {
                    vipVip.setVisibility(View.VISIBLE);
                    vipTime.setText("vip过期时间:" + vipInfoBean.getVipExpiresTime());
                }
            }
            break;
            case TIKET_URL: {
                TiketBuyBean2 ticketBuyGsonBean = GsonUtils.fromJson(response, TiketBuyBean2.class);

                // The same list object is cleared and refilled in place rather than replaced, so
                // the instance handed to the adapter on the first reply is the one updated on
                // later replies.
                mDataLists.clear();

                mDataLists.addAll(ticketBuyGsonBean.getTickets());

                // The first ticket reply creates the adapter and the layout manager; any later
                // reply only notifies the existing adapter that its rows changed.
                if (mAdapter == null) {
                    mAdapter = new TicketBuy2Adapter(this, mDataLists);
                    lrv.setLayoutManager(new LinearLayoutManager(this));
                    lrv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
                    @Override
                    public void OnItemClick(int position, View view) {
                        showProgressDialog();
                        // The tapped position indexes mDataLists, so a tap at position 2 sends the
                        // third ticket's id as tid, together with the stored token and uid.
                        String tid = mDataLists.get(position).getId();
                        Map<String,String> map=new HashMap<>();
                        map.put("tid",tid);
                        map.put("token",CommonPreUtils.getToken(TiketBuy2Activity.this));
                        map.put("uid",CommonPreUtils.getUid(TiketBuy2Activity.this));
                        HttpConnectUtils.postHttp("https://portal.crewapp.example/ticket/addTicketOrder",map,TiketBuy2Activity.this,TiketBuy2Activity.this,BUYTICKET_URL);
                    }
                });
            }
            break;
            case BUYTICKET_URL:{
                // The parsed order is passed to PayActivity under the extra key payInfo.
                VipOrderBean oderBean=GsonUtils.fromJson(response,VipOrderBean.class);
                    Intent intent=new Intent(this,PayActivity.class);
                    intent.putExtra("payInfo",oderBean);
                    startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // A failed request of any tag dismisses the dialog and shows the error text as a short
        // toast.
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
