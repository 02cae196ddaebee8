/*
 * Adds nothing of its own; its behaviour comes entirely from BaseActivity.
 */
package ru.telralor.polls.webview.ui;

import ru.telralor.polls.base.activity.BaseActivity;

public final class WebViewActivity extends BaseActivity {

}
