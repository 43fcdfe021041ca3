/*
 * Loads food categories from the server and shows every food in one vertical RecyclerView through
 * ShopRightAdapter. initView sets the list up over the empty mRightList, and initData sends a GET
 * with no parameters and tag 51. success rebuilds the list from the response. The adapter's add
 * and sub callbacks are accepted but do nothing.
 */
package com.ixleza.seamanpower.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ShopRightAdapter;
import com.ixleza.seamanpower.bean.CookBookRightBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Test extends BaseActivity implements ShopRightAdapter.OnAddOrSub {

    @Bind(R.id.test)
    RecyclerView test;
    private ShopRightAdapter right;
    /**
     * Shared with the adapter through the constructor and setDataList. success clears and refills
     * it on each response.
     */
    private List<CookBookRightBean.Food> mRightList = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.test;
    }

    @Override
    public void initView() {
        // Fixes the view at 500 by 700 pixels, replacing the params from the layout.
        test.setLayoutParams(new LinearLayout.LayoutParams(500, 700));
        right = new ShopRightAdapter(mRightList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        test.setLayoutManager(layoutManager);
        test.setAdapter(right);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap();
        HttpConnectUtils.getHttp("http://portal.app.example/locale/getPortDeliveryCategoryWithFood", map, this, Test.this, 51);
    }

    @Override
    public void success(String response, int tag) {
        int i=0;
        CookBookRightBean rightBean = GsonUtils.fromJson(response, CookBookRightBean.class);
        mRightList.clear();
        // Each food is stamped with its category's name before being appended, so the flat list
        // still records each food's category. For two categories holding 3 and 2 foods, the list
        // ends with 5 entries.
        for (CookBookRightBean.Foods foods : rightBean.getFoods()) {
            for (CookBookRightBean.Food food : foods.getFoods()) {
                food.setCategoryName(foods.getCategoryName());
                i++;
            }
            mRightList.addAll(foods.getFoods());
            right.setDataList(mRightList);
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @Override
    public void add(int num, View add, int buy) {

    }

    @Override
    public void sub(int num, View sub, int buy) {

    }
}
