package io.imfile.download.merge.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.imfile.download.merge.bean.BaseInfoBean;
import io.imfile.download.merge.bean.DiskBaseBean;
import io.imfile.download.stub.BackendServer;
import io.imfile.download.ui.newui.base.BaseBean;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The transport's envelope rules: code 0 goes to onSuccess, any other code and a failed connection
 * to onFailed, with the reply (or a bean of the expected class) and its message.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private static final String API = "https://api.filecloud.example/api/";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server take a free port, and url() gives the address to store in
        // API_HOST.
        backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(HttpRequest.API_HOST);
        backend.stop();
    }

    @Test
    public void codeZeroRepliesReachOnSuccessByGetPostAndDelete() throws Exception {
        // Method numbers as the test uses them: 0 for list reads, 1 for login, saveDir and
        // recycle, and 2 for del. These follow the GET, POST and DELETE order in the test's name.
        Outcome login = call(1, API + "yunpan/login", params("address", "0xabc"), BaseInfoBean.class);
        assertTrue(login.success);
        // A login reply's data is parsed as a BaseInfoBean carrying the session token that every
        // later call sends.
        String token = ((BaseInfoBean) login.bean.data).token;
        assertFalse(token.isEmpty());

        assertTrue(call(1, API + "yunpan/saveDir", params("address", "0xabc", "token", token, "name", "Films"), BaseBean.class).success);
        Outcome list = call(0, API + "yunpan/list", params("address", "0xabc", "token", token, "id", "0"), DiskBaseBean.class);
        assertTrue(list.success);
        DiskBaseBean folder = (DiskBaseBean) list.bean.data;
        // The folder saved above is the first entry listed under id 0.
        assertEquals("Films", folder.lists.get(0).getName());

        String id = folder.lists.get(0).getId();
        assertTrue(call(1, API + "yunpan/recycle", params("address", "0xabc", "token", token, "id", id), BaseBean.class).success);
        // The folder must be recycled first; the DELETE then removes it for good.
        assertTrue(call(2, API + "yunpan/del", params("address", "0xabc", "token", token, "id", id), BaseBean.class).success);
        // an empty list comes back as "data":[], which the transport drops
        assertEquals(null, call(0, API + "yunpan/recycleList", params("address", "0xabc", "token", token), BaseBean.class).bean.data);
    }

    @Test
    public void otherCodesReachOnFailedWithTheReplyAndItsMessage() throws Exception {
        Outcome refused = call(1, "https://api.service.example/api/task/exchange", params("address", "0xabc", "type", "1", "num", "3"), BaseInfoBean.class);
        assertFalse(refused.success);
        assertTrue(refused.bean instanceof BaseInfoBean);
        assertEquals(1, refused.bean.code);
        assertEquals("not enough points", refused.bean.msg);

        Outcome loggedOut = call(0, API + "yunpan/list", params("address", "0xabc", "token", "stale"), DiskBaseBean.class);
        assertFalse(loggedOut.success);
        assertEquals(-1, loggedOut.bean.code);
    }

    @Test
    public void noServerReachesOnFailedAsANetworkError() throws Exception {
        // Binding port 0 and closing the socket at once frees a port the system just handed out,
        // so no server is expected to answer on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(HttpRequest.API_HOST, "http://127.0.0.1:" + closed.getLocalPort());
        }
        // Methods 0, 1 and 2 must each take the same network-error path.
        for (int method = 0; method < 3; method++) {
            Outcome outcome = call(method, API + "task/exchange", params("address", "0xabc"), BaseInfoBean.class);
            assertFalse(outcome.success);
            assertTrue(outcome.bean instanceof BaseInfoBean);
            assertTrue(outcome.bean.isNetError);
            // The transport's fixed network-error message, compared as it stands.
            assertEquals("网络链接失败！", outcome.bean.message);
        }
    }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Holds what the callback reported. success stays false unless onSuccess ran.
     */
    private static final class Outcome {
        boolean success;
        BaseBean bean;
    }

    /** Sends the request and runs the main looper until its callback comes. */
    private static Outcome call(int method, String url, Map<String, String> params, Class<? extends BaseBean> bean) throws InterruptedException {
        Outcome outcome = new Outcome();
        // A one-element array, so the anonymous callback can set a flag that the loop below reads.
        boolean[] done = new boolean[1];
        // The bean class passed here decides the type the reply is parsed into; the other tests
        // assert on that type.
        new HttpRequest().networkRequest(method, url, "", params, bean, false, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean mBaseBean) {
                outcome.success = true;
                outcome.bean = mBaseBean;
                done[0] = true;
            }

            @Override
            public void onFailed(BaseBean mBaseBean) {
                outcome.bean = mBaseBean;
                done[0] = true;
            }
        });
        // The loop idles the main looper every 5 ms for up to 10 seconds, so callbacks queued
        // there get delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // On a timeout this fails with the URL named, instead of returning an empty outcome.
        assertTrue("no reply from " + url, done[0]);
        assertNotNull(outcome.bean);
        return outcome;
    }
}
