package com.ixleza.seamanpower.common;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Application<br />
 * 1、初始化Fresco，SimpleDraweeView要求在加载布局前完成<br />
 * 2、保存定位得到的城市<br />
 * 3、全局共用一个定位客户端<br />
 */
public class MyApplication extends Application {

    /**
     * 定位得到的城市，定位失败时为""，定位前为null
     */
    private String city;

    private AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The client is created on first use and then shared, so a later stopLocation reaches the
     * client that was started.
     */
    public AMapLocationClient getLocationClient() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
        }
        return locationClient;
    }
}
