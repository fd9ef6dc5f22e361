package com.evrimex.smartmedicinebox;

import com.evrimex.smartmedicinebox.server.ServerStandIn;

import java.io.IOException;

/**
 * The application the tests run (Robolectric picks it for AppLike by its name): AppLike, pointed at
 * the server stand-in on this machine before it starts, so that no call leaves the machine.
 */
public class TestAppLike extends AppLike {
    public static final ServerStandIn server = startServer();

    private static ServerStandIn startServer() {
        try {
            return new ServerStandIn().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        getSharedPreferences("sp_yjj", MODE_PRIVATE).edit()
                .putString("server_url", server.getBaseUrl()).commit();
        super.onCreate();
    }
}
