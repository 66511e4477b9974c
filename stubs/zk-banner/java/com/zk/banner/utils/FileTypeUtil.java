/*
 * Stand-in for the video banner's FileTypeUtil (com.zk.banner), written for this project, with only
 * the members the app calls: tells a video address from an image one by its file extension.
 */
package com.zk.banner.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileTypeUtil {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "avi", "mkv",
            "mov", "flv", "wmv", "rm", "rmvb", "mpg", "mpeg", "m4v", "webm", "ts", "m3u8", "asf");

    public static boolean isVideoUrl(String url) {
        if (url == null) return false;
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int dot = path.lastIndexOf('.');
        return dot >= 0 && dot > path.lastIndexOf('/')
                && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
