/*
 * Wraps fingerprint checks, keystore-backed authentication and a 30-second lockout countdown.
 * checkFingerPrint caches in SharedPreferences whether the platform fingerprint class exists, then
 * reports -1, 0 or 1 from permission, hardware and enrollment. startFingerPrint builds an AES
 * cipher from a keystore key that requires user authentication and starts a scan with it.
 * changeFingerprintState turns the state off and starts a once-a-second timer; the timer counts
 * lastTime down and turns the state back on at zero, with the shared static fields guarded by the
 * class lock.
 */
package com.obridor.baselib.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.content.PermissionChecker;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.security.Key;
import java.security.KeyStore;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * 指纹工具类
 */
public class FingerprintUtil {


    private static String SETTING_FINGER_PRINT = "sunrise_setting_finger_print";
    private static String HAS_FINGER_PRINT_API = "sunrise_has_finger_print_api";
    private static boolean checkFingerprintState = true;//false 为关闭状态 true 为开启状态
    /**
     * Non-null only while a countdown is running, which keeps changeFingerprintState from starting
     * a second timer.
     */
    private static Timer timer;
    /**
     * Last result of checkFingerPrint, which also returns it.
     */
    private static int haspermission = -1;
    /**
     * Seconds left in the lockout; set back to 30 when the countdown ends.
     */
    private static int lastTime = 30;

