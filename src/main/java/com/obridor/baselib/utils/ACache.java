/*
 * A string store on disk that keeps each value in its own file under the cache folder "ACache".
 * get(Context) hands out one instance per folder path, and put and get are synchronized on that
 * instance. A missing file or a read error yields null; write errors are only logged.
 */
package com.obridor.baselib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存: one file per key under the app's cache dir "ACache". A missing key reads as null.
 */
public final class ACache {
    /**
     * Keyed by absolute path, so every call with any context of the same app returns the same
     * instance.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file is named by the key's hashCode, for example a number like "-1234567", not by
        // the key text.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        // Recreates the folder in case it was removed after construction, for example by clearing
        // the app's cache.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    public synchronized String get(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length; the loop fills it, since one read may
            // return fewer bytes.
            byte[] buf = new byte[(int) f.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                // A negative count means end of file, and only the bytes already read are decoded.
                if (r < 0) break;
                n += r;
            }
            return new String(buf, 0, n, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
