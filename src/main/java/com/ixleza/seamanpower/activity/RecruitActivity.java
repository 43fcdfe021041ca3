/*
 * Shows a paged, filterable list of job listings beneath a looping image banner. initView builds
 * the banner and the list and requests page 1 with tag 28. Reaching the end of the list requests
 * the next page with tag 29, and success either replaces or appends rows by tag and sets the
 * footer to Normal or TheEnd from totalPage. Filter pickers and the search screen start with
 * request codes 0–8. onActivityResult stores the returned id in state or the text in queryKey,
 * goes back to page 1 and reloads, so every request carries the current filters. Tag 63 marks a
 * view-count request whose replies are ignored.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.HomeJobInfoDataAdapter;
import com.ixleza.seamanpower.bean.ADInfoBean;
import com.ixleza.seamanpower.bean.JobInfoGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.factory.ViewFactory;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.widget.CycleViewPager;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.NestedSwipeRefreshLayoutQZ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitActivity extends BaseActivity {
    private static Handler mHandler = new Handler();
    private CycleViewPager mCycleViewPager;
    /**
     * Holds one image more than mInfos at each end: a copy of the last entry, all entries, then a
     * copy of the first, so the pager can wrap around.
     */
    private List<ImageView> mViews = new ArrayList<ImageView>();
    private List<ADInfoBean> mInfos = new ArrayList<ADInfoBean>();
    private ADInfoBean mAdInfo;
    /**
     * One banner entry per element; initialize turns index i into an ADInfoBean built from i, the
     * URL and i as a string.
     */
    private String[] imageUrls = new String[]{"http://img.qftouch.com/wpguen/image/20160908/1473322662519790.png", "http://pic114.nipic.com/file/20161105/23619181_150746288000_2.jpg", "http://pic35.nipic.com/20131114/8324104_104059783000_2.jpg", "http://pic114.nipic.com/file/20161111/9448607_075754259000_2.jpg"};

    private HomeJobInfoDataAdapter mJobInfodataAdpter;
    private List<JobInfoGsonBean.PageDate.Datas> mJobLists = new ArrayList<JobInfoGsonBean.PageDate.Datas>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based page sent to the server; incremented before each load-more and reset to 1 on
     * pull-to-refresh and on any filter or search change.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Overwritten by every successful reply of either tag and compared with pageNo to decide
     * whether more pages remain.
     */
    private int totalPage;
    /**
     * Eight filter ids, indexed by the same request code the picker was started with (0–7). 0
     * means no filter, and all entries start at 0.
     */
    private int[] state = new int[8];
    /**
     * Sent as-is with every request; stays empty until the search screen returns text.
     */
    private String queryKey = "";

    @Bind(R.id.swip)
    NestedSwipeRefreshLayoutQZ mSwip;
    @Bind(R.id.lry)
    LRecyclerView mLrv;
    @Bind(R.id.titile_title)
    TextView mTitle;
    @Bind(R.id.zp)
    TextView mZp;
    @Bind(R.id.t11)
    TextView t11;
    @Bind(R.id.t22)
    TextView t22;
    @Bind(R.id.t33)
    TextView t33;
    @Bind(R.id.t44)
    TextView t44;
    @Bind(R.id.t55)
    TextView t55;
    @Bind(R.id.t66)
    TextView t66;
    @Bind(R.id.t77)
    TextView t77;
    @Bind(R.id.t88)
    TextView t88;
    @Bind(R.id.recruit_serch)
    View mSerch;
    @Bind(R.id.textview_serch)
    TextView mSerchText;

    @Override
    public int getLayoutID() {
        return R.layout.activity_recruit;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        mTitle.setText("求职招聘");
        initialize();
        mJobInfodataAdpter = new HomeJobInfoDataAdapter(this);
        // The adapter starts with the same list object as mJobLists; success later hands it new
        // lists.
        mJobInfodataAdpter.setDataList(mJobLists);
        // The wrapper adds the loading footer around the job adapter; footer states are then
        // driven through LRUtils and RecyclerViewStateUtils.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mJobInfodataAdpter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        mLrv.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is handled by mSwip's listener in initData, so the list's own refresh is
        // turned off.
        mLrv.setPullRefreshEnabled(false);
        mLrv.setNestedScrollingEnabled(false);
        mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(RecruitActivity.this, JobInfoDetailsActivity.class);
                // The view count arrives as a string. It is parsed and raised by one before the
                // detail screen opens, so "12" is shown there as "13". A non-numeric count makes
                // parseInt throw.
                int views = Integer.parseInt(mJobInfodataAdpter.getDataList().get(position).getView());
                mJobInfodataAdpter.getDataList().get(position).setView(views + 1 + "");
                intent.putExtra("job_details", mJobInfodataAdpter.getDataList().get(position));
                startActivity(intent);

                //浏览职位多少次
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("targetID", mJobInfodataAdpter.getDataList().get(position).getId() + "");
                parms.put("type", "job");
                parms.put("uid", CommonPreUtils.getUid(RecruitActivity.this));
                // Tag 63 lets success and failed return at once for this request, so a reply never
                // touches the list, footer or refresh state.
                HttpConnectUtils.getHttp("http://recruit-portal.example/view", parms, RecruitActivity.this, RecruitActivity.this, 63);


            }
        });
        // The footer starts as Loading, so onLoadMore's guard blocks paging until the first page's
        // reply sets Normal or TheEnd.
        LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.Loading, null);
        mLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrv);
                // Loading means a page request is in flight, TheEnd that none is left and
                // NetWorkError that the failed page waits for a tap on the footer. Returning here
                // keeps scroll callbacks from requesting a page twice or skipping one.
                if (state != LoadingFooter.State.Normal) {
                    return;
                }
                // The footer is set to Loading before pageNo moves, so further scroll callbacks
                // return early until this page's reply arrives.
                RecyclerViewStateUtils.setFooterViewState(RecruitActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
                // If this page fails, pageNo stays raised, and the retry from the error footer
                // asks for the same page.
                pageNo++;
                requestJonInfoData(29);

            }
        });
        // The first page uses tag 28, so success replaces the list instead of appending to it.
        requestJonInfoData(28);
    }

    @Override
    public void success(String response, int tag) {
        if (tag == 63) {
            return;
        }
        // totalPage is updated before the switch so both branches compare against the latest
        // reply.
        JobInfoGsonBean jobInfoGsonBean = GsonUtils.fromJson(response, JobInfoGsonBean.class);
        totalPage = jobInfoGsonBean.getPageDate().getTotalPage();
        switch (tag) {
            case 28:
                // The new page becomes the whole list, both for a first load and after a refresh
                // or filter change.
                mJobLists = jobInfoGsonBean.getPageDate().getDatas();
                mJobInfodataAdpter.setDataList(mJobLists);
                mLrv.refreshComplete();
                lRecyclerViewAdapter.notifyDataSetChanged();
                mSwip.setRefreshing(false);

                // For example, totalPage 1 shows TheEnd at once, while totalPage 3 leaves the
                // footer Normal so scrolling can load page 2.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.Normal, null);
                }
                break;
            case 29:
                mJobLists = jobInfoGsonBean.getPageDate().getDatas();
                // Appended after the rows already shown, keeping earlier pages.
                mJobInfodataAdpter.addAll(mJobLists);
                lRecyclerViewAdapter.notifyDataSetChanged();
                // With totalPage 3, finishing page 2 leaves the footer Normal; finishing page 3
                // sets TheEnd, so onLoadMore stops requesting.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.TheEnd, null);
                }
                break;
        }
    }

    @Override
    public void initData() {
        mSwip.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_com_blue));
        mSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo before the reload makes the next load-more ask for page 2
                // again.
                pageNo = 1;
                requestJonInfoData(28);
            }
        });

    }

    /**
     * With cycling on, a view index is one ahead of its entry in mInfos because of the leading
     * copy in mViews, so subtracting one maps it back.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfoBean info, int position, View imageView) {
            if (mCycleViewPager.isCycle()) {
                position = position - 1;

            }

        }

    };

    /**
     * Needs at least one URL: with an empty imageUrls, mInfos.get(mInfos.size() - 1) throws.
     */
    private void initialize() {
        for (int i = 0; i < imageUrls.length; i++) {
            mAdInfo = new ADInfoBean(i, imageUrls[i], i + "");
            mInfos.add(mAdInfo);
        }
        mCycleViewPager = (CycleViewPager) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cycle_vp_content);
        // For the four URLs the views become entries 3, 0, 1, 2, 3, 0: six images with a wrap copy
        // at each end.
        mViews.add(ViewFactory.getImageView(this, mInfos.get(mInfos.size() - 1).getImgUrl()));
        for (int i = 0; i < mInfos.size(); i++) {
            mViews.add(ViewFactory.getImageView(this, mInfos.get(i).getImgUrl()));
        }
        mViews.add(ViewFactory.getImageView(this, mInfos.get(0).getImgUrl()));
        mCycleViewPager.setCycle(true);
        mCycleViewPager.setData(mViews, mInfos, mAdCycleViewListener);
        mCycleViewPager.setWheel(true);
