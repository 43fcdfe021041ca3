/*
 * An empty subclass, so Umeng's Weibo share callback handling runs as this app's activity.
 */
package com.ixleza.seamanpower.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
