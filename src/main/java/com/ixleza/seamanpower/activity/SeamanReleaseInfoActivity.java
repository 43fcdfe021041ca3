/*
 * Lets the user fill in a release form, either blank or preloaded from an existing entry, and
 * submit it to a remote service. initData reads stored credentials and the launching intent, and
 * unless the intent's tag is 1 it requests the entry's detail, whose reply prefills the inputs.
 * Picker fields launch other activities, and onActivityResult writes back both the shown text and
 * a hidden ID. The cover image goes from camera or gallery to crop, then to a cached JPEG, then to
 * an upload whose reply sets mUpLoadurl. Network replies reach success or failed with an integer
 * tag: 1 for detail, 16 for upload, 0 for submit.
 */
package com.ixleza.seamanpower.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.BaseGsonBean;
import com.ixleza.seamanpower.bean.ShipownerReleaseDetGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CacheUtil;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  填写发布信息
 */
public class SeamanReleaseInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener{

    /* 用来标识请求照相功能的activity */
    private static final int PHOTO_REQUEST_CAMERA = 4;
    /* 用来标识请求gallery的activity */
    private static final int PHOTO_REQUEST_GALLERY = 5;
    /* 用来标识请求裁剪图片后的activity */
    private static final int PHOTO_REQUEST_CUT = 6;
    /**
     * camera() asks the camera to write to this file name, and the PHOTO_REQUEST_CAMERA branch of
     * onActivityResult crops that same path. The photo request codes 4, 5 and 6 stay distinct from
     * the picker codes 1, 2, 3 and 10.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.iv_photo)
    ImageView mIvPhoto;//图片
    @Bind(R.id.et1)
    EditText mEt1;
    @Bind(R.id.et2)
    EditText mEt2;
    @Bind(R.id.et3)
    EditText mEt3;
    @Bind(R.id.et4)
    EditText mEt4;
    @Bind(R.id.et5)
    EditText mEt5;
    @Bind(R.id.et6)
    EditText mEt6;
    @Bind(R.id.et7)
    EditText mEt7;
    @Bind(R.id.et8)
    EditText mEt8;
    @Bind(R.id.et9)
    EditText mEt9;
    @Bind(R.id.et10)
    EditText mEt10;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.btn_view)
    Button mBtnView;
    @Bind(R.id.ll_modifyinfo)
    LinearLayout llModifyinfo;

    /**
     * Rebuilt in onActivityResult to point at the camera's output file just before cropping.
     */
    private File mTempFile;
    /**
     * mFile and files hold the JPEG written by saveToSdCard, and that file is what gets uploaded.
     */
    private File mFile;
    /**
     * Set either by the upload reply or by the loaded entry. Both save and preview refuse to go on
     * while it is empty.
     */
    private String mUpLoadurl;//图片地址

    /**
     * Read from preferences in initData and sent with a submit. The detail request takes its uid
     * and token from CommonPreUtils instead.
     */
    private long mUid;
    private String mToken;

    private Bitmap mBitmap;
    /**
     * The submit check tests this ID, not the visible et2 text. It is set by the rank picker's
     * result or by the loaded entry.
     */
    private String zwId;//职位ID
    private String dwId;//船舶吨位ID
    private String files;
    private String hxId;//航线ID

    /**
     * The submit check tests this ID and hxId, not the visible et5 and et6 texts. Each is set by
     * its picker result or by the loaded entry.
     */
    private String cvBirthProvinceID ;
    private String cvBirthCityID;

    /**
     * Defaults to -1 when the intent lacks it. It is passed to the detail request and sent as id
     * on an update.
     */
    private long id;
    private int tag;//为1时是新建发布，否则是修改已有发布


    @Override
    public int getLayoutID() {
        return R.layout.activity_seamanreleaseinfo;
    }

    @Override
    public void initView() {
        // An alpha of 0 applies the colour with no translucent overlay on top.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.color_light_gray),0);

    }

