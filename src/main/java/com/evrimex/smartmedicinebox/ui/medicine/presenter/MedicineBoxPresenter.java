package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;

/**
 * Wires each request to its own success and error actions; the actions reach the view through the
 * package-visible field.
 */
public class MedicineBoxPresenter extends RxPresenter {
    /**
     * Read directly by the action classes in this package.
     */
    MedicineBoxView view;

    public MedicineBoxPresenter(MedicineBoxView view) {
        super(view);
        this.view = view;
    }

    /**
     * Looks up box info by serial number; results go to showBoxInfo.
     */
    public void fetchMedicineBox(String sn) {
        HomeDataApi.getInstance().getBoxNameBySn(sn)
                .compose(defaultTransformer())
                .subscribe(new MedicineInfoAction(this), new MedicineInfoErrorAction(this));
    }

    public void loadMedicineList() {
        HomeDataApi.getInstance().fetchMyMedicineBoxes()
                .compose(defaultTransformer())
                .subscribe(new MedicineListAction(this), new MedicineListErrorAction(this));
    }

    /**
     * Unbinds the box with the given serial number; the response goes to showBoxResult.
     */
    public void unbindBox(String sn) {
        HomeDataApi.getInstance().unbindBox(sn)
                .compose(defaultTransformer())
                .subscribe(new LoginAwareResponseAction(this), new ThrowableToastAction(this));
    }

    /**
     * Uses the response transformer with no error action, so failures are not shown to the user
     * here.
     */
    public void addBox(String sn, String name, String pad) {
        BoxUpdateApi.getInstance().addBox(sn, name, pad)
                .compose(responseTransformer())
                .subscribe(new AddBoxResultAction(this));
    }

    /**
     * Asks for a new audit of the box with the given serial number; the result goes to
     * showSettings.
     */
    public void fetchMedicineSettings(String sn) {
        HomeDataApi.getInstance().reAuditBox2(sn)
                .compose(defaultTransformer())
                .subscribe(new MedicineSettingsAction(this), new MedicineSettingsErrorAction(this));
    }

    /**
     * Like addBox, there is no error action, so only successful responses reach the view.
     */
    public void renameBox(String sn, String name) {
        BoxUpdateApi.getInstance().renameBox(sn, name)
                .compose(responseTransformer())
                .subscribe(new RenameBoxResultAction(this));
    }

    /**
     * Withdraws the binding request of the box with the given serial number; the result goes to
     * showBoxResult.
     */
    public void deleteBindApply(String sn) {
        HomeDataApi.getInstance().deleteBindApply(sn)
                .compose(defaultTransformer())
                .subscribe(new SimpleResponseAction(this), new ErrorToastAction(this));
    }
}
