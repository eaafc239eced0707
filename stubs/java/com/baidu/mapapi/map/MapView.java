// Stand-in for the Baidu map SDK's MapView: a plain view that draws the markers and the info window
// it is given at their places around the map's centre (Web Mercator scale for the zoom level, no
// map tiles), and calls the map's listeners when the map or a marker is tapped.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        // Any tap on the map reports the map's centre, not the tapped point as the Baidu SDK does.
        setOnClickListener(v -> {
            if (map.onMapClickListener != null) {
                map.onMapClickListener.onMapClick(map.center);
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag; no scale bar or zoom buttons are drawn here, unlike the Baidu SDK.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * These lifecycle calls only set a flag or drop the child views here, while the Baidu SDK
     * pauses, resumes and frees its map rendering.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        removeAllViews();
    }

    void addMarkerView(Marker marker) {
        ImageView icon = new ImageView(getContext());
        if (marker.icon != null) {
            icon.setImageResource(marker.icon.resourceId);
        }
        icon.setTag(marker);
        icon.setOnClickListener(v -> {
            if (map.onMarkerClickListener != null) {
                map.onMarkerClickListener.onMarkerClick(marker);
            }
        });
        addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void showInfoWindowView(InfoWindow window) {
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        window.view.setTag(window);
        addView(window.view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void removeInfoWindowView(InfoWindow window) {
        removeView(window.view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof Marker) {
                place(child, ((Marker) tag).position, 0);
            } else if (tag instanceof InfoWindow) {
                InfoWindow window = (InfoWindow) tag;
                place(child, window.position, window.yOffset);
            }
        }
    }

    /** Puts the child's bottom centre on the point, yOffset pixels lower (negative: higher). */
    private void place(View child, LatLng point, int yOffset) {
        double pixelsPerDegree = 256 * Math.pow(2, map.zoom) / 360;
        double x = getWidth() / 2.0 + (point.longitude - map.center.longitude) * pixelsPerDegree;
        double y = getHeight() / 2.0 - (mercatorY(point.latitude) - mercatorY(map.center.latitude)) * pixelsPerDegree;
        int childLeft = (int) Math.round(x - child.getMeasuredWidth() / 2.0);
        int childTop = (int) Math.round(y + yOffset - child.getMeasuredHeight());
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    private static double mercatorY(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }
}
