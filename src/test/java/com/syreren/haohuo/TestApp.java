/*
 * An Application subclass that runs the app's normal start-up after pointing it at AppServer.
 * onCreate starts one server per JVM and stores its base URL as the cached address before
 * super.onCreate runs. onTerminate drains the two business handlers and the request pool before
 * Robolectric resets, so that no background work crosses into the next test.
 */
package com.syreren.haohuo;

import android.os.Handler;

import com.lenovo.lsf.serveraddress.ServerAddressManager;
import com.syreren.haohuo.application.AppStarter;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.update.DataRequester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.util.ReflectionHelpers;

import stubserver.AppServer;

/**
 * The app's own start-up, with the address-lookup setting pointed at the stand-in server first.
 */
public class TestApp extends AppStarter {
    /**
     * Static so that it outlives each test's application instance; tests configure it directly and
     * must undo their changes.
     */
    public static AppServer server;

    @Override
    public void onCreate() {
        try {
            // Started only once, so later application instances reuse the same server together
            // with everything it has stored.
            if (server == null) {
                server = AppServer.start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // This must come before super.onCreate, where the app's start-up reads the address.
        ServerAddressManager.saveCachedLds(this, server.baseUrl());
        super.onCreate();
    }

    /**
     * Lets the app's background queues finish before Robolectric clears them between tests, the
     * request pool's too: an answer it posted later would run while the next test is being set up.
     */
    @Override
    public void onTerminate() {
        // Each handler runs its tasks in order, so once the posted countDown has run, everything
        // posted before it has run too. The handlers are drained one after the other.
        for (Handler handler : new Handler[] {BusinessThreads.getBusiness0Handler(), BusinessThreads.getBusiness2Handler()}) {
            CountDownLatch done = new CountDownLatch(1);
            handler.post(done::countDown);
            await(done);
        }
        // the pool is done with all earlier requests once every one of its threads runs one of these
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(DataRequester.class, "executor");
        // Each task counts down and then blocks until all have done so, so no thread can take two
        // of them. The latch opens only when every thread of the pool, up to its maximum, is
        // running one, which means each of them has finished its earlier work.
        CountDownLatch all = new CountDownLatch(requests.getMaximumPoolSize());
        for (long i = all.getCount(); i > 0; i--) {
            requests.execute(() -> {
                all.countDown();
                await(all);
            });
        }
        await(all);
        super.onTerminate();
    }

    private static void await(CountDownLatch latch) {
        try {
            // Waits at most 30 seconds and ignores a timeout, so a stuck queue delays teardown
            // rather than hanging it; an interrupt is flagged again for the caller.
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
