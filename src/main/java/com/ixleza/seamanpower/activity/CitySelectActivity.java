/*
 * Province-then-city picker: getData requests the area list over HTTP, and success parses it,
 * drops two named areas and every city named "县", fills the left list with provinces and
 * preselects the first one. Tapping a province rebuilds the right list from that area's cities and
 * remembers its id and name. Tapping a city returns a display string plus city and province ids to
 * the caller through setResult and closes the screen. success calls mainAdapter, so it expects
 * initData to have created that adapter already.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ClassifyMainAdapter;
import com.ixleza.seamanpower.adpater.ClassifyMoreAdapter;
import com.ixleza.seamanpower.bean.CityBean;
import com.ixleza.seamanpower.bean.CityGsonBean;
import com.ixleza.seamanpower.bean.SCityBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lv_main)
    ListView mLvMain;
    @Bind(R.id.lv_right)
    ListView mLvRight;

    /**
     * The left list shows mScityList through mainAdapter; moreAdapter shows the chosen area's
     * cities and is replaced on every province change.
     */
    ClassifyMainAdapter mainAdapter;
    ClassifyMoreAdapter moreAdapter;
    private List<CityBean> mCityList = new ArrayList<>();
    private CityBean mCityBean;
    private List<SCityBean> mScityList = new ArrayList<>();
    private SCityBean mSCityBean;
    private List<CityGsonBean.AreasBean.CitiesBean> mCityLists;
    /**
     * Filtered parsed areas, kept in the same order as mScityList so a left-list position indexes
     * both.
     */
    private List<CityGsonBean.AreasBean> mAreaLists;
    private List<CityGsonBean.AreasBean.CitiesBean> mSelectCities;

    /**
     * Province id and name of the current selection, needed before a city pick can return a
     * result.
     */
    private String sId;
    private String sStr;
    private String cId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cityselect;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("选择地区");
    }

    @Override
    public void initData() {
        getData();
        mainAdapter = new ClassifyMainAdapter(this, mScityList);
        // Highlights row 0 before any data arrives, matching the automatic first selection made in
        // success.
        mainAdapter.setSelectItem(0);
        mLvMain.setAdapter(mainAdapter);

        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                initAdapter(i);
                sId = String.valueOf(mAreaLists.get(i).getPpid());
                sStr = mAreaLists.get(i).getAreaName();
                mainAdapter.setSelectItem(i);
                mainAdapter.notifyDataSetChanged();
            }
        });
        mLvMain.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        mLvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A city pick returns only once a province is known; otherwise a toast asks the
                // user to choose a province first.
                if (!TextUtils.isEmpty(sId) && !TextUtils.isEmpty(sStr)) {
                    cId = String.valueOf(mSelectCities.get(i).getCpid());
                    // Province name, two spaces, city name: with province "A" and city "B" the
                    // result is "A  B".
                    String result = sStr+ "  "+ mSelectCities.get(i).getAreaName();
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    intent.putExtra("cvBirthCityID", cId);
                    intent.putExtra("cvBirthProvinceID", sId);
                    // The caller receives RESULT_OK with the extras "result", "cvBirthCityID" and
                    // "cvBirthProvinceID".
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils.showShort(CitySelectActivity.this,"请选择省");
                }
                // The highlight is updated in both branches, including after finish has been
                // requested.
                moreAdapter.setSelectItem(i);
                moreAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Takes the cities of the area at this position in mAreaLists, so the removals made in success
     * already apply, and installs a new adapter for them.
     */
    private void initAdapter(int postion) {
        mSelectCities = mAreaLists.get(postion).getCities();
        moreAdapter = new ClassifyMoreAdapter(this, mSelectCities);
        mLvRight.setAdapter(moreAdapter);
        moreAdapter.notifyDataSetChanged();
    }

    private void getData() {
        showProgressDialog();
        Map<String, String> parms = new HashMap<>();
        // Empty parameters and tag 0; the reply arrives in success or failed below.
        HttpConnectUtils.getHttp("http://api.example/getArea", parms, this, this, 0);
    }

    @Override
    public void success(String response, int tag) {

        CityGsonBean cityGsonBean = GsonUtils.fromJson(response, CityGsonBean.class);
        mAreaLists = cityGsonBean.getAreas();
        // Removing inside the loop works because i is stepped back: removing at i = 5 moves the
        // old item 6 to index 5, which is checked next.
        for (int i = 0; i < mAreaLists.size(); i++) {
            CityGsonBean.AreasBean areasBean = mAreaLists.get(i);

            mCityLists = areasBean.getCities();
            // These two areas leave mAreaLists too, so a left-list position indexes mAreaLists.
            if (areasBean.getAreaName().equals("香港特别行政区") || areasBean.getAreaName().equals("澳门特别行政区")) {
                mAreaLists.remove(i);
                i--;
                continue;
            }
            // Only kept areas get an SCityBean, so mScityList index i matches mAreaLists index i.
            mSCityBean = new SCityBean(areasBean.getAreaName(), areasBean.getAreaSort(), areasBean.getAreaType(), areasBean.getPpid());
            mScityList.add(mSCityBean);
            mainAdapter.notifyDataSetChanged();

            for (int j = 0; j < mCityLists.size(); j++) {
                CityGsonBean.AreasBean.CitiesBean citiesBean = mCityLists.get(j);

                // Cities named "县" are removed from the area's own city list, so the right list
                // never shows them.
                if (citiesBean.getAreaName().equals("县")) {
                    mAreaLists.get(i).getCities().remove(citiesBean);
                    // the removed entry shifts the next one into index j
                    j--;
                    continue;
                }
                mCityBean = new CityBean(citiesBean.getAreaName(), citiesBean.getAreaSort(), citiesBean.getAreaType(), citiesBean.getCpid());
                mCityList.add(mCityBean);
            }
        }

        // After a load with at least one province, the first one is selected: its cities fill the
        // right list and sId and sStr are set, so a city can be picked without touching the left
        // list.
        if (mainAdapter != null) {
            if (mainAdapter.getCount() > 0) {
                initAdapter(0);
                sId = String.valueOf(mAreaLists.get(0).getPpid());
                sStr = mAreaLists.get(0).getAreaName();
                mainAdapter.setSelectItem(0);
                mainAdapter.notifyDataSetChanged();
            }
        }


        // On failure only the dialog is dismissed, leaving both lists empty.
        dismissProgressDialog();
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
    }

    /**
     * Closing here skips setResult, so the caller gets no extras and the default RESULT_CANCELED.
     */
    @OnClick(R.id.subtitle_back)
    public void onClick() {
        finish();
    }
}
