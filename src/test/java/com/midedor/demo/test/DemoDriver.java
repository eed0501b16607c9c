/*
 * Test helpers for driving the demo under Robolectric. OpenDemo gives every test a freshly started
 * StandInServer and MainActivity. idleUntil keeps running queued main-looper work while replies
 * arrive from other threads, and fails after ten seconds. tapAndAwaitToast builds on idleUntil and
 * counts toasts before the click, so only a new toast ends the wait.
 */
package com.midedor.demo.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yuanlang.pay.AppTache;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * 在 Robolectric 中驱动 demo：点击按钮并等待主线程上的异步结果
 */
public final class DemoDriver {

    /** 每个测试前启动替身服务器并打开 MainActivity，测试后关闭服务器、恢复未支付 */
    public static final class OpenDemo extends ExternalResource {
        private HttpServer server;
        public MainActivity activity;

        @Override
        protected void before() throws IOException {
            server = StandInServer.start();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }

        @Override
        protected void after() {
            server.stop(0);
            // Resets the static paid flag so that a test calling setPaid(true) does not leak into
            // the next one.
            AppTache.setPaid(false);
        }
    }

    /** 反复处理主线程消息，直到条件成立（最多10秒） */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs the messages posted to the main looper, where handlers and runOnUiThread
            // deliver results; the short sleep lets other threads post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** 点击按钮，等到有新的提示出现，返回最新提示 */
    public static String tapAndAwaitToast(Activity activity, int viewId) throws InterruptedException {
        // Counting first means toasts from earlier steps cannot end the wait; the returned text is
        // the newest toast, whichever action showed it.
        final int before = ShadowToast.shownToastCount();
        activity.findViewById(viewId).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
