/*
 * Callbacks for the family screen: pharmacy results arrive as PharmacyRsp objects, and every other
 * result arrives as the JSON string Gson makes from the response data.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;

public interface FamilyView extends BaseView {
    void showPharmacy(PharmacyRsp info);
    void showHomeFamily(String info);
    void showFamilyList(String info);
    void onFamilyDeleted(String info);
    void onFamilyStateChanged(String info);
    void onBoxAdminChanged(String info);
}
