/*
 * Shows a two-column grid of services fetched from the server and, when one is tapped, submits it
 * together with the form data received from CqzjWriteInfoActivity. initView reads the extras, sets
 * up the list, then requests the service list. Both requests use this activity as callback and are
 * told apart by tag: 44 fills the list, 45 opens OderOkActivity with the parsed order. request
 * reads tid, so the item click handler must set it first.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.CqzjxzfwAdapter;
import com.ixleza.seamanpower.bean.CqzjInfoBean;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.DpPxUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.widget.FullyGridLayoutManager;
import com.ixleza.seamanpower.widget.SpaceItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CqzjxzfwActivity extends BaseActivity {
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.cqzj_xzfwre)
    LRecyclerView cqzjXzfwre;
    /**
     * Replaced wholesale by each list response; item clicks index into it, so it must hold the
     * same list the adapter shows.
     */
    private List<CqzjInfoBean.TicketForService> mList;
    private CqzjxzfwAdapter cqzjAdapter;
    private LRecyclerViewAdapter mAdapter;
    private long baLocaleID;
    private String baRealName;
    private String baMobile;
    private String baServiceDate;
    private String address;
    /**
     * Id of the tapped service as text; set only in the item click handler.
     */
    private String tid;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cqzj_xzfw;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_bg),0);

        subtitileTitle.setText("选择服务");
        baLocaleID = getIntent().getLongExtra("baLocaleID", 0);
        baRealName = getIntent().getStringExtra("baRealName");
        baMobile = getIntent().getStringExtra("baMobile");
        baServiceDate = getIntent().getStringExtra("baServiceDate");
        address = getIntent().getStringExtra("address");
        mList = new ArrayList<>();
        cqzjXzfwre.setLayoutManager(new FullyGridLayoutManager(this, 2));
        cqzjAdapter = new CqzjxzfwAdapter(this, mList);
        mAdapter = new LRecyclerViewAdapter(cqzjAdapter);
        cqzjXzfwre.setNestedScrollingEnabled(false);
        cqzjXzfwre.setAdapter(mAdapter);
        cqzjXzfwre.setRefreshing(false);
        cqzjXzfwre.setPullRefreshEnabled(false);
        // Removing the footer and disabling pull refresh leave the list as a plain static grid.
        mAdapter.removeFooterView();
        // Spacing of 11 dp, converted to pixels, for a grid of 2 columns to match the layout
        // manager.
        cqzjXzfwre.addItemDecoration(new SpaceItemDecoration(DpPxUtils.dip2px(this, 11), 2));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showProgressDialog();
                // position indexes mList directly; tapping the second tile, position 1, makes tid
                // that item's id as text, such as "7".
                tid = mList.get(position).getId() + "";
                request();
            }
        });
        getForService();
    }

    @Override
    public void success(String response, int tag) {
        // The progress dialog is dismissed before branching, so it closes for either tag.
        dismissProgressDialog();
        switch (tag) {
            case 44://选择服务列表
                CqzjInfoBean bean = GsonUtils.fromJson(response, CqzjInfoBean.class);
                // Assigning the parsed list back to mList keeps item-click lookups aligned with
                // what setDataList displays.
                mList = bean.getTicketForService();
                cqzjAdapter.setDataList(mList);
                break;
            case 45://保存信息
                VipOrderBean vipOrderBean = GsonUtils.fromJson(response, VipOrderBean.class);
                Intent intent = new Intent(CqzjxzfwActivity.this, OderOkActivity.class);
                intent.putExtra("payInfo",vipOrderBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // Only the dialog is closed; errorTip is not shown, and the list stays empty if the first
        // request fails.
        dismissProgressDialog();
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }

    /**
     * 保存信息
     */
    private void request() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        // The long id is sent as decimal text; when the extra was missing this is "0".
        params.put("baLocaleID", baLocaleID + "");
        params.put("baMobile", baMobile);
        params.put("baRealName", baRealName);
        params.put("baServiceDate", baServiceDate);
        params.put("tid", tid);
        // Token and uid come from stored preferences and are sent with both requests.
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.postHttp("https://api.example/locale/service/apply", params, this, this, 45);
    }

    /**
     * 获取选择服务列表
     */
    private void getForService() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("https://api.example/ticket/forService", params, this, this, 44);
    }
}
