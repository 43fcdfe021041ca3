/*
 * Lists VIP plans with a name, a price and a pay button per row. Tapping the pay button shows a
 * progress dialog and posts an order request with the stored token, the user id and the plan's id.
 * The response is delivered to the hosting activity.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.VipInfoBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.interfaces.HttpConnectResult;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipSetAdapter extends ListBaseAdapter<VipInfoBean.Vips> {

    private LayoutInflater mLayoutInflater;

    /**
     * context must be a BaseActivity that also implements HttpConnectResult, because the pay
     * handler casts it to both and would throw ClassCastException otherwise.
     */
    public VipSetAdapter(Context context, List<VipInfoBean.Vips> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        setDataList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.text1.setText(mDataList.get(position).getVipName());
        // Prefixes the price with a yuan sign, e.g. 30 shows as ￥30.
        myHolder.text2.setText("￥" + mDataList.get(position).getVipPrice());
        myHolder.text3.setText(mDataList.get(position).getText());
        myHolder.text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).showProgressDialog();
                Map<String, String> map = new HashMap<String, String>();
                map.put("token", (String) PreferencesUtils.get(mContext, "token", ""));
                // uid is read as a long and turned into text, e.g. the default 0L gives "0".
                map.put("uid", PreferencesUtils.get(mContext, "uid"  , 0L )+"");
                map.put("vipId", mDataList.get(position).getId()+"");
                // The context is passed again as the HttpConnectResult that gets the reply,
                // together with the fixed value 6.
                HttpConnectUtils.postHttp("https://portal.example/vip/addVipOrder", map, mContext, (HttpConnectResult) mContext, 6);
            }
        });
    }

    class MyHolder extends RecycleBaseHolder {
        TextView text1;
        TextView text2;
        TextView text3;

        public MyHolder(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.itemvip_t1);
            text2 = (TextView) itemView.findViewById(R.id.itemvip_t2);
            text3 = (TextView) itemView.findViewById(R.id.itemvip_pay);
        }
    }
}
