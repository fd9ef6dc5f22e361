/*
 * Gate at the head of each login chain that holds a login back while another is pending. With no
 * pending request it emits true at once. Otherwise it waits on waitLock until woken or for 30
 * seconds, resets the count to zero and emits false, so the chain skips the request.
 */
package com.evrimex.smartmedicinebox.login;

import rx.Emitter;
import rx.functions.Action1;

class WaitForLoginAction implements Action1<Emitter<Boolean>> {
    final LoginManager loginManager;

    WaitForLoginAction(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void call(Emitter<Boolean> booleanEmitter) {
        try {
            if (LoginManager.pendingCount.get() == 0) {
                booleanEmitter.onNext(true);
                booleanEmitter.onCompleted();
                return;
            }
            // 已有登录请求进行中，最多等待30秒
            synchronized (loginManager.waitLock) {
                // Checked again under the lock, so a request that finished between the first check
                // and taking the lock does not leave this thread waiting the full 30 seconds.
                if (LoginManager.pendingCount.get() != 0) {
                    loginManager.waitLock.wait(30000);
                }
            }
            LoginManager.pendingCount.set(0);
            booleanEmitter.onNext(false);
            booleanEmitter.onCompleted();
        } catch (InterruptedException e) {
            e.printStackTrace();
            LoginManager.pendingCount.set(0);
            booleanEmitter.onError(e);
        }
    }
}
