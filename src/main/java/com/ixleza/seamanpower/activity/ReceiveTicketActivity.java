/*
 * Lists the signed-in user's tickets. initView sets the status bar colour and title, then calls
 * requestData, which reads uid and token from PreferencesUtils and issues a request tagged 0.
 * success parses the reply into TicketBuyGsonBean and takes its user-ticket list. On the first
 * reply it builds the data adapter, wraps it in an LRecyclerViewAdapter and attaches it with a
 * vertical LinearLayoutManager; later replies only notify the existing adapter. After each reply,
 * the wrapper's item listener shows a toast with the tapped position.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ReceriveTicketDataAdapter;
import com.ixleza.seamanpower.bean.TicketBuyGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceiveTicketActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lrv)
    RecyclerView mLrv;
    @Bind(R.id.btn_get)
    Button mBtnGet;

    private ReceriveTicketDataAdapter mAdapter;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private long mUid;
    private String mToken;
    /**
     * Reassigned from the parsed bean on every tag-0 response.
     */
    private ArrayList<TicketBuyGsonBean.UserTickets> mLists;

    @Override
    public int getLayoutID() {
        return R.layout.activity_receiveticket;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的抵扣券");
        requestData();
    }

    private void requestData() {
        // A missing uid falls back to -1L and a missing token to "". The cast to long needs the
        // stored value to be a Long; with the fallback, the request sends uid "-1".
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        HttpConnectUtils.getHttp("https://portal.example/ticket/user/system", parms, this, this, 0);
    }

    @Override
    public void success(String response, int tag) {
        // Only tag 0, the tag used by requestData, is handled here.
        if (tag == 0) {
            TicketBuyGsonBean ticketBuyGsonBean = GsonUtils.fromJson(response, TicketBuyGsonBean.class);
            mLists = ticketBuyGsonBean.getUserTickets();
            // mAdapter is null only before the first response, so the adapter, wrapper and layout
            // manager are created once.
            if (mAdapter == null) {
                mAdapter = new ReceriveTicketDataAdapter(this);
                mAdapter.setDataList(mLists);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
                mLrv.setLayoutManager(new LinearLayoutManager(this));
                mLrv.setAdapter(lRecyclerViewAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            // The listener is set on the wrapper, and its position is passed straight into the
            // toast text, such as "点击了0" for the first row.
            lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Toast.makeText(ReceiveTicketActivity.this, "点击了" + position, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * Both ids reach this method through their listeners; pressing back finishes the activity.
     */
    @OnClick({R.id.subtitle_back, R.id.btn_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
