/*
 * Shows the signed-in user's own posts as a paged, pull-to-refresh list and lets the user delete,
 * edit, share or add posts. The stored token, uid and role are read once in initData. The role
 * picks between the crew endpoints and screens and the other set for every request and navigation.
 * requestData sends a GET carrying the current pageNo, and the reply comes back through success or
 * failed with the same tag: 5 replaces the list, 7 appends a page, 0 removes the item whose delete
 * was confirmed. Returning with RESULT_OK from the publish or edit screen resets to page one and
 * refreshes.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.MyReleaseAdapter;
import com.ixleza.seamanpower.bean.MyReleaseGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的发布界面
 */
public class MyReleaseActivity extends BaseActivity {
    /**
     * Bound together with the other three views by the ViewBinder during bind, and set back to
     * null by its unbind.
     */
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.subtitile_right)
    TextView mTvRight;
    @Bind(R.id.lrv)
    LRecyclerView mLrv;
    /**
     * Read once from preferences in initData; mToken and mUid are then sent with every list
     * request in requestData.
     */
    private String mToken;
    private long mUid;
    /**
     * Only the exact value "crew" selects the crew endpoints and screens; anything else, including
     * the empty default, takes the other branch.
     */
    private String mUserRole;
    /**
     * Shared with the adapter by setDataList, then reassigned to each response's page of items.
     */
    private List<MyReleaseGsonBean.PageData.DatasBean> mLists = new ArrayList<>();
    private MyReleaseAdapter myReleaseAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * One-based page index sent as pageNo; reset to 1 before every refresh and raised by one
     * before each load-more.
     */
    private int pageNo = 1;
    /**
     * Page count from the latest response, compared against pageNo to decide whether the footer
     * offers more or shows the end.
     */
    private int totalPage;
    /**
     * Adapter position of the item whose deletion was last confirmed; read when the delete reply
     * arrives under tag 0.
     */
    private int mSelectPosition;
    /**
     * Page size sent with each list request and passed to the footer helper on load-more.
     */
    private final int PAGESIZE = 10;

    @Override
    public int getLayoutID() {
        return R.layout.activity_myrelease;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的发布");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("发布信息");

    }

    @Override
    public void initData() {
        // The casts rely on these keys holding a String and a Long; the defaults keep those types
        // when a key is absent.
        mToken = (String) PreferencesUtils.get(MyReleaseActivity.this, "token", "");
        mUid = (long) PreferencesUtils.get(MyReleaseActivity.this, "uid", -1L);
        mUserRole = (String) PreferencesUtils.get(this, "userRole", "");
        mLrv.setRefreshProgressStyle(1);
        mLrv.setArrowImageView(R.mipmap.arrows);
        mLrv.setLayoutManager(new LinearLayoutManager(this));
        // Shows the header spinner at once, matching the refresh request sent below;
        // refreshComplete in success or failed clears it.
        mLrv.setRefreshing(true);

        myReleaseAdapter = new MyReleaseAdapter(MyReleaseActivity.this);
        // The adapter starts on the empty list, so the first render has no rows until the refresh
        // reply arrives.
        myReleaseAdapter.setDataList(mLists);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(myReleaseAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The footer starts in Loading, which makes onLoadMore return early until the first reply
        // moves it to Normal or TheEnd.
        RecyclerViewStateUtils.setFooterViewState(MyReleaseActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
        mLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Start over at the first page; tag 5 tells success to replace rather than append.
                pageNo = 1;
                requestData(5);
            }
        });

        mLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mLrv);
                // A request is already in flight or the first load has not finished, so a second
                // page request is skipped.
                if (state == LoadingFooter.State.Loading) {
                    return;
                } else {
                    RecyclerViewStateUtils.setFooterViewState(MyReleaseActivity.this, mLrv, PAGESIZE, LoadingFooter.State.Loading, null);
                    // Advanced before the request so the query asks for the next page, e.g. pageNo
                    // 1 becomes 2.
                    pageNo = pageNo + 1;
                    requestData(7);
                }
            }
        });
        requestData(5);
        myReleaseAdapter.setDeleteOnClickLitener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(final int position, View view) {
                // The delete call takes uid and token through CommonPreUtils and the row's id read
                // from the adapter's current list at the tapped position.
                final Map<String, String> parms = new HashMap<String, String>();
                parms.put("uid", CommonPreUtils.getUid(MyReleaseActivity.this));
                parms.put("token", CommonPreUtils.getToken(MyReleaseActivity.this));
                parms.put("id", String.valueOf(myReleaseAdapter.getDataList().get(position).getId()));
                // Both branches show the same confirm dialog and differ only in which delete
                // endpoint they post to.
                if ("crew".equals(mUserRole)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyReleaseActivity.this);  //先得到构造器
                    builder.setTitle("提示");
                    builder.setMessage("确定删除?");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showProgressDialog();
                            // Tag 0 routes the reply to the delete branches of success and failed,
                            // which also dismiss the progress dialog opened just before.
                            HttpConnectUtils.postHttp("http://api.crewhub.example/disembark/delete", parms, MyReleaseActivity.this, MyReleaseActivity.this, 0);
                            // Stored so that success can remove this row once the server confirms.
                            mSelectPosition = position;
                        }
                    });
                    builder.show();  //关键这一句是显示对话框
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyReleaseActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除?");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showProgressDialog();
                            HttpConnectUtils.postHttp("http://api.crewhub.example/job/delete", parms, MyReleaseActivity.this, MyReleaseActivity.this, 0);
                            mSelectPosition = position;
                        }
                    });
                    builder.show();  //关键这一句是显示对话框
                }
            }
        });
        myReleaseAdapter.setModifyOnClickLitener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                if ("crew".equals(mUserRole)) {
                    Intent intent = new Intent(MyReleaseActivity.this, SeamanReleaseInfoActivity.class);
                    // Tag 2 with the post id opens the release screen for editing; request code 0
                    // makes a RESULT_OK return trigger a refresh in onActivityResult.
                    intent.putExtra("tag", 2);
                    intent.putExtra("id", myReleaseAdapter.getDataList().get(position).getId());
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(MyReleaseActivity.this, ShipOwnerReleaseInfoActivity.class);
                    intent.putExtra("tag", 2);
                    intent.putExtra("id", myReleaseAdapter.getDataList().get(position).getId());
                    startActivityForResult(intent, 0);
                }
            }
        });
        // Sharing ignores the tapped position: every row shares the same fixed title, text and
        // link through QQ or WeChat, on a board with no title, circular item backgrounds and a
        // cancel button.
        myReleaseAdapter.setShareOnClickLitener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                /** 友盟分享 */
                ShareBoardConfig config = new ShareBoardConfig();//配置类
                config.setTitleVisibility(false);
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setCancelButtonVisibility(true);
                new ShareAction(MyReleaseActivity.this)
                        .withTitle("船企之家")
                        .withText("船企动力运用云计算和大数据技术，整合船员资源、船东资源，实现证书、培训、管理互联网化，同时实现了船员上船最后一公里和下船一公里的管家式服务。")
                        .withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ixleza.seamanpower")
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .open(config);
            }
        });
    }

    /**
     * Toasts the platform name with a success, failure or cancel message for the share started
     * from a row.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MyReleaseActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyReleaseActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MyReleaseActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds the paging query from the stored uid and token plus pageNo and PAGESIZE, then sends a
     * GET to the role's list endpoint. The tag is handed back unchanged to success or failed, so
     * callers pick refresh (5) or load-more (7).
     */
    private void requestData(int tag) {
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        parms.put("pageNo", String.valueOf(pageNo));
        parms.put("pageSize", String.valueOf(PAGESIZE));
        if ("crew".equals(mUserRole)) {
            HttpConnectUtils.getHttp("http://api.crewhub.example/disembark/crew/my", parms, MyReleaseActivity.this, MyReleaseActivity.this, tag);
        } else {
            HttpConnectUtils.getHttp("http://api.crewhub.example/job/shipowner/my", parms, MyReleaseActivity.this, MyReleaseActivity.this, tag);
        }

    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
//            刷新
            case 5:
                final MyReleaseGsonBean myReleaseGsonBean = GsonUtils.fromJson(response, MyReleaseGsonBean.class);
                totalPage = myReleaseGsonBean.getPageData().getTotalPage();
                // The list is replaced wholesale with page one, so rows from earlier pages are
                // dropped.
                mLists = myReleaseGsonBean.getPageData().getDatas();
                myReleaseAdapter.setDataList(mLists);
                mLrv.refreshComplete();
                // With one page or none there is nothing more to load, so the footer shows the
                // end; otherwise it returns to Normal so scrolling can load page two.
                if (totalPage <= 1) {
                    LRUtils.setFooterViewStateNoScroll(MyReleaseActivity.this, mLrv, 0, LoadingFooter.State.TheEnd, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(MyReleaseActivity.this, mLrv, 0, LoadingFooter.State.Normal, null);
                }
                break;
            //            加载更多
            case 7:
                final MyReleaseGsonBean myReleaseGsonBeanMore = GsonUtils.fromJson(response, MyReleaseGsonBean.class);
                totalPage = myReleaseGsonBeanMore.getPageData().getTotalPage();
                mLists = myReleaseGsonBeanMore.getPageData().getDatas();
                // Appends the new page after existing rows; notifyDataSetChanged on the wrapping
                // adapter redraws headers, rows and footer together.
                myReleaseAdapter.addAll(mLists);
                lRecyclerViewAdapter.notifyDataSetChanged();

                // E.g. totalPage 3: after page 2 the footer stays Normal, and after page 3 it
                // shows TheEnd and load-more stops.
                if (pageNo < totalPage) {
                    LRUtils.setFooterViewStateNoScroll(MyReleaseActivity.this, mLrv, PAGESIZE, LoadingFooter.State.Normal, null);
                } else {
                    LRUtils.setFooterViewStateNoScroll(MyReleaseActivity.this, mLrv, PAGESIZE, LoadingFooter.State.TheEnd, null);
                }
                break;
            case 0:
                dismissProgressDialog();
                ToastUtils.showShort(MyReleaseActivity.this, "删除成功");
                myReleaseAdapter.remove(mSelectPosition);
                // Rebinds the rows after the removed one so their positions stay current; skipped
                // when the last row was removed. E.g. five rows, delete at 2: size becomes 4, so
                // rows 2 and 3 are rebound. Delete at 4: 4 equals the size, so there is nothing to
                // rebind.
                if (mSelectPosition != myReleaseAdapter.getDataList().size()) {
                    myReleaseAdapter.notifyItemRangeChanged(mSelectPosition, myReleaseAdapter.getDataList().size() - mSelectPosition);
                }
                break;
        }
    }

    @Override
    public void failed(final String errorTip, final int tag) {
        switch (tag) {
            case 0:
                dismissProgressDialog();
                ToastUtils.showShort(MyReleaseActivity.this, errorTip);
                break;
            case 5:
            case 7:
                mLrv.refreshComplete();
                // Shows a network-error footer; tapping it puts the footer back to Loading and
                // repeats the same request tag with pageNo as it stands.
                LRUtils.setFooterViewStateNoScroll(MyReleaseActivity.this, mLrv, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecyclerViewStateUtils.setFooterViewState(MyReleaseActivity.this, mLrv, 0, LoadingFooter.State.Loading, null);
                        requestData(tag);
                    }
                });
                break;
        }

    }

    @OnClick({R.id.subtitle_back, R.id.subtitile_right})
    public void onClick(View view) {
        // Only the two ids wired in the ViewBinder reach here.
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.subtitile_right:
                if ("crew".equals(mUserRole)) {
                    Intent intent = new Intent(MyReleaseActivity.this, SeamanReleaseInfoActivity.class);
                    // Tag 1 without an id opens the release screen for a new post; request code 0
                    // lets its RESULT_OK return refresh the list.
                    intent.putExtra("tag", 1);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(MyReleaseActivity.this, ShipOwnerReleaseInfoActivity.class);
                    intent.putExtra("tag", 1);
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    //    页面返回数据刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for request code 0, used by both publish and edit, restarts from
        // page one with a refresh.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                System.out.println("刷新");
                pageNo = 1;
                requestData(5);
            }
        }
    }
}
