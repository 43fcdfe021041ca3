/*
 * Shows a list of CvDetailBean.Experiences entries, one row per entry. The constructor hands the
 * list to setDataList, so rows are available as soon as the adapter exists. onBindViewHolder then
 * fills the date range, rank, company, ship name and ship details from the entry at that position.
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
import com.ixleza.seamanpower.bean.CvDetailBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

import java.util.List;

public class ReceiveResumeDetailsGzjyDataAdapter extends ListBaseAdapter<CvDetailBean.Experiences> {
    private LayoutInflater mLayoutInflater;


    public ReceiveResumeDetailsGzjyDataAdapter(Context context, List<CvDetailBean.Experiences> mlist) {
        mLayoutInflater = LayoutInflater.from(context);
        setDataList(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_receiveresumedetailsgzjy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CvDetailBean.Experiences eBean = mDataList.get(position);

        // The start year and month are joined with a dot, the end pair the same way, and the two
        // pairs are split by a dash. For example, a start of 2015 and 3 and an end of 2017 and 8
        // read 2015.3-2017.8.
        viewHolder.tvDate.setText(eBean.getCqJobStartYear() + "." + eBean.getCqJobStartMonth() + "-" + eBean.getCqJobEndYear() + "." + eBean.getCqJobEndMonth());
        viewHolder.tvGrade.setText(eBean.getCqRank());
        viewHolder.tvCompanyName.setText(eBean.getCqCompanyName());
        viewHolder.tvType.setText(eBean.getCqShipName());
        // Ship type, route and tonnage are joined into one line, separated by three spaces each.
        viewHolder.tvDetails.setText(eBean.getCqShipType() + "   " + eBean.getCqShipRoute() + "   " + eBean.getCqShipTonnage());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_grade)
        TextView tvGrade;
        @Bind(R.id.tv_companyName)
        TextView tvCompanyName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_details)
        TextView tvDetails;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
