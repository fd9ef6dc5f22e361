/*
 * Stand-in for AndPermission's SettingService (see Action): execute() opens the app's page in the
 * system settings, where permanently denied permissions can be granted; cancel() does nothing.
 */
package com.yanzhenjie.permission;

public interface SettingService {
    void execute();

    void cancel();
}
