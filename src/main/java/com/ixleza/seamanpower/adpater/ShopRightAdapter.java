/*
 * Fills a RecyclerView list of food items, each row showing a rounded cover image, name, price,
 * unit and a count with plus and minus buttons. Rows are inflated from item_cookbook_right and
 * bound from the inherited data list. The plus and minus buttons read the count shown in the row,
 * change it by one and report the new count, the clicked view and the row position to the
 * OnAddOrSub listener passed in. The count is kept in the row's TextView, and the Food objects are
 * only read here.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CookBookRightBean.Food;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.utils.GlideUtils;

import java.util.Collection;
import java.util.List;

public class ShopRightAdapter extends ListBaseAdapter<Food> {
    private LayoutInflater mLayoutInflater;
    private OnAddOrSub mListner;

    /**
     * Sets the inherited context before the data list so that binding can use it for image
     * loading. onAddOrSub is called on every plus or minus click without a null check, so it must
     * not be null.
     */
    public ShopRightAdapter(List<Food> mList, Context mContext, OnAddOrSub onAddOrSub) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mListner = onAddOrSub;
        setDataList(mList);
    }

    @Override
    public void setDataList(Collection<Food> datas) {
        super.setDataList(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_cookbook_right, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Food food = mDataList.get(position);
        GlideUtils.glideFilletImage(mContext, food.getCover(), viewHolder.icon, 0, 20);
        viewHolder.itemCookbookRightKg.setText(food.getFoodUnit());
        viewHolder.itemCookbookRightName.setText(food.getFoodName());
        // Shows the price with a yuan sign and a trailing slash, e.g. a price of 12 gives ￥12/.
        viewHolder.itemCookbookRightRmb.setText("￥" + food.getPrice() + "/");
        //防止出现负数，设置visibility
        viewHolder.itemNum.setText(food.getNum() + "");
        // Zero hides both the count and the minus button, and any other count shows them, which
        // also resets rows recycled from a hidden state.
        if (viewHolder.itemNum.getText().toString().equals("0")) {
            viewHolder.itemNum.setVisibility(View.INVISIBLE);
            viewHolder.itemSub.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.itemNum.setVisibility(View.VISIBLE);
            viewHolder.itemSub.setVisibility(View.VISIBLE);
        }
        viewHolder.itemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the displayed count and adds one, e.g. 2 becomes 3, then makes both views
                // visible since the count has just risen.
                int num = Integer.parseInt(viewHolder.itemNum.getText().toString());
                num += 1;
                viewHolder.itemNum.setVisibility(View.VISIBLE);
                viewHolder.itemSub.setVisibility(View.VISIBLE);
                viewHolder.itemNum.setText(num + "");
                mListner.add(num, v, position);
            }
        });
        viewHolder.itemSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(viewHolder.itemNum.getText().toString());
                num -= 1;
                // A count that reaches zero, or would go below it, is held at 0 and hides the
                // minus button again, so the listener never receives a negative count from here.
                if (num <= 0) {
                    viewHolder.itemNum.setVisibility(View.INVISIBLE);
                    viewHolder.itemSub.setVisibility(View.INVISIBLE);
                    num = 0;
                }
                viewHolder.itemNum.setText(num + "");
                mListner.sub(num, v, position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_cookbook_right_name)
        public TextView itemCookbookRightName;
        @Bind(R.id.item_cookbook_right_rmb)
        public TextView itemCookbookRightRmb;
        @Bind(R.id.item_cookbook_right_kg)
        public TextView itemCookbookRightKg;
        @Bind(R.id.item_sub)
        public ImageView itemSub;
        @Bind(R.id.item_num)
        public TextView itemNum;
        @Bind(R.id.item_add)
        public ImageView itemAdd;
        @Bind(R.id.item_cookbook_right_icon)
        SimpleDraweeView icon;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    public interface OnAddOrSub {
        void add(int num, View v, int pos);

        void sub(int num, View v, int pos);
    }

}
