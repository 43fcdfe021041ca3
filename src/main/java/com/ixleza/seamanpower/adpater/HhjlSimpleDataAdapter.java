/*
 * RecyclerView adapter that shows a list of qualification records as work-experience rows. The
 * list is handed to ListBaseAdapter through setDataList, and onBindViewHolder reads items back
 * from its mDataList. onCreateViewHolder looks up the five TextViews once per holder, so binding
 * only sets text.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.event.QualificationBean;

import java.util.List;

/**
 * Sailing-experience rows of the resume being edited, in the rows of WorkExperienceAdapter.
 */
public class HhjlSimpleDataAdapter extends ListBaseAdapter<QualificationBean.Qualification> {
    private LayoutInflater mLayoutInflater;

    /**
     * The inflater is taken from the given context once and reused for every row.
     */
    public HhjlSimpleDataAdapter(Context context, List<QualificationBean.Qualification> mlist) {
        mLayoutInflater = LayoutInflater.from(context);
        setDataList(mlist);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the RecyclerView's layout
        // params but is attached by the RecyclerView itself.
        View view = mLayoutInflater.inflate(R.layout.item_workexperience, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // These lookups run once per created holder, not on every bind.
        viewHolder.tvDate = (TextView) view.findViewById(R.id.tv_time);
        viewHolder.tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        viewHolder.tvCompanyName = (TextView) view.findViewById(R.id.tv_companyname);
        viewHolder.tvShipName = (TextView) view.findViewById(R.id.tv_shiptype);
        viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QualificationBean.Qualification qualification = mDataList.get(position);
        // The period is the start and end dates joined by "至": a start of A and an end of B shows
        // "A至B".
        viewHolder.tvDate.setText(qualification.getCqJobStartDate() + "至" + qualification.getCqJobEndDate());
        viewHolder.tvGrade.setText(qualification.getCqRank());
        viewHolder.tvCompanyName.setText(qualification.getCqCompanyName());
        viewHolder.tvShipName.setText(qualification.getCqShipName());
        // Ship type, route and tonnage share one line, separated by three spaces.
        viewHolder.tvContent.setText(qualification.getCqShipType() + "   " + qualification.getCqShipRoute() + "   " + qualification.getCqShipTonnage());
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by
     * onCreateViewHolder, not by the constructor.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvGrade;
        TextView tvCompanyName;
        TextView tvShipName;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
