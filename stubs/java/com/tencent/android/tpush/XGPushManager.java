/*
 * Stand-in for Tencent push's XGPushManager (TPNS is served by no registry, and its work needs
 * Tencent's servers). registerPush answers onSuccess with a device token made on this machine
 * (the same for the whole process) and hands it to the app's receivers' onRegisterResult;
 * upsertAccounts keeps the accounts (name to type) in memory and answers onSuccess. Answers come
 * on the main thread. In place of Tencent's servers, a test or the app's start pushes with
 *
 *     XGPushManager.deliver(context, new XGPushTextMessage(title, content, customContent))
 *
 * (or an XGPushShowedResult or XGPushClickedResult), which calls onTextMessage,
 * onNotificationShowedResult or onNotificationClickedResult, on the main thread, of each
 * XGPushBaseReceiver subclass the app's manifest declares (push/MessageReceiver).
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class XGPushManager {
    private static final String TAG = "XGPush";
    private static final String token = UUID.randomUUID().toString().replace("-", "");
    private static final Map<String, Integer> accounts = new HashMap<>();

    public static void registerPush(Context context, XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(token, 0);
            }
        });
        deliver(context, new XGPushRegisterResult(token));
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfos, XGIOperateCallback callback) {
        synchronized (accounts) {
            for (AccountInfo account : accountInfos) {
                accounts.put(account.accountName, account.accountType);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(null, 0);
            }
        });
    }

    /**
     * Pushes a result (XGPushTextMessage, XGPushShowedResult, XGPushClickedResult or
     * XGPushRegisterResult) to the app's XGPushBaseReceivers, as Tencent's servers would.
     */
    public static void deliver(Context context, Object result) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (XGPushBaseReceiver receiver : receivers(app)) {
                if (XGPushConfig.debug) {
                    Log.d(TAG, "deliver " + result + " to " + receiver.getClass().getName());
                }
                if (result instanceof XGPushTextMessage) {
                    receiver.onTextMessage(app, (XGPushTextMessage) result);
                } else if (result instanceof XGPushShowedResult) {
                    receiver.onNotificationShowedResult(app, (XGPushShowedResult) result);
                } else if (result instanceof XGPushClickedResult) {
                    receiver.onNotificationClickedResult(app, (XGPushClickedResult) result);
                } else if (result instanceof XGPushRegisterResult) {
                    receiver.onRegisterResult(app, 0, (XGPushRegisterResult) result);
                }
            }
        });
    }

    private static List<XGPushBaseReceiver> receivers(Context context) {
        List<XGPushBaseReceiver> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                    if (XGPushBaseReceiver.class.isAssignableFrom(type)) {
                        found.add((XGPushBaseReceiver) type.getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "could not find the app's push receivers", e);
        }
        return found;
    }

    /** An account the device's pushes are bound to. */
    public static class AccountInfo {
        final int accountType;
        final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