// 设置轮播时间
        mCycleViewPager.setTime(2500);
// 设置圆点指示图标组居中显示
        mCycleViewPager.setIndicatorCenter();
    }

    @Override
    public void failed(String errorTip, final int tag) {
        if (tag == 63) {
            return;
        }
        // Both the list's and the swipe layout's refresh indicators are stopped, whichever one
        // started the request.
        mLrv.refreshComplete();
        mSwip.setRefreshing(false);
        // Tapping the error footer repeats the same tag with the current pageNo, so a failed
        // load-more fetches the page that failed.
        LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewStateUtils.setFooterViewState(RecruitActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
                requestJonInfoData(tag);
            }
        });
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        // Bound to the title back button; closes this screen.
        finish();
    }

    /**
     * @param tag 28：默认、查询请求下拉刷新，29：加载更多
     */
    private void requestJonInfoData(int tag) {
        // Every request sends pageNo, the fixed pageSize of 10, all eight state entries and
        // queryKey. With nothing chosen, each ID field is "0" and queryKey is empty.
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("pageNo", String.valueOf(pageNo));
        parms.put("pageSize", String.valueOf(pageSize));
        parms.put("jobShipTypeID", state[0] + "");
        parms.put("jobRankID", state[1] + "");
        parms.put("jobProvinceID", state[2] + "");
        parms.put("jobCertificateLevelID", state[3] + "");
        parms.put("jobShipRouteID", state[4] + "");
        parms.put("jobStatus", state[5] + "");
        parms.put("jobWorkYearsID", state[6] + "");
        parms.put("jobEducationalBackgroundID", state[7] + "");
        parms.put("queryKey", queryKey);
        // The tag comes back in success or failed and decides whether rows are replaced (28) or
        // appended (29).
        HttpConnectUtils.getHttp("http://recruit-portal.example/job", parms, this, this, tag);
    }

    @OnClick({R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t7, R.id.t8, R.id.recruit_serch, R.id.t6})
    public void onClick(View view) {
        // Each branch sends a request code equal to the state index that onActivityResult will
        // fill. t3 opens SelectPositionActivity instead and sends no type or title.
        Intent intent = new Intent(this, SelectOptionActivity2.class);
        switch (view.getId()) {
            case R.id.t1:
                intent.putExtra("type", "ship_type");
                intent.putExtra("title", "船舶类型");
                startActivityForResult(intent, 0);
                break;
            case R.id.t2:
                intent.putExtra("type", "rank");
                intent.putExtra("title", "职位选择");
                startActivityForResult(intent, 1);
                break;
            case R.id.t3:
                Intent in = new Intent(this, SelectPositionActivity.class);
                startActivityForResult(in, 2);
                break;
            case R.id.t4:
                intent.putExtra("type", "certificate_level");
                intent.putExtra("title", "证书等级");
                startActivityForResult(intent, 3);
                break;
            case R.id.t5:
                intent.putExtra("type", "ship_route");
                intent.putExtra("title", "航线选择");
                startActivityForResult(intent, 4);
                break;

            case R.id.t7:
                intent.putExtra("type", "work_years");
                intent.putExtra("title", "资历要求");
                startActivityForResult(intent, 6);
                break;
            case R.id.t8:
                intent.putExtra("type", "educational_background");
                intent.putExtra("title", "学历要求");
                startActivityForResult(intent, 7);
                break;
            case R.id.recruit_serch:
                Intent intent2 = new Intent(this, SerchActivity.class);
                // The current text is passed on only when it is a real query and not the
                // placeholder shown while queryKey is empty.
                if (!TextUtils.isEmpty(mSerchText.getText().toString().trim())) {
                    if (!mSerchText.getText().toString().trim().equals("搜索招聘职位标题")) {
                        intent2.putExtra("serch", mSerchText.getText().toString().trim());
                    }

                }
                startActivityForResult(intent2, 8);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the filters, list and footer as they were.
        if (resultCode == RESULT_OK) {
            // result is the label text for the choice, and the "id" extra is the numeric filter
            // id.
            String result = data.getStringExtra("result");
            pageNo = 1;
            // The list is emptied and the footer set to Loading before the reload, so old rows
            // disappear and load-more stays blocked until page 1 arrives.
            mJobLists.clear();
            mJobInfodataAdpter.setDataList(mJobLists);
            lRecyclerViewAdapter.notifyDataSetChanged();
            LRUtils.setFooterViewStateNoScroll(this, mLrv, 0, LoadingFooter.State.Loading, null);
            switch (requestCode) {
                case 0:
                    // The id is parsed into state[0]; an id of "0" clears the label, and any other
                    // id shows the label text in brackets, for example "(Bulk)".
                    state[0] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t11.setText("");
                    } else {
                        t11.setText("(" + result + ")");
                    }

                    break;
                case 1:
                    state[1] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t22.setText("");
                    } else {
                        t22.setText("(" + result + ")");
                    }
                    break;
                case 2:
                    state[2] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t33.setText("");
                    } else {
                        t33.setText("(" + result + ")");
                    }
                    break;
                case 3:
                    state[3] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t44.setText("");
                    } else {
                        t44.setText("(" + result + ")");
                    }
                    break;
                case 4:
                    state[4] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t55.setText("");
                    } else {
                        t55.setText("(" + result + ")");
                    }
                    break;
                case 5:
                    state[5] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t66.setText("");
                    } else {
                        t66.setText("(" + result + ")");
                    }
                    break;
                case 6:
                    state[6] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t77.setText("");
                    } else {
                        t77.setText("(" + result + ")");
                    }
                    break;
                case 7:
                    state[7] = Integer.parseInt(data.getStringExtra("id"));
                    if (data.getStringExtra("id").equals("0")) {
                        t88.setText("");
                    } else {
                        t88.setText("(" + result + ")");
                    }
                    break;
                case 8:
                    // An empty result brings back the placeholder text, which onClick then treats
                    // as no query.
                    queryKey = result;
                    if (TextUtils.isEmpty(queryKey)) {
                        mSerchText.setText("搜索招聘职位标题");
                    } else {
                        mSerchText.setText(queryKey);
                    }
                    break;
            }
            // Always reloads page 1 with tag 28, so success replaces the rows under the new
            // filters.
            requestJonInfoData(28);
        }
    }

}
