package com.ixleza.seamanpower.common;

import com.ixleza.seamanpower.utils.GsonUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * 这里如果每个子类都自行定义Callback，那么有可能造成大量重复代码
 * 因为我们不管使用Gson or fastJson ，请求都基本类似
 * <p>
 * 除非那种特别复杂的返回数据
 * <p>
 * 这里描述了一种简单的方法，对回调进行规范
 */

public abstract class JsonBeanCallBack<T> extends Callback<T> {
    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads and consumes the whole body, so the response body cannot be read a second
        // time after this. T is read from the subclass, e.g. JsonBeanCallBack<LoginResultBean>.
        return GsonUtils.fromJson(response.body().string(),
                (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
