/*
 * Shows one received resume. initView reads a cvid from the launching Intent and, unless it is
 * "0", requests the detail under tag 15 with the uid and token from CommonPreUtils. It also wires
 * two lists that start empty: certificates in a horizontal mRv backed by mLists, and work
 * experience in mLrv backed by mLists1 through an LRecyclerViewAdapter wrapper. When success
 * receives tag 15, it parses CvDetailBean, fills the header text views and badges, then refills
 * both lists in place and notifies their adapters. Tapping a certificate opens ImagePagerActivity
 * on the whole certificate list at that position.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ReceiveResumeDetailsCyzsAdapter;
import com.ixleza.seamanpower.adpater.ReceiveResumeDetailsGzjyDataAdapter;
import com.ixleza.seamanpower.bean.CvDetailBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 简历类详情
 */
public class ReceiveResumeDetailsActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.rv)
    RecyclerView mRv;//技能证书
    @Bind(R.id.lrv)
    LRecyclerView mLrv;//工作经验
    @Bind(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_download)
    TextView tvDownload;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.tv_realstate)
    TextView tvRealstate;
    @Bind(R.id.tv_shouji)
    TextView tvShouji;
    @Bind(R.id.tv_shiming)
    TextView tvShiming;
    @Bind(R.id.tv_zhengshu)
    TextView tvZhengshu;
    @Bind(R.id.tv_toudinum)
    TextView tvToudinum;
    @Bind(R.id.tv_downnum)
    TextView tvDownnum;
    @Bind(R.id.tv_view)
    TextView tvView;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_xinzi)
    TextView tvXinzi;
    private ReceiveResumeDetailsCyzsAdapter mSczsAdapter;
    private ReceiveResumeDetailsGzjyDataAdapter mGzjyDataAdapter;

    /**
     * Resume id taken from the Intent extra "cvid" and sent back as the request parameter of the
     * same name.
     */
    private String cvid;

    private LRecyclerViewAdapter lRecyclerViewAdapter;


    /**
     * Certificate strings shown in mRv and passed as "image_urls" to the pager. The list is handed
     * to the adapter at construction, and success clears and refills it rather than reassigning
     * it.
     */
    private ArrayList<String> mLists = new ArrayList<>();
    /**
     * Work-experience entries for mLrv. Like mLists, success refills this list in place.
     */
    private ArrayList<CvDetailBean.Experiences> mLists1 = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_receiveresumedetails;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);
        mTvTitle.setText("简历详情");
        cvid = getIntent().getStringExtra("cvid");
        // A cvid of "0" skips the request, so the page keeps its empty lists and default texts. A
        // missing extra gives null, which is not "0", and ""+cvid then sends the text "null".
        if (!"0".equals(cvid)){
            final Map<String, String> map = new HashMap<>();
            map.put("cvid", ""+cvid);
            map.put("uid", CommonPreUtils.getUid(this));
            map.put("token", CommonPreUtils.getToken(this));
            // Tag 15 is the value success switches on to recognise this response.
            HttpConnectUtils.getHttp("http://portal.example/cv/detail", map, this,this, 15);
        }

        mSczsAdapter = new ReceiveResumeDetailsCyzsAdapter(this, mLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The horizontal orientation lays the certificates out as a side-scrolling strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mSczsAdapter);
        mSczsAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                Intent intent = new Intent(ReceiveResumeDetailsActivity.this,ImagePagerActivity.class);
                // The pager receives the full list plus the tapped index. For example, tapping the
                // third certificate sends position 2 with all entries, so the user can swipe to
                // the others.
                intent.putStringArrayListExtra("image_urls",mLists);
                intent.putExtra("image_index",position);
                startActivity(intent);
            }
        });

        mGzjyDataAdapter = new ReceiveResumeDetailsGzjyDataAdapter(this,mLists1);
        // mLrv is given the wrapper, not the data adapter, so later notifications go through
        // lRecyclerViewAdapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mGzjyDataAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        mLrv.setLayoutManager(new FullyLinearLayoutManager(this));
        // Pull-to-refresh is off, so the list only ever changes when success refills it.
        mLrv.setPullRefreshEnabled(false);
        // Turns off nested scrolling for this list, so it does not take part in a parent's nested
        // scroll.
        mLrv.setNestedScrollingEnabled(false);
        mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Drops any footer view the wrapper holds, leaving only the experience rows.
        lRecyclerViewAdapter.removeFooterView();
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

        });
    }

    @Override
    public void success(String response, int tag) {
        // Only tag 15 is handled; responses with any other tag are ignored.
        switch (tag) {
            case 15:
                CvDetailBean cvDetailBean = GsonUtils.fromJson(response, CvDetailBean.class);
                // The response must carry a detail object, because every line below dereferences
                // getDetail().
                tvUpdatetime.setText("更新时间" + cvDetailBean.getDetail().getCvUpdateTime());
                GlideUtils.glideLoadRoundImage(this, cvDetailBean.getDetail().getUserHead(), ivAvatar, R.mipmap.avatar_load);
                tvUsername.setText(cvDetailBean.getDetail().getCvRealname());
                tvAge.setText(cvDetailBean.getDetail().getCvAge() + "岁");
                tvMobile.setText(cvDetailBean.getDetail().getCvMobile());
                // Joins four profile values with " | ". For values A, B, C and D, the line reads
                // "A | B | C | D".
                tvDetails.setText(cvDetailBean.getDetail().getEducationalBackground() + " | " + cvDetailBean.getDetail().getWorkYears() + " | " + cvDetailBean.getDetail().getBirthArea() + " | " + cvDetailBean.getDetail().getCertificateLevel());
                // Each of the three badges is shown only when its auth flag equals 1. Any other
                // value sets it to GONE, so it takes no space in the layout.
                if (cvDetailBean.getDetail().getAuthMobile() == 1) {
                    tvShouji.setVisibility(View.VISIBLE);
                } else {
                    tvShouji.setVisibility(View.GONE);
                }
                if (cvDetailBean.getDetail().getAuthRealName() == 1) {
                    tvShiming.setVisibility(View.VISIBLE);
                } else {
                    tvShiming.setVisibility(View.GONE);
                }
                if (cvDetailBean.getDetail().getAuthCertificate() == 1) {
                    tvZhengshu.setVisibility(View.VISIBLE);
                } else {
                    tvZhengshu.setVisibility(View.GONE);
                }
                // Prefixing "" turns the value into text. If the getter returns an int, this
                // avoids the setText(int) overload, which reads its argument as a string resource
                // id.
                tvToudinum.setText(""+cvDetailBean.getDetail().getJobApplyCount());
                tvDownnum.setText(""+cvDetailBean.getDetail().getDownload());
                tvView.setText(""+cvDetailBean.getDetail().getView());
                // For rank R and ship type S, this reads "R   想在 S 上工作", with three spaces after
                // the rank.
                tvUser.setText(cvDetailBean.getDetail().getRank() + "   想在 "+cvDetailBean.getDetail().getShipType()+" 上工作");
                // Shows city and province joined by "|", then route and tonnage, each after two
                // spaces.
                tvAddress.setText(cvDetailBean.getDetail().getCity() + "|" + cvDetailBean.getDetail().getProvince() + "  "+cvDetailBean.getDetail().getShipRounte()+"  "+cvDetailBean.getDetail().getShipTonnage());
                tvXinzi.setText(""+cvDetailBean.getDetail().getCvWages());
                // Clearing before addAll replaces the old entries rather than appending, so a
                // repeated response does not duplicate rows.
                mLists.clear();
                mLists.addAll(cvDetailBean.getDetail().getCertificates());
                mSczsAdapter.notifyDataSetChanged();

                mLists1.clear();
                mLists1.addAll(cvDetailBean.getDetail().getExperiences());
                // Hands the same refilled list to the data adapter before the wrapper is told to
                // redraw.
                mGzjyDataAdapter.setDataList(mLists1);
                // The wrapper is notified because it is the adapter attached to mLrv.
                lRecyclerViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * Only the back arrow is routed here, and it closes the activity.
     */
    @OnClick(R.id.subtitle_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
        }
    }
}
