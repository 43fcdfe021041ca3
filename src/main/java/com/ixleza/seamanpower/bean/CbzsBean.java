package com.ixleza.seamanpower.bean;

/**
 * 船舶照片
 */
public class CbzsBean {
}
