/*
 * Shows SailorHelpBean.Data items as RecyclerView rows inflated from item_sailohelp. The items
 * come from the list handed to setDataList in the constructor. onCreateViewHolder builds a
 * MyHolder whose fields ButterKnife fills. onBindViewHolder reads the item at the given position
 * from mDataList and writes its ship, wage, route, boarding and update details into those views,
 * then hands the avatar to GlideUtils. The context kept in the inherited mContext serves both the
 * inflater and the image load.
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
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class SailorHelpZhiWeiAdapter extends ListBaseAdapter<SailorHelpBean.Data> {
    private LayoutInflater mLayoutInflater;
    /**
     * Sets mContext before setDataList, so the context is in place when the first bind loads an
     * image.
     */
    public SailorHelpZhiWeiAdapter(List<SailorHelpBean.Data> mList,Context mContext){//构造函数
        mLayoutInflater=LayoutInflater.from(mContext);
        this.mContext=mContext;
        setDataList(mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves the inflated row detached so that RecyclerView can add it.
        View view = mLayoutInflater.inflate(R.layout.item_sailohelp, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Getters passed to setText without concatenation must return a CharSequence. Those that
        // are concatenated accept any type.
        myHolder.sailorhelpItemT1.setText(mDataList.get(position).getShipType());
        // The empty-string prefix turns tonnage into text, so a numeric value is never passed to
        // setText(int) as a resource id.
        myHolder.sailorhelpItemT2.setText(""+mDataList.get(position).getDisembarkShipTonnage());
        myHolder.sailorhelpItemT3.setText("月薪"+mDataList.get(position).getDisembarkWages());
        myHolder.sailorhelpItemT4.setText(mDataList.get(position).getDisembarkShipRoute());
        // Both t5 and t6 add the 上船 suffix. A null date or province therefore shows as null上船.
        myHolder.sailorhelpItemT5.setText(mDataList.get(position).getDisembarkBoardDate() + "上船");
        myHolder.sailorhelpItemT6.setText(mDataList.get(position).getProvince() + "上船");

        myHolder.sailorhelpItemT8.setText(mDataList.get(position).getDisembarkCreateTime());
        myHolder.sailorhelpItemT9.setText( mDataList.get(position).getUpdateWord());

        // The placeholder argument avatar_load and the round ImageView go to GlideUtils together
        // with the item's head image value.
        GlideUtils.glideLoadRoundImage(mContext,mDataList.get(position).getUserHead(),myHolder.sailorhelpItemImg1,R.mipmap.avatar_load);

    }
    /**
     * Holder for one row. Binding in the constructor guarantees that all nine fields are set
     * before any bind call uses them.
     */
    static class MyHolder extends RecycleBaseHolder {
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Bind(R.id.sailorhelp_item_t1)
        TextView sailorhelpItemT1;
        @Bind(R.id.sailorhelp_item_t2)
        TextView sailorhelpItemT2;
        @Bind(R.id.sailorhelp_item_t3)
        TextView sailorhelpItemT3;
        @Bind(R.id.sailorhelp_item_t4)
        TextView sailorhelpItemT4;
        @Bind(R.id.sailorhelp_item_t5)
        TextView sailorhelpItemT5;
        @Bind(R.id.sailorhelp_item_t6)
        TextView sailorhelpItemT6;

        @Bind(R.id.sailorhelp_item_t8)
        TextView sailorhelpItemT8;
        @Bind(R.id.sailorhelp_item_t9)
        TextView sailorhelpItemT9;
        @Bind(R.id.sailorhelp_item_img1)
        ImageView sailorhelpItemImg1;
    }

}
