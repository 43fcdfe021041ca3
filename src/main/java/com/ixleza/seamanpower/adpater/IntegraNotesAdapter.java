/*
 * Lists IntegralNotesBean.Data records in a RecyclerView. The constructor keeps the context and
 * hands the given list to the base adapter, and onCreateViewHolder inflates item_integralnotes.
 * onBindViewHolder shows each record's image, title and date. The image is loaded through
 * GlideUtils with the stored context, and the date passes through TimerCalculateUtils.stampToDate
 * before it is shown.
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
import com.ixleza.seamanpower.bean.IntegralNotesBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.TimerCalculateUtils;

import java.util.List;

public class IntegraNotesAdapter extends ListBaseAdapter<IntegralNotesBean.Data> {
    private LayoutInflater mLayoutInflater;

    public IntegraNotesAdapter(Context context, List<IntegralNotesBean.Data> mlist) {
        mLayoutInflater=LayoutInflater.from(context);
        // Must be set before any binding, because each onBindViewHolder call hands mContext to
        // GlideUtils.
        mContext=context;
        setDataList(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mLayoutInflater.inflate(R.layout.item_integralnotes,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        GlideUtils.glideImage(mContext,  mDataList.get(position).getpImage(),viewHolder.itemIntegralnotesImg, 0);
        viewHolder.itemIntegralnotesName.setText( mDataList.get(position).getpTitle());
        // The raw value from getDate is not shown as is; stampToDate produces the string the row
        // displays.
        viewHolder.itemIntegralnotesDate.setText( TimerCalculateUtils.stampToDate(mDataList.get(position).getDate()));
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_integralnotes_img)
        ImageView itemIntegralnotesImg;
        @Bind(R.id.item_integralnotes_name)
        TextView itemIntegralnotesName;
        @Bind(R.id.item_integralnotes_date)
        TextView itemIntegralnotesDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
