/*
 * Builds a 22-character device id and caches it in memory and in ACache. Parts are appended in
 * order (IMEI, Android ID, Wi-Fi MAC, then an MD5 of a random UUID), stopping once 22 characters
 * are reached. The result is lowercased, cut or zero-padded to 22, and its first run of zeros is
 * replaced by screen resolution digits. Once cached, later calls return the same value without
 * querying the device again.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 创建UDID
 */
public class OpenUDID {
    /**
     * In-memory copy of the id, checked before the cache so repeat calls skip the cache read.
     */
    private static String mOpenUDID = null;
    public static OpenUDID UID = new OpenUDID();

    private OpenUDID() {

    }

    private static boolean isEmpty(String org) {
        if (null == org || org.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 利用IMEI+Android_Id+mac+随机生成的ID拼出22位字符
     *
     * @return
     */
    public static String getOpenUDID(Context mContext) {

        if (!isEmpty(mOpenUDID)) {
            return mOpenUDID;
        }
        mOpenUDID = ACache.get(mContext).get("_DES_OPEN_UDID");
        // A cached value is reused only when it is non-empty and at most 22 characters long;
        // anything longer is rebuilt and overwritten.
        if (!isEmpty(mOpenUDID) && mOpenUDID.length() <= 22) {
            return mOpenUDID;
        }
        String _OpenID = "";
        String _Imei = getDeviceImei(mContext);
        int len = 0;
        if (!isEmpty(_Imei)) {
            _OpenID = _OpenID + _Imei.trim();
            len = _OpenID.length();
        }
        // Each source is tried only while the id is under 22 characters; a 15-digit IMEI plus a
        // 16-character Android ID already gives 31 characters, so the MAC and the random id are
        // skipped.
        if (len < 22) {
            String _SecAID = getSecureAndroidId(mContext);
            if (!isEmpty(_SecAID)) {
                _OpenID = _OpenID + _SecAID.trim();
                len = _OpenID.length();
            }
        }

        if (len < 22) {
            String _MAC = getMacAddress(mContext);
            if (!isEmpty(_MAC)) {
                _OpenID = _OpenID + _MAC.trim();
                len = _OpenID.length();
            }
        }
        if (len < 22) {
            String _GEN_ID = getGenerateId();
            if (!isEmpty(_GEN_ID)) {
                _OpenID = _OpenID + _GEN_ID.trim();
                len = _OpenID.length();
            }
        }
        // Three outcomes by length: exactly 22 is kept, a longer id is cut to its first 22
        // characters, and a shorter one is padded with zeros.
        if (len == 22) {
            mOpenUDID = _OpenID.toLowerCase(Locale.ENGLISH);
            mOpenUDID = replaceMaxZeroWithResolution(mContext, mOpenUDID);
            ACache.get(mContext).put("_DES_OPEN_UDID", mOpenUDID);
            return mOpenUDID;
        } else if (len > 22) {
            mOpenUDID = _OpenID.toLowerCase(Locale.ENGLISH).substring(0, 22);
            mOpenUDID = replaceMaxZeroWithResolution(mContext, mOpenUDID);
            ACache.get(mContext).put("_DES_OPEN_UDID", mOpenUDID);
            return mOpenUDID;
        }
        _OpenID = _OpenID.toLowerCase(Locale.ENGLISH);
        mOpenUDID = _OpenID;
        // Padding happens only if every source, including the 32-character hash, came back empty;
        // the id is then 22 zeros, which the resolution step overwrites.
        int fill = 22 - len;
        for (int i = 0; i < fill; i++) {
            mOpenUDID = mOpenUDID + "0";
        }
        mOpenUDID = replaceMaxZeroWithResolution(mContext, mOpenUDID);
        ACache.get(mContext).put("_DES_OPEN_UDID", mOpenUDID);
        return mOpenUDID;
    }

    /**
     * 替换udid中的连续0串为分辨率
     *
     * @param src
     * @return
     */
    private static String replaceMaxZeroWithResolution(Context mContext, String src) {
        String resolution = getResolution(mContext);
        String result = "";
        String maxZero = getMaxZero(src);
        if (maxZero == null || resolution == null) {
            return src;
        }
        int maxZeroLen = maxZero.length();
        // Keeps digits and x, then joins the parts in reverse order, so 1080x1920 becomes
        // 19201080.
        resolution = resolution.replaceAll("[^\\d|x]", "");
        if (resolution.contains("x")) {
            // 分辨率各段倒序拼接
            String[] smalls = resolution.split("x");
            int len = smalls.length;
            for (int i = len - 1; i >= 0; i--) {
                result += smalls[i];
            }
            resolution = result;
        }
        // When there are enough resolution digits, the first zero run is replaced by the same
        // number of them, so 3 zeros and 19201080 give 192. A shorter resolution replaces the
        // whole run and shortens the id: 22 zeros become 19201080, 8 characters long.
        if (resolution.length() < maxZeroLen) {
            result = src.replaceFirst(maxZero, resolution);
        } else {
            result = src.replaceFirst(maxZero, resolution.substring(0, maxZeroLen));
        }
        return result;
    }

    /**
     * 获取分辨率
     *
     * @param mContext
     * @return
     */
    public static String getResolution(Context mContext) {
        String result = "";
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaysMetrics);
        result = displaysMetrics.widthPixels + "x" + displaysMetrics.heightPixels;
        return result;
    }

    /**
     * 获取字符串中的第一段连续0串
     *
     * @param src
     * @return
     */
    private static String getMaxZero(String src) {
        // Returns the first run of zeros, not the longest, or null when there is none; ret stays
        // 0, so any match is taken.
        String result = null;
        int ret = 0;
        try {
            Pattern p = Pattern.compile("0+");
            Matcher m = p.matcher(src);
            if (m.find() && ret < m.group().length()) {
                result = m.group();
            }
        } catch (Exception ee) {

        }
        return result;
    }

    /**
     * 获取设备的 IMIE
     *
     * @param app
     * @return
     */
    public static String getDeviceImei(Context app) {
        try {
            TelephonyManager tlm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            String myIMEI = tlm.getDeviceId();
            return myIMEI;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备的 IMSI
     *
     * @param app
     * @return
     */
    public static String getDeviceImsi(Context app) {
        try {
            TelephonyManager tlm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            String myIMSI = tlm.getSubscriberId();
            return myIMSI;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 Secure Android ID,在设备第一次启动时,系统产生一个64bit的number
     *
     * @param app
     * @return
     */
    public static String getSecureAndroidId(Context app) {
        try {
            String ANDROID_ID = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An id that is null, equal to the listed fixed value, or shorter than 15 characters
            // yields an empty string, so the next source is tried.
            if (ANDROID_ID != null
                    && !ANDROID_ID.equals("9774d56d682e549c")
                    && ANDROID_ID.length() >= 15) {
                return ANDROID_ID;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备的 MAC
     *
     * @param app
     * @return
     */
    public static String getMacAddress(Context app) {
        try {
            WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            // With no Wi-Fi service the result is null, which getOpenUDID treats like an empty
            // string.
            if (wm == null) {
                return null;
            }
            return wm.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 随机产生 GeneratedId
     *
     * @return
     */
    public static String getGenerateId() {
        try {
            String guid = UUID.randomUUID().toString();
            guid = getMD5(guid);
            return guid;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回经过 MD5加密的字符串
     *
     * @param val
     * @return
     */
    public static String getMD5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Hashes the bytes in the platform default encoding; any failure returns an empty
            // string.
            md5.update(val.getBytes());
            byte[] m = md5.digest();
            return getString(m);
        } catch (NoSuchAlgorithmException e) {
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 转换字节数组为16进制字串
     *
     * @param b
     *            字节数组
     * @return 16进制字串
     */
    private static String getString(byte[] b) {
        try {
            StringBuffer buf = new StringBuffer("");
            // Each byte becomes two lowercase hex digits: -1 is shifted to 255 and gives ff, and
            // 10 is padded to 0a, so a 16-byte MD5 gives 32 characters.
            for (int offset = 0; offset < b.length; offset++) {
                int i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Exception e) {
            return "";
        }
    }

}
