package com.ixleza.seamanpower.adpater;

import android.content.Context;

import com.ixleza.seamanpower.bean.CityGsonBean;

import java.util.List;

/**
 * Right list of the area picker: one city of the chosen province a row, the selected row
 * highlighted as in ClassifyMainAdapter.
 */
public class ClassifyMoreAdapter extends ClassifyMainAdapter {

    public ClassifyMoreAdapter(Context context, List<CityGsonBean.AreasBean.CitiesBean> mList) {
        super(context, mList);
    }

    @Override
    protected String getAreaName(Object item) {
        return ((CityGsonBean.AreasBean.CitiesBean) item).getAreaName();
    }
}
