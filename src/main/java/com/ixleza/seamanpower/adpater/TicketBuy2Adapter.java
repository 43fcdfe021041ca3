/*
 * Binds a list of TiketBuyBean2.Tiket items into ticket rows: each row shows the ticket's
 * description, name and price over a fixed background, with the stamp image hidden.
 * onCreateViewHolder inflates item_ticketbuy and caches its five views in the holder, so
 * onBindViewHolder only sets values. The click listener, when set, receives the position the row
 * had at bind time.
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
import com.ixleza.seamanpower.bean.TiketBuyBean2;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;

import java.util.List;

/**
 * Tickets for sale, in the rows of TicketBuyAdapter. A row click is forwarded, together with its
 * position, to OnRecycleViewItemClick.
 */
public class TicketBuy2Adapter extends RecyclerView.Adapter<TicketBuy2Adapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference. Its size() drives getItemCount, so a null list fails
     * as soon as RecyclerView asks for the count.
     */
    private List<TiketBuyBean2.Tiket> mDatas;

    public void setOnItemClickLitener(OnRecycleViewItemClick mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnRecycleViewItemClick mOnItemClickLitener;

    public TicketBuy2Adapter(Context context, List<TiketBuyBean2.Tiket> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ticketbuy, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        viewHolder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
        viewHolder.tvType = (TextView) view.findViewById(R.id.tv_type);
        viewHolder.tvDetails = (TextView) view.findViewById(R.id.tv_details);
        viewHolder.ivUse = (ImageView) view.findViewById(R.id.iv_use);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A ticket for sale is never used.
        holder.ivBg.setImageResource(R.mipmap.ticketbuy_nouse);
        holder.ivUse.setVisibility(View.GONE);
        holder.tvDetails.setText(mDatas.get(position).getTicketDesc());
        holder.tvType.setText(mDatas.get(position).getTicketName());
        holder.tvMoney.setText(mDatas.get(position).getTicketPrice());

        // The listener is checked at bind time, so set it before rows are bound. The position
        // passed on is the one this row had when it was bound.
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
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cached row views, looked up once in onCreateViewHolder. ivBg and ivUse are the
         * background and stamp images; tvMoney, tvType and tvDetails get the price, name and
         * description.
         */
        ImageView ivBg;
        TextView tvMoney;
        TextView tvType;
        TextView tvDetails;
        ImageView ivUse;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
