/*
 * A plain RecyclerView.ViewHolder that only passes the row view to its parent constructor.
 */
package com.ixleza.seamanpower.adpater;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * describe: rv的ViewHolder
 */
public class RecycleBaseHolder extends RecyclerView.ViewHolder {
    public RecycleBaseHolder(View itemView) {
        super(itemView);
    }


}
