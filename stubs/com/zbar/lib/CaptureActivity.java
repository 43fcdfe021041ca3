// Plain stand-in for the zbar QR scanner (com.zbar.lib): the camera is a device that is not
// rebuilt, so no code is ever scanned.
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The scan screen; it closes at once with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
