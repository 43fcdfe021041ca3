/*
 * Adapter that shows a list of areas as single-line rows, with one selected position drawn in blue
 * and the rest in gray. The row text comes from getAreaName, which ClassifyMoreAdapter overrides
 * for its own item type; that is why the list is typed List<?>.
 */
package com.ixleza.seamanpower.adpater;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.SCityBean;

import java.util.List;

/**
 * Left list of the area picker: one province a row, the selected row highlighted.
 */
public class ClassifyMainAdapter extends BaseAdapter {
    private Context context;
    private List<?> mList;
    /**
     * -1 matches no position, so no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;

    public ClassifyMainAdapter(Context context, List<?> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Only stores the position; rows take the new colour when they are next bound, for example
     * after notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // The root view of simple_list_item_1 is a TextView, so the row itself is cast and used as
        // the label.
        TextView name = (TextView) convertView;
        name.setText(getAreaName(mList.get(position)));
        // The colour is set on every bind, so a recycled row that was highlighted returns to gray.
        name.setTextColor(ContextCompat.getColor(context, position == selectItem ? R.color.common_blue : R.color.color_mid_gray));
        return convertView;
    }

    /**
     * The default casts each item to SCityBean; a subclass holding another type must override
     * this.
     */
    protected String getAreaName(Object item) {
        return ((SCityBean) item).getAreaName();
    }
}