    @Override
    public void initData() {
        // The defaults are "" and 0L when nothing is stored, so the form still opens but a submit
        // then carries an empty token.
        mToken = (String) PreferencesUtils.get(this,"token","");
        mUid = (long) PreferencesUtils.get(this,"uid",0l);
        Intent intent = getIntent();
        if(intent!=null){
            // A missing tag reads as 0, which counts as edit mode here. If id is also missing,
            // this triggers a detail load with id -1.
            tag=intent.getIntExtra("tag",0);
            id= intent.getLongExtra("id",-1l);
            if(tag==1){
                mTvTitle.setText("填写发布信息");
            }else {
                mTvTitle.setText("编辑发布信息");
                getModifyData(id);
            }
        }
    }

    /**
     * 获取修改数据
     */
    private void getModifyData(long id) {
        // The request uses tag 1, so the reply goes to the prefill branch of success.
        Map<String,String> parms = new HashMap<>();
        parms.put("id",String.valueOf(id));
        parms.put("token", CommonPreUtils.getToken(this));
        parms.put("uid", CommonPreUtils.getUid(this));

        HttpConnectUtils.getHttp("http://portal.crewapp.example/disembark/crew/my/detail", parms, this, this, 1);

    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag){
            case 0://发布信息
                ToastUtils.showShort(this,"提交成功");
                // Returns RESULT_OK with no data so the launching screen learns the submit went
                // through, then closes the form.
                setResult(RESULT_OK, null);
                finish();
                break;
            case 16:// 封面
                BaseGsonBean baseGsonBean = GsonUtils.fromJson(response, BaseGsonBean.class);
                // The URL is kept so that submit and preview can send it. The image view shows it
                // rounded, with a placeholder while it loads.
                mUpLoadurl = baseGsonBean.getUrl();
                GlideUtils.glideLoadRoundImage(this,mUpLoadurl,mIvPhoto,R.mipmap.release_job_pic);
                ToastUtils.showShort(this,"封面图片上传成功");
                break;
            case 1://修改信息详情
                ShipownerReleaseDetGsonBean shipownerReleaseDetGsonBean = GsonUtils.fromJson(response, ShipownerReleaseDetGsonBean.class);
                ShipownerReleaseDetGsonBean.DisembarkBean disembark = shipownerReleaseDetGsonBean.getDisembark();
                // Fills both the visible texts and the hidden IDs for rank, province and route. An
                // edit that never reopens those pickers still passes the submit check.
                mUpLoadurl = disembark.getDisembarkImage();
                GlideUtils.glideLoadRoundImage(this,mUpLoadurl,mIvPhoto,R.mipmap.release_job_pic);
                mEt1.setText(disembark.getDisembarkTitle());
                mEt2.setText(disembark.getDisembarkRank());
                zwId = disembark.getDisembarkRankID();
                mEt3.setText(disembark.getDisembarkWages());
                mEt4.setText(disembark.getDisembarkBoardDate());
                mEt5.setText(disembark.getDisembarkProvince());
                cvBirthProvinceID = disembark.getDisembarkProvinceID();
                mEt6.setText(disembark.getDisembarkShipRoute());
                hxId = disembark.getDisembarkShipRouteID();
                mEt7.setText(disembark.getDisembarkShipTonnage());
                mEt8.setText(disembark.getDisembarkShipDesc());
                mEt9.setText(disembark.getDisembarkShipIntroduction());
                mEt10.setText(disembark.getDisembarkCompanyDesc());

                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // Each known tag just shows the error text. Any other tag only dismisses the dialog.
        dismissProgressDialog();
        switch (tag){
            case 0:
                ToastUtils.showShort(this,errorTip);
                break;
            case 16:
                ToastUtils.showShort(this,errorTip);
                break;
            case 1:
                ToastUtils.showShort(this,errorTip);
                break;

        }
    }

