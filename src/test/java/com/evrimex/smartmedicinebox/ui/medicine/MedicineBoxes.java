package com.evrimex.smartmedicinebox.ui.medicine;

import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.medicine.presenter.BoxUpdateApi;

import java.util.function.BooleanSupplier;

/** Boxes bound through the app's own add-box request: the admin's new box, members by its invitation code. */
public final class MedicineBoxes {
    private MedicineBoxes() {
    }

    /** Binds the box for the admin, then each member by the code; the last phone stays logged in. */
    public static void bind(String sn, String name, String adminPhone, String... memberPhones) {
        Sessions.login(adminPhone);
        check(BoxUpdateApi.getInstance().addBox(sn, name, "").toBlocking().first().getCode());
        for (String phone : memberPhones) {
            Sessions.login(phone);
            check(BoxUpdateApi.getInstance().addBox("", "", inviteCode(sn)).toBlocking().first().getCode());
        }
    }

    /** The user's binding to the box on the server, or null. */
    public static State.Member member(String sn, String phone) {
        State state = TestAppLike.server.state();
        for (State.Member m : state.members.values()) {
            if (m.boxSn.equals(sn) && state.accounts.get(m.accountId).phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    public static String inviteCode(String sn) {
        return TestAppLike.server.state().boxes.get(sn).inviteCode;
    }

    /** Runs the main looper while the server's answers come back, until the screen shows what is
     * awaited; fails when it never does. */
    public static void until(BooleanSupplier shown) {
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Screens.idle();
        }
        if (!shown.getAsBoolean()) {
            throw new AssertionError("the screen never showed what was awaited");
        }
    }

    private static void check(int code) {
        if (code != 1) {
            throw new IllegalStateException("addbox: " + code);
        }
    }
}
