/*
 * Stand-in for Baidu's LocationClient (the Baidu location SDK is served by no registry, and it
 * locates through Baidu's servers). start() reports one position to every registered listener,
 * on the main thread; the position is a setting, read as Java system properties at start():
 *
 *     baidu.location.address  the address getAddrStr() gives (default "北京市海淀区上地十街10号")
 *     baidu.location.type     the result code getLocType() gives (default 161, a network fix;
 *                             167 is a server error)
 *
 * As with the SDK, no address is given unless the option asks for one (setIsNeedAddress(true)).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        int type = Integer.getInteger("baidu.location.type", 161);
        String address = option.needAddress ? System.getProperty("baidu.location.address", "北京市海淀区上地十街10号") : null;
        BDLocation location = new BDLocation(type, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
