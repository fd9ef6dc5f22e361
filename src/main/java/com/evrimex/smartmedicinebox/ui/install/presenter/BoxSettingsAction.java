package com.evrimex.smartmedicinebox.ui.install.presenter;

import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;

import rx.functions.Action1;

/**
 * Forwards a saved box setting or emergency contact to the view.
 */
class BoxSettingsAction implements Action1<UpdateboxsetRsp> {
    final InstallPresenter presenter;

    BoxSettingsAction(InstallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UpdateboxsetRsp updateboxsetRsp) {
        presenter.installView.onUpdateBoxSetSuccess(updateboxsetRsp);
    }
}
