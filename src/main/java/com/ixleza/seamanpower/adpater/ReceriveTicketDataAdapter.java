/*
 * Lists ticket entries in a RecyclerView, one row per UserTickets bean in the base class's
 * mDataList. Each bound row shows the price, name and description. It also shows an overlay
 * marking the ticket as used or expired when the ticket's used code calls for it.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.TicketBuyGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class ReceriveTicketDataAdapter extends ListBaseAdapter<TicketBuyGsonBean.UserTickets> {
    private LayoutInflater mLayoutInflater;

    public ReceriveTicketDataAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_receiveticket, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TicketBuyGsonBean.UserTickets userTickets = mDataList.get(position);
        // Codes 2 and 3 show the overlay image and the state text, with the used or the expired
        // label respectively. Every other code hides both, which also resets a row recycled from a
        // code 2 or code 3 ticket.
        switch (userTickets.getUtUsed()) {
            case 2:
                viewHolder.ivUsebg.setVisibility(View.VISIBLE);
                viewHolder.tvUseSate.setVisibility(View.VISIBLE);
                viewHolder.tvUseSate.setText("已使用");
                break;
            case 3:
                viewHolder.tvUseSate.setVisibility(View.VISIBLE);
                viewHolder.ivUsebg.setVisibility(View.VISIBLE);
                viewHolder.tvUseSate.setText("已过期");
                break;
            default:
                viewHolder.ivUsebg.setVisibility(View.GONE);
                viewHolder.tvUseSate.setVisibility(View.GONE);
                break;
        }


        // The price text is the currency sign followed by the ticket price. The size span covers
        // index 0 only, so just the sign is drawn at 40 pixels and the price keeps the view's own
        // text size.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("¥");
        spannableString.append(userTickets.getTicketPrice());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(40);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.tvMoney.setText(spannableString);
        viewHolder.tvDetails.setText(userTickets.getTicketDesc());
        viewHolder.tvType.setText(userTickets.getTicketName());
    }


    /**
     * The holder fields are package-private, so the binder class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_date)
        TextView tvDetails;
        @Bind(R.id.iv_usebg)
        ImageView ivUsebg;
        @Bind(R.id.tv_useSate)
        TextView tvUseSate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
