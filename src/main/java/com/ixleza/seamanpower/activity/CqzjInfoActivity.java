/*
 * Shows the details of one entry passed in as the serializable extra "data": its name, tags and
 * address, a grid of amenity codes, an optional map marker and an optional image banner. It also
 * offers a chat link, a share board and an apply button. initView reads the extra, parses the
 * coordinates, builds the amenity list and calls initialize for the banner. initCreate sets up the
 * map, and mLatLng being non-null gates it and every map life-cycle call, so it must run after
 * initView has set mLatLng. When the extra is missing, none of the content is filled in.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.CqzjInfoAdapter;
import com.ixleza.seamanpower.bean.ADInfoBean;
import com.ixleza.seamanpower.bean.CqzjGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.factory.ViewFactory;
import com.ixleza.seamanpower.utils.DpPxUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.CycleViewPager;
import com.ixleza.seamanpower.widget.FullyGridLayoutManager;
import com.ixleza.seamanpower.widget.SpaceItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

public class CqzjInfoActivity extends BaseActivity {
    @Bind(R.id.cqzjinfo_recycleview)
    LRecyclerView cqzjinfoRecycleview;
    @Bind(R.id.cqzjinfo_map)
    MapView mMapView;
    @Bind(R.id.cqzjinfo_localename)
    TextView mLocalName;
    @Bind(R.id.cqzjinfo_tags)
    TextView mTags;
    @Bind(R.id.cqzjinfo_localeaddress)
    TextView mAddress;
    @Bind(R.id.ibtn_train_msg)
    ImageButton ibtnTrainMsg;
    @Bind(R.id.ibtn_train_share)
    ImageButton ibtnTrainShare;
    @Bind(R.id.btn_train_apply)
    Button btnTrainApply;

    private CqzjInfoAdapter cqzjAdapter;
    private LRecyclerViewAdapter mAdapter;
    /**
     * Amenity codes 0 to 7, added in a fixed order, one for each flag that is non-zero.
     */
    private List<Integer> mList;
    private CqzjGsonBean.Datas data;
    /**
     * Null unless the entry's map string splits into exactly two parts. Every map step checks it.
     */
    private LatLng mLatLng;
    private CycleViewPager mCycleViewPager;
    /**
     * Banner image views, with a copy of the last image first and a copy of the first image last,
     * which the cycling pager wraps across.
     */
    private List<ImageView> mViews = new ArrayList<>();
    /**
     * One entry per banner image, in image order, without the wrap-around copies.
     */
    private List<ADInfoBean> mInfos = new ArrayList<>();
    /**
     * 友盟分享开始
     */

    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(CqzjInfoActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CqzjInfoActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CqzjInfoActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    };

    /***
     * 友盟分享结束
     */
    private AMap aMap;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cqzjinfo;
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        data = (CqzjGsonBean.Datas) getIntent().getSerializableExtra("data");
        if (data != null) {

            // For example "31.2,121.5" splits into two parts, giving latitude 31.2 and longitude
            // 121.5. Any other part count leaves mLatLng null, and a non-numeric part makes
            // parseFloat throw.
            String[] maps = data.getLocaleMap().split(",");
            if (maps.length == 2) {
                mLatLng = new LatLng(Float.parseFloat(maps[0]), Float.parseFloat(maps[1]));
            }

            mAddress.setText(data.getLocaleAddress());
            mTags.setText(data.getLocaleTags());
            mLocalName.setText(data.getLocaleName());
            if (data != null) {
                // For example, only wifi and TV set gives the list [0, 2]. Flags equal to zero add
                // nothing.
                if (data.getWifi() != 0) {
                    mList.add(0);
                }
                if (data.getHotWater() != 0) {
                    mList.add(1);
                }
                if (data.getTv() != 0) {
                    mList.add(2);
                }
                if (data.getAirCon() != 0) {
                    mList.add(3);
                }
                if (data.getKettle() != 0) {
                    mList.add(4);
                }
                if (data.getTowel() != 0) {
                    mList.add(5);
                }
                if (data.getToothbrush() != 0) {
                    mList.add(6);
                }
                if (data.getShampoo() != 0) {
                    mList.add(7);
                }
            }
            // Four-column grid, matching the column count given to the spacing decoration below.
            cqzjinfoRecycleview.setLayoutManager(new FullyGridLayoutManager(this, 4));
            cqzjAdapter = new CqzjInfoAdapter(this, mList);
            mAdapter = new LRecyclerViewAdapter(cqzjAdapter);
            cqzjinfoRecycleview.setNestedScrollingEnabled(false);
            cqzjinfoRecycleview.setAdapter(mAdapter);
            // The amenity grid is static, so refresh is off and the wrapper's header and footer
            // are removed.
            cqzjinfoRecycleview.setRefreshing(false);
            cqzjinfoRecycleview.setPullRefreshEnabled(false);
            mAdapter.removeFooterView();
            mAdapter.removeHeaderView();
            // 11 dp is converted to pixels for the current screen density before it is used as the
            // gap between the four columns.
            cqzjinfoRecycleview.addItemDecoration(new SpaceItemDecoration(DpPxUtils.dip2px(this, 11), 4));
            initialize();
        }
    }

    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        if (mLatLng != null) {
            // The map view is given the saved state before getMap, and it gets nothing at all when
            // the entry has no coordinates.
            mMapView.onCreate(savedInstanceState);// 此方法必须重写
            // An existing map is reused, so the starting zoom of 12 is applied only when the map
            // is first fetched.
            if (aMap == null) {
                aMap = mMapView.getMap();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            }
            // All controls and gestures are turned off, so the map stays a fixed preview of the
            // point.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setZoomGesturesEnabled(false);
            aMap.getUiSettings().setScrollGesturesEnabled(false);

            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(mLatLng)
                    .title(data.getLocaleName())
                    .draggable(true);
            aMap.addMarker(markerOptions);
            // The camera is centred on the marker after the zoom set above.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(mLatLng));
        }
    }

    /**
     * The map view follows the screen's life once initCreate has created it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mLatLng != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each map life-cycle call is gated the same way as initCreate, so a map that was never
        // created is never paused, saved or destroyed.
        if (mLatLng != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mLatLng != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        if (mLatLng != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ibtn_train_msg, R.id.ibtn_train_share, R.id.btn_train_apply, R.id.subtitle_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_train_msg:
                // The chat is opened through a URI scheme. If no app handles it, startActivity
                // throws, and the catch shows a toast instead.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showShort(this, "您未安装手机QQ！");
                }
                break;
            case R.id.ibtn_train_share:
                // The share board has a circular item background, no title and a visible cancel
                // button, and it lists three platforms; results go to umShareListener.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleVisibility(false);

                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);

                config.setCancelButtonVisibility(true);
                new ShareAction(this).withText("船企动力运用云计算和大数据技术，整合船员资源、船东资源，实现证书、培训、管理互联网化，" + "同时实现了船员上船最后一公里和下船一公里的管家式服务。").setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(umShareListener).open(config);
                break;
            case R.id.btn_train_apply:
                Intent intent = new Intent(this, CqzjWriteInfoActivity.class);
//                1.传递该列表的baLocaleID，最后提交的时候使用
                intent.putExtra("baLocaleID", data.getId());
                startActivity(intent);
                break;
            case R.id.subtitle_back:
                finish();
                break;
        }
    }

    private void initialize() {
        // An entry without images shows no banner.
        if (data.getLimages() == null || data.getLimages().isEmpty()) {
            return;
        }
        for (int i = 0; i < data.getLimages().size(); i++) {
            // Each image gets its index as id and the index as text.
            ADInfoBean mAdInfo = new ADInfoBean(i, data.getLimages().get(i), i + "");
            mInfos.add(mAdInfo);
        }
        // The pager is a fragment declared in the layout and is looked up rather than created.
        mCycleViewPager = (CycleViewPager) getSupportFragmentManager()
                .findFragmentById(R.id.cqzjinfo_gg);
        // With images A, B and C, mViews becomes [C, A, B, C, A], five views for three entries.
        mViews.add(ViewFactory.getImageView(this, mInfos.get(mInfos.size() - 1)
                .getImgUrl()));
        for (int i = 0; i < mInfos.size(); i++) {
            mViews.add(ViewFactory.getImageView(this, mInfos.get(i).getImgUrl()));
        }
        mViews.add(ViewFactory.getImageView(this, mInfos.get(0).getImgUrl()));
        mCycleViewPager.setCycle(true);
        mCycleViewPager.setData(mViews, mInfos, mAdCycleViewListener);
        // Wheel mode is turned on, and setTime then sets the interval between automatic page
        // changes.
        mCycleViewPager.setWheel(true);
        mCycleViewPager.setTime(2500);
        mCycleViewPager.setIndicatorCenter();
    }

    /**
     * In cycle mode the position is shifted down by one, matching the extra leading view that
     * initialize adds.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfoBean info, int position, View imageView) {
            if (mCycleViewPager.isCycle()) {
                position = position - 1;
            }
        }

    };
}
