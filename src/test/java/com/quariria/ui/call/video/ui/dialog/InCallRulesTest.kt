/*
 * Checks the state logic behind the in-call dialogs without showing them:
 * GiftItemDialogViewModel's page wrapping and combo steps, the card and payment-way selection
 * handlers of the Compose purchase screen, and MissionViewModel's response to the stats it is
 * given. Each test builds the smallest input that exercises one rule and reads the resulting state
 * directly. The mission test drains the main looper after every update, because the view model
 * publishes its values through it.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Looper
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.quariria.data.model.CardDetail
import com.quariria.data.model.GiftData
import com.quariria.data.model.MissionClass
import com.quariria.data.model.MissionData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.data.model.PayWay
import com.quariria.ui.call.mission.viewmodel.MissionViewModel
import com.quariria.ui.dialog.component.jewelpurchase.CardSelectionHandler
import com.quariria.ui.dialog.component.jewelpurchase.PaymentWaySelectionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the in-call dialogs rest on: gift combo and pages, payment way, mission state. */
@RunWith(RobolectricTestRunner::class)
class InCallRulesTest {

    /**
     * Each gift costs 10 and sits on the given page. combo and use map to the positions
     * InCallDialogsTest always sets to "y".
     */
    private fun gift(code: String, page: Int, combo: String = "y", use: String = "y") =
        GiftData(code, code, 1, 10, page, 0, 0, 0, 1, "n", use, code, "", "", combo, 100)

    @Test
    fun giftComboStepsAndPagesWrap() {
        val vm = GiftItemDialogViewModel()
        // "off" is not on sale, so it is left out, and page 3 holds only c.
        vm.initItems(listOf(gift("a", 1), gift("b", 2, combo = "n"), gift("c", 3), gift("off", 3, use = "n")), "")
        // three real pages, the last two copied in front: [b, c, a, b, c]
        assertEquals(listOf(2, 3, 1, 2, 3), (0 until vm.getPageSize()).map { vm.getPage(it) })
        // itemSize(3) counts only the items on sale, so it is 1 here.
        assertEquals(1, vm.itemSize(3))
        vm.currentPage = 0
        // Position 0 shows a copy of page 2, and the real page 2 sits at position 3, so the pager
        // should jump there without animation.
        assertEquals(3, vm.getImmediatelyMovePage())

        // Page 1, item 0 is gift a.
        val a = vm.getItemsById(1, 0)!!
        repeat(12) { vm.selectItemWithCombo(a) }
        assertEquals(30, vm.getSelectItem()!!.comboCount)   // 1..10, then 20, 30
        repeat(20) { vm.selectItemWithCombo(a) }
        // However many more taps come, the count stops at 100.
        assertEquals(100, a.comboCount)
        val b = vm.getItemsById(2, 0)!!
        repeat(3) { vm.selectItemWithCombo(b) }
        assertEquals(1, b.comboCount)                      // no combo: one at most
        // Deselecting by code resets that gift's count to 0.
        vm.deselectItem("a")
        assertEquals(0, a.comboCount)
        // With no code, the selection itself is cleared.
        vm.deselectItem()
        assertNull(vm.getSelectItem())
    }

    @Test
    fun cardTapSelectsThatCard() {
        // Three cards that differ only in number and name, with the first one selected.
        val cards = (1..3).map { CardDetail(it, 7, "id", "1234-****", "c$it", "cpn", "kind", "", "", "", "#000000") }
        val selected = mutableStateOf(cards[0])
        val index = mutableIntStateOf(0)
        // a cancelled scope: the pager scroll it would start needs a laid-out pager
        CardSelectionHandler(2, CoroutineScope(Job().apply { cancel() }), selected, index, PagerState { cards.size })(cards[2])
        assertEquals(cards[2], selected.value)
        assertEquals(2, index.intValue)
    }

    @Test
    fun paymentWayTogglesOffAndSwitches() {
        val way = mutableStateOf(PayWay.NONE)
        // The handler writes straight into the given state, so the test reads the result back from
        // the same state.
        val handler = PaymentWaySelectionHandler(way)
        handler(PayWay.CARD)
        assertEquals(PayWay.CARD, way.value)
        handler(PayWay.KAKAO_PAY)
        assertEquals(PayWay.KAKAO_PAY, way.value)
        // Choosing the current way again turns it off, back to NONE, while choosing another way
        // switches to it.
        handler(PayWay.KAKAO_PAY)
        assertEquals(PayWay.NONE, way.value)
    }

    @Test
    fun missionStateFollowsTheStats() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The day mission stays fixed. The week mission varies its seconds and jewels against 3600
        // seconds and 100 jewels, and the night mission varies its seconds against 3600.
        fun stats(weekSeconds: Int, weekJewels: Int, nightSeconds: Int) = MissionStatsData(
            dayMission = MissionData(timeCurrentSecond = 600, timeMaxSecond = 1800, endDate = "1893456000"),
            weekMission = MissionData(timeCurrentSecond = weekSeconds, timeMaxSecond = 3600, jewelCurrentCount = weekJewels,
                jewelMaxCount = 100, allReward = "50", endDate = "1893456000"),
            nightMission = MissionData(timeCurrentSecond = nightSeconds, timeMaxSecond = 3600, timeReward = "20", endDate = "1893456000"))
        val vm = MissionViewModel()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        var shown: MissionClass? = null
        // A week-gift mission type makes the view model report the WEEK tab through the callback.
        vm.initViewModel(context, bundleOf("missionType" to MissionType.MISSION_WEEK_GIFT, "missionData" to stats(3600, 40, 0))) { shown = it }
        idle()
        assertEquals(MissionClass.WEEK, shown)
        vm.updateMissionStatsData(context, MissionClass.WEEK)  // as the weekly fragment does
        idle()
        assertEquals(true, vm.isWeekly.value)
        assertEquals("50", vm.bonusReward.value)
        assertEquals(false, vm.bonusComplete.value)         // time done, jewels 40/100

        // Jewels reach 100 of 100 with the time already full, so the week bonus counts as
        // complete.
        vm.updateMissionStatsData(context, stats(3600, 100, 0))  // the socket's next stats
        idle()
        assertEquals(true, vm.bonusComplete.value)

        // Selecting the night tab first means the next stats update feeds the night fields.
        vm.updateMissionStatsData(context, MissionClass.NIGHT)   // the night tab
        idle()
        vm.updateMissionStatsData(context, stats(3600, 100, 1200))
        idle()
        assertEquals(true, vm.isNight.value)
        assertEquals(false, vm.isNightMissionCompleted.value)
        // 1200 of 3600 seconds leaves the night mission incomplete, and the progress reads 20 min
        // 0 s out of 60 min.
        assertEquals("20분 0초 / 60분", vm.nightMissionProgressText.value)
    }
}
