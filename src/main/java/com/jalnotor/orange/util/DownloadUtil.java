/*
 * A single shared instance, created lazily under the class lock, holds one OkHttpClient and runs
 * downloads asynchronously. download builds the request, enqueues it, streams the body into
 * saveDir and reports every outcome to the listener on OkHttp's callback thread. fileIsExists
 * checks that a finished file has the suffix and exists in dir.
 */
package com.jalnotor.orange.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Background file download with OkHttp. The file is written under a temporary name and renamed
 * when complete, so a half-written file never passes fileIsExists.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public static boolean fileIsExists(String fileName, String dir, String suffix) {
        return fileName != null && fileName.endsWith(suffix) && new File(dir, fileName).exists();
    }

    /** listener may be null. */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        // A malformed URL makes Request.Builder throw IllegalArgumentException before any call.
        // That is reported as a failure at once, on the caller's thread.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            if (listener != null) listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (listener != null) listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File target = new File(saveDir, fileName);
                File temp = new File(saveDir, fileName + ".tmp");
                // Both streams close when the try ends. A non-success status throws after the temp
                // file was opened, so the catch deletes that empty temp file.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    byte[] buf = new byte[8192];
                    // Copies in 8192-byte chunks until read returns -1.
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                } catch (IOException e) {
                    temp.delete();
                    if (listener != null) listener.onDownloadFailed(e);
                    return;
                } finally {
                    response.close();
                }
                // renameTo returns false instead of throwing, so a failed rename is passed to the
                // listener as an IOException.
                if (temp.renameTo(target)) {
                    if (listener != null) listener.onDownloadSuccess(target);
                } else if (listener != null) {
                    listener.onDownloadFailed(new IOException("rename failed: " + target));
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloadFailed(Exception e);
    }
}
