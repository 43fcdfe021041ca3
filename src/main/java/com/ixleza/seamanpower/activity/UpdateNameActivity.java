/*
 * Lets the user change their nickname. initView titles the page and shows a save label at the
 * right of the title bar. Tapping save trims the input and posts it, with the stored token and
 * uid, under tag 4. A tag 4 reply stores the new name in preferences, posts a LoginSucessEvent on
 * the default EventBus and closes the screen. Any failure hides the progress dialog and shows the
 * error text. The userName field carries the trimmed name from the click to the success callback.
 */
package com.ixleza.seamanpower.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.event.LoginSucessEvent;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.ClearEditText;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
public class UpdateNameActivity extends BaseActivity {
    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;
    @Bind(R.id.subtitile_right)
    TextView subtitileRight;
    @Bind(R.id.update_name)
    ClearEditText updateName;
    private String userName;

    @Override
    public int getLayoutID() {
        return R.layout.activity_updatename;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        subtitileTitle.setText("修改昵称");
        subtitileRight.setText("保存");
        subtitileRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(String response, int tag) {
        dismissProgressDialog();
        switch (tag) {
            // Tag 4 matches the request sent from onClick. The name stored here is the value
            // captured at click time, so edits made while the request runs are not saved.
            case 4:
                ToastUtils.showShort(this, "修改成功");
                PreferencesUtils.put(this, "userName", userName);
                EventBus.getDefault().post(new LoginSucessEvent(true));
                finish();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        dismissProgressDialog();
        ToastUtils.showShort(this, errorTip);
    }


    @OnClick({R.id.subtitle_back, R.id.subtitile_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.subtitile_right:
                userName = updateName.getText().toString().trim();
                // An empty or all-whitespace name stops here, before the progress dialog is shown,
                // so no dialog is left open.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort(this, "昵称不能为空");
                    return;
                }
                showProgressDialog();
                Map<String, String> parmas = new HashMap<>();
                // Concatenation turns each stored preference value into text. The uid falls back
                // to 0 when none is stored.
                parmas.put("token", PreferencesUtils.get(this, "token", "") + "");
                parmas.put("uid", PreferencesUtils.get(this, "uid", 0L) + "");
                parmas.put("userName", userName);
                HttpConnectUtils.postHttp("https://portal.crewjobs.example/user/updateUserName", parmas, this,UpdateNameActivity.this, 4);
                break;
        }
    }
}
