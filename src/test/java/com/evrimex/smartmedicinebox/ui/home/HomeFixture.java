package com.evrimex.smartmedicinebox.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the box, plan and person screens leave on the server stand-in (a box the user is bound to,
 * its medication persons and today's doses), and the main screen started as the launcher starts it;
 * close() destroys the started screens, so that the static EventBus keeps no old subscriber.
 */
public final class HomeFixture {
    private static int next;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private HomeFixture() {
    }

    private static String id() {
        return "h8-" + (++next);
    }

    public static State.Box box(String userId, String sn, String name, int isAdmin, boolean online) {
        State st = TestAppLike.server.state();
        synchronized (st) {
            State.Box b = new State.Box();
            b.id = id();
            b.sn = sn;
            b.name = name;
            b.inviteCode = id();
            b.bell.id = id();
            b.boxStatus = online ? 1 : 0;
            st.boxes.put(sn, b);
            State.Member m = new State.Member();
            m.id = id();
            m.boxSn = sn;
            m.accountId = userId;
            m.isAdmin = isAdmin;
            st.members.put(m.id, m);
            return b;
        }
    }

    public static State.Person person(String sn, String name) {
        State st = TestAppLike.server.state();
        synchronized (st) {
            State.Person p = new State.Person();
            p.id = id();
            p.boxSn = sn;
            p.name = name;
            st.persons.put(p.id, p);
            return p;
        }
    }

    /** A dose of today for the person; alarmState 1 while its reminder is on, 0 once cancelled (the
     * records the stand-in sends show a dose whose time has passed as no longer awaited). */
    public static State.Alarm dose(State.Person p, String time, int takeState, int alarmState) {
        State st = TestAppLike.server.state();
        synchronized (st) {
            State.TakeSet t = new State.TakeSet();
            t.id = id();
            t.boxSn = p.boxSn;
            t.personId = p.id;
            t.boxPartition = 1;
            st.takeSets.put(t.id, t);
            State.Alarm a = new State.Alarm();
            a.id = id();
            a.setId = t.id;
            a.boxPartition = 1;
            a.date = LocalDate.now().toString();
            a.time = time;
            a.colorNo = 1;
            a.number = 1;
            a.takeState = takeState;
            a.alarmState = alarmState;
            st.alarms.put(a.id, a);
            return a;
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        Intent i = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        started.add(c);
        settle();
        Screens.draw(c.get().getWindow().getDecorView());
        return c.get();
    }

    /** Lets a chain of requests (boxes, then persons, then doses) finish and show. */
    public static void settle() {
        for (int n = 0; n < 10; n++) {
            Screens.idle();
        }
    }

    /** The main screen, after what its start asked for (the system's permission requests). */
    public static MainActivity main() {
        MainActivity a = start(MainActivity.class, null);
        while (shadowOf(a).getNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // passed over
        }
        return a;
    }

    /** The next screen the activity opened, passing over the system's permission requests. */
    public static Intent opened(Activity a) {
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                return i;
            }
        }
        return null;
    }

    public static void close() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        started.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }
}
