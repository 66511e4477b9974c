package com.obridor.baselib.common.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under a folder of the external storage.
 */
public class FileUtils {
    private final File root = Environment.getExternalStorageDirectory();

    public boolean isFileExist(String fileName, String path) {
        return new File(new File(root, path), fileName).exists();
    }

    /** Writes the stream to path/fileName; returns the file, or null when writing failed. */
    public File write2SDFromInput(String fileName, String path, InputStream input) {
        File dir = new File(root, path);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
