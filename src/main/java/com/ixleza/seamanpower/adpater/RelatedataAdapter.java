/*
 * Shows a list of image URLs in a RecyclerView, one image per row, loaded through GlideUtils with
 * a placeholder. onCreateViewHolder inflates the row and caches its ImageView in the holder.
 * onBindViewHolder loads the URL at that position and, if a listener is set, wires the row click
 * to it. The URL list is shared by reference with the caller and with subclasses.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

/**
 * Horizontal strip of images, one URL a row. A row click is forwarded, together with its position,
 * to OnRecycleViewItemClick.
 */
public class RelatedataAdapter extends RecyclerView.Adapter<RelatedataAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Protected so that subclasses read the same list. It is the caller's list, not a copy, so
     * edits to it show only after the adapter is notified.
     */
    protected List<String> mDatas;

    public void setOnItemClickLitener(OnRecycleViewItemClick mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnRecycleViewItemClick mOnItemClickLitener;

    public RelatedataAdapter(Context context, List<String> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_relatedata, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivImage = (ImageView) view.findViewById(R.id.iv_relatedata);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideUtils.glideImage(mContext, mDatas.get(position), holder.ivImage, R.mipmap.iv_load);
        // The listener is read at bind time, so rows bound before setOnItemClickLitener get no
        // click handler until they are bound again.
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

        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
