/*
 * Lets the user create a ship record or edit one, covering photo, name, age, type, route and
 * tonnage, and posts it to the server. A nonzero shipId in the intent makes initView fill the form
 * from the passed ship and request the ship-type options, so the stored type id can be shown as a
 * name. Type, route and tonnage come back from a selection screen through onActivityResult. The
 * photo goes through camera or gallery, then crop, a cache file and an upload; the returned URL
 * travels over the event bus to onMessageEvent, which stores it in imageUrl. success dispatches
 * server replies by request tag, and saving only proceeds when the photo URL and all four text
 * fields are filled.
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
import com.ixleza.seamanpower.bean.ShipInfoBean;
import com.ixleza.seamanpower.bean.SubOptionBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.ShipInfoEvent;
import com.ixleza.seamanpower.utils.CacheUtil;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GlideUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.AmountView;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipInfoModifyActivity extends BaseActivity {
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.et_ship_name)
    EditText mEtShipName;
    @Bind(R.id.view_amount)
    AmountView mViewAmount;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    /**
     * Zero means a new ship. Any other value switches initView, the posted map and the endpoint in
     * postData into edit mode.
     */
    private long shipId;
    /**
     * Sent as shipAge; it starts at 1 and changes only through the amount view's change listener.
     */
    private int mYear = 1;
    /**
     * Request codes for the selection screen. They must stay distinct from the photo codes 4 to 6
     * because onActivityResult switches on all six together.
     */
    private final int selectShipType = 1;
    private final int selectShipRoute = 2;
    private final int selectShipTonnage = 3;
    @Bind(R.id.et_ship_type)
    EditText etShipType;
    @Bind(R.id.et_ship_hx)
    EditText etShipHx;
    @Bind(R.id.et_ship_ds)
    EditText etShipDs;
    /* 头像名称 */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private File mTempFile;
    private Bitmap mBitmap;
    private File mFile;
    private String files;
    /**
     * shipTypeId and shipRouteId hold server ids as strings, while shipTonnage holds the chosen
     * display text itself.
     */
    private String shipTypeId, shipRouteId, shipTonnage;
    private static final int PHOTO_REQUEST_CAMERA = 4;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 5;// 而从相册中选择
    private static final int PHOTO_REQUEST_CUT = 6;
    private ShipInfoBean.ShipsBean mShip;
    /**
     * URL of the existing or uploaded ship photo; while it is empty, saving is refused with the
     * photo prompt.
     */
    private String imageUrl;

    @Override
    public int getLayoutID() {
        return R.layout.activity_shipinfomodify;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so upload results posted on the bus reach
        // onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(ShipInfoModifyActivity.this, ContextCompat.getColor(ShipInfoModifyActivity.this, R.color.color_light_gray), 0);
        mTvTitle.setText("填写发布信息");
        mViewAmount.setGoods_storage(50);
        mViewAmount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                mYear = amount;
            }
        });
        // A missing extra yields 0, which is treated as add mode.
        shipId = getIntent().getLongExtra("shipId", 0);
        if (shipId != 0) {
            //修改船舶信息
            mShip = (ShipInfoBean.ShipsBean) getIntent().getSerializableExtra("ship");
            // If the ship extra is absent, the form stays empty, but the nonzero shipId still
            // makes a save an update.
            if(mShip!=null){
                GlideUtils.glideLoadRoundImage(this, mShip.getShipImage(), mIvAvatar, R.mipmap.release_job_pic);
                // Ids are kept as strings because the save map takes strings, and success compares
                // them against option ids formatted the same way.
                shipTypeId = mShip.getShipTypeID() + "";
                shipRouteId = mShip.getShipRouteID() + "";
                shipTonnage = mShip.getShipTonnage();
                mViewAmount.setAmount(mShip.getAge());
                imageUrl = mShip.getShipImage();
                mEtShipName.setText(mShip.getShipName());
                etShipHx.setText(mShip.getShipRoute());
                etShipDs.setText(mShip.getShipTonnage());
                Map<String, String> map = new HashMap<>();
                map.put("type", "ship_type");
                // The route arrives as text, but the type only as an id. Tag 13 routes this option
                // list to success, which looks up the name matching shipTypeId.
                HttpConnectUtils.getHttp("http://portal.crewapp.example/getOption", map, this, this, 13);
            }
        }
        mViewAmount.setGoods_storage(50);
        mViewAmount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                mYear = amount;
            }
        });
    }

    @Override
    public void success(String data, int tag) {
        // Tags identify the request that produced the reply: 13 is the type options, 16 the image
        // upload, 34 an add and 35 an update.
        switch (tag) {
            case 13:
                SubOptionBean subOptionBean = GsonUtils.fromJson(data, SubOptionBean.class);
                // The first option whose id, turned into text, equals shipTypeId is used; for
                // example, id 7 becomes "7" and matches a shipTypeId of "7". With no match, the
                // type field stays empty and a later save stops at the type prompt.
                for (SubOptionBean.Option option : subOptionBean.getOptions()) {
                    if ((option.getId() + "").equals(shipTypeId)) {
                        etShipType.setText(option.getOptionName());
                        break;
                    }
                }
                break;
            case 16:
                BaseGsonBean baseGsonBean = GsonUtils.fromJson(data, BaseGsonBean.class);
                //用作Glide加载图片
                EventBus.getDefault().post(new ShipInfoEvent(baseGsonBean.getUrl()));
                break;
            case 34:
                // Both add and update end the same way: RESULT_OK tells the caller the record
                // changed, then the screen closes.
                setResult(RESULT_OK,null);
                finish();
                break;
            case 35:
                setResult(RESULT_OK,null);
                finish();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    private void showTakePhotoDialog() {
        View view = getLayoutInflater().inflate(R.layout.lay_photochoisedialog, null);
        Button btnTakePhoto = (Button) view.findViewById(R.id.btn_take_photo);
        Button btnStartGallery = (Button) view.findViewById(R.id.btn_start_gallery);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        // A Dialog with a transparent frame style whose content view spans the full width and
        // wraps its height.
        final Dialog dialog = new Dialog(ShipInfoModifyActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes (x 0, y at the display height, full width, content height) are
        // applied to the window before show.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each choice launches its picker first and then dismisses the dialog; cancel only
        // dismisses it.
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
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The result arrives in onActivityResult under PHOTO_REQUEST_GALLERY, where the picked URI
        // goes to crop.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only the mounted state returns true; any other state, such as no card or read-only,
        // returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    // 裁剪头像的绝对路径
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //发送裁剪信号
        intent.putExtra("crop", "true");
        //X方向上的比例
        intent.putExtra("aspectX", 1);
        //Y方向上的比例
        intent.putExtra("aspectY", 1);
        //剪切区域的宽度
        intent.putExtra("outputX", 300);
        //剪切区域的高度
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        //是否消除人脸
        intent.putExtra("noFaceDetection", true);
        //是否一剪裁数据返回data中
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    public void saveToSdCard(Bitmap bitmap) {
        Date date = new Date(System.currentTimeMillis());
        // Naming the file by the current millisecond time gives each saved crop its own file
        // instead of overwriting the last one.
        String filename = String.valueOf(date.getTime());
        // The cache directory string is joined directly to the file name, so it must end with a
        // path separator for the file to land inside it.
        files = CacheUtil.getCacheDirectory(this, true, "cqavatar") + filename + ".JPG";//设置保存参数到本地
        mFile = new File(files);

        try {
            FileOutputStream stream = new FileOutputStream(mFile);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // The stream is closed before uploading so the complete JPEG is on disk; if compress
            // reports failure, nothing is uploaded.
            stream.close();
            if (compressed) {
                //上传服务器
                Map<String, Object> map = new HashMap<>();
                map.put("image", mFile);
                // Tag 16 sends the reply to success, which posts the returned URL as a
                // ShipInfoEvent.
                HttpConnectUtils.postHttpFile("http://portal.crewapp.example/uploadImage", map, this, this, 16);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShipInfoEvent event) {
        // Storing the URL here is what lets the save check pass; the same URL is also shown in the
        // avatar view.
        if (event != null) {
            imageUrl = event.getUrl();
            GlideUtils.glideLoadRoundImage(this, event.getUrl(), mIvAvatar, R.mipmap.release_job_pic);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selection, photo or crop leaves the form and stored ids unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case selectShipType:
                etShipType.setText(data.getStringExtra("result"));
                // The selection screen returns the shown name under "result" and the server id
                // under "id".
                shipTypeId = data.getStringExtra("id");
                break;
            case selectShipRoute:
                etShipHx.setText(data.getStringExtra("result"));
                shipRouteId = data.getStringExtra("id");
                break;
            case selectShipTonnage:
                etShipDs.setText(data.getStringExtra("result"));
                // Tonnage has no id; its text is both displayed and stored.
                shipTonnage = data.getStringExtra("result");
                break;
            case PHOTO_REQUEST_GALLERY:
                //相册
                if (data != null) {
                    Uri uri = data.getData();
                    crop(uri);
                }
                break;
            case PHOTO_REQUEST_CAMERA:
                //拍照
                if (hasSdcard()) {
                    mTempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                    crop(Uri.fromFile(mTempFile));
                } else {
                    ToastUtils.showShort(ShipInfoModifyActivity.this, "SD卡不存在");
                }
                break;
            case PHOTO_REQUEST_CUT:
                try {
                    // With return-data set, the cropped bitmap comes back in the "data" extra; a
                    // missing bitmap skips saving, and any exception is only printed.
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

    /**
     * One handler serves all six views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.subtitle_back, R.id.iv_avatar, R.id.et_ship_type, R.id.et_ship_hx, R.id.et_ship_ds, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_save:
                //保存
                String strShipName = mEtShipName.getText().toString().trim();
                String strShipType = etShipType.getText().toString().trim();
                String strShipHx = etShipHx.getText().toString().trim();
                String strShipDs = etShipDs.getText().toString().trim();
                // The prompts below check the fields in the same order, so only the first missing
                // item is reported. For example, with a photo but a blank name, the name prompt is
                // shown.
                if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(strShipName) && !TextUtils.isEmpty(strShipType) && !TextUtils.isEmpty(strShipHx) && !TextUtils.isEmpty(strShipDs)) {
                    Map<String, String> map = new HashMap<>();
                    if (shipId != 0) {
                        //修改
                        map.put("id", shipId + "");
                    }
                    map.put("shipAge", mYear + "");
                    map.put("shipImage", imageUrl);
                    map.put("shipName", strShipName);
                    map.put("shipRouteID", shipRouteId);
                    // Tonnage is sent as the field text, while route and type are sent as the ids
                    // stored in onActivityResult or initView.
                    map.put("shipTonnage", strShipDs);
                    map.put("shipTypeID", shipTypeId);
                    // The token and uid come from CommonPreUtils and accompany every add or
                    // update.
                    map.put("token", CommonPreUtils.getToken(ShipInfoModifyActivity.this));
                    map.put("uid", CommonPreUtils.getUid(ShipInfoModifyActivity.this));
                    postData(map);
                } else {
                    if (TextUtils.isEmpty(imageUrl)) {
                        ToastUtils.showShort(ShipInfoModifyActivity.this, "请上传船舶照片");
                    } else if (TextUtils.isEmpty(strShipName)) {
                        ToastUtils.showShort(ShipInfoModifyActivity.this, "请填写船舶名称");
                    } else if (TextUtils.isEmpty(strShipType)) {
                        ToastUtils.showShort(ShipInfoModifyActivity.this, "请选择船舶类型");
                    } else if (TextUtils.isEmpty(strShipHx)) {
                        ToastUtils.showShort(ShipInfoModifyActivity.this, "请选择船舶航线");
                    } else {
                        ToastUtils.showShort(ShipInfoModifyActivity.this, "请选择船舶吨位");
                    }
                }
                break;
            case R.id.iv_avatar:
                //头像
                showTakePhotoDialog();
                break;
            case R.id.et_ship_type:
                // Each field opens the selection screen with its own type key and request code,
                // and onActivityResult uses that code to route the answer to the right field.
                startActivityForResult(new Intent(ShipInfoModifyActivity.this, SelectOptionActivity.class).putExtra("type","ship_type"), selectShipType);
                break;
            case R.id.et_ship_hx:
                startActivityForResult(new Intent(ShipInfoModifyActivity.this, SelectOptionActivity.class).putExtra("type","ship_route"), selectShipRoute);
                break;
            case R.id.et_ship_ds:
                startActivityForResult(new Intent(ShipInfoModifyActivity.this, SelectOptionActivity.class).putExtra("type","ship_tonnage"), selectShipTonnage);
                break;
        }
    }

    private void postData(Map<String, String> map) {
        // A nonzero shipId posts an update with tag 35, otherwise an add with tag 34; success
        // handles both tags by returning RESULT_OK and finishing.
        if (shipId != 0) {
            HttpConnectUtils.postHttp("http://portal.crewapp.example/ship/updateShip", map, this, this, 35);
        } else {
            HttpConnectUtils.postHttp("http://portal.crewapp.example/ship/addShip", map, this, this, 34);
        }
    }
}
