/*
 * Builds the HTTP stack once, on the first getInstance call, and keeps it for the life of the
 * process. Requests from any service made by req pass through the single interceptor before going
 * out. Their Retrofit callbacks run on the main thread.
 */
package com.obridor.baselib.common.base.net.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obridor.baselib.config.ApplicationConfig;
import com.obridor.baselib.utils.SpUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client (base URL from ApplicationConfig.BASE_URL) and hands out services.
 * Every request carries the stored token in the Authorization header; the pseudo-headers
 * CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT (ms) set that call's timeouts and are removed.
 */
public class HttpManager {
    private static volatile HttpManager instance;
    private final Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // An empty or absent stored token sends the request without the header; a
                    // present token replaces any Authorization header the service declared.
                    String token = SpUtil.getString("authorization");
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", token);
                    }
                    Interceptor.Chain c = chain;
                    String t;
                    // Each value is read from the original request but removed from the builder,
                    // so the server never sees it. For example, READ_TIMEOUT: 60000 gives this
                    // call a 60-second read timeout while other calls keep 15 seconds.
                    if ((t = request.header("CONNECT_TIMEOUT")) != null) {
                        c = c.withConnectTimeout(Integer.parseInt(t.trim()), TimeUnit.MILLISECONDS);
                        builder.removeHeader("CONNECT_TIMEOUT");
                    }
                    if ((t = request.header("READ_TIMEOUT")) != null) {
                        c = c.withReadTimeout(Integer.parseInt(t.trim()), TimeUnit.MILLISECONDS);
                        builder.removeHeader("READ_TIMEOUT");
                    }
                    if ((t = request.header("WRITE_TIMEOUT")) != null) {
                        c = c.withWriteTimeout(Integer.parseInt(t.trim()), TimeUnit.MILLISECONDS);
                        builder.removeHeader("WRITE_TIMEOUT");
                    }
                    // c carries the changed timeouts, so proceeding on c rather than on chain is
                    // what applies them.
                    return c.proceed(builder.build());
                })
                .build();
        // Retrofit delivers onResponse and onFailure through this executor, so callers may touch
        // views inside those callbacks.
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(ApplicationConfig.BASE_URL)
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                // The second check under the lock, together with the volatile field, keeps two
                // threads from building two clients.
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public <T> T req(Class<T> service) {
        // Each call creates a new service proxy, and all of the proxies share this client.
        return retrofit.create(service);
    }
}
