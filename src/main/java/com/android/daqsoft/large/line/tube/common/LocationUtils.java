/*
 * Keeps the device's latest coordinates and a street address in SP for other screens to read.
 * startLocation gets the system LocationManager if it has none yet, stores each enabled provider's
 * last known fix at once, then subscribes the shared listener to that provider; every later fix
 * goes through the same saveLocation path. saveLocation writes longitude and latitude straight
 * away, then looks up the address on an RxJava io thread. stopLocation detaches the one listener
 * from all providers.
 */
package com.android.daqsoft.large.line.tube.common;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

/**
 * 定位：把设备报告的位置写入 SP 的 lastLon、lastLat 和 address
 */

public class LocationUtils {

    private static LocationManager locationManager;

    /**
     * One listener instance is shared by all providers, which is what lets stopLocation remove
     * every subscription with a single call.
     */
    private static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            saveLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * 初始化定位
     */
    public static void init() {
        locationManager = (LocationManager) BaseApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 开始定位
     */
    public static void startLocation() {
        if (locationManager == null) {
            init();
        }
        try {
            // Only enabled providers are visited, so with none enabled nothing is saved or
            // requested. A SecurityException from a missing permission ends the loop, so later
            // providers are skipped.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    saveLocation(last);
                }
                // Asks for updates at most every 2000 ms with no minimum distance, delivered on
                // the main looper, so saveLocation's SP writes run on the main thread.
                locationManager.requestLocationUpdates(provider, 2000, 0, locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            LogUtils.e("定位失败：" + e.getMessage());
        }
    }

    /**
     * 停止定位
     */
    public static void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 保存经纬度，再查地址
     */
    private static void saveLocation(Location location) {
        SPUtils.getInstance().put("lastLon", String.valueOf(location.getLongitude()));
        SPUtils.getInstance().put("lastLat", String.valueOf(location.getLatitude()));
        if (!Geocoder.isPresent()) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try {
                List<Address> addresses = new Geocoder(BaseApplication.getAppContext(), Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                    SPUtils.getInstance().put("address", addresses.get(0).getAddressLine(0));
                }
            } catch (Exception e) {
                LogUtils.e("地址解析失败：" + e.getMessage());
            }
        });
    }
}
