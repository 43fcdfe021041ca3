/*
 * Feeds a ListView of chosen food items, each row showing name, price and a count with plus and
 * minus buttons. getView reuses recycled rows through a holder kept in the view's tag, rebinds the
 * texts and attaches fresh click handlers tied to that row's Food. The handlers write the changed
 * count back into the Food, update the row and pass the count, the row position and the Food's
 * getPositon value to the OnAddOrSub listener.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CookBookRightBean.Food;

import java.util.List;

public class ShoppingAdapter extends BaseAdapter {
    private List<Food> mList;
    private Context context;
    private OnAddOrSub mListner;

    public ShoppingAdapter(List<Food> mList, Context context, OnAddOrSub onAddOrSub) {
        this.mList = mList;
        this.context = context;
        this.mListner = onAddOrSub;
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
        // Returns the position itself, so ids follow row order rather than identifying an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates item_shopping and looks up its five views; a recycled row gets
        // the same holder back from its tag and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping, parent, false);
            holder = new ViewHolder();

            holder.name = (TextView) convertView.findViewById(R.id.item_shopping_name);
            holder.rmb = (TextView) convertView.findViewById(R.id.item_shopping_rmb);
            holder.num = (TextView) convertView.findViewById(R.id.item_shopping_num);
            holder.add = (ImageView) convertView.findViewById(R.id.item_shopping_add);
            holder.sub = (ImageView) convertView.findViewById(R.id.item_shopping_sub);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Food food = mList.get(position);
        holder.name.setText(food.getFoodName());
        // A final copy of the holder is needed so the click handlers below can capture it.
        final ViewHolder finalHolder = holder;
        System.out.println("position:"+position+"     num:"+food.getNum());
        holder.num.setText(food.getNum() + "");
        holder.rmb.setText(food.getPrice() + "");
        if (food.getNum() == 0) {
            holder.sub.setVisibility(View.INVISIBLE);
        } else {
            // Restores both views for recycled rows that a zero count had hidden.
            holder.num.setVisibility(View.VISIBLE);
            holder.sub.setVisibility(View.VISIBLE);
        }

        holder.add.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The count comes from the Food and is stored back with setNum, so it survives the
                // row being recycled and rebound, e.g. 2 becomes 3 on both the Food and the
                // screen.
                int num = food.getNum();
                num += 1;
                food.setNum(num);
                finalHolder.num.setText(num + "");
                if (num != 0) {
                    finalHolder.sub.setVisibility(View.VISIBLE);
                    finalHolder.num.setVisibility(View.VISIBLE);
                }
                mListner.add(num, position, food.getPositon());
            }
        });
        holder.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = food.getNum();
                num -= 1;
                food.setNum(num);
                finalHolder.num.setText(num + "");
                // At zero or below, the minus button and count are hidden and the listener
                // receives 0, e.g. a count of 1 becomes 0.
                if (num <= 0) {
                    finalHolder.sub.setVisibility(View.INVISIBLE);
                    finalHolder.num.setVisibility(View.INVISIBLE);
                    num = 0;
                }else {
                    finalHolder.sub.setVisibility(View.VISIBLE);
                    finalHolder.num.setVisibility(View.VISIBLE);
                }
                mListner.sub(num, position,food.getPositon());
            }
        });

        return convertView;
    }

    static class ViewHolder {

        TextView name;
        TextView rmb;
        TextView num;
        ImageView sub;
        ImageView add;
    }

    public interface OnAddOrSub {
        void add(int num, int pos,int ddpos);

        void sub(int num, int pos,int ddpos);
    }
}
