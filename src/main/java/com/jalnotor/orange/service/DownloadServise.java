/*
 * Binding starts a DownloadManager download through ApkManager.startDownApk, using the url, file
 * name and description from the intent extras, and then polls that download on the main looper.
 * Each poll reads the status and byte counts and passes progress to the listener. It re-posts
 * itself every 500 ms until the download succeeds, fails or is not found. On success it opens the
 * package installer for the file in the public Downloads folder through a FileProvider URI, then
 * notifies the listener.
 */
package com.jalnotor.orange.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.jalnotor.orange.common.ApkManager;

import java.io.File;

/**
 * Bound service that downloads the update through DownloadManager (ApkManager.startDownApk),
 * reports progress about every 500 ms, and when done starts the APK install through the FileProvider.
 */
public class DownloadServise extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener listener;
    /**
     * -1 means no download was started, and onBind only begins polling when startDownApk returns
     * some other id.
     */
    private long downloadId = -1;
    private String fileName;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));
            // Stays -1 when the cursor is null or empty, meaning the id is unknown to
            // DownloadManager; that ends polling without installing.
            int status = -1;
            if (c != null) {
                if (c.moveToFirst()) {
                    status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Progress is sent only once the total is known (above zero). For example,
                    // 512000 of 1024000 bytes calls onProgress(512000, 1024000).
                    float done = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    float total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (listener != null && total > 0) listener.onProgress(done, total);
                }
                c.close();
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                install();
                if (listener != null) listener.onDownloadComplete();
            } else if (status != DownloadManager.STATUS_FAILED && status != -1) {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        fileName = intent.getStringExtra("bundle_key_download_file_name");
        downloadId = ApkManager.startDownApk(this, intent.getStringExtra("download_url"), fileName,
                intent.getStringExtra("bundle_key_download_desc"));
        if (downloadId != -1) handler.post(poll);
        return new DownloadBinder();
    }

    private void install() {
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        Uri uri = FileProvider.getUriForFile(this, "com.jalnotor.orange.fileprovider", apk);
        // NEW_TASK is required because a Service, not an Activity, starts this. The
        // read-permission grant lets the installer open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Override
    public void onDestroy() {
        // Stops the poll loop so it no longer runs after the service is gone.
        handler.removeCallbacks(poll);
        super.onDestroy();
    }

    /**
     * The listener is read on every poll, so one set after binding still receives later progress
     * and completion; it may be null.
     */
    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public class DownloadBinder extends Binder {
        public DownloadServise getService() {
            return DownloadServise.this;
        }
    }

    public interface OnProgressListener {
        void onProgress(float download, float size);

        void onDownloadComplete();
    }
}
