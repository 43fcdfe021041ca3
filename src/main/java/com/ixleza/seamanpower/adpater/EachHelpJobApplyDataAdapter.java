/*
 * Lists application records, one EachHelpJobApplyGsonBean.PageData.DatasBean per row. Each row
 * shows the creation hour, a summary of certificate level, ship route and ship type, the
 * application date and a boarding status badge. The constructor takes no list, so rows appear only
 * once data is set through ListBaseAdapter. The row views are bound by ButterKnife in the holder.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.EachHelpJobApplyGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class EachHelpJobApplyDataAdapter extends ListBaseAdapter<EachHelpJobApplyGsonBean.PageData.DatasBean> {

    private LayoutInflater mLayoutInflater;


    public EachHelpJobApplyDataAdapter(Context mContext) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_eachhelpapplyrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.messageTime.setText(mDataList.get(position).getDaCreateTimeHour());
        // The three fields are joined with the Chinese enumeration comma: level A, route B and
        // type C give "A、B、C". A null field appears as the text null.
        viewHolder.tvContent.setText(mDataList.get(position).getCvCertificateLevel() +"、"+ mDataList.get(position).getCvShipRount() +"、"+ mDataList.get(position).getCvShipType());
        // Prefixed with the label for application date.
        viewHolder.tvApplyDate.setText("申请日期：" + mDataList.get(position).getDaCreateTime());
        String status = mDataList.get(position).getDisembarkStatusStr();
        // Only the exact status string for not yet boarded gives the blue badge. Any other value,
        // null included since equals is called on the literal, is shown as boarded in red,
        // whatever text it held.
        if("未上船".equals(status)){
            viewHolder.tvType.setText("未上船");
            viewHolder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_com_blue));
            viewHolder.tvType.setBackgroundResource(R.drawable.shape_blue_border1);
        }else{
            viewHolder.tvType.setText("已上船");
            viewHolder.tvType.setTextColor(mContext.getResources().getColor(R.color.common_red));
            viewHolder.tvType.setBackgroundResource(R.drawable.shape_red_border);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message_time)
        TextView messageTime;
        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.message_type)
        TextView messageType;
        @Bind(R.id.message_icon)
        ImageView messageIcon;
        @Bind(R.id.tv_apply_date)
        TextView tvApplyDate;
        @Bind(R.id.tv_type)
        TextView tvType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
