// Stand-in for the Baidu map SDK's BaiduMap: the state of one map view (centre and zoom, markers,
// the info window) and its click listeners. The MapView draws it; no map tiles are fetched.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final MapView mapView;
    LatLng center = new LatLng(0, 0);
    float zoom = 12f;
    final List<Marker> markers = new ArrayList<>();
    InfoWindow infoWindow;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Jumps to the new centre and zoom at once, where the Baidu SDK animates the change.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        zoom = update.zoom;
        mapView.requestLayout();
    }

    /**
     * Only markers get drawn here; the Baidu SDK also draws other overlays.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
            mapView.addMarkerView((Marker) overlay);
        }
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        mapView.showInfoWindowView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeInfoWindowView(infoWindow);
            infoWindow = null;
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
