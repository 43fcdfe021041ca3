/*
 * Lists received résumés in a RecyclerView, one row per bean in the base class's mDataList.
 * onCreateViewHolder inflates the row layout into a ViewHolder. onBindViewHolder fills the avatar,
 * a line with the rank and experience, a fixed shown label with the creation time, and the view
 * count. It also picks one of two boarding badges from the bean's status string.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ReceiveResumeGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

public class ReceiveResumeDataAdapter extends ListBaseAdapter<ReceiveResumeGsonBean.PageDataBean.DatasBean> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public ReceiveResumeDataAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_receiveresume, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReceiveResumeGsonBean.PageDataBean.DatasBean datasBean = mDataList.get(position);
        GlideUtils.glideLoadRoundImage(mContext, datasBean.getUserHead(), viewHolder.ivAvater, R.mipmap.avatar_load);
        // Rank and experience follow a fixed prefix, each separated by a single space.
        viewHolder.tvUsername.setText("求职 " + datasBean.getCvRank() + " " + datasBean.getExperience());
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("显示中  ");
        spannableString.append("发布于" + datasBean.getDaCreateTime());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2C62C9"));
        // The span covers indices 0 to 2, which is exactly the three-character label before its
        // two trailing spaces. The label alone makes the text at least five characters long, so
        // the fixed end index always fits.
        spannableString.setSpan(colorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.tvShowState.setText(spannableString);
        viewHolder.tvViewcount.setText("浏览" + datasBean.getView() + "次");
        // Only the exact status text compared here gives the blue not-boarded badge; any other
        // value, including null, gives the red boarded badge. Both branches set the text, the
        // color and the background, so a recycled row never keeps the previous row's badge.
        String state = datasBean.getDaOnBoardStatusStr();
        if ("对方未上船".equals(state)) {
            viewHolder.tvState.setText("对方未上船");
            viewHolder.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_com_blue));
            viewHolder.tvState.setBackgroundResource(R.drawable.shape_blue_border1);
        } else {
            viewHolder.tvState.setText("对方已上船");
            viewHolder.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            viewHolder.tvState.setBackgroundResource(R.drawable.shape_red_border);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avater)
        ImageView ivAvater;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_showstate)
        TextView tvShowState;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_viewcount)
        TextView tvViewcount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
