package com.evrimex.smartmedicinebox.ui.family;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;

/** A box bound by its admin through the app's API, members joined by its invitation code; the admin is logged in last. */
final class FamilyFixtures {
    private FamilyFixtures() {
    }

    static void box(String sn, String name, String adminPhone, String... memberPhones) {
        Sessions.login(adminPhone);
        UpdateboxReq add = new UpdateboxReq();
        add.setMedicineboxSN(sn);
        add.setName(name);
        check(AppLike.getTaskWrapperApi().addbox(add).toBlocking().first().getCode());
        for (String phone : memberPhones) {
            Sessions.login(phone);
            UpdateboxReq join = new UpdateboxReq();
            join.setInviteCode(TestAppLike.server.state().boxes.get(sn).inviteCode);
            check(AppLike.getTaskWrapperApi().addbox(join).toBlocking().first().getCode());
        }
        Sessions.login(adminPhone);
    }

    private static void check(int code) {
        if (code != 1) {
            throw new IllegalStateException("addbox: " + code);
        }
    }
}
