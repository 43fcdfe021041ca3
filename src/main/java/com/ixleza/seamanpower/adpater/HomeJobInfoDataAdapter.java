/*
 * Fills RecyclerView rows with job postings taken from the inherited data list. onCreateViewHolder
 * inflates the item_jobinfo layout and wraps it in a holder that looks up its eleven TextViews
 * once. onBindViewHolder then copies one posting's fields into those views, adding Chinese labels
 * and units. The constructor takes no data, so rows appear only once the base class list has been
 * filled.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.JobInfoGsonBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;

public class HomeJobInfoDataAdapter extends ListBaseAdapter<JobInfoGsonBean.PageDate.Datas>{
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mLayoutInflater;

    public HomeJobInfoDataAdapter(Context context){
        mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jobinfo,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder=(ViewHolder)holder;
        JobInfoGsonBean.PageDate.Datas item=mDataList.get(position);
        String jobtitle=item.getJobTitle();
        // Titles longer than 16 characters are cut, so a 20-character title shows only its first
        // 16. The title must not be null, since length() is called on it.
        if (jobtitle.length()>16) {
            jobtitle = jobtitle.substring(0, 16);
        }

        viewHolder.mTvJobtype.setText(jobtitle);
        // Tonnage and ship type are joined into one string; a tonnage of 3000 gives "3000吨("
        // followed by the ship type and ")", where 吨 is the Chinese unit for tonnes.
        viewHolder.mTvShiptype.setText(item.getTonnage()+"吨("+item.getShipType()+")");
        viewHolder.mTvNavigationtype.setText(item.getShipRoute());
        viewHolder.mTvSeamantype.setText(item.getCertificateLevel());
        viewHolder.mTvSeamancounts.setText(item.getJobPeopleNum()+"人");
        viewHolder.mTvLaunchingtime.setText("下水年份："+item.getShipAge());
        viewHolder.mTvShipaddress.setText("上船地点："+item.getProvince());
        viewHolder.mTvShipdate.setText("上船日期："+item.getBoardDate());
        viewHolder.mTvContracttime.setText("合同时长："+item.getContractTime());
        // Salary is shown as a range, so a minimum of 8000 and a maximum of 12000 give
        // "月薪：8000-12000".
        viewHolder.mTvMonthly.setText("月薪："+item.getMinSalary()+"-"+item.getMaxSalary());
        viewHolder.mTvCompanyName.setText(item.getCompanyName());


    }
    /**
     * Looks up each row's views by id once, when the holder is created, so binding only has to set
     * text.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mTvJobtype;
        private TextView mTvShiptype;
        private TextView mTvNavigationtype;
        private TextView mTvSeamantype;
        private TextView mTvSeamancounts;
        private TextView mTvLaunchingtime;
        private TextView mTvShipaddress;
        private TextView mTvShipdate;
        private TextView mTvContracttime;
        private TextView mTvMonthly;
        private TextView mTvCompanyName;

        public ViewHolder(View view) {
            super(view);
            mTvJobtype= (TextView) view.findViewById(R.id.tv_jobtype);
            mTvShiptype= (TextView) view.findViewById(R.id.tv_shiptype);
            mTvNavigationtype= (TextView) view.findViewById(R.id.tv_navigationtype);
            mTvSeamantype= (TextView) view.findViewById(R.id.tv_seamantype);
            mTvSeamancounts= (TextView) view.findViewById(R.id.tv_seamancounts);
            mTvLaunchingtime= (TextView) view.findViewById(R.id.tv_launchingtime);
            mTvShipaddress= (TextView) view.findViewById(R.id.tv_shipaddress);
            mTvShipdate= (TextView) view.findViewById(R.id.tv_shipdate);
            mTvContracttime= (TextView) view.findViewById(R.id.tv_contracttime);
            mTvMonthly= (TextView) view.findViewById(R.id.tv_monthly);
            mTvCompanyName= (TextView) view.findViewById(R.id.tv_companyname);
        }
    }
}
