/*
 * Robolectric tests of the request layer against TestApp's stub server: start-up registration and
 * host lookup, registering again when the server rejects a client id, refetching expired system
 * params, the per-sid address cache and its TTL, keeping a failed https lookup off plain http,
 * relative urls, and the error code for a failing server. drain and settle are shared with other
 * test classes for waiting on the business handler threads.
 */
package com.syreren.haohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.lenovo.leos.ams.AllMenusRequest;
import com.lenovo.leos.ams.base.AmsNetworkHandler;
import com.lenovo.leos.ams.base.AmsSession;
import com.lenovo.leos.ams.base.ClientInfo;
import com.lenovo.leos.ams.base.GetSystemParamsRequest;
import com.lenovo.leos.ams.base.GetSystemParamsRequest.SystemParamsResponse;
import com.lenovo.leos.lds.PsServerInfo;
import com.lenovo.lsf.device.CacheTtl;
import com.lenovo.lsf.serveraddress.ServerAddressManager;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.network.HttpResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request layer: client registration, system params, address lookup and error codes. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits until the handler has run everything posted to it so far. */
    public static void drain(Handler handler) throws Exception {
        // A handler runs its messages in order, so once this marker has run, everything posted
        // before it has too; work those tasks post elsewhere is not waited for.
        AtomicBoolean done = new AtomicBoolean();
        handler.post(() -> done.set(true));
        Waits.until(done::get);
    }

    /** Waits for the start-up's background work: registration, then host and params fetches. */
    static void settle() throws Exception {
        drain(BusinessThreads.getBusiness0Handler());
        drain(BusinessThreads.getBusiness2Handler());
    }

    /**
     * After start-up the client is registered, both the request and report hosts resolve to the
     * stub server, and params loaded from storage are current and carry the stub's getTaokePid
     * value.
     */
    @Test
    public void startUpRegistersLooksUpHostsAndStoresParams() throws Exception {
        settle();
        assertFalse(AmsNetworkHandler.clientNotRegisted());
        assertEquals(TestApp.server.baseUrl(), AmsSession.getAmsRequestHost());
        assertEquals(TestApp.server.baseUrl(), AmsSession.getAmsReportHost());
        SystemParams.loadParams(app);
        assertFalse(SystemParams.isExpired());
        assertEquals("mm_0000_0000_0000", SystemParams.getTaokePid());
    }

    @Test
    public void firstRequestRegistersAndInvalidIdRegistersAgain() throws Exception {
        settle();
        // A blank ClientInfo makes the next request register first; it must still succeed and
        // store the new id under ClientId.
        AmsNetworkHandler.sClientInfo = new ClientInfo();
        HttpResult result = AmsSession.execute(app, new GetSystemParamsRequest());
        assertEquals(200, result.code);
        SystemParamsResponse params = new SystemParamsResponse();
        params.parseFrom(result.data);
        assertTrue(params.getIsSuccess());
        String clientId = AmsNetworkHandler.getClientId();
        assertFalse(AmsNetworkHandler.clientNotRegisted());
        assertEquals(clientId, Settings.getString("ClientId", null));

        // the server answers 308 for an id it does not know
        AmsNetworkHandler.storeClientInfo(app, "stale", "", 0, 0);
        // The layer must register again and retry, so the call still ends in 200 and the stub's id
        // replaces the stale one in memory and in Settings.
        assertEquals(200, AmsSession.execute(app, new GetSystemParamsRequest()).code);
        assertEquals(clientId, AmsNetworkHandler.getClientId());
        assertEquals(clientId, Settings.getString("ClientId", null));
    }

    @Test
    public void expiredParamsAreFetchedAgainAndValidOnesKept() throws Exception {
        settle();
        // An expiry one millisecond past makes the saved params stale, so the fetch must replace
        // them with the server's, whose rvEnabled is true.
        SystemParams.saveParams(app, Collections.singletonMap("rvEnabled", "false"), System.currentTimeMillis() - 1);
        assertTrue(SystemParams.isExpired());
        AmsSession.postFetchSystemParamsFromHttp(app);
        Waits.until(() -> !SystemParams.isExpired());
        assertTrue(SystemParams.isRvEnabled());

        // Params still valid for a minute must survive a fetch request; draining business2 gives
        // any posted work time to run before the check.
        SystemParams.saveParams(app, Collections.singletonMap("rvEnabled", "false"), System.currentTimeMillis() + 60000);
        AmsSession.postFetchSystemParamsFromHttp(app);
        drain(BusinessThreads.getBusiness2Handler());
        assertFalse(SystemParams.isRvEnabled());
    }

    @Test
    public void lookedUpAddressIsCachedForItsTtl() throws Exception {
        settle();
        String sid = "ttl-test";
        // Lookups for this sid are cached in their own preferences file, so editing it steers the
        // next lookup.
        SharedPreferences cache = app.getSharedPreferences(sid + "-address.cache", 0);
        assertEquals(TestApp.server.baseUrl(), PsServerInfo.queryServerUrl(app, sid, true));

        // A hand-written Address entry is returned in place of the server's, as an http url with a
        // trailing slash.
        cache.edit().putString("Address", "cached.invalid:80%%").commit();
        assertEquals("http://cached.invalid:80/", PsServerInfo.queryServerUrl(app, sid, true));

        SharedPreferences.Editor editor = cache.edit();
        // Saving CacheTtl(-1) over the entry leaves it expired, so the lookup goes back to the
        // server.
        new CacheTtl(-1).saveTo(editor);
        editor.commit();
        assertEquals(TestApp.server.baseUrl(), PsServerInfo.queryServerUrl(app, sid, true));
    }

    @Test
    public void failedHttpsLookupIsNotResentOverHttp() throws Exception {
        settle();
        AtomicBoolean plainRequest = new AtomicBoolean();
        try (ServerSocket secure = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // ends each handshake at its first byte (22 opens a TLS handshake) and notes any plain request
            new Thread(() -> {
                // The listener thread exits through the IOException that closing the server socket
                // raises in accept.
                try {
                    while (true) {
                        try (Socket asked = secure.accept()) {
                            if (asked.getInputStream().read() != 22) plainRequest.set(true);
                        }
                    }
                } catch (IOException closed) {
                }
            }).start();
            // The lookup service is pointed at the fake https server; with every handshake cut
            // off, the lookup must yield null.
            ServerAddressManager.saveCachedLds(app, "https://127.0.0.1:" + secure.getLocalPort() + "/");
            assertNull(ServerAddressManager.getServerAddresses(app, "https-test"));
        }
        // Checked after the socket closes; any plain-http retry would have set the flag.
        assertFalse(plainRequest.get());
    }

    @Test
    public void shortRelativeUrlIsCompletedWithTheHost() throws Exception {
        settle();
        // "x.png" is sent as {host}goodsAPI/x.png; images carry no client id, so the server answers 308
        assertEquals(308, AmsSession.execute(app, "x.png").code);
    }

    @Test
    public void failingServerGives803() throws Exception {
        settle();
        TestApp.server.setFailing(true);
        try {
            // A failing server must surface as the layer's result code 803, not as an exception.
            assertEquals(803, AmsSession.execute(app, new AllMenusRequest()).code);
        } finally {
            TestApp.server.setFailing(false);
        }
    }
}
