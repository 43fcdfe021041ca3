/*
 * Lists VIP privileges as an icon and a caption per row. The icons are given as Integer values
 * loaded by Glide, and the captions come from a separate list matched by position.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.ListBaseAdapter;

import java.util.List;

public class VipPrivilegeAdapter extends ListBaseAdapter<Integer> {
    private LayoutInflater mLayoutInflater;
    private List<String> mtext;
    /**
     * texts is read at the same position as list, so it needs at least as many entries as there
     * are rows, or binding throws.
     */
    public VipPrivilegeAdapter(Context context,List<Integer>list,List<String>texts) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        mtext=texts;
        setDataList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vipprivilege, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     MyHolder myHolder= (MyHolder) holder;
        myHolder.text.setText(mtext.get(position));
         // Glide loads the Integer as an Android resource id into the row's ImageView.
         Glide.with(mContext).load(mDataList.get(position)).into(myHolder.item);
    }

    class MyHolder extends RecycleBaseHolder {
        ImageView item;
        TextView text;
        public MyHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder here rather than on each bind.
            item= (ImageView) itemView.findViewById(R.id.vipprivilge_img);
            text= (TextView) itemView.findViewById(R.id.vipprivilge_text);
        }
    }
}
