package com.quariria.ui.call.video.ui.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.quariria.R
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.ui.test.TestActivity
import com.quariria.util.AppConfig
import com.quariria.util.PreferenceManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.Socket
import java.net.URL

/** Jewel purchase from TestActivity, paid through the shuffled password pad, against the stand-in server. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class InCallPurchaseTest {
    private val memNo = 22091303   // the member TestActivity asks for
    private var server: Process? = null
    private lateinit var url: String

    @After
    fun stopServer() {
        server?.destroy()
    }

    private fun startServer() {
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("node", "stubs/server/server.js", port.toString()).inheritIO().start()
        url = "http://127.0.0.1:$port/"
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
            Thread.sleep(100)
        }
        throw AssertionError("stand-in server did not start")
    }

    private fun standin(path: String, query: String = "") = JSONObject(URL("${url}standin/$path?memNo=$memNo$query").readText())

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun nodes(compose: ComposeView) = (compose.getChildAt(0) as ViewRootForTest).run {
        measureAndLayoutForTest()
        semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts(compose: ComposeView) = nodes(compose).map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "" }

    private fun press(compose: ComposeView, key: String) {
        val node = nodes(compose).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == key }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun jewelPurchasePaysWithTheShuffledPad() {
        startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        listOf(AppConfig.PREF_KEY_API_URL, AppConfig.PREF_KEY_PHOTO_URL, AppConfig.PREF_KEY_BILLING_URL)
            .forEach { PreferenceManager.getInstance(app).put(it, url) }
        AppConfig.init(app)
        standin("setup", "&payPassword=123456&cardFunds=1000000")   // enough for the dearest jewel

        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        activity.findViewById<View>(R.id.btn_one).performClick()
        waitFor("the jewel sale dialog") { fm.findFragmentByTag(JewelPurchaseDialog.TAG)?.isResumed == true }
        val purchase = fm.findFragmentByTag(JewelPurchaseDialog.TAG) as JewelPurchaseDialog
        val info = BundleCompat.getParcelable(purchase.requireArguments(), JewelPurchaseDialog.JEWEL_INFO, JewelPaySaleInfo::class.java)!!

        // what the pay screen's card button does with the chosen card and jewel
        fun openPad() {
            purchase.showPayPasswordDialog(info, 0, info.payInfo.cardDetail!![0], "jewelDirect",
                info.saleInfo.jewelSaleList!!.first().key, "pc") {}
            waitFor("the password pad") { fm.findFragmentByTag(PayPasswordDialog.TAG)?.isResumed == true }
        }
        openPad()
        var pad = fm.findFragmentByTag(PayPasswordDialog.TAG) as PayPasswordDialog
        "123450".forEach { press(pad.mBinding.composeView, it.toString()) }
        waitFor("the wrong password count") { "Incorrect password 1" in texts(pad.mBinding.composeView) }
        assertEquals(0, standin("member").getInt("jewel"))

        pad.dismiss()
        waitFor("the pad to close") { fm.findFragmentByTag(PayPasswordDialog.TAG) == null }
        openPad()
        pad = fm.findFragmentByTag(PayPasswordDialog.TAG) as PayPasswordDialog
        "123456".forEach { press(pad.mBinding.composeView, it.toString()) }
        waitFor("the purchase") { fm.findFragmentByTag(JewelPurchaseDialog.TAG) == null }
        assertTrue(standin("member").getInt("jewel") > 0)
    }
}
