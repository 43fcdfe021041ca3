/*
 * Shows the user's certificates as left-swipe rows with a name, a number, an issue-to-expiry range
 * and an image loaded through GlideUtils. The certificates are stored with setDataList and read
 * back as ListBaseAdapter's mDataList. onBindViewHolder reads the Certificate at each position and
 * wires the delete button to the callback from setmOnDeleteListener, the only interaction this
 * adapter exposes.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ApplyjobcertificatelistBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.widget.SwipeMenuView;

import java.util.List;

/**
 * 证书适配器
 */

public class ApplyjobcertificatelistDataAdapter extends ListBaseAdapter<ApplyjobcertificatelistBean.Certificate> {
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Receives the bound position and the tapped delete button; when it is null, no listener is
     * attached.
     */
    private OnRecycleViewItemClick mOnDeleteListener;


    public void setmOnDeleteListener(OnRecycleViewItemClick mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    public ApplyjobcertificatelistDataAdapter(Context context, List<ApplyjobcertificatelistBean.Certificate> mlist) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        setDataList(mlist);
    }

    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwipeViewHolder(mInfalter.inflate(R.layout.item_certificatelist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SwipeViewHolder viewHolder = (SwipeViewHolder) holder;
        ((SwipeMenuView) viewHolder.itemView).setIos(false).setLeftSwipe(true);
        viewHolder.tvZsname.setText(mDataList.get(position).getCctName());
        // Appending an empty string hands setText text; if getCcNumber returned an int, setText
        // would otherwise treat it as a resource id.
        viewHolder.tvZsnum.setText(mDataList.get(position).getCcNumber()+"");
        // Issue and expiry are shown as year.month~year.month without zero padding; for example,
        // issue year Y with month 6 and expiry year Z with month 12 give Y.6~Z.12.
        viewHolder.tvZsdate.setText(mDataList.get(position).getCcIssueYear()+"."
                +mDataList.get(position).getCcIssueMonth()+"~"+mDataList.get(position).getCcExpireYear()+"."
                +mDataList.get(position).getCcExpireMonth());
        GlideUtils.glideImage(mContext,mDataList.get(position).getCcImage(),viewHolder.ivZs,R.mipmap.adv_home1);
        if(mOnDeleteListener!=null){
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnDeleteListener.OnItemClick(position,view);
                }
            });
        }
    }

    /**
     * Inner, non-static holder that keeps a reference to its adapter; ButterKnife fills its six
     * fields in the constructor.
     */
    public class SwipeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_zs)    ImageView ivZs;
        @Bind(R.id.tv_zsname)    TextView tvZsname;
        @Bind(R.id.tv_zsnum)    TextView tvZsnum;
        @Bind(R.id.tv_zsdate)    TextView tvZsdate;
        @Bind(R.id.swipe_content)    RelativeLayout swipeContent;
        @Bind(R.id.btn_delete)    Button btnDelete;

         SwipeViewHolder(View itemView) {
            super(itemView);
             ButterKnife.bind(this,itemView);
        }

    }

}
