/*
 * Shows a list of server options for the category named in the starting intent and returns the
 * chosen option's name and id to the caller. initView reads the "title" and "type" extras, shows a
 * progress dialog and sends a GET request tagged 13. success parses the reply, puts a
 * clear-selection entry with id 0 first, fills the list and installs a click handler. That handler
 * sets RESULT_OK with "result" and "id" extras and then finishes. failed hides the dialog and
 * shows the error text.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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

public class SelectOptionActivity2 extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mTitleBack;
    @Bind(R.id.subtitile_title)
    TextView mTitle;
    @Bind(R.id.onlylistview)
    ListView mList;

    /**
     * Index-aligned with items: row i in the list shows items[i] and is backed by mDatas[i], which
     * the click handler relies on.
     */
    private List<SubOptionBean.Option> mDatas = new ArrayList<>();
    private List<String> items = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_onlylistview;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        String type = getIntent().getStringExtra("type");
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Tag 13 comes back to success or failed so the reply can be matched to this request.
        HttpConnectUtils.getHttp("https://portal.app.example/getOption", params, this, this, 13);
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            case 13:
                SubOptionBean optionBean = GsonUtils.fromJson(response, SubOptionBean.class);
                // First entry lets the user clear the selection
                SubOptionBean.Option option = new SubOptionBean().new Option();
                // Id 0 is how callers recognise the clear row; ServiceInfoWriteActivity blanks its
                // port field when it receives "0".
                option.setId(0);
                option.setOptionName("清空选择");
                mDatas.add(option);

                // Server options follow the clear entry, so row 0 is the clear entry and row n is
                // server option n-1.
                mDatas.addAll(optionBean.getOptions());

                for (SubOptionBean.Option op : mDatas) {
                    items.add(op.getOptionName());
                }
                ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, android.R.layout
                        .simple_list_item_1, items);
                mList.setAdapter(mAdapter);
                mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("result", items.get(position));
                        // The id is sent as a String, so an option with id 7 arrives as "7" and
                        // callers read it with getStringExtra.
                        intent.putExtra("id", "" + mDatas.get(position).getId());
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
