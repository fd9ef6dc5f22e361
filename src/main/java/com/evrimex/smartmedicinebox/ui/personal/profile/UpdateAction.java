/*
 * Success callback of the profile update subscription. It forwards the UpdateRsp unchanged to the
 * view held by the presenter given at construction.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;

import rx.functions.Action1;

class UpdateAction implements Action1<UpdateRsp> {
    final ProfilePresenter presenter;

    UpdateAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UpdateRsp updateRsp) {
        this.presenter.profileView.onUpdateSuccess(updateRsp);
    }
}
