// Plain stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): the screen Weibo
// returns to after a share. The stand-in shares to no Weibo, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Closes as soon as it opens.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
