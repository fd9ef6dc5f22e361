/*
 * Stand-in for AndPermission's RequestExecutor (see Action): execute() asks the system for the
 * permissions, cancel() gives up and reports them as denied.
 */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
