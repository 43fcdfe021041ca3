/*
 * Lists CqzjInfoBean.TicketForService entries, one per row, showing each ticket's image, name and
 * price. The constructor stores the inflater, context and list. onCreateViewHolder inflates
 * item_xzfw and finds the three views once, and onBindViewHolder casts the holder and fills them
 * from the entry at the position.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CqzjInfoBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class CqzjxzfwAdapter extends ListBaseAdapter<CqzjInfoBean.TicketForService> {
    private LayoutInflater mLayoutInflater;

    public CqzjxzfwAdapter(Context mContext, List<CqzjInfoBean.TicketForService> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        setDataList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_xzfw, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The image goes through GlideUtils with 0 as its last argument, the same call shape
        // CertificateAdapter uses.
        GlideUtils.glideImage(mContext,mDataList.get(position).getTicketImage(),((MyHolder) holder).img,0);
        ((MyHolder) holder).t1.setText(mDataList.get(position).getTicketName());
        ((MyHolder) holder).t2.setText(mDataList.get(position).getTicketPrice());
    }


    class MyHolder extends RecycleBaseHolder {
        /**
         * These fields are private to the inner class, yet onBindViewHolder can read them, since
         * Java lets an enclosing class reach its inner classes' private members.
         */
        private ImageView img;
        private TextView t1, t2;

        public MyHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_xzfw_img1);
            t1 = (TextView) itemView.findViewById(R.id.item_xzfw_t1);
            t2 = (TextView) itemView.findViewById(R.id.item_xzfw_t2);
        }
    }
}
