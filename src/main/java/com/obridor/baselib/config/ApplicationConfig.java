package com.obridor.baselib.config;

/**
 * Description: 配置
 */
public class ApplicationConfig {

    /**
     * Not final, so these can be reassigned at run time, and callers read the current value
     * instead of inlining it.
     */
    public static boolean DEVELOP_DEBUG_MODE = true;// 是否是开发者模式
    public static boolean IS_SERVER_ERR_TOAST = true;// 是否在Toast上显示服务器错误
    public static int MAX_UPLOAD_DEFAULT = 3;// 本地上传照片最大上传张数
    // 压缩后的照片路径
    public static String PATH_CACHE_ZIP_IMGS = "/compress_imgs";
    public static String FOLDER_NAME = "/ninghe";
    public static int DEFAULT_MAX_SIZE = 2048;

    public static String ENCRYPTKEY_HTTP = "YOUR_HTTP_ENCRYPT_KEY";
    public static String ENCRYPTKEY_LOCAL = "YOUR_LOCAL_ENCRYPT_KEY";
    // Base URL of the server (ends in "/"); the system property points runs and tests elsewhere.
    public static String BASE_URL = System.getProperty("orange.base.url", "https://api.example/app/");
}
