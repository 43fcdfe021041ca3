/*
 * Shows a course list built from locally generated sample entries. The shared title bar is
 * restyled with a transparent background, a white title and a different back icon. initView fills
 * the list and wires the adapters in one pass. No request is made, so success and failed have
 * nothing to handle.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.MyCourseDataAdapter;
import com.ixleza.seamanpower.bean.MyCourseBean;
import com.ixleza.seamanpower.common.BaseActivity;

import java.util.ArrayList;

public class MyCourseActivity extends BaseActivity {

    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.rl_bg)
    RelativeLayout mRlBg;
    @Bind(R.id.Lrv)
    LRecyclerView mLrv;


    private ArrayList<MyCourseBean> mLists = new ArrayList<>();
    private MyCourseBean mBeans;
    private MyCourseDataAdapter mAdapter;

    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_mycourse;
    }

    @Override
    public void initView() {
        mRlBg.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));
        mIvBack.setImageResource(R.mipmap.recruit_back);
        mTvTitle.setText("我的学业");
        mTvTitle.setTextColor(ContextCompat.getColor(this,R.color.white));
        // The bound is inclusive, so eleven entries are made, for i from 0 to 10.
        for (int i =0;i<=10;i++){
            // For i = 3 the entry gets 3 for both numeric arguments and the string "20163".
            mBeans = new MyCourseBean("带你玩转气象学", i, i, "2016" + i, "难", "机试和笔试");
            mLists.add(mBeans);
        }
        mAdapter = new MyCourseDataAdapter(this);
        mAdapter.setDataList(mLists);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        mLrv.setLayoutManager(new LinearLayoutManager(this));

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Shows a short toast that names the position passed in by the wrapper adapter.
                Toast.makeText(MyCourseActivity.this,"点击了"+position,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Left empty because nothing on this screen sends a request.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }



}