    /**
     * 检查指纹是否可用
     *
     * @param context
     * @return -1 不可用, 0 未录入指纹, 1 可用
     */
    public static int checkFingerPrint(Context context) {
        if (context == null) {
            return -1;
        }
        SharedPreferences sp = context.getSharedPreferences(SETTING_FINGER_PRINT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        try {
            // The class lookup runs only until the flag is stored; later calls read it, so false
            // forces -1 and true rechecks permission and enrollment every time.
            if (sp.contains(HAS_FINGER_PRINT_API)) {
                boolean state = sp.getBoolean(HAS_FINGER_PRINT_API, false);
                haspermission = state ? checkPermission(context) : -1;
                return haspermission;
            }
            // Throws ClassNotFoundException when the platform fingerprint class is missing, which
            // the catch records as no API.
            Class.forName("android.hardware.fingerprint.FingerprintManager");
            editor.putBoolean(HAS_FINGER_PRINT_API, true);
            haspermission = checkPermission(context);
        } catch (Exception e) {
            editor.putBoolean(HAS_FINGER_PRINT_API, false);
            haspermission = -1;
            e.printStackTrace();
        }
        editor.apply();
        editor.commit();
        return haspermission;
    }

    /**
     * 检查指纹
     *
     * @param context
     * @param callback
     * @return
     */
    public static CancellationSignal startFingerPrint(Context context, FingerprintManagerCompat.AuthenticationCallback callback) {
        // Returns the signal the caller uses to cancel the scan, or null for a null context.
        if (context == null) {
            return null;
        }

        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        CancellationSignal mCancellationSignal = new CancellationSignal();
        KeyStores keyStores = new KeyStores();
        // If the cipher could not be built, buildCryptoObject returns null and the scan runs
        // without a crypto object.
        manager.authenticate(keyStores.buildCryptoObject(), 0, mCancellationSignal, callback, null);
        return mCancellationSignal;
    }


    /**
     * 改变指纹状态
     */
    public static synchronized void changeFingerprintState() {
        // Calling again during a countdown only sets the state off again; it does not restart the
        // timer or reset lastTime.
        checkFingerprintState = false;
        if (timer == null) {

            timer = new Timer();
            MTimerTask mTimerTask = new MTimerTask();
            // The first tick runs immediately, so lastTime drops to 29 at once and reaches 0 on
            // the 30th tick, about 29 seconds later.
            timer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * 获取倒计时剩余时间
     */
    public static synchronized int getLastTime() {
        return lastTime;
    }

    public static synchronized boolean isCheckFingerprintState() {
        return checkFingerprintState;
    }


    /**
     * Determine if fingerprint authentication can be used
     *
     * @return
     */
    private static int checkPermission(Context context) {

        // Returns 1 only with permission, hardware present and at least one enrolled fingerprint;
        // 0 when permission and hardware exist but nothing is enrolled; -1 in every other case.
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        boolean isPermission = selfPermissionGranted(context, Manifest.permission.USE_FINGERPRINT);
        if (isPermission) {
            if (!manager.isHardwareDetected()) {
                return -1;
            }

            if (!manager.hasEnrolledFingerprints()) {
                return 0;
            } else {
                return 1;
            }
        } else {

            if (!manager.hasEnrolledFingerprints()) {
                return -1;
            }
        }

        return -1;

    }


    /**
     * 检查是否授予了权限
     *
     * @param context
     * @param permission
     * @return
     */
    private static boolean selfPermissionGranted(Context context, String permission) {
        boolean result = false;

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            int targetSdkVersion = info.applicationInfo.targetSdkVersion;

            // Below API 23 the result stays false, so checkPermission reports -1 on those devices;
            // apps targeting 23 or higher use the context check, older targets use
            // PermissionChecker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (targetSdkVersion >= Build.VERSION_CODES.M) {

                    result = context.checkSelfPermission(permission)
                            == PackageManager.PERMISSION_GRANTED;   // grant 6.0

                } else {
                    result = PermissionChecker.checkSelfPermission(context, permission)
                            == PermissionChecker.PERMISSION_GRANTED;   //  grant 6.0 down
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            result = false;
        }


        return result;
    }

    /**
     * Holds the AndroidKeyStore and creates on first use the AES/CBC/PKCS7 key the fingerprint
     * cipher is built from.
     */
    private static class KeyStores {

        private static String KEY_NAME = "com.example.android.sample.fingerprint_authentication_key";
        private static String KEYSTORE_NAME = "AndroidKeyStore";
        private static final String KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES;
        private static final String BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC;
        private static final String ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7;
        private static String TRANSFORMATION = KEY_ALGORITHM + "/"
                + BLOCK_MODE + "/"
                + ENCRYPTION_PADDING;

        private KeyStore keyStore;

        /**
         * A load failure is only printed; keyStore may then be null or unloaded, and the later
         * calls that throw are caught in buildCryptoObject.
         */
        public KeyStores() {
            try {
                keyStore = KeyStore.getInstance(KEYSTORE_NAME);
                keyStore.load(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public FingerprintManagerCompat.CryptoObject buildCryptoObject() {
            FingerprintManagerCompat.CryptoObject cryptoObject = null;
            try {
                Cipher cipher = createCipher();
                cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cryptoObject;
        }

        /**
         * On any failure the key entry is deleted so the next call generates a fresh key, then the
         * error is rethrown with its cause.
         */
        private Cipher createCipher() throws Exception {
            try {
                Key key = getKey();
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE | Cipher.DECRYPT_MODE, key);
                return cipher;
            } catch (Exception e) {
                e.printStackTrace();
                keyStore.deleteEntry(KEY_NAME);
                throw new Exception("Could not create the cipher for fingerprint authentication.", e);
            }
        }

        /**
         * Creates the key the first time, then reads it back from the store with no password.
         */
        private Key getKey() throws Exception {
            if (!keyStore.isKeyEntry(KEY_NAME)) {
                createKey();
            }
            return keyStore.getKey(KEY_NAME, null);
        }


        private void createKey() throws Exception {


            KeyGenerator mKeyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_NAME);
            // The key can be used for encryption and decryption only after the user authenticates,
            // which is why the cipher is handed to the fingerprint scan.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT
                    | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(BLOCK_MODE)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(ENCRYPTION_PADDING);
            mKeyGenerator.init(builder.build());
            mKeyGenerator.generateKey();
        }
    }


    /**
     * Runs on the timer thread and takes the class lock, so its updates to lastTime and
     * checkFingerprintState line up with the synchronized getters.
     */
    private static class MTimerTask extends TimerTask {

        @Override
        public void run() {
            synchronized (FingerprintUtil.class) {
                lastTime--;
                // At zero the countdown is reset for next time, the state reopens, and the timer
                // is cancelled and cleared so changeFingerprintState can start a new one.
                if (lastTime == 0) {
                    lastTime = 30;
                    checkFingerprintState = true;
                    timer.cancel();
                    timer = null;
                }
            }

        }
    }

}
