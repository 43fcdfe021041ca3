/*
 * Menu of port services in which each of six entries either opens another screen or posts an event
 * and closes. Entries 4 to 6 open the same form screen and differ only in the "data" extra.
 * Entries 2 and 3 post a Change with position 1 on the default EventBus and then finish.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.Change;
import com.ixleza.seamanpower.common.BaseActivity;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class GetPortAcitivity extends BaseActivity {

    @Bind(R.id.subtitile_title)
    TextView subtitileTitle;

    @Override
    public int getLayoutID() {
        return R.layout.activity_getport_service;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        subtitileTitle.setText("港口服务");
    }

    @Override
    public void success(String result, int tag) {

    }

    @Override
    public void failed(String errorTip, int tag) {

    }

    /**
     * Every listed id needs a case; a clicked view whose id has no case does nothing.
     */
    @OnClick({R.id.subtitle_back, R.id.getport_1, R.id.getport_2, R.id.getport_3, R.id.getport_4, R.id.getport_5, R.id.getport_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.getport_1:
                startActivity(new Intent(GetPortAcitivity.this, CookBookActivity.class));
                break;
            case R.id.getport_2:
                // Entries 2 and 3 do the same thing: post a Change with position 1 to any
                // subscriber on the default EventBus, then finish.
                Change change = new Change();
                change.setPosition(1);
                EventBus.getDefault().post(change);//post事件
                finish();
                break;
            case R.id.getport_3:
                Change changes = new Change();
                changes.setPosition(1);
                EventBus.getDefault().post(changes);//post事件
                finish();
                break;
            case R.id.getport_4:
                // The "data" extra is 0, 1 or 2 for entries 4, 5 and 6, and it is the only thing
                // ServiceInfoWriteActivity gets to tell them apart.
                startActivity(new Intent(GetPortAcitivity.this, ServiceInfoWriteActivity.class).putExtra("data", 0));
                break;
            case R.id.getport_5:
                startActivity(new Intent(GetPortAcitivity.this, ServiceInfoWriteActivity.class).putExtra("data", 1));
                break;
            case R.id.getport_6:
                startActivity(new Intent(GetPortAcitivity.this, ServiceInfoWriteActivity.class).putExtra("data", 2));
                break;


        }
    }
}
