package com.evrimex.smartmedicinebox.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.install.AboutUsActivity;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** How the request pipeline that every presenter shares treats the server's codes. */
@RunWith(RobolectricTestRunner.class)
public class RxPresenterTest {

    private final AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    private final List<Object> received = new ArrayList<>();

    private void send(int code, String message, String data) {
        ResponseWrapper<String> answer = new ResponseWrapper<>();
        answer.setCode(code);
        answer.setMessage(message);
        answer.setData(data);
        RxPresenter presenter = new RxPresenter(screen);
        presenter.onCreate();
        presenter.request(Observable.just(answer)).subscribe(received::add);
        Screens.idle();
        Screens.idle();
    }

    @Test
    public void successPassesTheDataOn() {
        send(1, "ok", "payload");
        assertEquals(1, received.size());
        assertEquals("payload", received.get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvalidSessionOpensLoginInAClearedTask() {
        send(3, "session invalid", null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(0, received.size());
    }

    @Test
    public void anyOtherCodeShowsTheServersMessage() {
        send(7, "设备不在线", "ignored");
        assertEquals(0, received.size());
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());
    }
}
