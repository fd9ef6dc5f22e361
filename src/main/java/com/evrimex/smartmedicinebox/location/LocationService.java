/*
 * Wraps one Baidu LocationClient shared by the whole process: the first instance constructed
 * creates it from its Context and applies the cached default option, and later instances reuse
 * that client. Callers construct an instance, register a listener, then start and later stop;
 * registering before any construction throws a NullPointerException because the static client is
 * still null.
 */
package com.evrimex.smartmedicinebox.location;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;

public class LocationService {
        /**
         * The lock belongs to each instance, so it only orders calls made on the same
         * LocationService object.
         */
        private Object lock = new Object();

        public LocationService(Context locationService){
            synchronized(this.lock){
                if(locationClient == null) {
                    locationClient = new LocationClient(locationService);
                    locationClient.setLocOption(this.getDefaultOption());
                }
            }
        }

        private static LocationClient locationClient = null;
        private static LocationClientOption locationOption = null;

        /**
         * Returns true for any non-null listener; the result does not reflect anything the client
         * reports.
         */
        public boolean registerListener(BDAbstractLocationListener listener) {
            boolean isSuccess = false;
            if(listener != null){
                locationClient.registerLocationListener(listener);
                isSuccess = true;
            }
            return isSuccess;
        }

        public void unregisterListener(BDAbstractLocationListener listener) {
            if(listener != null){
                locationClient.unRegisterLocationListener(listener);
            }
        }

        /**
         * start calls c() only when a() returns false, mirroring stop, which calls d() only when
         * a() returns true.
         */
        public void start() {
            synchronized(this.lock){
                if(locationClient != null && !locationClient.isStarted()) {
                    locationClient.start();
                }
            }
        }

        public void stop() {
            synchronized(this.lock){
                if(locationClient != null && locationClient.isStarted()) {
                    locationClient.stop();
                }
            }
        }

        /**
         * Builds the option once and caches it statically, so every caller gets the same object
         * and any change to it is seen by all.
         */
        public LocationClientOption getDefaultOption(){
            if(locationOption == null){
                locationOption = new LocationClientOption();
                locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                locationOption.setCoorType("bd09ll");
                locationOption.setScanSpan(3000);
                locationOption.setIsNeedAddress(true);
                locationOption.setIsNeedLocationDescribe(true);
                locationOption.setNeedDeviceDirect(false);
                locationOption.setLocationNotify(false);
                locationOption.setIgnoreKillProcess(true);
                locationOption.setIsNeedLocationDescribe(true);
                locationOption.setIsNeedLocationPoiList(true);
                locationOption.SetIgnoreCacheException(false);
                locationOption.setOpenGps(true);
                locationOption.setIsNeedAltitude(false);
            }
            return locationOption;
        }
}
