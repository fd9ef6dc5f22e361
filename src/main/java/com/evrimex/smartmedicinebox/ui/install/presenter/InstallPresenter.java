package com.evrimex.smartmedicinebox.ui.install.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyApi;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;
import com.evrimex.smartmedicinebox.ui.install.info.AddEmergencySetVoReq;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellReq;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetReq;

/**
 * Starts the requests of the box settings screens; each answer goes to the action that calls the
 * matching InstallView method.
 */
public class InstallPresenter extends RxPresenter {

    InstallView installView;

    public InstallPresenter(InstallView view) {
        super(view);
        this.installView = view;
    }

    /**
     * The user's boxes, answered through showHomeDetails.
     */
    public void loadHomeDetails(String token) {
        HomeDataApi.getInstance().fetchUserBoxes(token)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.HOME_DETAILS), new InstallErrorAction(this));
    }

    /**
     * The box's emergency contacts, answered through showInstallInfo.
     */
    public void loadInstallInfo(String sn) {
        AppLike.getAccountApi().emergencycalls(sn)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.INSTALL_INFO), new InstallErrorAction(this));
    }

    /**
     * The family members of the box, answered through onAddFamilyMember.
     */
    public void addFamilyMember(String sn, String token) {
        FamilyApi.getInstance().requestFamily(sn, token)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.FAMILY_MEMBERS), new InstallErrorAction(this));
    }

    /**
     * The safety bell settings of the box, answered through showFamilyData.
     */
    public void loadFamilyList(String sn) {
        AppLike.getAccountApi().bellList(sn)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.FAMILY_DATA), new InstallErrorAction(this));
    }

    public void deleteEmergencyCall(String id) {
        FamilyApi.getInstance().deleteEmergencySet(id)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.FAMILY_DATA), new InstallErrorAction(this));
    }

    /**
     * Saves the chosen members (comma-separated family ids) as emergency contacts.
     */
    public void removeFamilyMember(String familyIds) {
        FamilyApi.getInstance().saveEmergencySet(familyIds)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.MEMBER_RESULT), new InstallErrorAction(this));
    }

    /**
     * Unbinds the box; the answer goes to onRemoveFamilyMember.
     */
    public void confirmOperation(String sn) {
        HomeDataApi.getInstance().unbindBox(sn)
                .compose(defaultTransformer())
                .subscribe(new InstallResponseAction(this, InstallResponseAction.MEMBER_RESULT), new InstallErrorAction(this));
    }

    public void addEmergencyContact(String sn, String name, String phone) {
        AddEmergencySetVoReq req = new AddEmergencySetVoReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        req.setPhone(phone);
        AppLike.getTaskWrapperApi().addEmergencySetVo(req)
                .compose(responseTransformer())
                .subscribe(new BoxSettingsAction(this));
    }

    /**
     * Flags are 1 for on and 0 for off; the silent period times are sent as shown, e.g. 22:00.
     */
    public void updateBoxSettings(String sn, int turnOnLights, int voiceVolume, int silentStatus,
                                  String silentStartTime, String silentEndTime) {
        UpdateboxsetReq req = new UpdateboxsetReq();
        req.setMedicineboxSN(sn);
        req.setTurnOnLights(turnOnLights);
        req.setVoiceVolume(voiceVolume);
        req.setSilentStatus(silentStatus);
        req.setSilentStartTime(silentStartTime);
        req.setSilentEndTime(silentEndTime);
        AppLike.getTaskWrapperApi().updateboxset(req)
                .compose(responseTransformer())
                .subscribe(new BoxSettingsAction(this));
    }

    public void saveBell(SaveBellReq req) {
        AppLike.getTaskWrapperApi().saveBell(req)
                .compose(responseTransformer())
                .subscribe(new BellSavedAction(this));
    }
}
