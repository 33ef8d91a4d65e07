/*
 * Keeps the WebView cookie store and the REST client's cookie in step, and seeds an auto-login
 * cookie once per process. onCreate allows third-party cookies for the given web view and runs
 * initCookie only on its first call, guarded by m_isInitCookie. syncCookie flushes the cookie
 * manager and hands the cookie string for AppConfig.URL_COOKIE_HOST to RestApiManager. getCookie
 * and getCookieData both sync before they read.
 */
package com.quariria.util

import android.content.Context
import android.webkit.CookieManager
import com.quariria.data.rest.RestApiManager
import com.quariria.ui.webview.BaseWebView
import com.orhanobut.logger.Logger

object CookieHelper {

    private var m_isInitCookie = false

    fun onCreate(_context: Context, _webView: BaseWebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(_webView, true)
        if (!m_isInitCookie) {
            initCookie(_context)
            m_isInitCookie = true
        }
    }

    fun onResume() {
    }

    fun onPause() {}

    fun syncCookie() {
        // 웹뷰 쿠키를 REST 클라이언트와 동기화 한다
        try {
            CookieManager.getInstance().flush()
            // A null cookie for the host is passed on as an empty string, and any exception here
            // is swallowed.
            RestApiManager.setCookie(CookieManager.getInstance().getCookie(AppConfig.URL_COOKIE_HOST) ?: "")
        } catch (e: Exception) {
        }
    }

    // 동기화된 쿠키를 반환한다
    fun getCookie(): String {
        syncCookie()
        return (CookieManager.getInstance().getCookie(AppConfig.URL_COOKIE_HOST) ?: "").apply {
            Logger.i(this)
        }
    }

    // 동기화된 쿠키의 특정 데이터를 반환한다
    fun getCookieData(_key: String): String {
        // An empty cookie string returns "" at once, before any splitting.
        val cookie = getCookie().let { if (it.isNotEmpty()) it else null } ?: return ""

        val cookies = cookie.split(";")
        if (cookies.isEmpty()) return ""

        fun find(list: List<String>): String {
            for (i in list.indices) {
                // The name is the text before the first "=", trimmed, so "a=b=c" is matched on
                // "a".
                if (list[i].substringBefore("=").trim().equals(_key, true)) {
                    // The first entry whose name equals the key, ignoring case, wins; spaces are removed
                    // and the key plus "=" cut off, so " token=abc" gives "abc".
                    return list[i].replace(" ", "").substringAfter("=", "")
                }
            }
            return ""
        }

        return find(cookies)
    }

    fun initCookie(_context: Context) {
        var autoLogin = PreferenceManager.getInstance(_context).getString(AppConfig.PREF_KEY_AUTOLOGIN)

        // When this check is true, the QuickTok token replaces the stored preference value as the
        // cookie value.
        if (QuickTokLoginUtil.checkIsQuickTokAndNoAutoLoginPreferenceData(
                prefAutoLoginData = autoLogin,
                context = _context
            )
        ) {
            autoLogin = QuickTokLoginUtil.getQuickTokAutoLoginToken(_context)
        }

        // 기존 쿠키를 지우고 자동로그인 쿠키를 설정한다.
        CookieManager.getInstance().removeAllCookies { }
        CookieManager.getInstance().setCookie(AppConfig.URL_COOKIE_HOST, AppConfig.PREF_KEY_AUTOLOGIN + "=" + autoLogin)
        syncCookie()

    }

    fun setLogInOutCookie(_context: Context, _autoLogin: String) {
        // A non-empty value is only stored and synced, not written as a cookie here, while an
        // empty value clears every cookie.
        PreferenceManager.getInstance(_context).put(AppConfig.PREF_KEY_AUTOLOGIN, _autoLogin)
        if (_autoLogin.isNotEmpty()) {
            syncCookie()
        } else {
            CookieManager.getInstance().removeAllCookies { }
        }
    }
}
