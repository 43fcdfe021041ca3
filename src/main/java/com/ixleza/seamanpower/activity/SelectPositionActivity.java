/*
 * Lets the user pick an area from a server-provided list and hands the choice back to the calling
 * activity. initView sets a fixed title and sends a GET request tagged 12. success builds a
 * clear-selection area with ppid 0, then appends the server's areas, keeping display names in list
 * and beans in areaList at matching indexes. Tapping a row returns its name as "result" and its
 * ppid as the "id" string, with RESULT_OK.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CityGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPositionActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView mTitle;
    @Bind(R.id.onlylistview)
    ListView mList;

    private List<String> list;
    private List<CityGsonBean.AreasBean> areaList;

    @Override
    public int getLayoutID() {
        return R.layout.activity_onlylistview;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        areaList = new ArrayList<>();
        mTitle.setText("所在地区");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        showProgressDialog();
        // An empty parameter map is sent, and tag 12 identifies this reply in success and failed.
        HttpConnectUtils.getHttp("https://portal.app.example/getArea", new HashMap<String, String>(), this, this,
                12);

    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 12:
                CityGsonBean cityGsonBean = GsonUtils.fromJson(response, CityGsonBean.class);
                // First entry lets the user clear the selection
                CityGsonBean.AreasBean area = new CityGsonBean().new AreasBean();
                area.setAreaName("清空选择");
                // A ppid of 0 marks the clear entry so the caller can tell it apart from a real
                // area.
                area.setPpid(0);
                areaList.add(area);
                list.add(area.getAreaName());

                // Areas are appended in the same order the next loop adds their names, which keeps
                // list and areaList aligned; server area k sits at index k+1 in both.
                areaList.addAll(cityGsonBean.getAreas());

                for (CityGsonBean.AreasBean province : cityGsonBean.getAreas()) {
                    list.add(province.getAreaName());
                }
                ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1, list);
                mList.setAdapter(mAdapter);
                mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long
                            id) {
                        Intent intent = new Intent();
                        intent.putExtra("result", list.get(position));
                        // The ppid comes from the bean at the tapped index, so a tap on row 0
                        // yields "0".
                        intent.putExtra("id", "" + areaList.get(position).getPpid());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
