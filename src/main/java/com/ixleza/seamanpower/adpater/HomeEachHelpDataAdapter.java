/*
 * Lists sailor help posts on the home screen, one SailorHelpBean.Data per row, as three lines of
 * text built from the post's fields. The constructor keeps only the inflater and takes no list, so
 * data must reach ListBaseAdapter before rows can show. ViewHolder finds the three text views once
 * per inflated row.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class HomeEachHelpDataAdapter extends ListBaseAdapter<SailorHelpBean.Data> {
    private LayoutInflater mLayoutInflater;

    public HomeEachHelpDataAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_home_eachhelp, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SailorHelpBean.Data  mDatas = mDataList.get(position);
        String shipType = mDatas.getShipType();
        // An empty or null ship type drops the leading type and its two spaces. For example,
        // tonnage 5000 and wages 8000 give "5000吨  月薪8000", the ton unit followed by the monthly
        // wage label.
        if (TextUtils.isEmpty(shipType)) {
            viewHolder.mTvShiptype.setText(mDatas.getDisembarkShipTonnage() + "吨" + "  月薪" + mDatas.getDisembarkWages());
        } else {
            viewHolder.mTvShiptype.setText(mDatas.getShipType() + "  " + mDatas.getDisembarkShipTonnage() + "吨" + "  月薪" + mDatas.getDisembarkWages());
        }
        // Route, board date and province are joined with two spaces, and the date and the province
        // are each followed by the word for boarding.
        viewHolder.mTvNavigationtype.setText(mDatas.getDisembarkShipRoute() + "  " + mDatas.getDisembarkBoardDate() + "上船" + "  " + mDatas.getProvince() + "上船");
        // Prefixed with the label for release time, then the post's update word as returned.
        viewHolder.mTvReleaseDate.setText("发布时间：" + mDatas.getUpdateWord());
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvShiptype,mTvNavigationtype,mTvReleaseDate;

        public ViewHolder(View view) {
            super(view);
            mTvShiptype = (TextView) view.findViewById(R.id.tv_shiptype);
            mTvNavigationtype = (TextView) view.findViewById(R.id.tv_navigationtype);
            mTvReleaseDate = (TextView) view.findViewById(R.id.tv_releasetime);
        }
    }
}
