/*
 * Shows a RecyclerView list of tickets from a list of TicketBuyGsonBean.UserTickets. Each row's
 * background, text colour and used mark depend on whether the ticket is used. Its texts show the
 * description with the points needed, the name and the price. An optional OnRecycleViewItemClick
 * listener receives row clicks with the position and the clicked view.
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
import com.ixleza.seamanpower.bean.TicketBuyGsonBean;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;

import java.util.List;

public class TicketBuyAdapter extends RecyclerView.Adapter<TicketBuyAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TicketBuyGsonBean.UserTickets> mDatas;

    /**
     * Must be set before rows are bound, because onBindViewHolder attaches a click handler only
     * when a listener is present at bind time.
     */
    public void setOnItemClickLitener(OnRecycleViewItemClick mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnRecycleViewItemClick mOnItemClickLitener;

    /**
     * The list is kept as given and not copied, so later changes to it show once the adapter is
     * notified.
     */
    public TicketBuyAdapter(Context context, List<TicketBuyGsonBean.UserTickets> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ticketbuy, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A utUsed of 1 marks a used ticket with grey text, the used background and the used mark.
        // Any other value shows red text, the unused background and removes the mark.
        if (mDatas.get(position).getUtUsed() == 1) {
            holder.ivBg.setImageResource(R.mipmap.ticketbuy_use);
            holder.tvDetails.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            holder.ivUse.setVisibility(View.VISIBLE);
        } else {
            holder.ivBg.setImageResource(R.mipmap.ticketbuy_nouse);
            holder.tvDetails.setTextColor(mContext.getResources().getColor(R.color.common_red));
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.common_red));
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.common_red));
            holder.ivUse.setVisibility(View.GONE);
        }
        // Appends the required exchange points to the description, e.g. description D with 100
        // points gives D   所需兑换额度:100积分.
        holder.tvDetails.setText(mDatas.get(position).getTicketDesc() + "   所需兑换额度:"+mDatas.get(position).getTicketIntegral()+"积分");
        holder.tvType.setText(mDatas.get(position).getTicketName());
        holder.tvMoney.setText(mDatas.get(position).getTicketPrice());

        // The handler captures this bind's position, and a later rebind replaces it while a
        // listener is set.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.OnItemClick(position, view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so the list must not be null.
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_bg)
        ImageView ivBg;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_details)
        TextView tvDetails;
        @Bind(R.id.iv_use)
        ImageView ivUse;

        /**
         * ButterKnife.bind fills the five fields through TicketBuyAdapter$ViewHolder$$ViewBinder,
         * so each id must exist in item_ticketbuy.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
