/*
 * Holds one process-wide MapManager whose init hands the Application to the Baidu SDK initializer.
 */
package com.bm.map;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

public class MapManager {

    private MapManager() {

    }

    /**
     * The holder class is only initialized on the first getInstance call, and class initialization
     * runs once, so only one instance is created.
     */
    private static class MapManagerHolder {

        private static final MapManager INSTANCE = new MapManager();

    }


    public static MapManager getInstance() {
        return MapManagerHolder.INSTANCE;
    }


    public void init(Application app){
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(app);
    }
}
