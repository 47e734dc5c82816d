/*
 * Drives OkHttpUtils' postJson and getJson against the local backend and checks where and how each
 * callback arrives. The shared callback records the calling thread and the payload in two atomic
 * references, and each test polls until the payload is set. A successful call delivers the whole
 * JSON body, and a failed call delivers a String message. The server is started inside each test
 * and stopped in down(), so the last test, which never starts it, reaches the failure path.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;

import android.os.Looper;

import com.mirodex.dr.sjsjhfw.constant.ApiConfig;
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** OkHttpUtils against the backend replacement: the whole body, or an error, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Holds the JSONObject from onSuccess or the String from onError, so tests tell the two
     * outcomes apart by the value's type.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<Thread> thread = new AtomicReference<>();

    /**
     * Each handler sets thread before result, so once waitUntil sees a non-null result the
     * recorded thread is already visible to the assertion.
     */
    private final OkHttpUtils.HttpCallBack callBack = new OkHttpUtils.HttpCallBack() {
        @Override public void onSuccess(JSONObject data) { thread.set(Thread.currentThread()); result.set(data); }
        @Override public void onError(String meg) { thread.set(Thread.currentThread()); result.set(meg); }
    };

    /**
     * Runs after every test, including onErrorWhenNothingListens, which never started a server.
     */
    @After
    public void down() {
        stopServer();
    }

    @Test
    public void postJsonCallsBackOnTheMainThreadWithTheWholeBody() throws Exception {
        startServer();
        OkHttpUtils.instance.postJson(ApiConfig.getProtocol, "{\"appId\":22}", null, callBack);
        waitUntil(() -> result.get() != null);
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        JSONObject body = (JSONObject) result.get();
        assertEquals(200, body.getInt("code"));
        assertTrue(body.getJSONObject("data").getString("userProUrl").endsWith("/pages/user.html"));
    }

    @Test
    public void businessErrorsArriveAsBodies() throws Exception {
        startServer();
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUser, "{}", null, callBack);
        waitUntil(() -> result.get() != null);
        // A 401 business code still arrives through onSuccess as a body, not through onError.
        assertEquals(401, ((JSONObject) result.get()).getInt("code"));
    }

    @Test
    public void getJsonSendsTheQuery() throws Exception {
        startServer();
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("mobile", "13800000000");
        OkHttpUtils.getInstance().getJson(ApiConfig.requestValidation, query, callBack);
        waitUntil(() -> result.get() != null);
        assertEquals(200, ((JSONObject) result.get()).getInt("code"));
        // The server recorded an SMS code for the mobile number, which shows the query map reached
        // it as parameters.
        assertNotNull(server.lastSmsCode("13800000000"));
    }

    /**
     * No startServer here, so the request fails, yet onError is still delivered on the main
     * looper's thread.
     */
    @Test
    public void onErrorWhenNothingListens() {
        OkHttpUtils.getInstance().postJson(ApiConfig.getProtocol, "{}", null, callBack);
        waitUntil(() -> result.get() != null);
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertTrue(result.get() instanceof String);
    }
}
