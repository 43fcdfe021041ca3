/*
 * Lets the caller pick one option from a list the server supplies and returns it as an activity
 * result. initView reads "title" and "type" from the intent, shows a progress dialog and requests
 * the options of that type under tag 13. success parses the reply into SubOptionBean and lists the
 * option names. A tap returns the name as "result" and the option id as "id" with RESULT_OK, then
 * finishes. Back finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.SubOptionBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择选项时显示listview的小界面
 */
public class SelectOptionActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mTitleBack;
    @Bind(R.id.subtitile_title)
    TextView mTitle;
    @Bind(R.id.onlylistview)
    ListView mList;

    /**
     * items and mDatas are filled in the same loop, so index i refers to the same option in both
     * lists; the click handler relies on this.
     */
    private List<String> items;
    private List<SubOptionBean.Option> mDatas;

    @Override
    public int getLayoutID() {
        return R.layout.activity_onlylistview;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);
        mTitle.setText(getIntent().getStringExtra("title"));

        String type = getIntent().getStringExtra("type");

        //发起网络请求
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Tag 13 is the value success switches on.
        HttpConnectUtils.getHttp("http://portal.crewapp.example/getOption", map, this, this, 13);

    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 13:
                // A new list is built for each reply, so names from an earlier reply are not kept.
                items = new ArrayList<>();
                SubOptionBean subOptionBean = GsonUtils.fromJson(response, SubOptionBean.class);
                mDatas = subOptionBean.getOptions();

                for (SubOptionBean.Option op : mDatas) {
                    items.add(op.getOptionName());
                }

                ListAdapter listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
                mList.setAdapter(listAdapter);

                mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent result = new Intent();

                        // The position indexes both lists; for example, position 2 returns the
                        // third option's name and id.
                        result.putExtra("result", items.get(position));
                        // Appending "" turns the id into a String extra, so callers must read it
                        // with getStringExtra.
                        result.putExtra("id", mDatas.get(position).getId() + "");
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        // After a failure the list stays empty, and the only way out is back.
        ToastUtils.showShort(this, errorTip);
    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
