/*
 * Shows one redeemable item passed in through the intent extra "data" and submits an exchange
 * request for it. initView reads the item and fills in its name, point cost and intro. A submit
 * click disables the button and sends the item's points and id, with the stored token and uid,
 * under tag 55. success parses the reply, returns the user's new point total to the caller as a
 * result string, and closes the screen. failed re-enables the button so the user can try again.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.ExchangeBean;
import com.ixleza.seamanpower.bean.IntergraBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class IntegralInfoActivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.integral_info_name)
    TextView integralInfoName;
    @Bind(R.id.integral_info_ig)
    TextView integralInfoIg;
    @Bind(R.id.integral_info_intro)
    TextView integralInfoIntro;


    /**
     * Item received from the launching screen; its point cost and id are reused when the exchange
     * is submitted.
     */
    private IntergraBean.Data mData;

    @Override
    public int getLayoutID() {
        return R.layout.activity_integral_info;
    }

    @Override
    public void initView() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),
                0);

        subtitileTitle.setText("积分兑换");
        // The extra must hold an IntergraBean.Data, because every later read of mData depends on
        // it.
        mData = (IntergraBean.Data) getIntent().getSerializableExtra("data");
        integralInfoName.setText(mData.getpTitle());
        integralInfoIg.setText(mData.getpIntegral() + "");
        integralInfoIntro.setText(mData.getpIntro());


    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 55:
                ExchangeBean exchangeBean = GsonUtils.fromJson(response, ExchangeBean.class);
                ToastUtils.showShort(IntegralInfoActivity.this,"兑换成功");
                Intent intent=new Intent();
                // The new balance goes back as a String under "data"; for example, 120 becomes
                // "120".
                intent.putExtra("data",exchangeBean.getUserIntegral()+"");
                setResult(RESULT_OK,intent);
                finish();
                break;
        }

    }

    @Override
    public void failed(String errorTip, int tag) {
        System.out.println("兑换失败");
        // Undoes the disable done on submit; this is the only path back to a clickable button
        // after an error.
        findViewById(R.id.integral_info_submit).setEnabled(true);
    }

    @OnClick({R.id.subtitle_back, R.id.integral_info_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.integral_info_submit:
                // Disabling blocks a second exchange while one is in flight; success then finishes
                // the screen, and failed restores the button.
                view.setEnabled(false);
                Map<String, String> map = new HashMap<>();
                map.put("pIntegral", mData.getpIntegral() + "");
                map.put("pid", mData.getId() + "");
                map.put("token", CommonPreUtils.getToken(this));
                map.put("uid", CommonPreUtils.getUid(this));
                HttpConnectUtils.getHttp("http://api.example/integral/add/exchange", map, this, this, 55);

                break;
        }
    }
}
