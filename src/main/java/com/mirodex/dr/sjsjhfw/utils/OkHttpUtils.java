/*
 * Sends JSON POST and query-string GET requests through one shared OkHttpClient and reports the
 * outcome through HttpCallBack. postJson and getJson only build the Request. enqueue runs it
 * asynchronously and turns a failure, an error status, an unparsable body or a parsed object into
 * one callback, posted to the main looper. The singleton shares the client, and with it OkHttp's
 * connection pool, among all callers.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * JSON over HTTP. Calls run on OkHttp's threads; both callbacks are posted to the main thread.
 * onSuccess gets the whole response body; onError a message for a network failure, a non-2xx
 * status or a body that is not a JSON object.
 */
public class OkHttpUtils {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static final OkHttpUtils instance = new OkHttpUtils();

    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public interface HttpCallBack {
        void onSuccess(JSONObject data);

        void onError(String meg);
    }

    public void postJson(String url, String json, Map<String, String> headers, HttpCallBack cb) {
        // RequestBody.create(String, MediaType) encodes the text with the charset named in JSON,
        // here UTF-8.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json, JSON));
        // A null map sends the request with no extra headers. header() replaces any earlier value
        // of the same name.
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        enqueue(builder.build(), cb);
    }

    public void getJson(String url, Map<String, String> params, HttpCallBack cb) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread,
        // before anything is enqueued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // addQueryParameter percent-encodes names and values, e.g. {q: "a b"} gives
                // ?q=a%20b.
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(urlBuilder.build()).get().build(), cb);
    }

    private void enqueue(Request request, final HttpCallBack cb) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(cb, "网络连接失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return,
                // which releases the connection.
                try (ResponseBody body = response.body()) {
                    // isSuccessful is true only for codes 200 to 299. A 404 becomes "服务器错误：404"
                    // without its body being read.
                    if (!response.isSuccessful()) {
                        error(cb, "服务器错误：" + response.code());
                        return;
                    }
                    // A missing body becomes "", which JSONObject rejects, so it ends in the
                    // parse-failure message. A JSON array or plain-text body ends the same way.
                    final JSONObject data = new JSONObject(body == null ? "" : body.string());
                    // Parsing happens on the OkHttp thread, and only the finished object is handed
                    // to the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(data);
                        }
                    });
                } catch (IOException e) {
                    error(cb, "网络连接失败：" + e.getMessage());
                } catch (JSONException e) {
                    error(cb, "数据解析失败");
                }
            }
        });
    }

    /**
     * Every failure path goes through here, so onError, like onSuccess, runs on the main thread.
     */
    private void error(final HttpCallBack cb, final String meg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onError(meg);
            }
        });
    }
}
