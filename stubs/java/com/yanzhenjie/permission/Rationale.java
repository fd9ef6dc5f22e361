/*
 * Stand-in for AndPermission's Rationale (see Action): shown before asking again for permissions
 * the user turned down once; it goes on or stops through the RequestExecutor.
 */
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
