/*
 * Base RecyclerView adapter that owns a list of items. Its replace, append and remove operations
 * each end with the matching notify call, so the view redraws. getItemCount follows the list size,
 * while subclasses supply the row views and the binding.
 */
package com.ixleza.seamanpower.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixleza.seamanpower.adpater.RecycleBaseHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView列表Adapter基类<br />
 * 1、持有数据列表的副本，调用方修改自己的列表不影响Adapter<br />
 * 2、子类重写onCreateViewHolder和onBindViewHolder显示条目<br />
 */
public class ListBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    /**
     * Starts empty rather than null, so getItemCount returns 0 before any data arrives.
     */
    protected List<T> mDataList = new ArrayList<>();

    /**
     * The default holder shows an empty view; subclasses supply their own rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleBaseHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list, not a copy. Edits made through it are not announced to the view.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 替换为list的副本并刷新
     */
    public void setDataList(Collection<T> list) {
        // The ArrayList copy constructor throws NullPointerException on a null list, so the caller
        // must pass a collection, even an empty one.
        mDataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据并刷新
     */
    public void addAll(Collection<T> list) {
        // Appends in place after the rows already held. A null list throws NullPointerException.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Callers refresh the following rows themselves with notifyItemRangeChanged.
     */
    public void remove(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException before notifyItemRemoved
        // runs.
        mDataList.remove(position);
        notifyItemRemoved(position);
    }
}
