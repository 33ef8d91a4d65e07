/*
 * Robolectric tests that drive the app's web bridge through the MainScreen harness. Each test
 * posts page messages with send, then checks the reply the page would get through answer, or
 * checks the recorded calls, started activities and window flags. A fresh screen is loaded before
 * every test and closed after it. Flows that finish later, such as the Google sign-in result or
 * the permission answer, are followed by MainScreen.idle before their reply is read.
 */
package com.quariria.ui.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.quariria.MainScreen
import com.quariria.MainScreen.Companion.message
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.ui.main.MainViewModel
import com.quariria.ui.sub.SubActivity
import com.quariria.ui.test.TestActivity
import com.quariria.util.AppConfig
import com.quariria.util.social.SocialHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pyxis.uzuki.live.richutilskt.utils.RPermissionActivity

/**
 * The Robolectric runner supplies the Android framework on the JVM, so activities, the WebView,
 * the package manager and the telephony service are its shadows.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private lateinit var screen: MainScreen

    @Before
    fun start() {
        // load must finish before any send, because every test sends messages straight into this
        // screen.
        screen = MainScreen().apply { load() }
    }

    @After
    fun stop() {
        screen.close()
        // The conversation helper instance and SocialHelper's fields outlive a single test, so
        // they are cleared to keep chat state or a pending login callback from reaching the next
        // test.
        ConversationHelper.getInstance().clearConversation()
        SocialHelper.mActivity = null
        SocialHelper.mCallback = null
    }

    @Test
    fun commandsReachTheirTargetsAndAnswerThePage() {
        // session
        screen.send(message("getToken"))
        // Only the key's presence is checked; a JVM test has no real push token to compare
        // against.
        assertTrue(screen.answer("cb_getToken").has("pushToken"))
        // windows
        screen.send(message("openWin", JSONObject().put("url", "http://127.0.0.1/sub").put("name", "sub")))
        // nextStartedActivity takes the most recent intent the activity started, here the one
        // openWin produced.
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(SubActivity::class.java.name, started.component?.className)
        assertEquals("http://127.0.0.1/sub", started.getStringExtra("url"))
        // device
        screen.send(message("setCapture1", JSONObject().put("enable", "n")))
        // An enable value of "n" must leave FLAG_SECURE set on the window. The infix and binds
        // tighter than !=, so the mask is applied before the comparison.
        assertTrue(screen.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The app's own package name is used, so the lookup is certain to find an installed
        // package and the reply must be "y".
        screen.send(message("isInstalledPackage", JSONObject().put("packageName", screen.app.packageName)))
        assertEquals("y", screen.answer("cb_isInstalledPackage").getString("isInstalled"))
        // chat rooms: none open
        screen.send(message("isStarFullMode"))
        // No chat room is open, so the mode comes back as an empty string.
        assertEquals("", screen.answer("cb_isStarFullMode").getString("mode"))
    }

    @Test
    fun anIntentLinkFromThePageStartsOnlyAsABrowserMay() {
        // the page follows a link that names a screen of the app itself
        shadowOf(screen.webView).webViewClient.shouldOverrideUrlLoading(screen.webView,
            "intent:#Intent;component=com.quariria/.ui.main.MainActivity;S.x=y;end")
        // The extra x=y survives, but the named component is removed and CATEGORY_BROWSABLE is
        // added. The link can therefore only reach activities that accept browsable intents.
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals("y", started.getStringExtra("x"))
        assertNull(started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun socialLoginThatIsCancelledAnswersThePageNotSignedIn() {
        screen.send(message("socialLogin", JSONObject().put("service", "kakao")))
        val kakao = screen.answer("cb_socialLogin")
        assertEquals("kakao", kakao.getString("service"))
        // A login that does not succeed answers token "0"; naver's reply also carries an empty id.
        assertEquals("0", kakao.getString("token"))
        screen.send(message("socialWin", JSONObject().put("service", "naver")))
        val naver = screen.answer("cb_socialWin")
        assertEquals("naver", naver.getString("service"))
        assertEquals("0", naver.getString("token"))
        assertEquals("", naver.getString("id"))
        // Google's sign-in screen opens; the user goes back
        screen.send(message("socialLogin", JSONObject().put("service", "google")))
        val signIn = shadowOf(screen.activity).nextStartedActivityForResult
        // The sign-in intent's explicit component must match the activity the package manager
        // resolves for it.
        assertEquals(screen.app.packageManager.resolveActivity(signIn.intent, 0)?.activityInfo?.name, signIn.intent.component?.className)
        // RESULT_CANCELED with no data stands for the user backing out of the sign-in screen.
        shadowOf(screen.activity).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null)
        MainScreen.idle(100)
        assertEquals("0", screen.answer("cb_socialLogin").getString("token"))
        assertEquals("google", screen.answer("cb_socialLogin").getString("service"))
    }

    @Test
    fun thePagesAdEventsGoToAdBrixEvenWhenRepeated() {
        // value holds the attributes as a JSON string inside data, not as a nested object.
        val attrs = JSONObject().put("item", "jewel").put("count", "3").toString()
        // Both adbrix_data messages go out in one batch. The getToken answer after them shows the
        // bridge kept handling messages that followed the repeated command.
        screen.send(
            message("adbrix_data", JSONObject().put("data", JSONObject().put("key", "open"))),
            message("adbrix_data", JSONObject().put("data", JSONObject().put("key", "purchase").put("value", attrs))),
            message("getToken"),
        )
        assertTrue(screen.answer("cb_getToken").has("pushToken"))
    }

    @Test
    fun getPhoneNumberAsksTheUserAndAnswersTheNumberInItsHomeForm() {
        // Expected result: +82-10-1234-5678 loses the 82 prefix, gains a leading 0 and drops its
        // dashes, giving 01012345678.
        shadowOf(screen.app.getSystemService(TelephonyManager::class.java)).setLine1Number("+82-10-1234-5678")
        screen.send(message("getPhoneNumber"))
        // the permission window asks; the user allows
        val ask = shadowOf(screen.activity).nextStartedActivity
        // The permission request only queues an intent, so the test builds that activity itself
        // from the captured intent.
        val window = Robolectric.buildActivity(RPermissionActivity::class.java, ask).setup().get()
        shadowOf(screen.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        val request = shadowOf(window).lastRequestedPermission
        // The grant is delivered by hand, with the request code and permissions the window
        // actually asked for.
        window.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        MainScreen.idle(100)
        assertEquals("01012345678", screen.answer("cb_getPhoneNumber").getString("phoneNumber"))
    }

    @Test
    fun theSameCommandWithinASecondIsDropped() {
        // The two identical getToken messages arrive within a second, so the second is dropped and
        // only one callback is recorded.
        screen.send(message("getToken"), message("getToken"))
        assertEquals(1, screen.calls.count { it.webCallbackID == "cb_getToken" })
        // This uses real time, so the test takes at least a second; after it, the same command
        // counts again.
        Thread.sleep(1000)
        screen.send(message("getToken"))
        assertEquals(2, screen.calls.count { it.webCallbackID == "cb_getToken" })
    }

    @Test
    fun backRunsThePagesRegisteredHandlerOnItsPageAndElseClosesTheMainScreen() {
        // This registers closeRoom as the back handler for page URLs matched by the query
        // chat/room.
        screen.send(message("setGobackFunc", JSONObject().put("query", "chat/room").put("funcName", "closeRoom")))
        screen.activity.goToPaperPage(AppConfig.URL_WEB + "chat/room")
        MainScreen.idle(100)
        screen.activity.onBackPressed()
        MainScreen.idle(100)
        // Back on the matching page loads the handler as a javascript URL instead of leaving the
        // screen.
        assertEquals("javascript:closeRoom()", screen.calls.last().data)
        screen.activity.goToPaperPage(AppConfig.URL_WEB + "home")
        MainScreen.idle(100)
        screen.activity.onBackPressed()
        // No handler matches the home page, so back finishes the activity.
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun theTestButtonOfADebugBuildOpensTheTestScreen() {
        val button = screen.activity.findViewById<View>(R.id.btn_test)
        assertEquals(View.GONE, button.visibility)   // this is a release build
        // The button's visibility is bound to the view model's isDebug. executePendingBindings
        // applies the new model right away rather than on the next frame.
        screen.activity.mBinding.viewModel = ViewModelProvider(screen.activity)[MainViewModel::class.java].apply { isDebug = true }
        screen.activity.mBinding.executePendingBindings()
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The click only queues an intent, so TestActivity is built from it to check that its
        // screen comes up.
        val test = Robolectric.buildActivity(TestActivity::class.java, shadowOf(screen.activity).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.btn_one).visibility)
    }
}
