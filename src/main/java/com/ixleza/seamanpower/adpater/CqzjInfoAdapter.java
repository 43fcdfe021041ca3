/*
 * Shows one icon per Integer code in the list, loading each icon's drawable with Glide. The
 * constructor stores the inflater, context and codes. onBindViewHolder turns the code at the
 * position into a mipmap id with getImageId and loads it into the holder's single ImageView.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.ListBaseAdapter;

import java.util.List;

public class CqzjInfoAdapter extends ListBaseAdapter<Integer> {
    private LayoutInflater mLayoutInflater;

    public CqzjInfoAdapter(Context mContext, List<Integer> mList) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        setDataList(mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_cqzjinfo, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // The Integer from the list is unboxed for getImageId, so a null entry throws before Glide
        // is reached.
        Glide.with(mContext).load(getImageId(mDataList.get(position))).into(myHolder.item);
    }

    /**
     * Codes 0 to 7 map in order to the mipmaps cqzjinfo_wifi through cqzjinfo_shampoo; for
     * example, 3 gives cqzjinfo_aircon. Any other code, negative or 8 and up, leaves result at 0,
     * and that 0 is passed on to Glide as the resource id.
     */
    private int getImageId(int key){
        int result = 0;
        switch (key){
            case 0:
                result = R.mipmap.cqzjinfo_wifi;
                break;
            case 1:
                result = R.mipmap.cqzjinfo_hotwater;
                break;
            case 2:
                result = R.mipmap.cqzjinfo_tv;
                break;
            case 3:
                result = R.mipmap.cqzjinfo_aircon;
                break;
            case 4:
                result = R.mipmap.cqzjinfo_kettle;
                break;
            case 5:
                result = R.mipmap.cqzjinfo_towel;
                break;
            case 6:
                result = R.mipmap.cqzjinfo_toothbrush;
                break;
            case 7:
                result = R.mipmap.cqzjinfo_shampoo;
                break;
        }
        return result;
    }

    class MyHolder extends RecycleBaseHolder {
        ImageView item;

        public MyHolder(View itemView) {
            super(itemView);
            item = (ImageView) itemView.findViewById(R.id.cqzjinfo_gn);
        }
    }
}
