/*
 * Builds the home screen. initView turns the fixed image addresses into banner entries, sends two
 * paged HTTP requests, builds the looping banner from those entries and wires two help tabs to a
 * pager. Each request carries a tag (0 for jobs, 1 for service points), and success switches on
 * that tag to fill either the job list or up to six service-point cards. mJobLists and mCqzjList
 * keep the latest parsed pages and are read again when a job row or a card is tapped. A pull to
 * refresh waits 800 ms on a shared Handler, clears the lists and sends the requests again. Every
 * bound click lands in onClick, which dispatches by view id.
 */
package com.ixleza.seamanpower.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.activity.BanZhengActivity;
import com.ixleza.seamanpower.activity.CqzjActivity;
import com.ixleza.seamanpower.activity.CqzjInfoActivity;
import com.ixleza.seamanpower.activity.ForumActivity;
import com.ixleza.seamanpower.activity.GetPortAcitivity;
import com.ixleza.seamanpower.activity.IntegralActivity;
import com.ixleza.seamanpower.activity.JobInfoDetailsActivity;
import com.ixleza.seamanpower.activity.MessageActivity;
import com.ixleza.seamanpower.activity.RecruitActivity;
import com.ixleza.seamanpower.activity.SailorHelpActivity;
import com.ixleza.seamanpower.activity.SeamanTrainActivity;
import com.ixleza.seamanpower.adpater.HomeEachHelpAdapter;
import com.ixleza.seamanpower.adpater.HomeJobInfoDataAdapter;
import com.ixleza.seamanpower.bean.ADInfoBean;
import com.ixleza.seamanpower.bean.CqzjGsonBean;
import com.ixleza.seamanpower.bean.JobInfoGsonBean;
import com.ixleza.seamanpower.common.BaseFragment;
import com.ixleza.seamanpower.factory.ViewFactory;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.widget.CycleViewPager;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;
import com.ixleza.seamanpower.widget.VpSwipeRefreshLayout;
import com.ixleza.seamanpower.widget.WrapContentHeightViewPager;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {


    @Bind(R.id.rl_scan)
    RelativeLayout mRlScan;
    @Bind(R.id.rl_notify)
    RelativeLayout mRlNotify;
    @Bind(R.id.tv_msg_num)
    TextView mTvMsgNum;
    @Bind(R.id.swip)
    VpSwipeRefreshLayout mSwip;

    //轮播图
    private CycleViewPager mCycleViewPager;
    /**
     * The banner's image views, built once in initialize. It holds two more entries than mInfos
     * because of the wrap-around copies.
     */
    private List<ImageView> mViews = new ArrayList<>();
    /**
     * Banner entries built from imageUrls by requsetData. initialize needs this list to be
     * non-empty.
     */
    private List<ADInfoBean> mInfos = new ArrayList<>();
    /**
     * Fixed banner addresses. The array length decides how many banner entries and pages there
     * are.
     */
    private String imageUrls[] = {
            "http://img.qftouch.com/wpguen/image/20160908/1473322662519790.png",
            "http://pic114.nipic.com/file/20161105/23619181_150746288000_2.jpg",
            "http://pic35.nipic.com/20131114/8324104_104059783000_2.jpg",
            "http://pic114.nipic.com/file/20161111/9448607_075754259000_2.jpg"};

    //每日帮助模块 TAB
    @Bind(R.id.tab_home_help)
    TabLayout mTabEachHelp;
    @Bind(R.id.vp_each_help)
    WrapContentHeightViewPager mVpEachHelp;
    /**
     * This list and mTitleLists are matched by index when handed to HomeEachHelpAdapter. Both get
     * exactly two entries in initView.
     */
    private List<Fragment> mFragmentLists = new ArrayList<>();
    private List<String> mTitleLists = new ArrayList<>();

    @Bind(R.id.tv_seamantrain)
    TextView mTvSeamanTrain;
    @Bind(R.id.tv_cqzj)
    TextView mTvCqzj;
    @Bind(R.id.tv_serve_point)
    TextView mTvServerPoint;
    @Bind(R.id.tv_forum)
    TextView mTvForUm;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    private static final String TAG = "HomeFragment";

    //招聘信息模块
    @Bind(R.id.lry)
    LRecyclerView mLrv;

    /**
     * Stays null until the first job response, which is why the refresh runnable checks it before
     * clearing. It is replaced wholesale by each tag-0 response.
     */
    private List<JobInfoGsonBean.PageDate.Datas> mJobLists;
    private HomeJobInfoDataAdapter mJobInfodataAdpter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;


    @Bind(R.id.iv_cqzj1)
    ImageView mIvCqzj1;
    @Bind(R.id.tv1)
    TextView mTvCqzj1;
    @Bind(R.id.tv1_1)
    TextView mTvCqzj11;
    @Bind(R.id.rl_cqzj1)
    RelativeLayout mRlCqzj1;
    @Bind(R.id.iv_cqzj2)
    ImageView mIvCqzj2;
    @Bind(R.id.tv2)
    TextView mTvCqzj2;
    @Bind(R.id.tv2_1)
    TextView mTvCqzj21;
    @Bind(R.id.rl_cqzj2)
    RelativeLayout mRlCqzj2;
    @Bind(R.id.iv_cqzj3)
    ImageView mIvCqzj3;
    @Bind(R.id.tv3)
    TextView mTvCqzj3;
    @Bind(R.id.tv3_1)
    TextView mTvCqzj31;
    @Bind(R.id.rl_cqzj3)
    RelativeLayout mRlCqzj3;
    @Bind(R.id.iv_cqzj4)
    ImageView mIvCqzj4;
    @Bind(R.id.tv4_1)
    TextView mTvCqzj41;
    @Bind(R.id.tv4)
    TextView mTvCqzj4;
    @Bind(R.id.rl_cqzj4)
    RelativeLayout mRlCqzj4;
    @Bind(R.id.iv_cqzj5)
    ImageView mIvCqzj5;
    @Bind(R.id.tv5_1)
    TextView mTvCqzj51;
    @Bind(R.id.tv5)
    TextView mTvCqzj5;
    @Bind(R.id.rl_cqzj5)
    RelativeLayout mRlCqzj5;
    @Bind(R.id.iv_cqzj6)
    ImageView mIvCqzj6;
    @Bind(R.id.tv6_1)
    TextView mTvCqzj61;
    @Bind(R.id.tv6)
    TextView mTvCqzj6;
    @Bind(R.id.rl_cqzj6)
    RelativeLayout mRlCqzj6;

    /**
     * Replaced by each tag-1 response. Card clicks index into it, so a card opens only what the
     * latest response supplied.
     */
    private List<CqzjGsonBean.Datas> mCqzjList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Names the layout the bound ids are looked up in.
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        // The message-count badge starts hidden, and nothing shown here makes it visible again.
        mTvMsgNum.setVisibility(View.GONE);
        // This must run before initialize, which reads the first and last entries of mInfos. With
        // mInfos empty, get(size - 1) would be get(-1) and throw.
        requsetData();
        initialize();
        mTitleLists.add("下船");
        mTitleLists.add("上船");

        // The fragment at index i goes with the title at index i, both in the adapter and in the
        // tabs.
        mFragmentLists.add(new HomeShipUpFragment());
        mFragmentLists.add(new HomeShipDownFragment());
        mTabEachHelp.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these two
        // hand-added tabs are replaced by the adapter's.
        mTabEachHelp.addTab(mTabEachHelp.newTab().setText(mTitleLists.get(0)));
        mTabEachHelp.addTab(mTabEachHelp.newTab().setText(mTitleLists.get(1)));
        final HomeEachHelpAdapter homeEachHelpAdapter = new HomeEachHelpAdapter(getChildFragmentManager(), mFragmentLists, mTitleLists);
        // With only two pages, a limit of 1 keeps the page not on screen alive when switching
        // tabs.
        mVpEachHelp.setOffscreenPageLimit(1);
        mVpEachHelp.setAdapter(homeEachHelpAdapter);
        mTabEachHelp.setupWithViewPager(mVpEachHelp);


    }

    @Override
    protected void initData() {

        // Colours the refresh spinner. getActivity() must be non-null here, so this runs only
        // while the fragment is attached.
        mSwip.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.color_com_blue));
        mSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 800 ms after the pull, on the main-thread Handler. The HTTP
                // replies come even later, through success.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mInfos and mCqzjList start as empty lists, but mJobLists can still be
                        // null if no job response has arrived yet.
                        if (mInfos != null) {
                            mInfos.clear();
                        }
                        if (mJobLists != null) {
                            mJobLists.clear();
                        }
                        if (mCqzjList != null) {
                            mCqzjList.clear();
                        }
                        // Both requests are sent again and four more banner entries are appended.
                        // The banner views are not rebuilt here.
                        requsetData();
                        if (mJobInfodataAdpter != null) {
                            // This runs right after clearing and before any reply, so the job list
                            // can show empty until the tag-0 response sets the data again.
                            mJobInfodataAdpter.notifyDataSetChanged();
                        }
                        // The spinner is stopped as soon as the requests are sent, not when their
                        // responses arrive.
                        mSwip.setRefreshing(false);
                    }
                }, 800);


            }
        });

    }

    /**
     * A static field, so every HomeFragment instance shares one Handler. Runnables posted by a
     * fragment keep that fragment reachable until they run.
     */
    private static Handler mHandler = new Handler();

    /**
     * Loads all home data. The banner part is local and fills mInfos at once; the two network
     * parts finish later in success or failed.
     */
    private void requsetData() {
        //轮播图
        for (int i = 0; i < imageUrls.length; i++) {
            // Each entry gets id i and the text form of i. With four addresses that gives ids 0 to
            // 3 and strings "0" to "3".
            mInfos.add(new ADInfoBean(i, imageUrls[i], "" + i));
        }
        //服务点数据
        requestServerPoint();

        //请求招聘信息数据
        requestJonInfoData();

    }

    /**
     * Given to setData as the banner's tap callback.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {


        @Override
        public void onImageClick(ADInfoBean info, int position, View imageView) {
            // When cycling, position is shifted down by one to offset the extra leading view. For
            // example, pager position 1 maps to entry 0.
            if (mCycleViewPager.isCycle()) {
                position = position - 1;

            }

        }
    };

    private void initialize() {

        // The banner is a child fragment found by id in this fragment's layout. The calls after
        // this assume it exists.
        mCycleViewPager = (CycleViewPager) getChildFragmentManager().findFragmentById(R.id.fragment_cycle_vp_content);

        // 将最后一个ImageView添加进来
        mViews.add(ViewFactory.getImageView(getActivity(), mInfos.get(mInfos.size() - 1).getImgUrl()));
        // The loop sits between the last-entry copy and the first-entry copy. With four entries A
        // B C D, mViews becomes D A B C D A, six views in all.
        for (int i = 0; i < mInfos.size(); i++) {
            mViews.add(ViewFactory.getImageView(getActivity(), mInfos.get(i).getImgUrl()));
        }
        // 将第一个ImageView添加进来
        mViews.add(ViewFactory.getImageView(getActivity(), mInfos.get(0).getImgUrl()));

        // 设置循环，在调用setData方法前调用
        mCycleViewPager.setCycle(true);

        // 加载数据
        mCycleViewPager.setData(mViews, mInfos, mAdCycleViewListener);
        //设置轮播
        mCycleViewPager.setWheel(true);

        // 设置轮播时间
        mCycleViewPager.setTime(2500);
        //设置圆点指示图标组居中显示
        mCycleViewPager.setIndicatorCenter();

    }


    /**
     * 获取服务点数据
     */
    private void requestServerPoint() {
        // Asks for the first page of six, one item per service-point card. Tag 1 sends the reply
        // to the service-point branch of success.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "6");
        // Passing this fragment and the tag is how the reply finds its way back to success or
        // failed here.
        HttpConnectUtils.getHttp("http://portal.app.example/locale", map, getActivity(), this, 1);

    }


    /**
     * 首页招聘信息数据
     */
    private void requestJonInfoData() {
        // Asks for the first page of four jobs, which is the size of the home list. Tag 0 sends
        // the reply to the job branch.
        Map<String, String> parms = new HashMap<>();
        parms.put("pageNo", String.valueOf(1));
        parms.put("pageSize", String.valueOf(4));
        HttpConnectUtils.getHttp("http://portal.app.example/job", parms, getActivity(), this, 0);
    }

    /**
     * The tag says which request replied: 0 for jobs, 1 for service points. Any other tag is only
     * logged.
     */
    @Override
    public void success(String response, int tag) {
        Log.i(TAG, response);
        //招聘信息数据
        if (tag == 0) {
            JobInfoGsonBean jobInfoGsonBean = GsonUtils.fromJson(response, JobInfoGsonBean.class);
            // The field is given the newly parsed list. Row taps and the refresh clear act on
            // whatever list this field holds at that moment.
            mJobLists = jobInfoGsonBean.getPageDate().getDatas();
            // An empty page leaves the RecyclerView as it was, including rows from an earlier
            // response.
            if (mJobLists.size() > 0) {

                // The first response with data sets up the list once. Later ones hand the new list
                // to the existing adapter.
                if (mJobInfodataAdpter == null) {
                    // Only the first non-empty response reaches this branch. It creates the
                    // adapter, wraps it, and sets the layout manager, divider and scrolling flags,
                    // so these happen just once.
                    mJobInfodataAdpter = new HomeJobInfoDataAdapter(getActivity());
                    mJobInfodataAdpter.setDataList(mJobLists);
                    lRecyclerViewAdapter = new LRecyclerViewAdapter(mJobInfodataAdpter);
                    mLrv.setAdapter(lRecyclerViewAdapter);
                    mLrv.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
                    mLrv.setPullRefreshEnabled(false);
                    //禁用嵌套滚动
                    mLrv.setNestedScrollingEnabled(false);
                    mLrv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

                } else {
                    // Later responses only swap the data list. No second divider or layout manager
                    // is added.
                    mJobInfodataAdpter.setDataList(mJobLists);
                }
                // This runs after every non-empty response, so the footer is removed even when the
                // adapter already existed.
                lRecyclerViewAdapter.removeFooterView();
                //招聘信息的点击事件
                lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // i indexes mJobLists as it stands at tap time. After a refresh, rows map
                        // onto the newest list.
                        if (mJobLists.size() > 0) {
                            Intent intent = new Intent(getActivity(), JobInfoDetailsActivity.class);
                            // putExtra accepts the Datas item only because it is Serializable or
                            // Parcelable. The detail screen reads it under the key job_details.
                            intent.putExtra("job_details", mJobLists.get(i));
                            startActivity(intent);

                        }

                    }
                });
            }


        }
        //服务点数据
        else if (tag == 1) {
            CqzjGsonBean gsonBean = GsonUtils.fromJson(response, CqzjGsonBean.class);
            // Later taps on cards use this list, through intentCqzjDetails.
            mCqzjList = gsonBean.getPageData().getDatas();
            if (mCqzjList.size() > 0) {
                // The six cards read items 0 through 5 as far as the list goes, and each card takes
                // the first entry of its image list, or the placeholder when it has none.
                CqzjGsonBean.Datas datas = mCqzjList.get(0);
                GlideUtils.glideImage(getActivity(), firstImage(datas), mIvCqzj1, R.mipmap.iv_load);
                mTvCqzj1.setText(datas.getLocaleName());
                mTvCqzj11.setText(datas.getLocaleTags());
            }
            // Each card checks the size on its own. For example, with three items cards 1 to 3 are
            // updated while cards 4 to 6 keep whatever they showed before.
            if (mCqzjList.size() > 1) {
                CqzjGsonBean.Datas datas2 = mCqzjList.get(1);

                GlideUtils.glideImage(getActivity(), firstImage(datas2), mIvCqzj2, R.mipmap.iv_load);
                mTvCqzj2.setText(datas2.getLocaleName());
                mTvCqzj21.setText(datas2.getLocaleTags());
            }
            if (mCqzjList.size() > 2) {
                CqzjGsonBean.Datas datas3 = mCqzjList.get(2);

                GlideUtils.glideImage(getActivity(), firstImage(datas3), mIvCqzj3, R.mipmap.iv_load);
                mTvCqzj3.setText(datas3.getLocaleName());
                mTvCqzj31.setText(datas3.getLocaleTags());

            }
            if (mCqzjList.size() > 3) {
                CqzjGsonBean.Datas datas4 = mCqzjList.get(3);
                GlideUtils.glideImage(getActivity(), firstImage(datas4), mIvCqzj4, R.mipmap.iv_load);
                mTvCqzj4.setText(datas4.getLocaleName());
                mTvCqzj41.setText(datas4.getLocaleTags());

            }
            if (mCqzjList.size() > 4) {
                CqzjGsonBean.Datas datas5 = mCqzjList.get(4);
                GlideUtils.glideImage(getActivity(), firstImage(datas5), mIvCqzj5, R.mipmap.iv_load);
                mTvCqzj5.setText(datas5.getLocaleName());
                mTvCqzj51.setText(datas5.getLocaleTags());

            }
            // Items past index 5 are never shown, which matches the page size of six asked for in
            // requestServerPoint.
            if (mCqzjList.size() > 5) {
                CqzjGsonBean.Datas datas6 = mCqzjList.get(5);
                GlideUtils.glideImage(getActivity(), firstImage(datas6), mIvCqzj6, R.mipmap.iv_load);
                mTvCqzj6.setText(datas6.getLocaleName());
                mTvCqzj61.setText(datas6.getLocaleTags());

            }


        }

    }

    @Override
    public void failed(String errorTip, int tag) {
        // A failure is only logged. The list and cards keep their earlier content, and the refresh
        // spinner has already been stopped by the delayed runnable.
        Log.i(TAG, errorTip);

    }

    @OnClick({R.id.tv_job, R.id.tv_sailor, R.id.tv_seamantrain, R.id.tv_forum, R.id.tv_integral,
            R.id.tv_serve_point, R.id.tv_cqzj,
            R.id.tv_banzheng, R.id.rl_cqzj1, R.id.rl_cqzj2, R.id.rl_cqzj3,
            R.id.rl_cqzj4, R.id.rl_cqzj5, R.id.rl_cqzj6, R.id.tv_zpmore,
            R.id.tv_help_more, R.id.rl_scan, R.id.rl_notify})
    public void onClick(View view) {
        // Every id in @OnClick has a case here, and the view binder routes all eighteen clickable
        // views to this method.
        switch (view.getId()) {
            case R.id.tv_job://招聘信息
                startActivity(new Intent(getActivity(), RecruitActivity.class));
                break;
            case R.id.tv_sailor://船员帮助
                startActivity(new Intent(getActivity(), SailorHelpActivity.class));
                break;
            case R.id.tv_forum://论坛
                startActivity(new Intent(getActivity(), ForumActivity.class));
                break;
            case R.id.tv_integral://积分
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            case R.id.tv_serve_point://服务点
                startActivity(new Intent(getActivity(), GetPortAcitivity.class));
                break;
            case R.id.tv_cqzj:
                startActivity(new Intent(getActivity(), CqzjActivity.class));
                break;
            case R.id.tv_banzheng://办证
                startActivity(new Intent(getActivity(), BanZhengActivity.class));
                break;
            case R.id.tv_seamantrain://船员培训
                startActivity(new Intent(getActivity(), SeamanTrainActivity.class));
                break;
            // Cards rl_cqzj1 to rl_cqzj6 map to indexes 0 to 5, in the same order that success
            // fills them.
            case R.id.rl_cqzj1:
                intentCqzjDetails(0);
                break;
            case R.id.rl_cqzj2:
                intentCqzjDetails(1);
                break;
            case R.id.rl_cqzj3:
                intentCqzjDetails(2);
                break;
            case R.id.rl_cqzj4:
                intentCqzjDetails(3);
                break;
            case R.id.rl_cqzj5:
                intentCqzjDetails(4);
                break;
            case R.id.rl_cqzj6:
                intentCqzjDetails(5);
                break;
            // This opens the same screen as tv_job.
            case R.id.tv_zpmore: //招聘信息的更多
                startActivity(new Intent(getActivity(), RecruitActivity.class));
                break;
            case R.id.tv_help_more: //船员帮助的更多
                startActivity(new Intent(getActivity(), SailorHelpActivity.class));
                break;
            case R.id.rl_scan: //扫一扫
                startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.rl_notify: //信息通知
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;

        }

    }

    /**
     * 根据不同的position 跳转到对应的详情
     */
    private void intentCqzjDetails(int postion) {
        // postion is 0 to 5, coming from the card clicks. A card opens only once the service-point
        // response has filled its item.
        if (mCqzjList.size() > postion) {
            // For example, with four items, tapping card 5 passes postion 4. Since 4 > 4 is false,
            // nothing opens.
            Intent intent = new Intent(getActivity(), CqzjInfoActivity.class);
            // The item travels under the key data, which requires CqzjGsonBean.Datas to be
            // Serializable or Parcelable.
            intent.putExtra("data", mCqzjList.get(postion));
            startActivity(intent);
        }

    }

    /**
     * The point's first image, or "" when it has none, so that the card keeps its placeholder.
     */
    private static String firstImage(CqzjGsonBean.Datas datas) {
        // The null check comes first, so size() is never called on a missing image list. Both null
        // and empty lead to "".
        return datas.getLimages() != null && datas.getLimages().size() > 0 ? datas.getLimages().get(0) : "";
    }
}
