package com.syreren.haohuo;

import com.lenovo.lsf.serveraddress.ServerAddressManager;
import com.syreren.haohuo.application.AppStarter;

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
}
