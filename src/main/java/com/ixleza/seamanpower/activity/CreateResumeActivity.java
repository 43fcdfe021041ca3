/*
 * Builds or edits a resume from one screen. It shows the saved avatar and, when given a resume id,
 * loads the resume's certificate images and qualification list from the server. From here the user
 * opens sub-screens for personal info, job intent, certificates and list entries. Network replies
 * return through success keyed by tag, and sub-screen results through onActivityResult keyed by
 * request code, which re-fetch the matching data. The avatar flow runs camera or gallery, then the
 * crop screen, then saves and uploads the bitmap, and the new URL comes back as an event this
 * activity also receives.
 */
package com.ixleza.seamanpower.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.HhjlSimpleDataAdapter;
import com.ixleza.seamanpower.bean.ApplyjobcertificatelistBean;
import com.ixleza.seamanpower.bean.BaseGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.event.QualificationBean;
import com.ixleza.seamanpower.event.UploadSucessEvent;
import com.ixleza.seamanpower.utils.CacheUtil;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateResumeActivity extends BaseActivity {

    /**
     * Camera output and crop input share this one file in external storage, so each new photo
     * overwrites the last.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private static final int PHOTO_REQUEST_CAMERA = 4;
    private static final int PHOTO_REQUEST_GALLERY = 5;
    private static final int PHOTO_REQUEST_CUT = 6;
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.tv_uploadpic)
    ImageView mUploadPic;
    @Bind(R.id.rl_personinfo)
    RelativeLayout mRlPersoninfo;
    @Bind(R.id.rl_qzyx)
    RelativeLayout mRlQzyx;
    @Bind(R.id.lrv)
    LRecyclerView mLrv;
    @Bind(R.id.iv1)
    ImageView mIv1;
    @Bind(R.id.iv2)
    ImageView mIv2;
    @Bind(R.id.iv_3)
    ImageView mIv3;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.ll_sczs)
    LinearLayout mLlSczs;
    @Bind(R.id.rl_add)
    RelativeLayout mRlAdd;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.tv_t1)
    TextView t1;
    @Bind(R.id.tv_t2)
    TextView t2;
    @Bind(R.id.scrllview)
    ScrollView mScrollView;
    /**
     * Backs the list adapter; success swaps in the server's list and hands the same list to the
     * adapter, so item clicks index what is on screen.
     */
    private List<QualificationBean.Qualification> mlist = new ArrayList<>();
    private HhjlSimpleDataAdapter mHhjlSimpleDataAdapter;
    private File mTempFile;
    private File mFile;
    private Bitmap mBitmap;
    private String files;
    private String token;
    private String uid;
    /**
     * Zero means no resume exists yet; it comes from the launching intent and later from the
     * personal info screen's result.
     */
    private long mResumeId;
    /**
     * These int fields share names with the activities they launch; in Name.class the name
     * resolves to the class, while in case labels it is this field, allowed there because it is
     * final with a constant initializer.
     */
    private final int ApplyJobMyResumePersonInfoActivity = 0;
    private final int ApplyJobIntentActivity = 1;
    private final int ApplyJobCertificateListActivity = 2;
    private final int AddHhjlActivity = 3;
    /**
     * Replaced wholesale by the certificate reply; only its first three entries are shown.
     */
    private List<ApplyjobcertificatelistBean.Certificate> mImageDatas = new ArrayList<>();
    private String mUserhead;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_createresume;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; registering here lets the screen receive its
        // own UploadSucessEvent after an upload.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // Concatenating with an empty string turns the stored values into text, so a missing uid
        // becomes "0".
        token = "" + PreferencesUtils.get(this, "token", "");
        uid = "" + PreferencesUtils.get(this, "uid", 0l);
        mResumeId = getIntent().getLongExtra("mResumeId", 0l);
        mUserhead = (String) PreferencesUtils.get(this, "userhead", "");
        // A saved avatar URL hides the two hint texts; with none, the hints stay visible over the
        // placeholder.
        if (!TextUtils.isEmpty(mUserhead)) {
            GlideUtils.glideLoadRoundImage(this, mUserhead, mUploadPic, R.mipmap.avater_black);
            t1.setVisibility(View.INVISIBLE);
            t2.setVisibility(View.INVISIBLE);
        } else {
            t1.setVisibility(View.VISIBLE);
            t2.setVisibility(View.VISIBLE);
        }
        // Both fetches need an existing resume. The tag 42 reply feeds the adapter created below,
        // so that branch relies on the reply arriving after initView returns.
        if (mResumeId != 0l) {
            getCvCertificateList();
            getHangHai();
        }
        mLrv.setLayoutManager(new FullyLinearLayoutManager(this));
        mLrv.setPullRefreshEnabled(false);
        mLrv.setNestedScrollingEnabled(false);
        mLrv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mHhjlSimpleDataAdapter = new HhjlSimpleDataAdapter(this, mlist);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHhjlSimpleDataAdapter);
        mLrv.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.removeFooterView();
        // Tapping an entry opens the same editor as the add button, but with that entry passed as
        // data; its result re-fetches the list under request code 3.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CreateResumeActivity.this,AddHhjlActivity.class);
                intent.putExtra("mResumeId",mResumeId);
                intent.putExtra("data",mlist.get(position));
                startActivityForResult(intent, AddHhjlActivity);
            }
        });
    }

    /**
     * The reply arrives in success under tag 42.
     */
    private void getHangHai() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + mResumeId);
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("http://resume-service.example/cv/getCvQualificationList", map, this, this, 42);
    }

    /**
     * The reply arrives in success under tag 37.
     */
    private void getCvCertificateList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + mResumeId);
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("http://resume-service.example/cv/getCvCertificateList", map, this, this, 37);
    }


    /**
     * The tag passed with each request picks the branch: 37 certificates, 18 avatar upload, 42
     * qualification list; other tags are ignored.
     */
    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 37:
                ApplyjobcertificatelistBean applyjobcertificatelistBean = GsonUtils.fromJson(response, ApplyjobcertificatelistBean.class);
                mImageDatas = applyjobcertificatelistBean.getCertificateList();
                // Fills the three image slots in order. The break at index 2 leaves only the loop,
                // so with five certificates just the first three load, and with one only mIv1
                // changes while mIv2 and mIv3 keep what they had.
                for (int i = 0; i < mImageDatas.size(); i++) {
                    String url = mImageDatas.get(i).getCcImage();
                    if (i == 0) {
                        GlideUtils.glideImage(this, url, mIv1, 0);
                    } else if (i == 1) {
                        GlideUtils.glideImage(this, url, mIv2, 0);
                    } else if (i == 2) {
                        GlideUtils.glideImage(this, url, mIv3, 0);
                        break;
                    }
                }
                break;
            case 18:
                BaseGsonBean baseGsonBean = GsonUtils.fromJson(response, BaseGsonBean.class);
                // The stored URL lets initView show the avatar next time; the UploadSucessEvent is
                // also delivered to onMessageEvent here, which updates this screen.
                PreferencesUtils.put(this, "userhead", baseGsonBean.getUrl());
                EventBus.getDefault().post(new LoginSucessEvent(true));
                EventBus.getDefault().post(new UploadSucessEvent(baseGsonBean.getUrl()));
                break;
            case 42:
                QualificationBean qualificationBean = GsonUtils.fromJson(response, QualificationBean.class);
                mlist = qualificationBean.getQualificationList();
                mHhjlSimpleDataAdapter.setDataList(mlist);
                break;
        }
    }

    /**
     * A failed request only closes the progress dialog; nothing else is shown or retried.
     */
    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
    }


    @OnClick({R.id.btn_save,R.id.subtitle_back, R.id.tv_uploadpic, R.id.rl_personinfo, R.id.rl_qzyx, R.id.ll_sczs, R.id.rl_add})
    public void onClick(View view) {
        switch (view.getId()) {
            // Save and back behave the same: both report RESULT_OK to the caller and close.
            case R.id.btn_save:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.subtitle_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_uploadpic:
                showTakePhotoDialog();
                break;
            // Personal info opens even without a resume id, because its result is what supplies
            // the id.
            case R.id.rl_personinfo:
                startActivityForResult(new Intent(this, ApplyJobMyResumePersonInfoActivity.class)
                        .putExtra("mResumeId", mResumeId), ApplyJobMyResumePersonInfoActivity);
                break;
            case R.id.rl_qzyx:
                // The other sub-screens need an existing resume; checkResumeId shows a hint and
                // blocks them while mResumeId is 0.
                if (checkResumeId()) {
                    startActivityForResult(new Intent(this, ApplyJobIntentActivity.class)
                            .putExtra("mResumeId", mResumeId), ApplyJobIntentActivity);
                }
                break;
            case R.id.ll_sczs:
                if (checkResumeId()) {
                    startActivityForResult(new Intent(this, ApplyJobCertificateListActivity.class)
                            .putExtra("mResumeId", mResumeId), ApplyJobCertificateListActivity);
                }
                break;
            case R.id.rl_add:
                if (checkResumeId()) {
                    startActivityForResult(new Intent(this, AddHhjlActivity.class)
                            .putExtra("mResumeId", mResumeId), AddHhjlActivity);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, and request codes not listed, such as the job intent
        // screen's 1, trigger nothing.
        if (resultCode == RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case PHOTO_REQUEST_CAMERA:
                    // The camera wrote to the fixed temp file, so its path is rebuilt here rather
                    // than read from data; without external storage a toast is shown instead.
                    if (hasSdcard()) {
                        mTempFile = new File(Environment.getExternalStorageDirectory(),
                                PHOTO_FILE_NAME);
                        crop(Uri.fromFile(mTempFile));
                    } else {
                        ToastUtils.showShort(this, "SD卡不存在");
                    }
                    break;
                case PHOTO_REQUEST_GALLERY:
                    if (data != null) {
                        uri = data.getData();
                        crop(uri);
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    try {
                        // The crop request asked for return-data, so the bitmap comes back in the
                        // "data" extra; the catch also covers a result delivered with no intent.
                        mBitmap = data.getParcelableExtra("data");
                        if (mBitmap != null) {
                            saveToSdCard(mBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case ApplyJobMyResumePersonInfoActivity:
                    // After this the gated buttons work; a result without "id" sets the id back to
                    // 0.
                    mResumeId = data.getLongExtra("id", 0);
                    break;
                case AddHhjlActivity:
                    getHangHai();
                    break;
                case ApplyJobCertificateListActivity:
                    getCvCertificateList();
                    break;
            }
        }
    }

    /**
     * The dialog's y offset is the display height and its width matches the screen, so the three
     * choices show along the bottom edge.
     */
    private void showTakePhotoDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.lay_photochoisedialog, null);
        Button btnTakePhoto = (Button) dialogView.findViewById(R.id.btn_take_photo);
        Button btnStartGallery = (Button) dialogView.findViewById(R.id.btn_start_gallery);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each choice starts its picker and dismisses the dialog; the picked image returns through
        // onActivityResult.
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera();
                dialog.dismiss();
            }
        });
        btnStartGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 从图库获取图片
     */
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 从相机获取图片
     */
    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断内存卡是否可用，可用的话就进行存储
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        // Without external storage no output path is set, and the camera branch of
        // onActivityResult then only shows a toast.
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * Only a read-write mount counts; a card mounted read-only reports a different state and gives
     * false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private void crop(Uri uri) {
        // The reply comes back under PHOTO_REQUEST_CUT, where the 300 by 300 square bitmap is read
        // from the result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//设置裁剪
        intent.putExtra("aspectX", 1);//x方向上的比例
        intent.putExtra("aspectY", 1);//y方向上的比例
        intent.putExtra("outputX", 300);//返回图片的宽度
        intent.putExtra("outputY", 300);//返回图片的高度
        intent.putExtra("outputFormat", "JPEG");// 返回格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别功能
        intent.putExtra("return-data", true);//若为false则表示不返回数据
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    public void saveToSdCard(Bitmap bitmap) {
        // The file name is the current time in milliseconds, so a time of 123456 gives the cache
        // directory string followed by "123456.JPG", joined with no separator added.
        Date date = new Date(System.currentTimeMillis());
        String s = String.valueOf(date.getTime());
        files = CacheUtil.getCacheDirectory(this, true, "cqavatar") + s + ".JPG";
        mFile = new File(files);
        try {
            FileOutputStream out = new FileOutputStream(mFile);
            // The upload is sent only if compress reports success; its reply arrives in success
            // under tag 18.
            boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (b) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", CommonPreUtils.getToken(this));
                map.put("uid", CommonPreUtils.getUid(this));
                map.put("avatar", mFile);
                HttpConnectUtils.postHttpFile("http://resume-service.example/user/updateAvatar", map, this, this, 18);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * MAIN thread mode lets the handler touch views directly whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadSucessEvent uploadSucessEvent) {
        if (uploadSucessEvent != null) {
            GlideUtils.glideLoadRoundImage(this, uploadSucessEvent.getUrl(), mUploadPic, R.mipmap.avater_black);
            t1.setVisibility(View.INVISIBLE);
            t2.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops later upload events from reaching this screen's views once it is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Callers open a sub-screen only when this returns true, that is once a resume has been saved.
     */
    private boolean checkResumeId() {
        if (mResumeId == 0l) {
            ToastUtils.showShort(this, "请先填写个人信息");
            return false;
        }
        return true;
    }
}
