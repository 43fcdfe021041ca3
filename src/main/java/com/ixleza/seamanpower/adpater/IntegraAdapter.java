/*
 * Shows IntergraBean.Data items in a RecyclerView. The constructor keeps the context and hands the
 * given list to the base adapter, and onCreateViewHolder inflates item_integral. onBindViewHolder
 * writes an item's pIntegral value and title into text views and loads its image through
 * GlideUtils. The holder's view fields are filled by ButterKnife.bind through the matching
 * ViewBinder class.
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
import com.ixleza.seamanpower.bean.IntergraBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class IntegraAdapter extends ListBaseAdapter<IntergraBean.Data> {
    private LayoutInflater mLayoutInflater;

    public IntegraAdapter(Context context, List<IntergraBean.Data> mlist){
        mLayoutInflater=LayoutInflater.from(context);
        // mContext must be set here, because every onBindViewHolder call passes it to GlideUtils
        // for the image load.
        mContext=context;
        setDataList(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mLayoutInflater.inflate(R.layout.item_integral,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;

        // Appending "" makes the value a String, so setText shows it as text; if getpIntegral
        // returns an int, passing it directly would be read as a string resource id.
        viewHolder.itemIntegralIg.setText(mDataList.get(position).getpIntegral()+"");
        GlideUtils.glideImage(mContext,  mDataList.get(position).getpImage(),viewHolder.itemIntegralImg, 0);
        viewHolder.itemIntegralName.setText( mDataList.get(position).getpTitle());

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_integral_img)
        ImageView itemIntegralImg;
        @Bind(R.id.item_integral_name)
        TextView itemIntegralName;
        @Bind(R.id.item_integral_ig)
        TextView itemIntegralIg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
