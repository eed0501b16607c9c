/*
 * Manual runner rather than a check: it asserts nothing. It opens MainActivity against
 * StandInServer, taps each view id named in the taps property in order, and prints the toast from
 * each tap. Robolectric's log is copied to stdout, so the SDK's debug lines appear as well.
 */
package com.midedor.demo.test;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/**
 * 启动 demo：在 Robolectric 中打开 MainActivity，按 -Dtaps 依次点击按钮（默认 login,button2），
 * 打印每次的提示和 SDK 日志。运行：mvn -q test -Dtest=DemoStart -Dtaps=login,button2
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        HttpServer server = StandInServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (String name : System.getProperty("taps", "login,button2").split(",")) {
                // Each name is looked up as an id resource of the app package; getIdentifier gives
                // 0 for an unknown name, which matches no view.
                int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
                System.out.println("tap " + name.trim() + " -> toast: " + DemoDriver.tapAndAwaitToast(activity, id));
            }
        } finally {
            // Stops the server even when a tap times out or fails.
            server.stop(0);
        }
    }
}
