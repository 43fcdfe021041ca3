package com.ixleza.seamanpower.interfaces;

/**
 * 网络请求结果回调，HttpConnectUtils在主线程调用<br />
 * tag是发起请求时传入的值，原样带回，用来区分同一页面的多个请求
 */
public interface HttpConnectResult {

    /**
     * 服务器返回code为200，response是未解析的JSON
     */
    void success(String response, int tag);

    /**
     * 服务器返回其他code或连接失败，errorTip是服务器给出的提示或Constant.CONN_PUSHSTATUSTEXT
     */
    void failed(String errorTip, int tag);
}
