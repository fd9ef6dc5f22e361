/*
 * Stand-in for AndPermission's Request (see Action): the chain that names the permissions and the
 * callbacks, then start()s the request.
 */
package com.yanzhenjie.permission;

public interface Request {
    Request permission(String... permissions);

    Request rationale(Rationale rationale);

    Request onGranted(Action granted);

    Request onDenied(Action denied);

    void start();
}
