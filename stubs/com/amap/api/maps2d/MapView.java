// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a map renderer is not rebuilt.
// The view draws no map; its AMap holds what the app sets.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view from the layout that hands out its AMap.
 */
public class MapView extends View {

    private AMap mMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        mMap = new AMap();
    }

    public AMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        mMap = null;
    }
}
