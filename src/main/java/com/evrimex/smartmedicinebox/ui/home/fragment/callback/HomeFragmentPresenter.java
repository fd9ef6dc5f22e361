package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyApi;
import com.evrimex.smartmedicinebox.ui.medication.presenter.AlarmtimesRepository;

/**
 * Starts the home page and message requests; each answer goes to the handler that calls the
 * matching HomeFragmentView method.
 */
public class HomeFragmentPresenter extends RxPresenter {

    HomeFragmentView homeFragmentView;

    public HomeFragmentPresenter(HomeFragmentView view) {
        super(view);
        this.homeFragmentView = view;
    }

    /**
     * Banners of the page given by type (1 is the home page).
     */
    public void requestMedicineboxes(String token, int type) {
        HomeDataApi.getInstance().fetchBannerInfo(token, type)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.BANNER), new InfoErrorHandler(this));
    }

    /**
     * The user's boxes, answered through showMedicineSetStatistics.
     */
    public void loadUserBoxes(String token) {
        HomeDataApi.getInstance().fetchUserBoxes(token)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.BOXES), new InfoErrorHandler(this));
    }

    /**
     * Unread message counts per message type.
     */
    public void requestHomeInfo() {
        HomeDataApi.getInstance().fetchMsgStatistics()
                .compose(defaultTransformer())
                .subscribe(new InfoResponseHandler(this), new InfoErrorHandler(this));
    }

    /**
     * Members of the box; type selects the member kind the server lists.
     */
    public void requestBoxInfo(String sn, String type) {
        FamilyApi.getInstance().requestPharmacyFamily(sn, type)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.FAMILY_BIND), new InfoErrorHandler(this));
    }

    public void requestMedicineSets(String startDate, String endDate, String personId, String sn) {
        HomeDataApi.getInstance().fetchMedicineSetStatistics(startDate, endDate, personId, sn)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.MEDICINE_SETS), new InfoErrorHandler(this));
    }

    /**
     * Arguments go to the alarmtimes request in its own order; page is not sent.
     */
    public void requestAlarmTimes(String alarmDate, String personId, String sn, String startDate, int page) {
        AlarmtimesRepository.getInstance().requestAlarmtimes(alarmDate, personId, sn, startDate)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.ALARM_TIMES), new InfoErrorHandler(this));
    }

    /**
     * Records the take state (1 taken, 2 suspected, 4 not taken) of one reminder.
     */
    public void submitSelectedType(String id, String state) {
        HomeDataApi.getInstance().updateTakeState2(id, state)
                .compose(defaultTransformer())
                .subscribe(new UpdateResponseHandler(this), new UpdateErrorHandler(this));
    }

    public void setChildLock(int state, String sn) {
        HomeDataApi.getInstance().setKidlock(state, sn)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.KID_LOCK), new UpdateErrorHandler(this));
    }

    public void setUvLock(int state, String sn) {
        HomeDataApi.getInstance().setUvlock(state, sn)
                .compose(defaultTransformer())
                .subscribe(new HomeResponseHandler(this, HomeResponseHandler.UV_LOCK), new UpdateErrorHandler(this));
    }

    /**
     * page is sent as the start index, like the other paged lists; page 0 goes to showMsgList,
     * later pages to showMsgListWithPage.
     */
    public void loadMsgList(String sn, int msgType, int pageSize, int page) {
        HomeDataApi.getInstance().fetchMsgList(sn, msgType, pageSize, page)
                .compose(defaultTransformer())
                .subscribe(new MsgListHandler(this, page), new InfoErrorHandler(this));
    }
}
