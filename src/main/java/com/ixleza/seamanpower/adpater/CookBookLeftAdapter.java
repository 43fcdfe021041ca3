/*
 * Fills the left-hand cookbook category list, one CookBookRightBean.Foods per row, with an icon, a
 * category name and a background set by the entry's isChangeColor flag. The constructor stores the
 * inflater, context and list. onBindViewHolder reads the entry at the position afresh for each
 * field, so a row shows whatever the list holds at bind time.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class CookBookLeftAdapter extends ListBaseAdapter<CookBookRightBean.Foods> {

    private LayoutInflater mLayoutInflater;
    public CookBookLeftAdapter(Context context, List<CookBookRightBean.Foods> datas) {
        mLayoutInflater=LayoutInflater.from(context);
        mContext=context;
        setDataList(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=mLayoutInflater.inflate(R.layout.item_cookbook_left,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder=(MyViewHolder)holder;
        // The icon goes through GlideUtils with 0 and true as its extra arguments, where the other
        // adapters pass only the one number.
        GlideUtils.glideImage(mContext,mDataList.get(position).getIcon(),myViewHolder.icon,0,true);
        myViewHolder.name.setText(mDataList.get(position).getCategoryName());
        // A flagged entry gets a white background. Every other row is set back to transparent,
        // which clears any white a recycled holder still carries from an earlier entry.
        if(mDataList.get(position).isChangeColor()){
            myViewHolder.mLayout.setBackgroundColor(Color.WHITE);
        }else{
            myViewHolder.mLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView name;
        View mLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // mLayout is kept as a plain View because only its background color is ever set.
            mLayout=itemView.findViewById(R.id.mlayout);
            icon= (ImageView) itemView.findViewById(R.id.item_cookbook_left_icon);
            name= (TextView) itemView.findViewById(R.id.item_cookbook_left_name);

        }
    }
}
