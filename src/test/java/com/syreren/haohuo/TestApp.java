package com.syreren.haohuo;

import android.os.Handler;

import com.lenovo.lsf.serveraddress.ServerAddressManager;
import com.syreren.haohuo.application.AppStarter;
import com.syreren.haohuo.core.BusinessThreads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.AppServer;

/**
 * The app's own start-up, with the address-lookup setting pointed at the stand-in server first.
 */
public class TestApp extends AppStarter {
    public static AppServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = AppServer.start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ServerAddressManager.saveCachedLds(this, server.baseUrl());
        super.onCreate();
    }

    /** Lets the app's background queues finish before Robolectric clears them between tests. */
    @Override
    public void onTerminate() {
        for (Handler handler : new Handler[] {BusinessThreads.getBusiness0Handler(), BusinessThreads.getBusiness2Handler()}) {
            CountDownLatch done = new CountDownLatch(1);
            handler.post(done::countDown);
            try {
                done.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        super.onTerminate();
    }
}
