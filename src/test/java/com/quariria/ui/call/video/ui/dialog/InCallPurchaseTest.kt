/*
 * Drives JewelPurchaseDialog end to end against a live StandInServer. The server is configured per
 * member through standin("setup", …), TestActivity requests the sale and opens the dialog, and the
 * Compose content is read and clicked through its semantics tree rather than by view ids. Server
 * replies arrive on other threads, so waitFor polls. The tests follow the flow from the sale list
 * to the pay screen and the password pad, then read the server's member record to see whether
 * jewels were granted. The server and the activity controller live in fields so stopServer can
 * take them down in order, and both are nullable because one test never starts a server.
 */
package com.quariria.ui.call.video.ui.dialog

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
import androidx.core.os.bundleOf
import com.quariria.R
import com.quariria.StandInServer
import com.quariria.data.model.DefaultSelectItem
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.data.model.JewelSaleInfo
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.PayInfo
import com.quariria.data.model.RequestPurchaseType
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.test.TestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jewel purchase from TestActivity, paid through the shuffled password pad, against the stand-in server. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class InCallPurchaseTest {
    private val memNo = 22091303   // the member TestActivity asks for
    private var server: StandInServer? = null
    private var screen: ActivityController<TestActivity>? = null

    @After
    fun stopServer() {
        // Compose's UI dispatcher outlives the test: a tick (the time sale) still queued when the
        // looper is reset would leave it stalled for the next classes, so the screen goes first.
        screen?.pause()?.stop()?.destroy()
        // The 100 ms of looper time after destroy lets the teardown's posted work run. The server
        // closes last, once nothing on screen can still call it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server?.close()
    }

    /**
     * Queries the server for this member and parses the reply as a JSON object. Callers read
     * fields such as "jewel" from it, and setup options go in query as "&key=value" pairs.
     */
    private fun standin(path: String, query: String = "") = server!!.standin(path, memNo, query)

    /**
     * Keeps the value that ended the wait, so the caller gets exactly what satisfied the
     * condition. The !! cannot fail, because waitFor only returns after a non-null value.
     */
    private fun <T> waitForValue(what: String, get: () -> T?): T {
        var value: T? = null
        waitFor(what) { get().also { value = it } != null }
        return value!!
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time, checks, then sleeps 50 ms of
     * real time so network threads can answer. At most 200 rounds run, about 10 s of looper time
     * and 10 s of wall time, before it throws with the given description.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))   // frames and timers run
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The ComposeView's first child is its Compose root. Measuring and laying it out first makes
     * the semantics tree current, and merging puts a button's label on the clickable node itself.
     */
    private fun nodes(compose: ComposeView) = (compose.getChildAt(0) as ViewRootForTest).run {
        measureAndLayoutForTest()
        semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * One string per node, in node order, with a node's text segments joined by ", ". Nodes
     * without text give "", so indices line up with nodes().
     */
    private fun texts(compose: ComposeView) = nodes(compose).map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "" }

    /**
     * Finds the first node whose merged text equals key exactly and calls its OnClick action
     * directly, then drains the looper. Because keys are matched by label and not by position, the
     * shuffled pad layout does not matter. A missing key throws NoSuchElementException from first.
     */
    private fun press(compose: ComposeView, key: String) {
        val node = nodes(compose).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == key }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** TestActivity's button asks the server for the member's jewel sale and opens the purchase dialog. */
    private fun openPurchase(setup: String): JewelPurchaseDialog {
        server = StandInServer()
        standin("setup", setup)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().also { screen = it }.get()
        val fm = activity.supportFragmentManager
        activity.findViewById<View>(R.id.btn_one).performClick()
        // The dialog only counts once it is resumed, since the sale request and the fragment
        // transaction both finish after the click.
        waitFor("the jewel sale dialog") { fm.findFragmentByTag(JewelPurchaseDialog.TAG)?.isResumed == true }
        return fm.findFragmentByTag(JewelPurchaseDialog.TAG) as JewelPurchaseDialog
    }

    @Test
    fun theTimeSaleCountsDown() {
        // A 40 s time sale with card funds, so the sale list has a running countdown.
        val purchase = openPurchase("&cardFunds=1000&timeSaleSeconds=40")
        val compose = purchase.mBinding.composeView
        fun remaining() = texts(compose).filter { it.contains(" left") }
        val first = remaining()
        // The first reading must show a countdown that has not already hit zero; otherwise the
        // next wait could never see a change.
        assertTrue(first.isNotEmpty() && first.none { it.contains("00:00 left") })
        // Any change in the " left" texts counts as a tick, which shows the timer is running on
        // the looper.
        waitFor("the next second") { remaining().let { it.isNotEmpty() && it != first } }
    }

    /** A sale with no time-sale list and no default pack, one pack without a bonus, opened as the call screens open it. */
    @Test
    fun aSaleWithoutTimeSaleOrDefaultShowsThePacksAndGoesToPay() {
        // Every pack shares the same prices; only the key and the detail text tell J1 and J2
        // apart.
        fun pack(key: String, detail: String) = JewelSaleItemData(key, "n", "", 1000, null, 1100, "pack $key", detail, "100", "10", "0", "10")
        val sale = JewelSaleInfo(listOf(pack("J1", "100 +10 bonus"), pack("J2", "50 jewels")), null, "", DefaultSelectItem(null, null), false, false, null)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().also { screen = it }.get()
        val fm = activity.supportFragmentManager
        // Opened straight from arguments with LACK_BEFORE_CALL, as the call screens open it, so no
        // server is involved. The pay info carries no cards or ways.
        activity.showDialogFragment(JewelPurchaseDialog.TAG, JewelPurchaseDialog::class.java, bundleOf(
            JewelPurchaseDialog.JEWEL_INFO to JewelPaySaleInfo(sale, PayInfo(null, null, null)),
            JewelPurchaseDialog.CALL_TYPE to RequestPurchaseType.LACK_BEFORE_CALL))
        waitFor("the jewel sale dialog") { fm.findFragmentByTag(JewelPurchaseDialog.TAG)?.isResumed == true }
        val compose = (fm.findFragmentByTag(JewelPurchaseDialog.TAG) as JewelPurchaseDialog).mBinding.composeView
        assertTrue(texts(compose).any { "50 jewels" in it })
        // Picks pack J1 by its label before pressing pay, so the pay button has a selection to act
        // on.
        nodes(compose).first { "pack J1" in (it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))   // the pay button drops a click within 600 ms of the start
        press(compose, "Do pay")
        // Reaching the pay screen shows that pay accepts a sale with no time-sale list and no
        // default pack.
        waitFor("the pay screen") { texts(compose).any { "Payment way" in it } }
    }

    /** What the pay screen's card button does with the chosen card and the first jewel. */
    private fun openPad(purchase: JewelPurchaseDialog): PayPasswordDialog {
        // The pad is attached to the purchase dialog's parent manager, so it is looked up there,
        // not among the dialog's children.
        val fm = purchase.parentFragmentManager
        val info = BundleCompat.getParcelable(purchase.requireArguments(), JewelPurchaseDialog.JEWEL_INFO, JewelPaySaleInfo::class.java)!!
        // Pays with the first card of the member's pay info for the first jewel in the sale list.
        // The completion callback is left empty, because the tests read the result from the server
        // and the fragment manager instead.
        purchase.showPayPasswordDialog(info, 0, info.payInfo.cardDetail!![0], "jewelDirect",
            info.saleInfo.jewelSaleList!!.first().key, "pc") {}
        waitFor("the password pad") { fm.findFragmentByTag(PayPasswordDialog.TAG)?.isResumed == true }
        return fm.findFragmentByTag(PayPasswordDialog.TAG) as PayPasswordDialog
    }

    @Test
    fun jewelPurchasePaysWithTheShuffledPad() {
        // A wrong code ending in 0 is tried first, then the right one on a fresh pad.
        val purchase = openPurchase("&payPassword=123456&cardFunds=1000000")   // enough for the dearest jewel
        val fm = purchase.parentFragmentManager
        var pad = openPad(purchase)
        "123450".forEach { press(pad.mBinding.composeView, it.toString()) }
        // The pad counts the failed attempt, and the server grants nothing for it.
        waitFor("the wrong password count") { "Incorrect password 1" in texts(pad.mBinding.composeView) }
        assertEquals(0, standin("member").getInt("jewel"))

        // The pad is dismissed and reopened, so the second attempt starts from an empty entry.
        pad.dismiss()
        waitFor("the pad to close") { fm.findFragmentByTag(PayPasswordDialog.TAG) == null }
        pad = openPad(purchase)
        "123456".forEach { press(pad.mBinding.composeView, it.toString()) }
        // A correct code completes the purchase and closes the whole purchase dialog, and the
        // member now holds jewels.
        waitFor("the purchase") { fm.findFragmentByTag(JewelPurchaseDialog.TAG) == null }
        assertTrue(standin("member").getInt("jewel") > 0)
    }

    @Test
    fun aDeclinedCardShowsWhyAndClosesThePad() {
        // The password is right but the card holds 1, so the server declines the payment.
        val purchase = openPurchase("&payPassword=123456&cardFunds=1")
        val pad = openPad(purchase)
        "123456".forEach { press(pad.mBinding.composeView, it.toString()) }
        // The decline reason appears in a MultiPurposeDialog. Only a showing one is accepted, so
        // an older dialog does not end the wait.
        val message = waitForValue("the decline") { (ShadowDialog.getLatestDialog() as? MultiPurposeDialog)?.takeIf { it.isShowing } }
        message.findViewById<View>(R.id.btn_center).performClick()
        waitFor("the pad to close") { !pad.isAdded }
        // Confirming the message closes only the pad. The purchase dialog stays for another try,
        // and no jewels were granted.
        assertTrue(purchase.isAdded)
        assertEquals(0, standin("member").getInt("jewel"))
    }
}
