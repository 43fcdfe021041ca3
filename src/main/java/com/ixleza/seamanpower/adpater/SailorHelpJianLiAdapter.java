/*
 * Fills a RecyclerView with rows built from SailorHelpJianLiBean.Data items held in
 * ListBaseAdapter's mDataList. The constructor stores the context and hands the list to
 * setDataList. onCreateViewHolder inflates item_sailohelp_jianli and wraps it in MyHolder, whose
 * constructor triggers the generated ViewBinder. onBindViewHolder then copies the item at the
 * requested position into the holder's text views and asks GlideUtils for the round avatar image.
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
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.List;

public class SailorHelpJianLiAdapter extends ListBaseAdapter<SailorHelpJianLiBean.Data> {
    private LayoutInflater mLayoutInflater;
    /**
     * The inflater is created once from the given context and reused for every row. mContext is
     * the field inherited from ListBaseAdapter, and the image call in onBindViewHolder reads it.
     */
    public SailorHelpJianLiAdapter(List<SailorHelpJianLiBean.Data> mList,Context mContext){//构造函数
        mLayoutInflater=LayoutInflater.from(mContext);
        this.mContext=mContext;
        setDataList(mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent, because RecyclerView attaches rows itself.
        View view = mLayoutInflater.inflate(R.layout.item_sailohelp_jianli, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        SailorHelpJianLiBean.Data data = mDataList.get(position);

        // getRank goes straight to setText, so it must return text. The other fields are turned
        // into strings by concatenation.
        myHolder.sailorhelpItemT1.setText(data.getRank());

        // Concatenation turns a null value into the word null, so a missing tonnage shows as
        // "null船".
        myHolder.sailorhelpItemT2.setText(mDataList.get(position).getShipTonnage() + "船");
        myHolder.sailorhelpItemT3.setText("期望薪资" + mDataList.get(position).getCvWages());
        // The empty-string prefix makes setText always receive a String. A numeric getter would
        // otherwise select the setText(int) overload, which treats the number as a resource id.
        myHolder.sailorhelpItemT4.setText(""+  mDataList.get(position).getBirthArea());
        myHolder.sailorhelpItemT5.setText(mDataList.get(position).getCvAge()+"岁");
        myHolder.sailorhelpItemT6.setText("" + mDataList.get(position).getWorkYears());

        myHolder.sailorhelpItemT8.setText("" + mDataList.get(position).getCvCreateTime());
        myHolder.sailorhelpItemT9.setText("" + mDataList.get(position).getUpdateWord());

        // Passes the context, the item's head image value, the row's ImageView and the avatar_load
        // mipmap to GlideUtils, which does the loading.
        GlideUtils.glideLoadRoundImage(mContext,mDataList.get(position).getUserHead(),myHolder.sailorhelpItemImg1,R.mipmap.avatar_load);

    }
    /**
     * Holds one row's views. ButterKnife.bind in the constructor runs MyHolder$$ViewBinder, so
     * every annotated field is set before onBindViewHolder reads it.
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
