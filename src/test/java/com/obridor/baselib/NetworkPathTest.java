package com.obridor.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obridor.baselib.common.base.net.manager.HttpManager;
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.net.bean.BaseResponseStringModel;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.SpUtil;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The network path under every screen: HttpManager + BeanNetUnit + NetBeanListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkPathTest {
    /** Absolute URLs, so the test reaches its own server whatever base URL HttpManager was built with. */
    interface Api {
        @GET
        Call<BaseResponseStringModel> get(@Url String url);
    }

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = new BackendServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Records the callbacks in order; the first terminal one ends the wait. */
    static class Recorder implements NetBeanListener<Object> {
        final List<String> events = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        int code = -1;
        Object data;
        String status;
        Throwable error;

        private void end(String event, int code) {
            events.add(event);
            this.code = code;
            done.countDown();
        }

        @Override public void onLoadStart() { events.add("start"); }
        @Override public void onLoadFinished() { events.add("finished"); }
        @Override public void onSuc(Object data) { events.add("suc"); }
        @Override public void onSuc(int code, Object data) { this.data = data; end("sucCode", code); }
        @Override public void onFail(String errorMsg, String code) { events.add("fail2"); }
        @Override public void onFail(int code, String status, String msg) { this.status = status; end("fail", code); }
        @Override public void onFail(int code, String status, String msg, boolean b) { events.add("fail4"); }
        @Override public void onHeader(String header) { }
        @Override public void onNetErr(int code, Throwable t) { error = t; end("netErr", code); }
        @Override public void onNetTimeout(int code, Throwable t) { events.add("timeout"); }
        @Override public void onSysErr(int errCode, String msg) { end("sysErr", errCode); }
    }

    private static Recorder run(String url, int code) throws InterruptedException {
        Recorder r = new Recorder();
        Api api = HttpManager.getInstance().req(Api.class);
        new BeanNetUnit<String>().setCall(api.get(url)).request(code, r);
        long end = System.currentTimeMillis() + 10_000;
        while (!r.done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    @Test
    public void answersReachTheListenerWithTheirRequestCode() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SpUtil.setString("authorization", "");
        String base = server.baseUrl();

        // no token: the server's error code reaches onFail(code, status, msg)
        Recorder refused = run(base + "rest/user/getUser", 5);
        assertEquals(List.of("start", "finished", "fail"), refused.events);
        assertEquals(5, refused.code);
        assertEquals("20001", refused.status);

        // success: data arrives as its text (a JSON string without quotes)
        Recorder login = run(base + "login/tourist?deviceNo=test-device", 7);
        assertEquals(List.of("start", "finished", "suc", "sucCode"), login.events);
        assertEquals(7, login.code);
        String token = (String) login.data;
        assertTrue(token, token.startsWith("tourist-"));

        // the stored token goes out in the Authorization header; an object arrives as JSON text
        SpUtil.setString("authorization", token);
        Recorder user = run(base + "rest/user/getUser", 8);
        assertEquals(8, user.code);
        UserBean bean = ToolUtils.returnObj(user.data, UserBean.class);
        assertNotNull(user.data.toString(), bean);
        assertEquals("0", bean.getId());
    }

    @Test
    public void aClosedPortReachesOnNetErr() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Recorder r = run("http://127.0.0.1:" + port + "/app/login/tourist?deviceNo=x", 9);
        assertEquals(List.of("start", "finished", "netErr"), r.events);
        assertEquals(9, r.code);
        assertTrue(String.valueOf(r.error), r.error instanceof ConnectException);
    }
}
