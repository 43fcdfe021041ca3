/*
 * Shows messages from the base class's data list in a RecyclerView. onCreateViewHolder inflates
 * item_message2, and MyViewHolder gets its views from ButterKnife.bind. onBindViewHolder copies a
 * message's title, content and creation time into text views. The constructor takes no data, so
 * the list is filled through the base adapter.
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
import com.ixleza.seamanpower.bean.MessageGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class MessageAdapter extends ListBaseAdapter<MessageGsonBean.PageData.DatasBean>{

    private LayoutInflater mLayoutInflater;

    public MessageAdapter(Context context){
        mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params only; false leaves attaching the row to the RecyclerView.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_message2,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder=(MyViewHolder)holder;
        myViewHolder.tvMsgTitle.setText(mDataList.get(position).getMessageTitle());
        myViewHolder.tvMsgContent.setText(mDataList.get(position).getMessageContent());
        // The creation time is shown exactly as the bean returns it, with no formatting.
        myViewHolder.tvMsgDate.setText(mDataList.get(position).getMessageCreateTime());

    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; ButterKnife.bind
     * in the constructor fills its fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_msg_date)
        TextView tvMsgDate;
        @Bind(R.id.tv_msg_title)
        TextView tvMsgTitle;
        @Bind(R.id.iv_msg)
        ImageView ivMsg;
        @Bind(R.id.tv_msg_content)
        TextView tvMsgContent;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
