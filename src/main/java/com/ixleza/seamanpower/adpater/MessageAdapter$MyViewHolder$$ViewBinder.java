/*
 * Attaches the views of an item_message2 row to MessageAdapter.MyViewHolder. bind looks up the
 * date, title, image and content views by id, requiring each one to exist, and casts them into the
 * holder's four fields. unbind sets all four fields back to null, so the holder keeps no views
 * afterwards.
 */
package com.ixleza.seamanpower.adpater;

import android.view.View;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;

public class MessageAdapter$MyViewHolder$$ViewBinder<T extends MessageAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout lacks this id, the lookup fails with an error naming the field, so the
        // layout and the holder must keep the same ids.
        view = finder.findRequiredView(source, R.id.tv_msg_date, "field 'tvMsgDate'");
        target.tvMsgDate = finder.castView(view, R.id.tv_msg_date, "field 'tvMsgDate'");
        view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
        target.tvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'tvMsgTitle'");
        view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
        target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
        view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'tvMsgContent'");
        target.tvMsgContent = finder.castView(view, R.id.tv_msg_content, "field 'tvMsgContent'");
    }

    @Override public void unbind(T target) {
        target.tvMsgDate = null;
        target.tvMsgTitle = null;
        target.ivMsg = null;
        target.tvMsgContent = null;
    }
}
