// Plain stand-in for the Umeng push SDK (com.umeng.message): push is a service that is not
// rebuilt, so nothing is sent or received.
package com.umeng.message;

import android.content.Context;

/**
 * Push agent that does nothing.
 */
public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The SDK counts app starts here; the stand-in does not.
     */
    public void onAppStart() {
    }
}
