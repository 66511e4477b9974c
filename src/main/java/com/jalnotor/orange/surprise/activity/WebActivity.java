package com.jalnotor.orange.surprise.activity;

import com.jalnotor.orange.main.activity.BaseWebViewActivity;

/**
 * The web screen under its other name; callers send extra "url".
 */
public class WebActivity extends BaseWebViewActivity {
}