    @OnClick({R.id.subtitle_back,R.id.iv_photo,R.id.et2,R.id.et5, R.id.et6,R.id.et4,R.id.et7,R.id.btn_save,R.id.btn_view
    })
    public void onClick(View view){

        // All ten inputs are read and trimmed on every click, even back or photo. Whitespace-only
        // input therefore counts as empty in the checks below.
        String zaioshi =mEt1.getText().toString().trim();
        String rank =mEt2.getText().toString().trim();
        String pay =mEt3.getText().toString().trim();
        String uptime =mEt4.getText().toString().trim();
        String uploacation =mEt5.getText().toString().trim();
        String hangxian =mEt6.getText().toString().trim();
        String chuanwei =mEt7.getText().toString().trim();
        String zhouskjianshu =mEt8.getText().toString().trim();
        String chuanjianjie =mEt9.getText().toString().trim();
        String comjianjie =mEt10.getText().toString().trim();

        // One intent serves the three option pickers. The type extra selects the list, and the
        // request code selects which branch of onActivityResult stores the answer.
        Intent intent = new Intent(this,SelectOptionActivity.class);
        switch (view.getId()){
            case R.id.btn_view://查看
                // Checks run in form order and report only the first empty field. Preview checks
                // the visible text of every field, not the hidden IDs.
                if(TextUtils.isEmpty(mUpLoadurl)){
                    ToastUtils.showShort(this,"请添加封面图");
                }else if(TextUtils.isEmpty(zaioshi)){
                    ToastUtils.showShort(this,"请填写互助标题");
                }else if(TextUtils.isEmpty(rank)){
                    ToastUtils.showShort(this,"请选择互助职位");
                }else if(TextUtils.isEmpty(pay)){
                    ToastUtils.showShort(this,"请填写薪资");
                }else if(TextUtils.isEmpty(uptime)){
                    ToastUtils.showShort(this,"请选择上船日期");
                }else if(TextUtils.isEmpty(uploacation)){
                    ToastUtils.showShort(this,"请选择上船地点");
                }else if(TextUtils.isEmpty(hangxian)){
                    ToastUtils.showShort(this,"请选择航线");
                }else if(TextUtils.isEmpty(chuanwei)){
                    ToastUtils.showShort(this,"请选择您的船舶吨位");
                }else if(TextUtils.isEmpty(zhouskjianshu)){
                    ToastUtils.showShort(this,"请填写船只简述");
                }else if(TextUtils.isEmpty(chuanjianjie)){
                    ToastUtils.showShort(this,"请填写船舶介绍");
                }else if(TextUtils.isEmpty(comjianjie)){
                    ToastUtils.showShort(this,"请填写公司介绍");
                }else{

                    // Keys "1" to "10" carry the fields in form order, and "iv" carries the cover
                    // URL. Nothing is sent to the server from here.
                    Intent intent1 = new Intent(this,ViewSeamanMyReleaseDeatilsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("1",zaioshi);
                    bundle.putString("2",rank);
                    bundle.putString("3",pay);
                    bundle.putString("4",uptime);
                    bundle.putString("5",uploacation);
                    bundle.putString("6",hangxian);
                    bundle.putString("7",chuanwei);
                    bundle.putString("8",zhouskjianshu);
                    bundle.putString("9",chuanjianjie);
                    bundle.putString("10",comjianjie);
                    bundle.putString("iv",mUpLoadurl);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }
                break;
            case R.id.btn_save://发布
                // Submit needs the picker IDs for rank, province and route rather than their shown
                // text, while tonnage is sent as its shown text.
                if(!TextUtils.isEmpty(mUpLoadurl) && !TextUtils.isEmpty(zaioshi) && !TextUtils.isEmpty(zwId)
                        && !TextUtils.isEmpty(pay) && !TextUtils.isEmpty(uptime) && !TextUtils.isEmpty(cvBirthProvinceID)
                        && !TextUtils.isEmpty(hxId) && !TextUtils.isEmpty(chuanwei) && !TextUtils.isEmpty(zhouskjianshu)
                        && !TextUtils.isEmpty(chuanjianjie) && !TextUtils.isEmpty(comjianjie)){
                    showProgressDialog();
                    Map<String,String> parms = new HashMap<>();
                    parms.put("uid", String.valueOf(mUid));
                    parms.put("token", mToken);
                    parms.put("disembarkTitle",zaioshi);//发布标题
                    parms.put("disembarkRankID",zwId);//职位ID
                    parms.put("disembarkWages",pay);//预期报酬
                    parms.put("disembarkBoardDate",uptime);//上船日期
                    parms.put("disembarkProvinceID",cvBirthProvinceID);//上船省份ID
                    parms.put("disembarkShipRouteID",hxId);//航线
                    parms.put("disembarkShipTonnage",chuanwei);//船舶吨位
                    parms.put("disembarkShipDesc",zhouskjianshu);//船只简述
                    parms.put("disembarkShipIntroduction",chuanjianjie);//船只介绍
                    parms.put("disembarkCompanyDesc",comjianjie);//公司介绍
                    parms.put("disembarkImage",mUpLoadurl);//图片URL
                    // Only tag 2 adds the entry id and posts to the update endpoint; any other
                    // value, including 1, posts to add. Both replies come back with tag 0.
                    if(tag==2){
                        parms.put("id",id+"");
                        HttpConnectUtils.postHttp("http://portal.crewapp.example/disembark/update", parms, this, this, 0);
                    }else{
                        HttpConnectUtils.postHttp("http://portal.crewapp.example/disembark/add", parms, this, this, 0);
                    }
                }else if(TextUtils.isEmpty(mUpLoadurl)){
                    ToastUtils.showShort(this,"请添加封面图");
                }else if(TextUtils.isEmpty(zaioshi)){
                    ToastUtils.showShort(this,"请填写互助标题");
                }else if(TextUtils.isEmpty(rank)){
                    ToastUtils.showShort(this,"请选择互助职位");
                }else if(TextUtils.isEmpty(pay)){
                    ToastUtils.showShort(this,"请填写薪资");
                }else if(TextUtils.isEmpty(uptime)){
                    ToastUtils.showShort(this,"请选择上船日期");
                }else if(TextUtils.isEmpty(uploacation)){
                    ToastUtils.showShort(this,"请选择上船地点");
                }else if(TextUtils.isEmpty(hangxian)){
                    ToastUtils.showShort(this,"请选择航线");
                }else if(TextUtils.isEmpty(chuanwei)){
                    ToastUtils.showShort(this,"请选择您的船舶吨位");
                }else if(TextUtils.isEmpty(zhouskjianshu)){
                    ToastUtils.showShort(this,"请填写船只简述");
                }else if(TextUtils.isEmpty(chuanjianjie)){
                    ToastUtils.showShort(this,"请填写船舶介绍");
                }else{
                    ToastUtils.showShort(this,"请填写公司介绍");
                }
                break;

            case R.id.subtitle_back:
                // Closes the form without setting a result.
                finish();
                break;
            case R.id.iv_photo:
                showTakePhotoDialog();
                break;
            case R.id.et2://选择所求职位
                intent.putExtra("title", "职位选择");
                intent.putExtra("type", "rank");
                startActivityForResult(intent, 1);
                break;
            case R.id.et4://选择上船日期
                showDatePicker();
                break;
            case R.id.et5://选择上船省份
                // The province picker is a different activity and returns with request code 2.
                Intent intent1 = new Intent(this,SelectPositionActivity.class);
                startActivityForResult(intent1,2);
                break;
            case R.id.et6://选择航线
                intent.putExtra("title", "航线选择");
                intent.putExtra("type", "ship_route");
                startActivityForResult(intent, 3);
                break;
            case R.id.et7://选择船吨
                intent.putExtra("title", "船舶吨位");
                intent.putExtra("type", "ship_tonnage");
                // Request code 10 sends the result to the tonnage branch of onActivityResult.
                startActivityForResult(intent, 10);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, so the fields stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_GALLERY:// 从相册中选择
                    if (data != null) {
                        Uri uri = data.getData();
                        crop(uri);// 裁剪图片
                    }
                    break;
                case PHOTO_REQUEST_CAMERA:
                    if (hasSdcard()) {
                        // Rebuilds the path the camera was told to write to. The result intent is
                        // not read, because the photo went to that file.
                        mTempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                        crop(Uri.fromFile(mTempFile));
                    } else {
                        ToastUtils.showShort(this,"SD卡不存在");
                    }
                    break;

                case PHOTO_REQUEST_CUT:// 从剪切图片返回的数据
                    try {
                        // Because crop sets return-data, the cropped bitmap comes back inline
                        // under "data". The catch also covers a null intent, so a failed crop
                        // leaves the previous image in place.
                        mBitmap = data.getParcelableExtra("data");
                        if (mBitmap != null) {
                            saveToSdCard(mBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1://所求职位
                    String zwst = data.getStringExtra("result");
                    // Each picker branch puts the display text into its input and the ID into the
                    // matching hidden field.
                    zwId = data.getStringExtra("id");
                    mEt2.setText(zwst);
                    break;

                case 2://上船省份
                    String guojistr = data.getStringExtra("result");
                    cvBirthProvinceID = data.getStringExtra("id");
                    mEt5.setText(guojistr);
                    break;
                case 3://航线
                    String hxstr = data.getStringExtra("result");
                    hxId = data.getStringExtra("id");
                    mEt6.setText(hxstr);
                    break;
                case 10://船吨
                    String dunwestr = data.getStringExtra("result");
                    dwId = data.getStringExtra("id");
                    mEt7.setText(dunwestr);
                    break;
            }
        }

    }


    private void showDatePicker(){
        // Opens the picker on the current day. Calendar months are zero-based and are passed as
        // they are, which is what the dialog expects.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date d = new Date();
        calendar.setTime(d);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = DatePickerDialog.newInstance(this,y,m,day);
        // This tag string must match the one checked in onDateSet, or the chosen date is dropped.
        dialog.show(getFragmentManager(),"Datepickerdialog");
    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String tag = view.getTag();
        if(tag.equals("Datepickerdialog")){
            // monthOfYear is zero-based, so it is shifted by one and written without padding. For
            // example, monthOfYear 1 with dayOfMonth 7 becomes "-2-7" after the year.
            mEt4.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
        }

    }
    /** 展示拍照的dialog */
    private void showTakePhotoDialog() {
        View view = getLayoutInflater().inflate(R.layout.lay_photochoisedialog, null);
        Button btnTakePhoto = (Button) view.findViewById(R.id.btn_take_photo);
        Button btnStartGallery = (Button) view.findViewById(R.id.btn_start_gallery);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height pushes the dialog to the bottom edge, and it spans the
        // full width.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Applies the edited attributes to the window before it is shown.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each choice dismisses the dialog after launching its activity, and cancel only
        // dismisses. A tap outside the dialog also closes it.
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
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The result comes back with request code 5 and carries the chosen image's URI as its
        // data.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    /**
     * 拍照获取图片
     */
    private void camera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            // If storage is not mounted, no output file is given. onActivityResult then shows the
            // missing-card message instead of cropping.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);

    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // True only for MEDIA_MOUNTED, so read-only or absent storage counts as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    //调用剪切功能
    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The 1:1 aspect with a 300 by 300 output keeps the cover square. return-data makes the
        // crop screen send the bitmap back, which is read under PHOTO_REQUEST_CUT.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_CUT
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    public void saveToSdCard(Bitmap bitmap){
        Date time = new Date(System.currentTimeMillis());
        // The millisecond timestamp gives each save a different file name in the cache directory.
        String ftime = String.valueOf(time.getTime());
        files = CacheUtil.getCacheDirectory(this, true, "cqavatar") + "" + ftime + ".JPG";
        mFile = new File(files);
        try {
            FileOutputStream fos = new FileOutputStream(mFile);
            // Writes at JPEG quality 100, and the stream is closed before any upload starts.
            boolean iscompress =  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // The upload runs only if compression succeeded. Its reply, tag 16, sets mUpLoadurl in
            // success.
            if(iscompress){
                showProgressDialog();
                Map<String,Object> imp = new HashMap<>();
                imp.put("image", mFile);
                HttpConnectUtils.postHttpFile("http://portal.crewapp.example/uploadImage",imp, this, this,16);
            }

        } catch (IOException e) {
            // An IO error is only printed, and no upload or progress dialog starts.
            e.printStackTrace();
        }
    }




}
