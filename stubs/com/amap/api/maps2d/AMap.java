// Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): it holds the camera, the
// markers and the drag listener that the app sets, and draws nothing.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView.
 */
public class AMap {

    /**
     * Told as a draggable marker is dragged.
     */
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final CameraUpdate mCamera = new CameraUpdate();
    private OnMarkerDragListener mOnMarkerDragListener;

    /**
     * Takes over the zoom or the centre that the update sets.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            mCamera.zoom = update.zoom;
        }
        if (update.target != null) {
            mCamera.target = update.target;
        }
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        mOnMarkerDragListener = listener;
    }
}
