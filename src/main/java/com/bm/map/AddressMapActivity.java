/*
 * Shows a single location on a Baidu map. At start it centres on the lat/lng from the intent at
 * zoom 19, drops a marker and opens an info window with the name and address. Tapping the map
 * hides the window, tapping the marker shows it again, and the header's right icon re-centres the
 * map. The map view's resume, pause and destroy steps follow the activity lifecycle.
 */
package com.bm.map;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bm.map.databinding.ActivityAddressMapBinding;
import com.lib.base.view.BaseActivity;

public class AddressMapActivity extends BaseActivity<ActivityAddressMapBinding> implements View.OnClickListener {


    /**
     * Without extras both coordinates are 0.0, so the map centres on latitude 0, longitude 0.
     */
    @Autowired(name = "lat")
    double lat;
    @Autowired(name = "lng")
    double lng;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "address")
    String address;

    /**
     * 弹出的 InfoWindow
     */
    private InfoWindow mInfoWindow;

    @Override
    public void initViewAndData() {
        viewBinding.bmapView.showScaleControl(false);
        viewBinding.bmapView.showZoomControls(false);

        //初始化时设定比例尺缩放级别
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 19.0f);
        viewBinding.bmapView.getMap().animateMapStatus(update);

        // The marker and the info window share this point, so the window is anchored to the
        // marker.
        LatLng ll = new LatLng(lat, lng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_loaction_logo);
        MarkerOptions option = new MarkerOptions()
                .position(ll)
                .icon(bitmap);
        viewBinding.bmapView.getMap().addOverlay(option);


        // 定义用于显示该InfoWindow的View
        View mInfoView = View.inflate(this, R.layout.view_info_window, null);
        // 定义InfoWindow的参数
        mInfoWindow = new InfoWindow(mInfoView, ll, -100);
        TextView titleTV = mInfoView.findViewById(R.id.infoTitleTV);
        TextView descTV = mInfoView.findViewById(R.id.infoDescTV);
        titleTV.setText(name);
        descTV.setText(address);
        // Opened straight away, so the name and address are visible without tapping first.
        viewBinding.bmapView.getMap().showInfoWindow(mInfoWindow);
        viewBinding.headerBar.getRightIV().setOnClickListener(this);
        clickBaiDuMap();
        clickMarker();
    }


    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        viewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before super.onDestroy, while the binding is still in use.
        viewBinding.bmapView.onDestroy();
        super.onDestroy();
    }

    private void clickBaiDuMap() {
        viewBinding.bmapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on blank map hides the window; POI taps are ignored.
                viewBinding.bmapView.getMap().hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }


    /**
     * 点击maker
     */
    private void clickMarker() {
        // Every marker tap reopens the same single window, and returning true consumes the event.
        viewBinding.bmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                viewBinding.bmapView.getMap().showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Uses the same point and zoom as the start-up centring, so it returns the view to where
        // it first opened.
        if(view.getId() == R.id.rightIV){
            //定位
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 19.0f);
            viewBinding.bmapView.getMap().animateMapStatus(update);
        }
    }
}
