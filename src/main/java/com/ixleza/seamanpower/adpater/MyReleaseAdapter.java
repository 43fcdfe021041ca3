/*
 * Shows a list of posted items in a RecyclerView, one row per bean held in the base class's
 * mDataList. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder whose fields
 * ButterKnife fills. onBindViewHolder then fills the avatar, the rank, a status-and-time line and
 * a view count from the bean at that position. Three optional callbacks, set through the setters
 * before rows are bound, receive the row position and the clicked view when the modify, share or
 * delete text is tapped.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.MyReleaseGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GlideUtils;

public class MyReleaseAdapter extends ListBaseAdapter<MyReleaseGsonBean.PageData.DatasBean> {
    private LayoutInflater mLayoutInflater;

    /**
     * Callbacks for the three row actions. Each may stay null, in which case binding attaches no
     * click listener for that action.
     */
    private OnRecycleViewItemClick mOnModifyClickLitener;
    private OnRecycleViewItemClick mOnShareClickLitener;
    private OnRecycleViewItemClick mOnDeleteClickLitener;
    private Context mContext;

    public void setModifyOnClickLitener(OnRecycleViewItemClick mOnClickLitener) {
        this.mOnModifyClickLitener = mOnClickLitener;
    }

    public void setShareOnClickLitener(OnRecycleViewItemClick mOnClickLitener) {
        this.mOnShareClickLitener = mOnClickLitener;
    }

    public void setDeleteOnClickLitener(OnRecycleViewItemClick mOnClickLitener) {
        this.mOnDeleteClickLitener = mOnClickLitener;
    }

    /**
     * Keeps the context for Glide image loads and builds the inflater once, so every row creation
     * reuses it.
     */
    public MyReleaseAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout parameters from
        // parent while leaving the actual attachment to RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_myrelease, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MyReleaseGsonBean.PageData.DatasBean datasBean = mDataList.get(position);
        //头像
        GlideUtils.glideLoadRoundImage(mContext, datasBean.getUserHead(), viewHolder.ivAvater, R.mipmap.avatar_load);
        // The name field shows the bean's rank value, not a user name.
        viewHolder.tvUsername.setText(datasBean.getRank());
        // Builds the status line from up to four optional parts in a fixed order: disembark
        // status, job status, then a job creation time and a disembark creation time, each time
        // prefixed with a label. A null part is skipped, and the parts are joined with no
        // separator.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (datasBean.getDisembarkStatusStr() != null) {
            spannableString.append(datasBean.getDisembarkStatusStr());
        }
        if (datasBean.getJobStatusStr() != null) {
            spannableString.append(datasBean.getJobStatusStr());
        }
        if (datasBean.getJobCreateTime() != null) {
            spannableString.append("发布于" + datasBean.getJobCreateTime());
        }
        if (datasBean.getDisembarkCreateTime() != null) {
            spannableString.append("发布于" + datasBean.getDisembarkCreateTime());
        }
        // Colors characters 0 to 2 (fewer in a shorter text), which is the start of whichever
        // status string was appended first. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the
        // span's end would also take the color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2C62C9"));
        // Math.min keeps the end index within the text. When all four parts are null the builder
        // is empty, so it gets a zero-length span instead of an out-of-range error.
        spannableString.setSpan(colorSpan, 0, Math.min(3, spannableString.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.tvState.setText(spannableString);
        viewHolder.tvViewcount.setText("浏览" + datasBean.getView() + "次");
        // Each listener captures the position passed to this bind and reports it to the callback
        // together with the tapped view.
        if (mOnModifyClickLitener != null) {
            viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnModifyClickLitener.OnItemClick(position, v);
                }
            });
        }
        if (mOnShareClickLitener != null) {
            viewHolder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnShareClickLitener.OnItemClick(position, v);
                }
            });
        }
        if (mOnDeleteClickLitener != null) {
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDeleteClickLitener.OnItemClick(position, v);
                }
            });
        }


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avater)
        ImageView ivAvater;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_viewcount)
        TextView tvViewcount;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_share)
        TextView tvShare;
        @Bind(R.id.tv_modify)
        TextView tvModify;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
