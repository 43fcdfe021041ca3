/*
 * Lists work experiences in a RecyclerView, one row per SailorHelpJianLiBean.Experiences entry.
 * Each row shows dates, rank, company, ship name and a summary of ship type, route and tonnage.
 * Views are looked up once when a row is created and stored in plain holder fields. An optional
 * OnRecycleViewItemClick listener gets row clicks.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<WorkExperienceAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Only rows bound after this call get a click handler, since binding checks for a listener at
     * that moment.
     */
    public void setOnItemClickLitener(OnRecycleViewItemClick mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnRecycleViewItemClick mOnItemClickLitener;

    private List<SailorHelpJianLiBean.Experiences> mDatas;
    private LayoutInflater mInflater;

    public WorkExperienceAdapter(Context context, List<SailorHelpJianLiBean.Experiences> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_workexperience, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder's constructor finds no views itself, so these lookups are the only place its
        // fields are set; tvShipName is taken from tv_shiptype.
        viewHolder.tvDate = (TextView) view.findViewById(R.id.tv_time);
        viewHolder.tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        viewHolder.tvCompanyName = (TextView) view.findViewById(R.id.tv_companyname);
        viewHolder.tvShipName = (TextView) view.findViewById(R.id.tv_shiptype);
        viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SailorHelpJianLiBean.Experiences experiences = mDatas.get(position);
        // Joins start and end as year.month, e.g. a start of 2015 and 3 with an end of 2017 and 8
        // gives 2015.3-2017.8.
        holder.tvDate.setText(experiences.getCqJobStartYear() + "." + experiences.getCqJobStartMonth() + "-" + experiences.getCqJobEndYear() + "." + experiences.getCqJobEndMonth());
        holder.tvGrade.setText(experiences.getCqRank());
        holder.tvCompanyName.setText(experiences.getCqCompanyName());
        holder.tvShipName.setText(experiences.getCqShipName());
        // Separates ship type, route and tonnage with three spaces and adds a tons suffix, e.g.
        // Bulk, Asia and 50000 give Bulk   Asia   50000吨.
        holder.tvContent.setText(experiences.getCqShipType() + "   " + experiences.getCqShipRoute() + "   " + experiences.getCqShipTonnage() + "吨");
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.OnItemClick(position, view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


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
