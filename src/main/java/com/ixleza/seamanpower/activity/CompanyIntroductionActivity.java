/*
 * Shows and edits a company's profile: map location, name, nature, scale, description, contacts
 * and region. initCreate sets up the map and requests the stored profile with tag 29. success then
 * fills the form, resolves the stored option ids into display names and places a draggable marker.
 * The option ids and the location string are kept in fields, and the pickers (through
 * onActivityResult) and the marker drag overwrite them. Saving checks that all ten text fields are
 * filled and posts them with those ids under tag 31. The update response shows a toast and closes
 * the screen.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CompanyBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 公司介绍
 *
 */
public class CompanyIntroductionActivity extends BaseActivity {

    /**
     * These fields are assigned by the ViewBinder in the same package, so they cannot be private.
     */
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.view_map)
    MapView mViewMap;
    @Bind(R.id.et_company_name)
    EditText mEtCompanyName;
    @Bind(R.id.et_company_nature)
    EditText mEtCompanyNature;
    @Bind(R.id.et_company_scale)
    EditText mEtCompanyScale;
    @Bind(R.id.et_company_intro)
    EditText mEtCompanyIntro;
    @Bind(R.id.et_contacts)
    EditText mEtContacts;
    @Bind(R.id.et_contacts_mobile)
    EditText mEtContactsMobile;
    @Bind(R.id.et_company_mail)
    EditText mEtCompanyMail;
    @Bind(R.id.et_company_netaddress)
    EditText mEtCompanyNetaddress;
    @Bind(R.id.et_company_address)
    EditText mEtCompanyAddress;
    @Bind(R.id.et_details_address)
    EditText mEtDetailsAddress;
    @Bind(R.id.btn_save)
    Button mBtnSave;

    //获取地图控件引用

    private AMap aMap;
    /**
     * City id as a string, sent as userCityId. It is set from the profile response and replaced by
     * the city picker.
     */
    private String etCityId;
    /**
     * Nature option id as a string. It is filled from the response and the picker, and sent on
     * save in place of the shown text.
     */
    private String et_company_nature_id;
    /**
     * Scale option id, kept the same way as the nature id and sent as userCompanyPeopleNumId.
     */
    private String et_company_scale_id;
    /**
     * Province id, sent as userProvinceId.
     */
    private String et_company_address_id;
    /**
     * Location as a "latitude,longitude" string. It is read from the response, rewritten when a
     * marker drag ends, and sent unchanged on save.
     */
    private String userCompanyMap;

    /**
     * Request codes 0, 1 and 2 tell onActivityResult which picker returned.
     */
    private final int et_company_nature = 0;
    private final int et_company_scale = 1;
    private final int et_company_address = 2;
    /**
     * Current marker position, kept in step with userCompanyMap.
     */
    private LatLng mLatLng;


    @Override
    public int getLayoutID() {
        return R.layout.activity_companyintroduction;
    }

    @Override
    public void initView() {
        // Sets the status bar to the light gray colour with alpha 0.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("公司介绍");
        // The dialog stays up until success handles tag 29 or 31, or failed runs.
        showProgressDialog();

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // The MapView has to receive the activity's lifecycle; onCreate with the saved state comes
        // first, before getMap is used.
        mViewMap.onCreate(savedInstanceState);


        // The guard sets the initial zoom of 13 only when the map has not been fetched yet.
        if (aMap == null) {
            aMap = mViewMap.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }
        // Only the zoom and scroll gestures stay on, so the map is moved by touch alone.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setScrollGesturesEnabled(true);


        // The request goes out after the map is ready, so the response can add a marker to it.
        requestData();

    }

    @Override
    public void success(String response, int tag) {
        // mViewMap is nulled in onDestroy, so a response that arrives after destruction never
        // touches released views.
        if(mViewMap!=null){
            switch (tag) {
                // Tag 29 is the profile response from requestData.
                case 29:
                    CompanyBean companyBean = GsonUtils.fromJson(response, CompanyBean.class);
                    userCompanyMap = companyBean.getInfo().getUserCompanyMap();
                    // A company that never set its location has no marker to place.
                    if (!TextUtils.isEmpty(userCompanyMap)) {
                        // Latitude comes first: "31.2,121.5" gives LatLng(31.2, 121.5).
                        String[] LatLngs = userCompanyMap.split(",");
                        mLatLng = new LatLng(Double.valueOf(LatLngs[0]), Double.valueOf(LatLngs[1]));
                        // The marker is azure and draggable, so the user can move the company's
                        // location.
                        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                                .position(mLatLng)
                                .title("test").draggable(true);
                        aMap.addMarker(markerOptions);
                        markerOptions.draggable(true);
                        // Only the end of a drag matters, because that is when the final position
                        // is known.
                        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {

                            public void onMarkerDragStart(Marker marker) {

                            }

                            public void onMarkerDrag(Marker marker) {

                            }

                            public void onMarkerDragEnd(Marker marker) {
                                mLatLng = marker.getPosition();//覆盖物获取坐标
                                // Rewrites the string that save sends; a drag ending at 31.25,
                                // 121.48 stores "31.25,121.48".
                                userCompanyMap = mLatLng.latitude + "," + mLatLng.longitude;

                            }
                        });
                        // Centres the map on the stored location and keeps the zoom from
                        // initCreate.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(mLatLng));
                    }

                    mEtCompanyName.setText(companyBean.getInfo().getUserCompanyName());

                    // The id is made a string with + "" because the request map holds strings.
                    et_company_nature_id = companyBean.getInfo().getUserCompanyNatureId() + "";
                    // The loop matches the id against the option list to show its name. If nothing
                    // matches, the field stays empty and save is blocked until a nature is picked.
                    for (CompanyBean.Company_nature bean : companyBean.getCompany_nature()) {
                        if (bean.getId() == companyBean.getInfo().getUserCompanyNatureId()) {
                            mEtCompanyNature.setText(bean.getOptionName());
                        }
                    }
                    // The scale is resolved the same way, from the people_num options.
                    et_company_scale_id = companyBean.getInfo().getUserCompanyPeopleNumId() + "";
                    for (CompanyBean.People people : companyBean.getPeople_num()) {
                        if (people.getId() == companyBean.getInfo().getUserCompanyPeopleNumId()) {
                            mEtCompanyScale.setText(people.getOptionName());
                        }
                    }
                    mEtCompanyIntro.setText(companyBean.getInfo().getUserCompanyDesc());
                    mEtContacts.setText(companyBean.getInfo().getUserCompanyContacts());
                    mEtContactsMobile.setText(companyBean.getInfo().getUserCompanyTel());
                    mEtCompanyMail.setText(companyBean.getInfo().getUserCompanyEmail());
                    mEtCompanyNetaddress.setText(companyBean.getInfo().getUserCompanySite());
                    et_company_address_id = companyBean.getInfo().getUserProvinceId() + "";
                    // Kept as a string, so the loop below compares city ids as strings: a cpid of
                    // 12 matches "12".
                    etCityId = companyBean.getInfo().getUserCityId() + "";
                    // only the first matching province is searched for the city
                    for (CompanyBean.Area area : companyBean.getAreas()) {
                        if (companyBean.getInfo().getUserProvinceId() == area.getPpid()) {
                            for (CompanyBean.City city : area.getCities()) {
                                if ((city.getCpid() + "").equals(etCityId)) {
                                    // The province and city names are joined with no separator.
                                    mEtCompanyAddress.setText(area.getAreaName() + city.getAreaName());
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    mEtDetailsAddress.setText(companyBean.getInfo().getUserCompanyAddress());
                    // The dialog is dismissed only once every field has been filled.
                    dismissProgressDialog();
                    break;
                // Tag 31 is the reply to the save post; the screen closes after the toast.
                case 31:
                    ToastUtils.showShort(this, "更新成功");
                    dismissProgressDialog();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void failed(String errorTip, int tag) {

        // A failed request only hides the dialog and shows no message.
        dismissProgressDialog();
    }

    @OnClick({R.id.btn_save, R.id.subtitle_back, R.id.et_company_nature,
            R.id.et_company_scale, R.id.et_company_address})
    public void onClick(View view) {
        // One handler serves every clickable view, chosen by view id.
        switch (view.getId()) {
            case R.id.btn_save:
                // Every value is trimmed, so a field holding only spaces counts as empty.
                String strCompanyName = mEtCompanyName.getText().toString().trim();
                String strCompanyNature = mEtCompanyNature.getText().toString().trim();
                String strCompanyScale = mEtCompanyScale.getText().toString().trim();
                String strCompanyInto = mEtCompanyIntro.getText().toString().trim();
                String strContacts = mEtContacts.getText().toString().trim();
                String strContactsMobile = mEtContactsMobile.getText().toString().trim();
                String strCompanyMail = mEtCompanyMail.getText().toString().trim();
                String strCompanyNetaddress = mEtCompanyNetaddress.getText().toString().trim();
                String strCompanyAddress = mEtCompanyAddress.getText().toString().trim();
                String strDetailsAddress = mEtDetailsAddress.getText().toString().trim();
                // All ten fields must be non-empty before anything is sent.
                if (!TextUtils.isEmpty(strCompanyName)
                        && !TextUtils.isEmpty(strCompanyNature)
                        && !TextUtils.isEmpty(strCompanyScale)
                        && !TextUtils.isEmpty(strCompanyInto)
                        && !TextUtils.isEmpty(strContacts)
                        && !TextUtils.isEmpty(strContactsMobile)
                        && !TextUtils.isEmpty(strCompanyMail)
                        && !TextUtils.isEmpty(strCompanyNetaddress)
                        && !TextUtils.isEmpty(strCompanyAddress)
                        && !TextUtils.isEmpty(strDetailsAddress)
                        ) {
                    // Nature, scale and region are sent as the ids held in fields, not as the text
                    // shown.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("token", CommonPreUtils.getToken(this));
                    map.put("uid", CommonPreUtils.getUid(this));
                    map.put("userCompanyAddress", strDetailsAddress);
                    map.put("userCompanyContacts", strContacts);
                    map.put("userCompanyDesc", strCompanyInto);
                    map.put("userCompanyEmail", strCompanyMail);
                    map.put("userCompanyMap", userCompanyMap);
                    map.put("userCompanyName", strCompanyName);
                    map.put("userCompanyNatureId", et_company_nature_id);
                    map.put("userCompanyPeopleNumId", et_company_scale_id);
                    map.put("userCompanySite", strCompanyNetaddress);
                    map.put("userCompanyTel", strContactsMobile);
                    map.put("userProvinceId", et_company_address_id);
                    map.put("userCityId", etCityId);
                    // Tag 31 sends the reply to the matching case in success.
                    HttpConnectUtils.postHttp("https://portal.shipcrew.example/user/shipOwner/updateBaseInfo", map, this, this, 31);
                } else {
                    // Only the first empty field, in form order, is reported.
                    if (TextUtils.isEmpty(strCompanyName)) {
                        ToastUtils.showShort(this, "请填写公司名");
                    } else if (TextUtils.isEmpty(strCompanyNature)) {
                        ToastUtils.showShort(this, "请选择公司性质");
                    } else if (TextUtils.isEmpty(strCompanyScale)) {
                        ToastUtils.showShort(this, "请选择公司规模");
                    } else if (TextUtils.isEmpty(strCompanyInto)) {
                        ToastUtils.showShort(this, "请填写公司简介");
                    } else if (TextUtils.isEmpty(strContacts)) {
                        ToastUtils.showShort(this, "请填写联系人姓名");
                    } else if (TextUtils.isEmpty(strContactsMobile)) {
                        ToastUtils.showShort(this, "请填写联系人电话");
                    } else if (TextUtils.isEmpty(strCompanyMail)) {
                        ToastUtils.showShort(this, "请填写公司邮箱");
                    } else if (TextUtils.isEmpty(strCompanyNetaddress)) {
                        ToastUtils.showShort(this, "请填写公司网址");
                    } else if (TextUtils.isEmpty(strCompanyAddress)) {
                        ToastUtils.showShort(this, "请选择公司地址");
                    } else {
                        ToastUtils.showShort(this, "请选择公司详细地址");
                    }
                }
                break;
            case R.id.subtitle_back:
                this.finish();
                break;
            case R.id.et_company_nature:
                // SelectOptionActivity is told which option list to show; the request code sends
                // its result to the nature case.
                startActivityForResult(new Intent(this, SelectOptionActivity.class).putExtra("type", "company_nature"), et_company_nature);
                break;
            case R.id.et_company_scale:
                // The same picker shows the people_num list, which fills the scale field.
                startActivityForResult(new Intent(this, SelectOptionActivity.class).putExtra("type", "people_num"), et_company_scale);
                break;
            case R.id.et_company_address:
                // The city picker returns the province and city ids along with the display text.
                startActivityForResult(new Intent(this, CitySelectActivity.class), et_company_address);
                break;
        }
    }

    /**
     * Sends the stored token and uid; tag 29 sends the reply to the profile case in success.
     */
    private void requestData() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("token", CommonPreUtils.getToken(this));
        map.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.getHttp("https://portal.shipcrew.example/user/shipOwner/getBaseInfo", map, this, this, 29);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes with the activity.
        mViewMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map pauses with the activity.
        mViewMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map add its own state to the bundle it later gets in onCreate.
        mViewMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed once and then nulled, which is the condition success checks.
        if(mViewMap!=null){
            mViewMap.onDestroy();
            mViewMap = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing; the extras are read only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            switch (requestCode) {
                case et_company_nature:
                    et_company_nature_id = data.getStringExtra("id");
                    mEtCompanyNature.setText(result);
                    break;
                case et_company_scale:
                    et_company_scale_id = data.getStringExtra("id");
                    mEtCompanyScale.setText(result);
                    break;
                case et_company_address:
                    // The city picker's extras are named cvBirthCityID and cvBirthProvinceID, and
                    // they fill the city and province ids.
                    etCityId = data.getStringExtra("cvBirthCityID");
                    et_company_address_id = data.getStringExtra("cvBirthProvinceID");
                    mEtCompanyAddress.setText(result);
                    break;
            }
        }
    }
}
