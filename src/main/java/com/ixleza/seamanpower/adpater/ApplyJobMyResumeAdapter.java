/*
 * Shows the user's resumes as swipeable rows and passes taps and the default-resume choice out of
 * the list. The rows come from ListBaseAdapter's mDataList. onCreateViewHolder inflates a row, and
 * the holder's constructor binds its child views. onBindViewHolder then fills the views from the
 * CvList at that position and attaches listeners. Delete, modify and whole-row taps go to
 * callbacks set through the setters, and a null callback is simply not attached. The edit button
 * opens CreateResumeActivity for a result, and checking the radio button posts a set-default
 * request whose reply goes to the hosting activity.
 */
package com.ixleza.seamanpower.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.CreateResumeActivity;
import com.ixleza.seamanpower.bean.ApplyJobMyResumeBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.interfaces.HttpConnectResult;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.widget.SwipeMenuView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请管理中的我的简历适配器
 */

public class ApplyJobMyResumeAdapter extends ListBaseAdapter<ApplyJobMyResumeBean.CvList> {
    /**
     * Used to start activities and is also cast to Activity, BaseActivity and HttpConnectResult,
     * so the context given to the constructor must be of all these types.
     */
    private Context mContext;
    private LayoutInflater mInfalter;

    /**
     * Optional callbacks, each receiving the position captured at bind time and the tapped view;
     * set them before rows are bound or they are not attached.
     */
    private OnRecycleViewItemClick mOnDeleteListener;
    private OnRecycleViewItemClick mOnModifyListener;
    private OnRecycleViewItemClick mOnItemListener;

    public void setmOnDeleteListener(OnRecycleViewItemClick mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    public void setmOnModifyListener(OnRecycleViewItemClick mOnModifyListener) {
        this.mOnModifyListener = mOnModifyListener;
    }

    public void setmOnItemListener(OnRecycleViewItemClick mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    /**
     * The list goes to setDataList and is read back as mDataList in onBindViewHolder.
     */
    public ApplyJobMyResumeAdapter(Context context, List<ApplyJobMyResumeBean.CvList> mlist) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.setDataList(mlist);
    }

    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent still
        // supplies the layout parameters.
        return new SwipeViewHolder(mInfalter.inflate(R.layout.item_applyjobmyresume, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SwipeViewHolder viewHolder = (SwipeViewHolder) holder;
        ((SwipeMenuView) viewHolder.itemView).setIos(false).setLeftSwipe(true);
        // A listener is attached only when a callback is set; otherwise the button keeps whatever
        // listener it already had.
        if (mOnDeleteListener != null) {
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnDeleteListener.OnItemClick(position, view);
                }
            });
        }

        if (mOnModifyListener != null) {
            viewHolder.btnModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnModifyListener.OnItemClick(position, view);
                }
            });
        }
        if (mOnItemListener != null) {
            viewHolder.swipeContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemListener.OnItemClick(position, view);
                }
            });
        }

        // 复用的条目可能还挂着上一个位置的监听，先移除再设置选中状态
        viewHolder.itemResumer1.setOnCheckedChangeListener(null);
        // Only a getCvDefault value of 1 checks the button; any other value clears it.
        if (mDataList.get(position).getCvDefault()==1){
            viewHolder.itemResumer1.setChecked(true);
        }else {
            viewHolder.itemResumer1.setChecked(false);
        }
        viewHolder.itemResumet1.setText(mDataList.get(position).getCvTitle());
        // Shows the update time, then the download and view counts joined by a slash; for example,
        // counts 3 and 12 end the text with 下载/浏览: 3/12.
        viewHolder.itemResumet2.setText(mDataList.get(position).getCvUpdateTime()+"   下载/浏览: "+mDataList.get(position).getDownload()+"/"+mDataList.get(position).getView());
        viewHolder.itemResumet3.setText(mDataList.get(position).getPercent()+"%完整");
        viewHolder.itemResumep1.setProgress(mDataList.get(position).getPercent());
        // The completion prompt shows for any percent other than 100, so 80 shows it and 100 hides
        // it; the bar and the label above use the same percent.
        if (mDataList.get(position).getPercent()!=100){
            viewHolder.llPerfect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llPerfect.setVisibility(View.GONE);
        }
        viewHolder.itemResumeb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resume editor with this row's id; request code 9 comes back to the
                // hosting activity's onActivityResult.
                Intent intent = new Intent(mContext, CreateResumeActivity.class);
                intent.putExtra("title", "编辑简历");
                intent.putExtra("mResumeId",mDataList.get(position).getId());
                ((Activity) mContext).startActivityForResult(intent, 9);
            }
        });
        // Set only after setChecked above, so filling in the state during bind does not itself
        // fire a request.
        viewHolder.itemResumer1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking does nothing, and a row already marked default is skipped, so only
                // checking a non-default resume sends a request.
                if (isChecked){
                    //如果为是，设置为默认简历。否为不做处理，因为默认简历不能取消
                    if (mDataList.get(position).getCvDefault()!=1){
                        ((BaseActivity) mContext).showProgressDialog();
                        // The request carries the resume id plus the token and uid read from
                        // preferences, with an empty string and 0 as fallbacks when nothing is
                        // stored. The reply goes to the context as HttpConnectResult with request
                        // code 10, and this adapter never dismisses the progress dialog shown
                        // above.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", "" + mDataList.get(position).getId());
                        map.put("token", (String) PreferencesUtils.get(mContext, "token", ""));
                        map.put("uid", "" + PreferencesUtils.get(mContext, "uid", 0l));
                        HttpConnectUtils.postHttp("http://api.example/cv/setDefault", map, mContext, (HttpConnectResult) mContext, 10);
                    }
                }
            }
        });
    }

    public class SwipeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_resumer1)
        RadioButton itemResumer1;
        @Bind(R.id.item_resumet1)
        TextView itemResumet1;
        @Bind(R.id.item_resumet2)
        TextView itemResumet2;
        @Bind(R.id.item_resumet3)
        TextView itemResumet3;
        @Bind(R.id.item_resumep1)
        ProgressBar itemResumep1;
        @Bind(R.id.item_resumet4)
        TextView itemResumet4;
        @Bind(R.id.item_resumeb1)
        Button itemResumeb1;
        @Bind(R.id.ll_perfect)
        RelativeLayout llPerfect;
        @Bind(R.id.swipe_content)
        LinearLayout swipeContent;
        @Bind(R.id.btn_modify)
        Button btnModify;
        @Bind(R.id.btn_delete)
        Button btnDelete;

        SwipeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
