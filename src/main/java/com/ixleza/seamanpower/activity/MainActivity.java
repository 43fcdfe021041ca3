/*
 * Runs the app's main screen: a pager that holds five fragments, and a bottom bar of five tabs,
 * each with a badge icon, a label and a clickable container. Tab clicks and EventBus Change events
 * move the pager. The page-change listener then restyles the icons and labels, using
 * beforeBadgeView to remember the last page so that only two icons need swapping. initView
 * registers with EventBus, which onDestroy undoes, and sends a version check; its response reaches
 * success with tag 0 and may offer a download. A logout event finishes the activity, and pressing
 * back twice within 1.5 seconds ends the process.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.MainFragmentAdapter;
import com.ixleza.seamanpower.bean.Change;
import com.ixleza.seamanpower.bean.CheckUpdateGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.LogoutEvent;
import com.ixleza.seamanpower.fragment.HelpFragment;
import com.ixleza.seamanpower.fragment.HomeFragment;
import com.ixleza.seamanpower.fragment.RecommendFragment;
import com.ixleza.seamanpower.fragment.ReleaseFragment;
import com.ixleza.seamanpower.fragment.WdFragment;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.SysUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.BadgeView;
import com.ixleza.seamanpower.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    @Bind(R.id.vp)
    NoScrollViewPager mVp;
    @Bind(R.id.iv_tab_one)
    BadgeView mIvTabOne;
    @Bind(R.id.tv_tab_one)
    TextView mTvTabOne;
    @Bind(R.id.ll_tab_one)
    LinearLayout mLlTabOne;
    @Bind(R.id.iv_tab_two)
    BadgeView mIvTabTwo;
    @Bind(R.id.tv_tab_two)
    TextView mTvTabTwo;
    @Bind(R.id.ll_tab_two)
    LinearLayout mLlTabTwo;
    @Bind(R.id.iv_tab_three)
    BadgeView mIvTabThree;
    @Bind(R.id.tv_tab_three)
    TextView mTvTabThree;
    @Bind(R.id.ll_tab_three)
    LinearLayout mLlTabThree;
    @Bind(R.id.iv_tab_four)
    BadgeView mIvTabFour;
    @Bind(R.id.tv_tab_four)
    TextView mTvTabFour;
    @Bind(R.id.ll_tab_four)
    LinearLayout mLlTabFour;
    @Bind(R.id.iv_tab_five)
    BadgeView mIvTabFive;
    @Bind(R.id.tv_tab_five)
    TextView mTvTabFive;
    @Bind(R.id.ll_tab_five)
    LinearLayout mLlTabFive;
    /**
     * mBadgeViews, mBadgeViewSelectorID and mBadgeViewNormalID are parallel arrays indexed by page
     * position 0 to 4. Their order must match the fragment order in mFragmentList and the indices
     * used in onClick.
     */
    private BadgeView[] mBadgeViews;
    private int[] mBadgeViewSelectorID;
    private int[] mBadgeViewNormalID;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Holds the page index last selected, starting at 0, so the first page change resets tab one's
     * icon to its normal image.
     */
    private int beforeBadgeView = 0;
    /**
     * The time in milliseconds of the last back press that showed the exit toast. It starts at 0,
     * so the first press always shows the toast.
     */
    private long mExitTime;

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBadgeViews = new BadgeView[]{
                mIvTabOne,
                mIvTabTwo,
                mIvTabThree,
                mIvTabFour,
                mIvTabFive
        };
        mBadgeViewSelectorID = new int[]{
                R.mipmap.tab_home_selector,
                R.mipmap.tab_rec_selector,
                R.mipmap.tab_help_selector,
                R.mipmap.tab_release_selector,
                R.mipmap.tab_wd_selector
        };
        mBadgeViewNormalID = new int[]{
                R.mipmap.tab_home_normal,
                R.mipmap.tab_rec_normal,
                R.mipmap.tab_help_normal,
                R.mipmap.tab_release_normal,
                R.mipmap.tab_wd_normal
        };
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new RecommendFragment());
        mFragmentList.add(new HelpFragment());
        mFragmentList.add(new ReleaseFragment());
        mFragmentList.add(new WdFragment());
        // With five pages, a limit of 4 keeps every page other than the shown one retained,
        // whichever page is current.
        mVp.setOffscreenPageLimit(4);//预加载
        mVp.setNoScroll(true);
        mVp.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both restyle calls must run before beforeBadgeView is updated, because
                // changeButtonColor reads the old index. Example: going from 0 to 3 sets icon 0 to
                // normal and icon 3 to selected, and only then stores 3.
                changeButtonColor(position);
                changeTextColor(position);
                beforeBadgeView = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The request is sent with tag 0, which is the case success handles.
        getServerAppVersion("android", SysUtils.appVersion(this));
    }

    /**
     * Changes only two icons. If position equals beforeBadgeView, the selected image is applied
     * last and wins.
     */
    private void changeButtonColor(int position) {
        mBadgeViews[beforeBadgeView].setBadgeBitmapResource(mBadgeViewNormalID[beforeBadgeView]);
        mBadgeViews[position].setBadgeBitmapResource(mBadgeViewSelectorID[position]);
    }

    /**
     * 退出登录成功，关闭Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogoutEvent logoutEvent) {
        // Null and unsuccessful events are ignored, so the screen stays open.
        if (logoutEvent != null && logoutEvent.isSucess()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(Change change) {
        if (change != null) {
            // The position is passed through unchecked; false jumps to the page without animation,
            // and the page-change listener does the restyling.
            mVp.setCurrentItem(change.getPosition(), false);
        }
    }

    /**
     * Unlike the icons, every label is recoloured on each call, so no previous index is needed. A
     * position outside 0 to 4 leaves all colours unchanged.
     */
    private void changeTextColor(int position) {
        switch (position) {
            case 0:
                mTvTabOne.setTextColor(ContextCompat.getColor(this, R.color.color_com_blue));
                mTvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabThree.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFour.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFive.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                break;
            case 1:
                mTvTabOne.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.color_com_blue));
                mTvTabThree.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFour.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFive.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                break;
            case 2:
                mTvTabOne.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabThree.setTextColor(ContextCompat.getColor(this, R.color.color_com_blue));
                mTvTabFour.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFive.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                break;
            case 3:
                mTvTabOne.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabThree.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFour.setTextColor(ContextCompat.getColor(this, R.color.color_com_blue));
                mTvTabFive.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                break;
            case 4:
                mTvTabOne.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabThree.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFour.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_tab));
                mTvTabFive.setTextColor(ContextCompat.getColor(this, R.color.color_com_blue));
                break;
        }
    }

    @OnClick({R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five})
    public void onClick(View view) {
        // Each container id maps to its page index; the jump is unanimated, and the tab bar is
        // restyled through onPageSelected rather than here.
        switch (view.getId()) {
            case R.id.ll_tab_one:
                mVp.setCurrentItem(0, false);
                break;
            case R.id.ll_tab_two:
                mVp.setCurrentItem(1, false);
                break;
            case R.id.ll_tab_three:
                mVp.setCurrentItem(2, false);
                break;
            case R.id.ll_tab_four:
                mVp.setCurrentItem(3, false);
                break;
            case R.id.ll_tab_five:
                mVp.setCurrentItem(4, false);
                break;
        }
    }

    @Override
    public void success(String response, int tag) {
        // The tag identifies which request answered; only the version check (0) is handled.
        switch (tag){
            case 0://更新推荐
                CheckUpdateGsonBean checkUpdateGsonBean = GsonUtils.fromJson(response, CheckUpdateGsonBean.class);
                // Only an update value of 1 shows the dialog; any other value does nothing.
                if(checkUpdateGsonBean.getUpdate() == 1){//推荐更新
                    // Declared final so the anonymous button listener below can capture it.
                    final String downloadUrl = checkUpdateGsonBean.getVersion().getDownloadUrl();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("版本更新提示");
                    builder.setMessage("检测到最新版本："+checkUpdateGsonBean.getVersion().getAgentVersion()+"!");
                    // A null listener means this button just dismisses the dialog.
                    builder.setNegativeButton("下次再说",null);
                    builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An ACTION_VIEW intent with the download address lets the system pick
                            // an app to open the link.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW) ;
                            Uri content_url = Uri.parse(downloadUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
    }
    /**
     * 获取服务端app版本
     */
    private void getServerAppVersion(String platform, String version) {
        // The server receives the platform name and the installed app version as request
        // parameters.
        Map<String, String> parms = new HashMap<>();
        parms.put("platform", platform);
        parms.put("version", version);
        HttpConnectUtils.getHttp("https://portal.vendor.example/check/update", parms, this, this, 0);
    }

    @Override
    protected void onDestroy() {
        // The unregister pairs with the register in initView; without it EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the superclass.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断2次点击事件时间
            if ((System.currentTimeMillis() - mExitTime) > 1500) {
                ToastUtils.showShort(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                // Ends the whole process rather than only finishing this activity.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling, which would
            // finish the activity, never runs.
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
