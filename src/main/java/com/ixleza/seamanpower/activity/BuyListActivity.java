/*
 * Confirms a food order from the chosen foods passed in the starting Intent. It lists the foods,
 * shows their total price and, on submit, posts the order. initView sets the title and initData
 * reads the list, so the list is present before the total is computed. The response to the post,
 * tagged 61, carries an id that is passed on to ServiceInfoWriteActivity.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.BuyListAdapter;
import com.ixleza.seamanpower.bean.AmidBean;
import com.ixleza.seamanpower.bean.BuyListBean;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点餐确认订单
 */

public class BuyListActivity extends BaseActivity {
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.buylist_listview)
    ListView buylistListview;
    @Bind(R.id.buylist_rmb)
    TextView buylistRmb;
    @Bind(R.id.cookbook_money)
    TextView cookbookMoney;
    @Bind(R.id.cookbook_submit)
    TextView cookbookSubmit;

    private BuyListAdapter mAdapter;
    /**
     * Foods with their chosen quantities, read from the "mbuyed" extra; each entry is shown,
     * summed in cacleRmb and sent on submit.
     */
    private List<CookBookRightBean.Food> mList;
    private float rmb;


    @Override
    public int getLayoutID() {
        return R.layout.activity_buylist;
    }

    @Override
    public void initView() {
        //设置状态栏
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_com_blue), 0);
        subtitileTitle.setText("确认订单");

    }

    @Override
    public void initData() {
        // The cast is unchecked, so the caller must put a List of CookBookRightBean.Food under
        // "mbuyed".
        mList = (List<CookBookRightBean.Food>) getIntent().getSerializableExtra("mbuyed");

        mAdapter = new BuyListAdapter(mList, this);
        buylistListview.setAdapter(mAdapter);
        cacleRmb();
    }

    /**
     * Sums price times quantity over all foods, and a total at or below zero is shown as 0. For
     * example, 12.5 × 2 plus 8 × 1 gives 33.0, shown as "需支付￥33.0" and "共计￥33.0".
     */
    private void cacleRmb() {
        rmb = 0;
        for (CookBookRightBean.Food food : mList) {
            rmb += (food.getPrice() * food.getNum());
        }
        if (rmb <= 0) {
            rmb = 0;
        }
        cookbookMoney.setText("需支付￥" + rmb);
        buylistRmb.setText("共计￥" + rmb);
    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            //点餐请求
            case 61:
                dismissProgressDialog();
                AmidBean amidBean = GsonUtils.fromJson(response, AmidBean.class);
                Intent intent = new Intent(this, ServiceInfoWriteActivity.class);
                // The next screen receives the order id from the response together with the fixed
                // value 3 under "data".
                intent.putExtra("data", 3);
                intent.putExtra("amid", amidBean.getAmid());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // Only hides the progress dialog, so the user stays on this screen and may submit again.
        dismissProgressDialog();
    }

    @OnClick({R.id.subtitle_back, R.id.cookbook_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            //确认订单
            case R.id.cookbook_submit:
                showProgressDialog();
                //点餐确认订单请求

                List<BuyListBean> buys = new ArrayList<>();
                for (CookBookRightBean.Food food : mList) {
                    // Only the quantity and apdfId of each food go into the order, which is
                    // serialized to JSON as the orderJson parameter.
                    BuyListBean buy = new BuyListBean();
                    buy.setNum(food.getNum());

                    buy.setApdfId(food.getApdfId());
                    buys.add(buy);
                }
                String json = GsonUtils.toJson(buys);

                Map<String, String> map = new HashMap<>();
                map.put("orderJson", json);
                map.put("token", CommonPreUtils.getToken(this));
                map.put("uid", CommonPreUtils.getUid(this));

                HttpConnectUtils.postHttp("https://portal.app.example/locale/addDeliveryOrder", map, this, this, 61);
                break;

        }

    }
}
