/*
 * Checks ConverterUtil's countdown texts with fixed second counts, and for the time sale with an
 * end time in epoch seconds taken from now.
 */
package com.quariria.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The countdown texts the time sale and the call timers show. */
class ConverterUtilTest {

    @Test
    fun timeSaleRemainTimeCountsDownAndStopsAtZero() {
        val now = System.currentTimeMillis() / 1000
        // the minutes and seconds of what is left, hours dropped (the clock may tick once meanwhile)
        val left = ConverterUtil.makeTimeSaleRemainTime((now + 3600 + 125).toInt())
        assertTrue(left, left == "02:05" || left == "02:04")
        assertEquals("00:00", ConverterUtil.makeTimeSaleRemainTime((now - 10).toInt()))
    }

    @Test
    fun callTimersFoldLargerUnits() {
        // 90000 s is 25 h; the expected 01 shows that hours wrap past a day.
        assertEquals("01 : 00 : 00", ConverterUtil.countToHMSTime(90000))
        assertEquals("02:05", ConverterUtil.countToMSTime(3725, fromTimeSale = true))
        // 90061 s is 1501 min 1 s, so minutes never fold into hours.
        assertEquals("1501분 01초", ConverterUtil.countToTotalMSTime(90061))
        assertEquals("1시간 0분 5초", ConverterUtil.countToTime(3605))
    }
}
