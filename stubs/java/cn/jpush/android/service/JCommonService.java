/*
 * Stand-in for JPush's JCommonService (the JPush Android SDK is served by no registry): the
 * service base the app subclasses (push/PushService) so JPush can keep its connection alive.
 * With no JPush connection here, it is a plain service that accepts no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
