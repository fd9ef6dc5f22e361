/*
 * Stand-in for AndPermission's Action (com.yanzhenjie:permission 2.0.0-rc4 is built on the old
 * support library and does not compile in this AndroidX app): the callback that gets the list of
 * permissions a request granted or denied.
 */
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
