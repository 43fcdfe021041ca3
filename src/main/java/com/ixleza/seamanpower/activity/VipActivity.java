/*
 * Shows the VIP purchase screen. initView tints the status bar, titles the page, shows the
 * progress dialog and sends a GET with the stored token and uid under tag 7. initData fills a
 * four-column grid of seven privilege tiles from local images and labels, and prepares the plans
 * list. A tag 7 reply shows the user's avatar, name and VIP status and fills the plans list. A tag
 * 6 reply parses an order and opens PayActivity with it. Both callbacks hide the progress dialog,
 * and failed also shows the error text.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.VipPrivilegeAdapter;
import com.ixleza.seamanpower.adpater.VipSetAdapter;
import com.ixleza.seamanpower.bean.VipInfoBean;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.DpPxUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.FullyGridLayoutManager;
import com.ixleza.seamanpower.widget.SpaceItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通vip
 */
public class VipActivity extends BaseActivity {


    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.vip_recycleview)
    LRecyclerView vipRecycleview;
    @Bind(R.id.vip_userhead)
    ImageView vipUserhead;
    @Bind(R.id.vip_username)
    TextView vipUsername;
    @Bind(R.id.vip_vip)
    ImageView vipVip;
    @Bind(R.id.vip_time)
    TextView vipTime;
    @Bind(R.id.vip_vipset)
    LRecyclerView mSetVip;
    private List<Integer> imgs;
    private List<String> mText;
    private VipPrivilegeAdapter mVipPrivilegeAdapter;
    private LRecyclerViewAdapter mVipPrivile;
    private VipSetAdapter mVipSetAdapter;
    private LRecyclerViewAdapter mVipSet;
    private String token;
    private long uid;

    @Override
    public int getLayoutID() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        subtitileTitle.setText("开通VIP");
        //加载数据
        showProgressDialog();
        // The casts expect the preferences helper to return the same types as the defaults, a
        // String and a long. The uid is 0 when none is stored.
        token = (String) PreferencesUtils.get(VipActivity.this, "token", "");
        uid = (long) PreferencesUtils.get(VipActivity.this, "uid", (long) 0);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid + "");
        // Tag 7 routes the reply to the page-data branch of success. The plans list gets its
        // adapter only when that reply arrives, so it stays empty until then.
        HttpConnectUtils.getHttp("https://portal.crewjobs.example/vip", params, this, this, 7);

    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            // No request in this class uses tag 6. Its reply is parsed into a VipOrderBean and
            // handed to PayActivity as the payInfo extra.
            case 6:
                VipOrderBean vipOrderBean = GsonUtils.fromJson(response, VipOrderBean.class);
                Intent intent = new Intent(VipActivity.this, PayActivity.class);
                intent.putExtra("payInfo", vipOrderBean);
                startActivity(intent);
                break;
            case 7://加载页面数据返回
                VipInfoBean vipInfoBean = GsonUtils.fromJson(response, VipInfoBean.class);
                GlideUtils.glideLoadRoundImage(VipActivity.this, vipInfoBean.getUserHead(), vipUserhead, R.mipmap.avatar_load);
                vipUsername.setText(vipInfoBean.getUserName());
                // A vip value of 0 hides the status image with INVISIBLE, so it keeps its layout
                // space, and shows the not-a-member text. Any other value shows the image and the
                // expiry time.
                if (vipInfoBean.getVip() == 0) {
                    vipTime.setText("你还不是航海通vip会员");
                    vipVip.setVisibility(View.INVISIBLE);
                } else {
                    vipVip.setVisibility(View.VISIBLE);
                    vipTime.setText("vip过期时间:" + vipInfoBean.getVipExpiresTime());
                }
                // Each tag 7 reply builds a new adapter pair for the plans, replacing any earlier
                // one.
                mVipSetAdapter = new VipSetAdapter(VipActivity.this, vipInfoBean.getVips());
                mVipSet = new LRecyclerViewAdapter(mVipSetAdapter);
                mSetVip.setAdapter(mVipSet);
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        ToastUtils.showShort(VipActivity.this, errorTip);
    }

    @Override
    public void initData() {
        imgs = new ArrayList<>();
        // Seven images, and below them seven labels, are handed to VipPrivilegeAdapter in matching
        // order. Keep both lists the same length when adding a privilege.
        int img[] = {R.mipmap.vip_img1, R.mipmap.vip_img2, R.mipmap.vip_img3, R.mipmap.vip_img4, R.mipmap.vip_img5, R.mipmap.vip_img6, R.mipmap.vip_img7};
        for (int i = 0; i < img.length; i++) {
            imgs.add(img[i]);
        }
        mText = new ArrayList<>();
        mText.add("免费上船");
        mText.add("免费换证");
        mText.add("零差价培训");
        mText.add("优惠住宿");
        mText.add("专车接送");
        mText.add("享受兑换");
        mText.add("包裹寄存");

        mVipPrivilegeAdapter = new VipPrivilegeAdapter(VipActivity.this, imgs, mText);
        mVipPrivile = new LRecyclerViewAdapter(mVipPrivilegeAdapter);

        vipRecycleview.setLayoutManager(new FullyGridLayoutManager(this, 4));
        vipRecycleview.setPullRefreshEnabled(false);
        vipRecycleview.setLoadMoreEnabled(false);
        // The 20 dp spacing is converted to pixels for this screen. The column count of 4 matches
        // the grid layout manager above.
        vipRecycleview.addItemDecoration(new SpaceItemDecoration(DpPxUtils.dip2px(this, 20), 4));
        vipRecycleview.setAdapter(mVipPrivile);

        // The plans list gets its layout manager and flags here, but its adapter is set only in
        // success.
        mSetVip.setLayoutManager(new LinearLayoutManager(this));
        mSetVip.setPullRefreshEnabled(false);
        mSetVip.setLoadMoreEnabled(false);
        // The listener goes on the wrapping LRecyclerViewAdapter, not the inner one. The tapped
        // tile's position is passed to VipPrivilegeActivity as the int extra position.
        mVipPrivile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(VipActivity.this, VipPrivilegeActivity.class);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.subtitle_back)
    public void onClick(View view) {
        // The back view is the only id bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }

}
