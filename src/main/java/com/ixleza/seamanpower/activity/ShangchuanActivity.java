/*
 * Shows one SailorHelpJianLiBean.Data record passed in by the caller, and lets the user open its
 * certificate images or phone its mobile number. initView reads the serialized record from the
 * intent and copies its fields into the bound text views. It then feeds two lists into
 * RecyclerViews: certificate strings laid out in a horizontal row, and work experiences laid out
 * vertically. mBean is kept after initView so the call button can reuse the mobile number. onClick
 * routes the back and call views, and callPhone asks for confirmation before dialing.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.RelatedataAdapter;
import com.ixleza.seamanpower.adpater.WorkExperienceAdapter;
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.FullLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShangchuanActivity extends BaseActivity {


    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;

    @Bind(R.id.rv_relate)
    RecyclerView mRvRelate;
    @Bind(R.id.rv_workexperience)
    RecyclerView mRvWorkExperience;
    private RelatedataAdapter mRelatedataAdapter;
    private WorkExperienceAdapter mWorkExperienceAdapter;
    private List<String> mDatas = new ArrayList<>();
    private List<SailorHelpJianLiBean.Experiences> mWorkDatas = new ArrayList<>();
    private SailorHelpJianLiBean.Data mBean;

    @Bind(R.id.shangchuan_t1)
    TextView shangchuanT1;
    @Bind(R.id.shangchuan_t2)
    TextView shangchuanT2;
    @Bind(R.id.shangchuan_t3)
    TextView shangchuanT3;
    @Bind(R.id.shangchuan_t4)
    TextView shangchuanT4;
    @Bind(R.id.shangchuan_t5)
    TextView shangchuanT5;
    @Bind(R.id.shangchuan_t6)
    TextView shangchuanT6;
    @Bind(R.id.shangchuan_t7)
    TextView shangchuanT7;
    @Bind(R.id.shangchuan_t8)
    TextView shangchuanT8;
    @Bind(R.id.shangchuan_t9)
    TextView shangchuanT9;
    @Bind(R.id.shangchuan_ta)
    TextView shangchuanTA;
    @Bind(R.id.shangchuan_tb)
    TextView shangchuanTB;
    @Bind(R.id.img2)
    ImageView img;


    /**
     * This layout must contain every id the binder requires, or binding fails before initView can
     * use the fields.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_shangchuan;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray), 0);

        mTvTitle.setText("我要上船");
        // The record arrives as a Serializable extra under the key datas. A caller that omits it
        // leaves mBean null.
        mBean = (SailorHelpJianLiBean.Data) getIntent().getSerializableExtra("datas");

        /*设置数据*/
        if (mBean == null) {
            // When data is missing, only a toast is shown. The text views keep their layout text,
            // and neither RecyclerView gets an adapter, so both lists stay empty.
            ToastUtils.showShort(this, "数据异常");
        } else {
            // Concatenating with an empty string turns whatever type each getter returns into text
            // for setText.
            shangchuanT1.setText("" + mBean.getCvCreateTime());
            shangchuanT2.setText("" + mBean.getView());
            shangchuanT3.setText("" + mBean.getCvWages());
            shangchuanT4.setText("" + mBean.getCvRealname());
            shangchuanT5.setText("" + mBean.getBirthArea());
            shangchuanT6.setText("" + mBean.getCertificateLevel());
            shangchuanT7.setText("" + mBean.getRank());
            // The age gets a unit suffix appended, so an age of 30 is shown as 30 followed by that
            // suffix.
            shangchuanT8.setText(mBean.getCvAge() + "岁");
            shangchuanT9.setText("" + mBean.getCvMobile());
            // shangchuanTA is set to empty text here instead of to any value from the record.
            shangchuanTA.setText("" + "");
            mDatas = mBean.getCertificates();
            mRelatedataAdapter = new RelatedataAdapter(ShangchuanActivity.this, mDatas);
            // shangchuanTB is shown only when there are more than two certificates: with 2 it is
            // gone, with 3 it is visible.
            if (mDatas.size() <= 2){
                shangchuanTB.setVisibility(View.GONE);
            }else {
                shangchuanTB.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps img's space in the layout, so neighbouring views do
            // not shift for private records.
            if (mBean.getCvAuth().equals("private")){
                img.setVisibility(View.INVISIBLE);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShangchuanActivity.this);
            // The certificates scroll sideways in a single row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvRelate.setLayoutManager(linearLayoutManager);
            mRvRelate.setAdapter(mRelatedataAdapter);

            mRelatedataAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
                @Override
                public void OnItemClick(int position, View view) {

                    Intent intent = new Intent(ShangchuanActivity.this, ImagePagerActivity.class);

                    intent.putExtra("image_index", position);
                    // The whole certificate list goes to the pager along with the tapped index, so
                    // tapping position 2 opens the third image first. The cast requires
                    // getCertificates to return an ArrayList at runtime.
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) mDatas);
                    startActivity(intent);
                }
            });

            mWorkDatas = mBean.getExperiences();
            mWorkExperienceAdapter = new WorkExperienceAdapter(ShangchuanActivity.this, mWorkDatas);
            mRvWorkExperience.setLayoutManager(new FullLinearLayoutManager(ShangchuanActivity.this));
            // Nested scrolling is turned off, so this list does not run its own nested scroll and
            // drags are left to whatever contains it.
            mRvWorkExperience.setNestedScrollingEnabled(false);
            mRvWorkExperience.setAdapter(mWorkExperienceAdapter);


            mWorkExperienceAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
                @Override
                public void OnItemClick(int position, View view) {

                }
            });

        }
    }

    /**
     * This activity starts no request, so the network callbacks have nothing to handle.
     */
    @Override
    public void success(String response, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            // The call branch does nothing when there is no record or no mobile number, so the
            // dialog never shows a missing number.
            case R.id.ll_call:
                /*拨打电话*/
                if (mBean != null && mBean.getCvMobile() != null) {
                    callPhone(mBean.getCvMobile());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first. The negative button has no listener, so it only closes the
     * dialog.
     */
    private void callPhone(final String mobile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定拨打 " + mobile + " ?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // 拨打电话开启拨打电话界面并传递拨打号码过去
                        Intent intent = new Intent();
                        // ACTION_CALL places the call directly rather than only opening the
                        // dialer, and it needs the CALL_PHONE permission. A mobile of 12345
                        // becomes the URI tel:12345.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                });
        // show builds and displays the dialog in one step.
        builder.show();
    }
}
