/*
 * ListView adapter that shows one row per Food in the given list. Each row caches its TextViews in
 * a ViewHolder stored in the row's tag. The list is kept by reference, so changes to it appear
 * after notifyDataSetChanged.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CookBookRightBean.Food;

import java.util.List;

/**
 * ListView adapter for the lines of an order being confirmed: name, count and price of each food.
 */
public class BuyListAdapter extends BaseAdapter {
    private List<Food> mList;
    private Context context;

    public BuyListAdapter(List<Food> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, since foods carry no stable id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so the row is inflated and its three
        // TextViews are cached in the tag; otherwise the cached holder is reused and findViewById
        // is skipped.
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buylist, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_buylist_name);
            holder.num = (TextView) convertView.findViewById(R.id.item_buylist_num);
            holder.rmb = (TextView) convertView.findViewById(R.id.item_buylist_rmb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Food food = mList.get(position);
        holder.name.setText(food.getFoodName());
        // The values are concatenated as the bean returns them: a food with num 3 and price 12
        // shows "x3" and "￥12".
        holder.num.setText("x" + food.getNum());
        holder.rmb.setText("￥" + food.getPrice());
        return convertView;
    }

    /**
     * Holds the row's TextViews so rebinding a recycled row needs no view lookups.
     */
    static class ViewHolder {

        TextView name;
        TextView num;
        TextView rmb;
    }
}
