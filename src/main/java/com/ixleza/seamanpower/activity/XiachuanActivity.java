/*
 * Shows one mutual-help position handed over in the "datas" intent extra: it fills the text views,
 * loads the image, then requests the first four positions to list below. HttpConnectUtils reports
 * back through success or failed with a tag, where 0 is the list request and 1 is the apply
 * request. The back, phone, email, apply, image and more controls all funnel into onClick. Tapping
 * a listed item opens a new instance of this same activity with that item as its extra. The apply
 * row is visible only when the stored user role is "crew".
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.HomeEachHelpDataAdapter;
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.bean.SailorHelpBean.Data;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;
import com.ixleza.seamanpower.widget.MoreTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiachuanActivity extends BaseActivity {

    /**
     * These package-visible fields are filled by the view binder during bind and nulled by its
     * unbind, so they are null outside that window.
     */
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lry)
    LRecyclerView mLrv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv_10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv13)
    MoreTextView tv13;
    @Bind(R.id.ll_phone)
    LinearLayout mLlPhone;
    @Bind(R.id.ll_eamil)
    LinearLayout mLlEamil;
    @Bind(R.id.btn_apply)
    Button mBtnApply;
    /**
     * Container for the apply button, shown or hidden in initData depending on the stored role.
     */
    @Bind(R.id.ll_btn)
    LinearLayout mLlBtn;
    @Bind(R.id.xiachuan_chuanbo)
    ImageView mXiaChuan;
    @Bind(R.id.tv_more)
    TextView mTvMore;

    /**
     * Holds the latest page from the tag 0 response; the item click listener indexes into it by
     * the clicked position.
     */
    private List<SailorHelpBean.Data> mDataLists;
    private HomeEachHelpDataAdapter homeEachHelpDataAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Stays at -1 when no uid is stored, and is sent as-is in the apply request.
     */
    private long mUid;
    private String mToken;
    private String mUserRole;
    private String mUserMobile;
    private String mUserEmail;
    /**
     * Stays 0 when the intent carries no "datas" extra, and onClick treats 0 as "nothing to apply
     * for".
     */
    private long mId;
    /**
     * Image URL kept for the full-screen pager; it is null when no extra arrived.
     */
    private String url;
    private static final String TAG = "XiachuanActivity";

    /**
     * Layout resource that holds every id the binder looks up.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_xiachuan;
    }

    @Override
    public void initView() {
        // The trailing 0 is the status bar alpha argument passed to StatusBarUtil.
        StatusBarUtil.setColor(XiachuanActivity.this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("互助职位");
    }

    @Override
    public void initData() {
        // The -1L default keeps the returned Object a Long, so the cast to long succeeds when no
        // uid is saved.
        mUid = (long) PreferencesUtils.get(this, "uid", -1L);
        mToken = (String) PreferencesUtils.get(this, "token", "");
        mUserRole = (String) PreferencesUtils.get(this, "userRole", "");
        // Calling equals on the literal avoids a NullPointerException if the stored role were
        // null.
        if ("crew".equals(mUserRole)) {
            mLlBtn.setVisibility(View.VISIBLE);
        } else {
            mLlBtn.setVisibility(View.GONE);
        }
        // Without the extra, every text view keeps its layout text and the id, mobile, email and
        // url fields keep their defaults.
        Data data = (Data) getIntent().getSerializableExtra("datas");
        if (data!=null){
            tv1.setText(data.getDisembarkTitle());
            // Joins the tonnage, a unit suffix and the ship type, so a tonnage of 5000 gives
            // "5000" followed directly by the suffix and then the type text.
            tv2.setText(data.getDisembarkShipTonnage()+"吨"+data.getShipType());
            tv3.setText("更新："+data.getUpdateWord());
            tv4.setText("浏览："+data.getView()+"人");
            tv5.setText(data.getDisembarkRank());
            tv6.setText(data.getDisembarkWages());
            tv7.setText(data.getDisembarkPeopleNum());
            tv8.setText(data.getProvince());
            tv9.setText(data.getShipType());
            tv10.setText(data.getDisembarkShipRoute());
            tv11.setText(data.getDisembarkBoardDate());
            tv13.setText(data.getDisembarkCompanyDesc());
            mUserMobile =data.getUserMobile();
            mUserEmail = data.getUserEmail();
            mId =data.getId();
            url = data.getDisembarkImage();
            GlideUtils.glideImage(this,data.getDisembarkImage(),mXiaChuan,0);
        }
        // The list request runs whether or not the extra was present.
        requestData();
    }

    /**
     * Asks for page 1 with page size 4, tagged 0 so success takes the list branch.
     */
    private void requestData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("pageNo", "1");
        parms.put("pageSize", "4");
        String url = "http://portal.shipjobs.example/disembark/index";
        HttpConnectUtils.getHttp(url, parms, this, this, 0);
    }

    // tag 0: list of other positions, tag 1: apply request
    @Override
    public void success(String data, int tag) {
        // Both tags pass through here, so the dialog opened by apply() closes whatever the tag.
        dismissProgressDialog();
        Log.i(TAG, data);
        if (tag == 0) {
            SailorHelpBean entity = GsonUtils.fromJson(data, SailorHelpBean.class);
            // An empty page skips all adapter setup, leaving the list with no adapter.
            mDataLists = entity.getPageData().getDatas();
            if (mDataLists.size() > 0) {
                // Adapter creation and recycler configuration happen only on the first non-empty
                // response; later responses just ask the existing adapter to redraw.
                if (homeEachHelpDataAdapter == null) {
                    homeEachHelpDataAdapter = new HomeEachHelpDataAdapter(XiachuanActivity.this);
                    homeEachHelpDataAdapter.setDataList(mDataLists);
                    lRecyclerViewAdapter = new LRecyclerViewAdapter(homeEachHelpDataAdapter);
                    mLrv.setAdapter(lRecyclerViewAdapter);
                    mLrv.setLayoutManager(new FullyLinearLayoutManager(this));
                    mLrv.setPullRefreshEnabled(false);
                    mLrv.setNestedScrollingEnabled(false);
                    mLrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                } else {
                    homeEachHelpDataAdapter.notifyDataSetChanged();
                }
                // The footer is removed and the item listener reattached on every non-empty
                // response.
                lRecyclerViewAdapter.removeFooterView();
                lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (mDataLists.size()>0){
                            // The clicked item is sent under the same "datas" key that initData
                            // reads, so the new screen renders it as its main position.
                            Data data = mDataLists.get(position);
                            Intent intent = new Intent(XiachuanActivity.this,XiachuanActivity.class);
                            intent.putExtra("datas",data);
                            startActivity(intent);
                        }
                    }
                });
            }
        } else if (tag == 1) {
            // A tag 1 success only confirms with a toast; the screen's data is not reloaded.
            ToastUtils.showShort(this, "职位申请成功");
        }
    }

    @Override
    public void failed(String errors, int tag) {
        dismissProgressDialog();
        Log.i(TAG,errors);
        if (tag == 1) {
            ToastUtils.showShort(this, errors);
        }
    }

    /**
     * These six ids match the ones the binder wires to onClick, and each case below handles one of
     * them.
     */
    @OnClick({R.id.subtitle_back, R.id.ll_phone, R.id.ll_eamil, R.id.btn_apply,R.id.xiachuan_chuanbo,
            R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.ll_phone:
                // A null or empty mobile number shows a toast instead of opening the call dialog.
                if (!TextUtils.isEmpty(mUserMobile)) {
                    callPhone(mUserMobile);
                } else {
                    ToastUtils.showShort(this, "暂未留邮箱账号");
                }
                break;
            case R.id.ll_eamil:
                if (!TextUtils.isEmpty(mUserEmail)) {
                    sendEmail(mUserEmail);
                } else {
                    ToastUtils.showShort(this, "暂未留邮箱账号");
                }
                break;
            case R.id.btn_apply:
                // With mId at 0 the tap does nothing, and otherwise apply() runs only after the
                // user confirms the dialog.
                if (mId!=0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(XiachuanActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确定申请该互助职位?");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            apply();
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.xiachuan_chuanbo:
                // The pager gets a one-element list holding the position image, opened at index 0.
                Intent intent = new Intent(this, ImagePagerActivity.class);
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(url);
                intent.putStringArrayListExtra("image_urls", imgs);
                intent.putExtra("image_index", 0);
                startActivity(new Intent(intent));
                break;
            case R.id.tv_more:
                startActivity(new Intent(XiachuanActivity.this, SailorHelpActivity.class));
                break;
        }
    }

    /**
     * Posts the stored uid and token, an empty daCvId and this position's id, tagged 1 so the
     * result lands in the toast branches of success or failed.
     */
    private void apply() {
        showProgressDialog();
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", String.valueOf(mUid));
        parms.put("token", mToken);
        parms.put("daCvId", "");
        parms.put("daDisembarkId", String.valueOf(mId));
        String url = "https://portal.shipjobs.example/disembark/apply";
        HttpConnectUtils.postHttp(url, parms, this, this, 1);
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, and Android requires
     * the CALL_PHONE permission for it.
     */
    private void callPhone(final String mobile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定拨打 " + mobile + " ?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mobile));
                XiachuanActivity.this.startActivity(intent);
            }
        });
        builder.show();
    }

    private void sendEmail(final String strEamil) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定发送邮件至 " + strEamil + " ?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The message/rfc822 type limits the chooser mainly to mail apps, and EXTRA_EMAIL
                // expects an array even for one recipient.
                Intent data = new Intent(Intent.ACTION_SEND);
                data.setType("message/rfc822");
                data.putExtra(Intent.EXTRA_EMAIL, new String[]{strEamil});
                data.putExtra(Intent.EXTRA_SUBJECT, "船企动力");
                data.putExtra(Intent.EXTRA_TEXT, "这是船企动力测试邮件");
                XiachuanActivity.this.startActivity(Intent.createChooser(data, "Select email application."));
            }
        });
        builder.show();
    }
}
