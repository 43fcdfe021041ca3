package com.ixleza.seamanpower.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixleza.seamanpower.interfaces.HttpConnectResult;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment基类<br />
 * 1、统一处理ButterKnife操作<br />
 * 2、子类有@Subscribe方法时注册EventBus<br />
 */
public abstract class BaseFragment extends Fragment implements HttpConnectResult {

    /**
     * Same order as BaseActivity: the layout is inflated and bound before initView and initData
     * run, and EventBus is registered once the bound views are ready for the subscriber.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * 重新加载数据，由宿主Activity调用
     */
    public void Refresh() {
    }

    /**
     * Unregisters before unbinding, so no event reaches the views once they are released.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * EventBus refuses to register an object without @Subscribe methods.
     */
    private boolean hasSubscriber() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
