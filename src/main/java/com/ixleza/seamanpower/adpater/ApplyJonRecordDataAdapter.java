/*
 * Lists job applications read-only. Each row shows the company, job title, on-board status and
 * update time taken from one ApplyJonRecordBean.Data. The list is stored through setDataList and
 * read as ListBaseAdapter's mDataList, and rows carry no click listeners.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ApplyJonRecordBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

import java.util.List;

/**
 * 申请记录列表
 */

public class ApplyJonRecordDataAdapter extends ListBaseAdapter<ApplyJonRecordBean.Data> {
    private LayoutInflater mLayoutInflater;

    /**
     * Only the inflater is kept from the context; nothing else here needs it.
     */
    public ApplyJonRecordDataAdapter(Context context, List<ApplyJonRecordBean.Data> mlist) {
        mLayoutInflater = LayoutInflater.from(context);
        setDataList(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_applyjobrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // The item is read once and reused for all four fields.
        ApplyJonRecordBean.Data applyJonRecordBean = mDataList.get(position);
        mViewHolder.mTvCompanyname.setText(applyJonRecordBean.getCompanyName());
        mViewHolder.mTvContent.setText(applyJonRecordBean.getJobTitle());
        // Only status 1 shows the on-board text; 0 or any other value shows the not-on-board text.
        if (applyJonRecordBean.getJaOnBoardStatus() == 1) {
            mViewHolder.mTvState.setText("已上船");
        } else {
            mViewHolder.mTvState.setText("未上船");
        }
        mViewHolder.mTvTime.setText(applyJonRecordBean.getJaUpdateTime());
    }


    /**
     * Static, so the holder keeps no reference to the adapter; the constructor binds the fields
     * through ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_state)
        TextView mTvState;
        @Bind(R.id.tv_companyname)
        TextView mTvCompanyname;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
