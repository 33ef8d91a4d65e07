/*
 * Checks what the app starts with when no Remote Config values arrive. Stale values from an
 * earlier fetch are set first, and MainScreen then boots the app. The test expects the root and
 * emulator checks on, the signature check off, the billing key emptied and the default web host
 * loaded. reset puts AppConfig back to those same defaults, so later tests start alike.
 */
package com.quariria.data.token

import com.quariria.MainScreen
import com.quariria.util.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** At the start the Remote Config fetch fails (offline): the app goes on with its in-app defaults. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {
    @After
    fun reset() {
        AppConfig.setForgeryPrevention(true, false, true, "")
        AppConfig.setBillingKey("")
        AppConfig.setAppHostRemoteConfig("http://m.sample-host.example/", "http://m.sample-host.example/", "http://photo.sample-host.example/", "https://pay.sample-host.example/")
    }

    @Test
    fun startWithAFailedFetchTakesTheDefaultsOfRemoteConfig() {
        // values that an earlier fetch had left
        AppConfig.setForgeryPrevention(false, true, false, "old")
        AppConfig.setBillingKey("old")
        AppConfig.setAppHostRemoteConfig("http://old/", "http://old/", "http://old/", "http://old/")

        // Building the screen runs the app's start, and that start must replace every stale value
        // set above.
        val screen = MainScreen()
        assertTrue(AppConfig.CHECK_ROOT && AppConfig.CHECK_EMULATOR)
        assertFalse(AppConfig.CHECK_FORGED_APP_SIGN)
        assertEquals("", AppConfig.BILLING_KEY)
        // no host is set: the main web view loads the remote config's web url
        assertEquals("http://m.sample-host.example/", shadowOf(screen.webView).lastLoadedUrl)
        screen.close()
    }
}
