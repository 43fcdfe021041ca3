/*
 * Displays MyCourseBean entries in a RecyclerView. onCreateViewHolder inflates item_mycourse, and
 * the holder receives its six text views from ButterKnife.bind. onBindViewHolder reads one bean
 * and writes its type, content, difficulty and date, plus two status labels chosen from integer
 * flags. The constructor takes no data; entries come from the base adapter's list.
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
import com.ixleza.seamanpower.bean.MyCourseBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class MyCourseDataAdapter extends ListBaseAdapter<MyCourseBean> {
    private LayoutInflater mLayoutInflater;

    public MyCourseDataAdapter(Context context) {
        mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_mycourse,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // The entry is fetched once, so every getter below reads the same bean.
        MyCourseBean bean=mDataList.get(position);
        int studystate = bean.getStudystate();
        int updateState=bean.getUpdateState();
        String date=bean.getDate();
        String difficult=bean.getDifficult();
        String content=bean.getContent();
        String type=bean.getType();

        viewHolder.tvType.setText(type);
        viewHolder.tvContent.setText(content);
        // Difficulty gets the "简易度：" prefix, so a value of "3" shows as "简易度：3".
        viewHolder.tvDifficult.setText("简易度："+difficult);
        viewHolder.tvDate.setText(date);

        // Only 1 counts as in progress ("学习中"). 0, 2 or any other value shows complete ("学习完成"),
        // so a new state code would be displayed as finished.
        if (studystate==1){
            viewHolder.tvStudystate.setText("学习中");
        }else{
            viewHolder.tvStudystate.setText("学习完成");
        }

        // Same rule for the update state: 1 gives "更新中", and every other value gives "更新完成".
        if (updateState==1){
            viewHolder.tvUpdatestate.setText("更新中");
        }else{
            viewHolder.tvUpdatestate.setText("更新完成");
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_updatestate)
        TextView tvUpdatestate;
        @Bind(R.id.tv_studystate)
        TextView tvStudystate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_difficult)
        TextView tvDifficult;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
