/*
 * Shows seven VIP privilege pages in a swipeable pager under a scrollable tab row, opening at the
 * page index the caller passed. initData builds two parallel lists, titles and fragments, which
 * must stay index-matched because the adapter receives both. It then ties the tabs to the pager so
 * that swiping and tapping stay in sync. The back icon closes the screen, and the network
 * callbacks do nothing.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.HomeEachHelpAdapter;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.fragment.VipPrivilege1Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege2Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege3Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege4Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege5Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege6Fragment;
import com.ixleza.seamanpower.fragment.VipPrivilege7Fragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员特权
 */
public class VipPrivilegeActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.vp)
    ViewPager vp;
    private List<Fragment> mFragmentLists=new ArrayList<>();
    private List<String> mTitleLists=new ArrayList<>();
    private HomeEachHelpAdapter homeEachHelpAdapter;
    /**
     * The page to open first; it stays 0 when the intent has no "position" extra.
     */
    private int position;
    @Override
    public int getLayoutID() {
        return R.layout.activity_vipprivilege;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);
        mTvTitle.setText("会员特权");

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent!=null){
             position = intent.getIntExtra("position", 0);
        }

        // Title i labels fragment i below, so a new page means appending to both lists in the same
        // order.
        mTitleLists.add("免费上船");
        mTitleLists.add("免费换证");
        mTitleLists.add("零差价培训");
        mTitleLists.add("优惠住宿");
        mTitleLists.add("专车接送");
        mTitleLists.add("享受兑换");
        mTitleLists.add("包裹寄存");

        mFragmentLists.add(new VipPrivilege1Fragment());
        mFragmentLists.add(new VipPrivilege2Fragment());
        mFragmentLists.add(new VipPrivilege3Fragment());
        mFragmentLists.add(new VipPrivilege4Fragment());
        mFragmentLists.add(new VipPrivilege5Fragment());
        mFragmentLists.add(new VipPrivilege6Fragment());
        mFragmentLists.add(new VipPrivilege7Fragment());


        // Scrollable mode lets the seven labels keep their width instead of being squeezed to fit
        // the screen.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addTab(tab.newTab().setText(mTitleLists.get(0)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(1)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(2)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(3)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(4)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(5)));
        tab.addTab(tab.newTab().setText(mTitleLists.get(6)));

        homeEachHelpAdapter=new HomeEachHelpAdapter(getSupportFragmentManager(),
                mFragmentLists,
                mTitleLists
                );


        // With seven pages, a limit of 6 keeps every fragment alive: from page 0, pages 1 to 6 all
        // fall within the limit, so swiping never recreates one.
        vp.setOffscreenPageLimit(6);
        vp.setAdapter(homeEachHelpAdapter);
        // setupWithViewPager rebuilds the tab row from the adapter, so it must follow setAdapter,
        // and it replaces the tabs added above.
        tab.setupWithViewPager(vp);

        // This runs after the adapter is set so the index has pages to land on. ViewPager clamps
        // an out-of-range value: for example, 9 opens the last page, index 6.
        vp.setCurrentItem(position);
    }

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
