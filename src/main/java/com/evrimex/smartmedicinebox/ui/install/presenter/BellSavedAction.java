package com.evrimex.smartmedicinebox.ui.install.presenter;

import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;

import rx.functions.Action1;

/**
 * Forwards a saved safety bell setting to the view.
 */
class BellSavedAction implements Action1<SaveBellRsp> {
    final InstallPresenter presenter;

    BellSavedAction(InstallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(SaveBellRsp saveBellRsp) {
        presenter.installView.onSaveBellSuccess(saveBellRsp);
    }
}
