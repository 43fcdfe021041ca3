/*
 * Collects one certificate for a resume and posts it to the server. The type comes back from
 * SelectOptionActivity and the issue and expiry dates from two date pickers. The picture comes
 * from the camera or gallery; it is cropped, written as a JPEG to the cache directory and uploaded
 * on its own (tag 16), and the returned URL is kept in mUrl. Save checks the image URL and all
 * four fields, then posts them (tag 38), and the server's success answer finishes the screen with
 * RESULT_OK. The image upload must therefore succeed before save can pass its checks.
 */
package com.ixleza.seamanpower.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.BaseGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CacheUtil;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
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

public class ApplyJobAddCertificateActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Shared by camera() and the camera branch of onActivityResult, which both build the same File
     * in the external storage root, so the crop step reads the file the camera wrote.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_1)
    EditText mEt1;
    @Bind(R.id.et_2)
    EditText mEt2;
    @Bind(R.id.et_3)
    EditText mEt3;
    @Bind(R.id.et_4)
    EditText mEt4;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.iv_zs)
    ImageView mIvZs;

    /**
     * Id of the resume this certificate belongs to, taken from the launching intent; it is 0 when
     * the extra is absent and is sent as the id parameter in request().
     */
    private long mResumeId;

    private Bitmap mBitmap;
    private File mFile;
    private File mTempFile;
    private String filePath;
    /**
     * Image URL from the upload response; it stays null until an upload succeeds, and save refuses
     * to post while it is empty.
     */
    private String mUrl;
    /**
     * Set together with mEt1's text when SelectOptionActivity returns; request() sends it as the
     * certificate type id.
     */
    private String ccCCTID;

    /**
     * Request code for the type chooser; the other request codes are 4, 5 and 6, so the four
     * results can be told apart in onActivityResult.
     */
    private final int seletCCTID = 1;
    private static final int PHOTO_REQUEST_CAMERA = 4;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 5;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 6;// 结果

    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobaddcertificate;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("添加证书");
        mResumeId = getIntent().getLongExtra("mResumeId", 0);
    }

    @Override
    public void success(String result, int tag) {
        switch (tag) {
            case 16:
                BaseGsonBean bean = GsonUtils.fromJson(result, BaseGsonBean.class);
                // The uploaded picture replaces the add placeholder in the image slot, with add_zs
                // passed to Glide as the placeholder.
                GlideUtils.glideImage(this,bean.getUrl(), mIvZs, R.mipmap.add_zs);
                mUrl = bean.getUrl();
                break;
            case 38:
                ToastUtils.showShort(this, "添加成功");
                // ApplyJobCertificateListActivity starts this screen with request code 0 and
                // reloads its list on this RESULT_OK.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void failed(String error, int tag) {

    }

    @OnClick({R.id.subtitle_back, R.id.iv_zs, R.id.et_1, R.id.et_3, R.id.et_4, R.id.btn_save})
    public void onClick(View view) {
        // All four texts are read and trimmed on every click, though only the save branch uses
        // them; whitespace-only input counts as empty.
        String et1 = mEt1.getText().toString().trim();
        String et2 = mEt2.getText().toString().trim();
        String et3 = mEt3.getText().toString().trim();
        String et4 = mEt4.getText().toString().trim();
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.et_1:
                Intent selectIntent = new Intent(this, SelectOptionActivity.class);
                selectIntent.putExtra("title", "证书类型");
                selectIntent.putExtra("type", "certificate");
                // The chosen label and id come back in onActivityResult under seletCCTID.
                startActivityForResult(selectIntent, seletCCTID);
                break;
            case R.id.et_3:
                showQfDatePicker();
                break;
            case R.id.et_4:
                showDqDatePicker();
                break;
            case R.id.btn_save:
                // The checks run image first, then type, number, issue date and expiry date, and
                // only the first gap is reported. For example, with an uploaded image but empty
                // number and expiry fields, only the number prompt is shown.
                if (TextUtils.isEmpty(mUrl)|| TextUtils.isEmpty(et1)
                        || TextUtils.isEmpty(et2)|| TextUtils.isEmpty(et3)|| TextUtils.isEmpty(et4)) {
                    if (TextUtils.isEmpty(mUrl) ) {
                        ToastUtils.showShort(this, "请上传证书图片");
                    } else if (TextUtils.isEmpty(et1)) {
                        ToastUtils.showShort(this, "请输入证书名称");
                    } else if (TextUtils.isEmpty(et2)) {
                        ToastUtils.showShort(this, "请输入证书编号");
                    } else if (TextUtils.isEmpty(et3)) {
                        ToastUtils.showShort(this, "请选择签发日期");
                    } else {
                        ToastUtils.showShort(this, "请选择到期日期");
                    }
                } else {
                    request();
                }

                break;
            case R.id.iv_zs:
                showTakePhotoDialog();
                break;
        }
    }

    /**
     * Opens the issue-date picker on today's date. It differs from showDqDatePicker only in the
     * fragment tag "qfdate", which onDateSet reads to choose the target field.
     */
    private void showQfDatePicker() {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        now.setTime(date);

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        dpd.show(getFragmentManager(), "qfdate");
    }

    /**
     * Same as the issue-date picker but tagged "dqdate", so the chosen value goes to the expiry
     * field.
     */
    private void showDqDatePicker() {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        now.setTime(date);

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        dpd.show(getFragmentManager(), "dqdate");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String tag = view.getTag();
        monthOfYear=monthOfYear+1;
        if (tag.equals("qfdate")) {
            mEt3.setText(year+"-"+monthOfYear);
        } else {
            mEt4.setText(year+"-"+monthOfYear);
        }
    }

    private void showTakePhotoDialog() {
        // Inflated with a null parent, so sizing comes from the layout params given to the dialog
        // below.
        View view = getLayoutInflater().inflate(R.layout.lay_photochoisedialog, null);
        Button btn_take_photo = (Button) view.findViewById(R.id.btn_take_photo);
        Button btn_start_gallery = (Button) view.findViewById(R.id.btn_start_gallery);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset equal to the display height, together with full width and wrap-content
        // height, places the dialog at the bottom edge of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置横向全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置生效
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option launches its picker and then dismisses the dialog; the result
                // arrives later in onActivityResult.
                camera();
                dialog.dismiss();
            }
        });
        btn_start_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //调用相册选择图片
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked image's URI comes back as data.getData() under PHOTO_REQUEST_GALLERY and is
        // passed to crop.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    // 调起相机拍照
    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With mounted storage the camera writes the full image to PHOTO_FILE_NAME. Without it no
        // output target is given, and the camera branch of onActivityResult then shows the
        // missing-card toast instead of cropping.
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    //手机中是否有储存卡
    public static boolean hasSdcard() {
        // True only when external storage is mounted read-write; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    //调用剪切图片
    private void crop(Uri uri) {
        // Asks for a 1:1 crop frame scaled to 300 by 300 pixels. Through return-data it also asks
        // for the cropped Bitmap in the result's "data" extra, which the PHOTO_REQUEST_CUT branch
        // reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// crop=true 有这句才能出来最后的裁剪页面.
        intent.putExtra("aspectX", 1);// 这两项为裁剪框的比例.
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// ,输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Writes the cropped bitmap as a JPEG into the cache subdirectory and uploads it; the response
     * arrives in success with tag 16.
     */
    public void saveToSdCard(Bitmap bitmap) {
        //为了获取文件名
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        // The current time in milliseconds becomes the file name, so each crop gets a new file
        // instead of overwriting the last.
        String dateFormat = String.valueOf(date.getTime());
        filePath = CacheUtil.getCacheDirectory(this, true, "cqavatar") + dateFormat + ".JPG";
        mFile = new File(filePath);
        try {
            FileOutputStream fos = new FileOutputStream(mFile);
            // Quality 100 keeps full JPEG quality; compress reports whether it wrote the image,
            // and the upload runs only when it did.
            boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            if (b) {
                Map<String, Object> params = new HashMap<>();
                // The File itself goes into the params under "image" for postHttpFile to send.
                params.put("image", mFile);
                HttpConnectUtils.postHttpFile("http://app.example/uploadImage", params, this, this, 16);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机返回 回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of any of the four requests that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            // The image flow chains through here: a camera or gallery result goes to crop, and the
            // crop result goes to saveToSdCard.
            switch (requestCode) {
                case seletCCTID:
                    mEt1.setText(data.getStringExtra("result"));
                    ccCCTID = data.getStringExtra("id");
                    break;
                case PHOTO_REQUEST_CAMERA:
                    // Storage is checked again here because camera() set an output file only when
                    // it was mounted.
                    if (hasSdcard()) {
                        mTempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                        crop(Uri.fromFile(mTempFile));
                    } else {
                        ToastUtils.showShort(this, "SD卡不存在");
                    }
                    break;
                case PHOTO_REQUEST_GALLERY:
                    // A null result intent from the gallery is skipped, leaving the image
                    // unchanged.
                    if (data != null) {
                        Uri uri = data.getData();
                        crop(uri);
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    // The catch also covers a null result intent, since calling getParcelableExtra
                    // on it throws.
                    try {
                        mBitmap = data.getParcelableExtra("data");
                        if (mBitmap != null) {
                            saveToSdCard(mBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void request() {
        // Dates go out as the "year-month" text the pickers wrote, the resume id as its decimal
        // string, and token and uid from CommonPreUtils.
        Map<String,String> params=new HashMap<>();
        params.put("ccCCTID",ccCCTID);
        params.put("ccNumber",mEt2.getText().toString().trim());
        params.put("expireDate",mEt4.getText().toString().trim());
        params.put("id",mResumeId+"");
        params.put("img",mUrl);
        params.put("issueDate",mEt3.getText().toString().trim());
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        // The answer arrives in success with tag 38.
        HttpConnectUtils.postHttp("http://app.example/cv/create/certificateStringImg",params,this,this,38);
    }
}
