package com.ixleza.seamanpower.common;

/**
 * The application as Robolectric runs it: a device gives every app a native library folder,
 * which Fresco's SoLoader reads; Robolectric leaves it unset, so it is set here first.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        super.onCreate();
    }
}
