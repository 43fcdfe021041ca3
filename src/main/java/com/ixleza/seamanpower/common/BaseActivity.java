/*
 * Base screen whose onCreate runs a fixed sequence: set the layout from getLayoutID, bind
 * annotated views, report app start to the push agent, then call initView, initData and
 * initCreate. The last two do nothing unless a subclass overrides them. One progress dialog is
 * created on the first show and reused afterward. onDestroy dismisses and drops it before calling
 * the superclass.
 */
package com.ixleza.seamanpower.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.interfaces.HttpConnectResult;
import com.umeng.message.PushAgent;

/**
 * Activity基类<br />
 * 1、统一处理ButterKnife操作<br />
 * 2、初始化加载框<br />
 * 3、Activity推送统计，Umeng<br />
 */
public abstract class BaseActivity extends FragmentActivity implements HttpConnectResult {

    protected ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Binding must follow setContentView, because the views it looks up come from that layout.
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        initView();
        initData();
        initCreate(savedInstanceState);
    }

    public abstract int getLayoutID();

    public abstract void initView();

    public void initData() {
    }

    public void initCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            // Indeterminate and not cancelable, so only dismissProgressDialog or onDestroy closes
            // it.
            progressDialog = ProgressDialog.show(this, "", "", true, false);
        } else {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
