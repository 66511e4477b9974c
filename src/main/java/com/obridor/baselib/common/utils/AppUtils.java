/*
 * Static helpers shared across the app: cached environment strings and the current user, a system
 * DownloadManager APK download, APK file naming, wrapping string arrays as sift options, and
 * building OkHttp request bodies. loadEnvironment fills DEVICE_NAME, VERSION_NAME and DEVICE_TOKEN
 * and seeds CURR_USER from UserManager. UserManager.updateLoginUser then keeps CURR_USER in step
 * by calling loadUserData. The body builders serialize with fastjson and label the content with a
 * fixed media type.
 */
package com.obridor.baselib.common.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obridor.baselib.bean.BaseSiftTxt;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.utils.FileUtil;
import com.obridor.baselib.utils.GlobalUtils;
import com.obridor.baselib.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtils {

    /**
     * These start empty and are filled by loadEnvironment only while still empty, so a value
     * assigned elsewhere first is kept.
     */
    public static String DEVICE_NAME = "";
    public static String VERSION_NAME = "";
    public static String DEVICE_TOKEN = "";

    /**
     * Set only through loadUserData, and null after a logout.
     */
    private static UserBean CURR_USER;

    /**
     * The result comes from msg through StringUtil.getNotNullStr; errCode does not change it.
     */
    public static String getErrMsg(Object errCode, String msg) {


        return StringUtil.getNotNullStr(msg);
    }


    public static void init(Context context) {
        /** 软件环境变量 */
        loadEnvironment(context);
    }



    /**
     * 加载软件环境变量，即 VersionName、DeviceName、DeviceToken 解析备份
     */
    public static void loadEnvironment(Context context) {
        // A null context leaves every cached value as it was.
        if (context == null) return;

        if (StringUtil.isEmpty(VERSION_NAME)) {
            VERSION_NAME = GlobalUtils.getVersionName(context);
        }
        if (StringUtil.isEmpty(DEVICE_NAME)) {
            // Brand and model are joined with no separator between them.
            DEVICE_NAME = GlobalUtils.getPhoneBrand(context) + GlobalUtils.getPhoneModel(context);
        }
        if (StringUtil.isEmpty(DEVICE_TOKEN)) {
            DEVICE_TOKEN = GlobalUtils.getDeviceId(context);
        }

        // 初始化一次当前登录的用户名信息
        if (CURR_USER == null) {
            // Once a user is cached, later calls skip this lookup; if no user is stored, CURR_USER
            // stays null and the next call tries again.
            loadUserData(UserManager.sharedInstance(context).getCurrentLoginUser());
        }


    }

    /**
     * 调用系统接口下载Apk文件
     *
     * @param context
     * @param url      下载Apk路径
     * @param fileName 保存Apk的名称
     * @param desc     通知栏的描述
     * @return DownloadId 系统下载 Apk 的 Id 号
     */
    public static long startDownApk(Context context, String url, String fileName, String desc) {
        // -1 means nothing was enqueued, so callers must check for it before using the result as a
        // download id.
        if (context == null || StringUtil.isEmpty(url) || StringUtil.isEmpty(fileName)) return -1;

        //获取系统服务
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        File downFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //获取已经下载的Apk文件，若存在即删除
        if (downFolder == null || !downFolder.exists()) downFolder.mkdirs();
        File downFile = new File(downFolder.getAbsolutePath() + "/" + fileName);
        // Removes any earlier file at the same path that the request below writes to.
        if (downFile.exists()) downFile.delete();

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (!StringUtil.isEmpty(desc)) request.setDescription(desc);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  // 设置通知栏显示
        request.allowScanningByMediaScanner(); // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.setTitle("轻橙世界");  // 设置通知栏的标题
        request.setVisibleInDownloadsUi(true); // 设置是否显示下载界面

        // The returned id comes from DownloadManager and identifies this download in later
        // queries.
        return dManager.enqueue(request);
    }

    /**
     * 获取下载时的APK名称(格式: APKName_Version(0_0_0).apk)
     *
     * @param appName 应用程序的名称，为 NULL 时会调用随机数方法生成
     * @param version 应用程序的版本信息
     * @return
     */
    public static String getAPKName(String appName, String version) {
        if (StringUtil.isEmpty(appName)) appName = FileUtil.getRandomFileName("APK");

        // Dots in the version become underscores; for example, ("shop", "1.2.3") gives
        // "shop_1_2_3.apk".
        return appName + "_" + StringUtil.getNotNullStr(version).replace(".", "_") + ".apk";
    }

    /**
     * A null or empty array gives null rather than an empty list.
     */
    public static List<BaseSiftTxt> convertArrOptions(final String[] arrs) {
        if (arrs == null || arrs.length <= 0) return null;

        List<BaseSiftTxt> list = new ArrayList<>();
        for (int i = 0; i < arrs.length; i++) {
            final int finalI = i;
            // Each option reads arrs[i] when getSift is called, and arrs is captured by reference,
            // so later writes to the array show through.
            list.add(new BaseSiftTxt() {
                @Override
                public String getSift() {
                    return arrs[finalI];
                }
            });
        }

        return list;
    }

    public static void loadUserData(UserBean user) {
        if (user != null) {
            CURR_USER = user;
        } else
            CURR_USER = null;

    }

    /**
     * 字符串转换成请求body
     *
     * @param param 请求参数
     * @return
     */
    public static RequestBody convertToRequestBody(String param) {
        // Sends param as raw text labelled text/plain.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    /***
     * json转换成请求body
     * @param param 请求参数
     * @return
     */
    public static RequestBody convertToRequestJsonBody(String param) {
        RequestBody
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return requestBody;
    }

    /**
     * map转body
     *
     * @param param 请求参数
     * @return
     */
    public static RequestBody convertToRequestMapToJsonBody(Map<String, String> param) {
        // A Map argument becomes a JSON object keyed by the map keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(param));
        return requestBody;
    }

    /**
     * 对象转body
     *
     * @param param 请求参数
     * @return
     */
    public static RequestBody convertToRequestMapToJsonBody(Object param) {
        // Java picks this overload for any argument not statically typed as Map<String, String>,
        // and it logs the JSON at verbose level under the tag "obridor".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(param));
        Log.v("obridor","json =======>>>> "+JSON.toJSONString(param));
        return requestBody;
    }

    public static RequestBody convertToRequestMapToDataBody(Object param) {
        // The body holds fastjson text, but its media type is multipart/form-data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), JSON.toJSONString(param));
        Log.v("obridor","json =======>>>> "+JSON.toJSONString(param));
        return requestBody;
    }

    /**
     * map转表单body，空值转为空字符串
     *
     * @param param 请求参数
     * @return
     */
    public static Map<String, RequestBody> convertToFormDataBody(Map<String, String> param) {
        Map<String, RequestBody> requestBodyMap = new HashMap<String, RequestBody>();
        for (String key : param.keySet()) {
            // param must be non-null. Each key gets its own form part, and a null value is sent as
            // an empty string.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), param.get(key)==null?"":param.get(key));
            requestBodyMap.put(key,requestBody);
        }
        return requestBodyMap;
    }
}
