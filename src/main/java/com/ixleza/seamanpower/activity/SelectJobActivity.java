/*
 * Shows a fixed list of fourteen job and certificate names and sets the title. initView builds the
 * names in place, wraps them in an ArrayAdapter using the platform's one-line item layout and sets
 * that adapter on the list. Nothing is fetched from the network.
 */
package com.ixleza.seamanpower.activity;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;

/**
 * 选择职位的界面
 */
public class SelectJobActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mTitleBack;
    @Bind(R.id.subtitile_title)
    TextView mTitle;
    @Bind(R.id.onlylistview)
    ListView mList;


    @Override
    public int getLayoutID() {
        // This layout, which holds only a title bar and a list, is also used by
        // SelectOptionActivity.
        return R.layout.activity_onlylistview;
    }

    @Override
    public void initView() {
        mTitle.setText("职位");
        // The array order is the display order: position 0 is the first entry.
        String[] items = {"实习水手", "水手证", "机工证", "三管证", "三副证", "二管证", "二副证", "大副证", "大管证", "服务簿", "四小证", "大证更新", "深证证", "广东证"};
        ListAdapter listAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,items);
        mList.setAdapter(listAdapter);


    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }
}
