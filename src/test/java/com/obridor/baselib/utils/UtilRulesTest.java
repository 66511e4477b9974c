package com.obridor.baselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import com.obridor.baselib.R;
import com.obridor.baselib.common.utils.HttpDownloader;
import com.obridor.baselib.common.view.CommonText2;
import com.obridor.baselib.common.view.CommonTextView;
import com.obridor.baselib.widget.edittext.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The rules of the utils the screens rely on: input checks, counts, urls, dates, spans, cache, downloads, text rows and fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    @Test
    public void phoneAndNicknameChecks() {
        assertTrue(StringUtil.isPhoneNumber("13812345678"));
        assertFalse(StringUtil.isPhoneNumber("12812345678"));
        assertFalse(StringUtil.isPhoneNumber("1381234567"));
        assertFalse(StringUtil.isPhoneNumber(null));
        assertTrue(StringUtil.isMobileNO("19912345678"));
        assertEquals("138****5678", StringUtil.hidePhoneNum("13812345678"));
        assertTrue(StringUtil.checkNickName("小橙abc123"));
        assertFalse(StringUtil.checkNickName("a b"));
        assertFalse(StringUtil.checkNickName("名字😀"));
        assertFalse(StringUtil.checkNickName("12345678901234567"));
        assertFalse(StringUtil.checkNickName(""));
        assertTrue(EditUtil.containsEmoji("hi😀"));
        assertFalse(EditUtil.containsEmoji("普通文字abc"));
        assertTrue(StringUtil.isEmpty(null));
        assertFalse(StringUtil.isEmpty("null"));
    }

    @Test
    public void countsAndLists() {
        assertEquals("0", StringUtil.numberCeil(null));
        assertEquals("9999", StringUtil.numberCeil(9999L));
        assertEquals("1w", StringUtil.numberCeil(10000L));
        assertEquals("1.2w", StringUtil.numberCeil(12999L));
        assertEquals("篮球 足球", StringUtil.getSplitItem("篮球|足球|", "\\|"));
        assertEquals("", StringUtil.getSplitItem(null, "\\|"));
    }

    @Test
    public void urlParams() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("width", "100");
        p.put("height", "50");
        assertEquals("https://h/a.png?width=100&height=50", StringUtil.urlJoinParams("https://h/a.png", p));
        assertEquals("https://h/a?x=1&width=100&height=50", StringUtil.urlJoinParams("https://h/a?x=1", p));
        assertEquals("https://h/index.html#/login?width=100&height=50", StringUtil.urlJoinParams("https://h/index.html#/login", p));
        String joined = StringUtil.urlJoinParams("https://h/a.png", p);
        assertEquals("50", StringUtil.getUrlParam(joined, "height"));
        assertNull(StringUtil.getUrlParam("https://h/a.png", "height"));
        assertEquals(p, StringUtil.getURLParamsMap("com.x.Activity?width=100&height=50"));
        // a typed value stays one parameter: its space, &, = and # are encoded, and read back as typed
        String search = StringUtil.urlJoinParams("https://h/s", Map.of("keyword", "a b&c=d#e"));
        assertEquals(Map.of("keyword", "a b&c=d#e"), StringUtil.getURLParamsMap(search));
    }

    @Test
    public void relativeTimeAndCountdown() {
        long now = System.currentTimeMillis();
        assertEquals("", DateUtil.getTimeFormatText(null));
        assertEquals("刚刚", DateUtil.getTimeFormatText(new Date(now - 30_000)));
        assertEquals("5分钟前", DateUtil.getTimeFormatText(new Date(now - 5 * MIN - 1000)));
        assertEquals("3小时前", DateUtil.getTimeFormatText(new Date(now - 3 * HOUR - 1000)));
        assertEquals("2天前", DateUtil.getTimeFormatText(new Date(now - 2 * DAY - 1000)));
        Date old = new Date(now - 40 * DAY);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(old), DateUtil.getTimeFormatText(old));
        assertEquals("已到开奖时间", DateUtil.getOverTimeToDay(0));
        assertEquals("剩余1天2小时3分", DateUtil.getOverTimeToDay(DAY + 2 * HOUR + 3 * MIN + 500));
        assertEquals("剩余0小时59分", DateUtil.getOverTimeToDay(59 * MIN + 59_000));
    }

    @Test
    public void dateParsing() throws Exception {
        Date d = new SimpleDateFormat(DateUtil.FORMAT_1, Locale.getDefault()).parse("2024-05-06 07:08:09");
        assertEquals(d, DateUtil.str2Date("2024-05-06 07:08:09", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(d.getTime(), DateUtil.getTimeMillis("2024-05-06 07:08:09"));
        assertNull(DateUtil.str2Date("not a date", DateUtil.FORMAT_1));
        assertEquals(0, DateUtil.parseDate(null, DateUtil.FORMAT_1));
        assertEquals(6, DateUtil.getCurrentDate("yyMMdd").length());
    }

    @Test
    public void spansNestAndKeepEarlierSpans() {
        Spanned sizedBold = (Spanned) StringUtil.changeStyle(
                StringUtil.changeSize(RuntimeEnvironment.getApplication(), "推荐", 20), Typeface.DEFAULT_BOLD);
        assertEquals(1, sizedBold.getSpans(0, 2, AbsoluteSizeSpan.class).length);
        assertEquals(Typeface.BOLD, sizedBold.getSpans(0, 2, StyleSpan.class)[0].getStyle());
        Spanned two = StringUtil.setSpan("13800000000", StringUtil.setSpan("小橙", "恭喜小橙 13800000000 中奖", Color.RED), Color.RED);
        assertEquals(2, two.getSpans(0, two.length(), ForegroundColorSpan.class).length);
        assertEquals(3, KeyUtils.matcherSearchTitle(Color.RED, "Car car CAR", "car")
                .getSpans(0, 11, ForegroundColorSpan.class).length);
        assertEquals(0, KeyUtils.matcherSearchTitle(Color.RED, "text", null).getSpans(0, 4, Object.class).length);
    }

    @Test
    public void cacheSizeAndClear() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalUtils.clearAllCache(app);
        assertEquals("0.00M", GlobalUtils.getTotalCacheSize(app));
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "blob"))) {
            out.write(new byte[1024 * 1024]);
        }
        assertEquals("1.00M", GlobalUtils.getTotalCacheSize(app));
        assertTrue(GlobalUtils.clearAllCache(app));
        assertEquals("0.00M", GlobalUtils.getTotalCacheSize(app));
        ACache.get(app).put("k", "v");
        assertEquals("v", ACache.get(app).get("k"));
        assertNull(ACache.get(app).get("missing"));
    }

    @Test
    public void failedDownloadReadsAsNothing() {
        assertNull(new HttpDownloader().downloadFiles("http://127.0.0.1:1/none"));
    }

    /** The text rows build their own views; the text field's sizes are pixels, its default 15sp. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void textRowsAndFieldSizes() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(View.GONE, new CommonTextView(app).tv2.getVisibility());
        assertEquals("", new CommonText2(app).tv1.getText().toString());
        CustomEditText field = new CustomEditText(app, Robolectric.buildAttributeSet().addAttribute(R.attr.edit_text_size, "20px").build());
        EditText inner = field.findViewById(R.id.aet_content);
        assertEquals(20f, inner.getTextSize(), 0.01f);
        field.setTextSize(30);
        assertEquals(30f, inner.getTextSize(), 0.01f);
        assertEquals(30f, ((EditText) new CustomEditText(app).findViewById(R.id.aet_content)).getTextSize(), 0.01f);
    }
}
