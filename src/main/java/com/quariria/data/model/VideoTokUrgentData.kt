/*
 * Parcelable report-dialog data built from a plain list of reason strings.
 */
package com.quariria.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The report reasons of clubReport (getReportInfo) for the in-call report dialog, each a radio
 * button whose code is its place in the list from 1, the reason text box, and where the
 * screenshot is uploaded.
 */
@Parcelize
data class VideoTokUrgentData(
    val urgentList: ArrayList<ReportData>,
    val upLoadUrl: String,
    val useContents: Boolean = true
) : Parcelable {
    companion object {
        /**
         * For example, ["Spam", "Abuse"] gives ReportData(1, "Spam", "Spam") and ReportData(2,
         * "Abuse", "Abuse"), and useContents keeps its default of true.
         */
        fun create(list: List<String>, photoServerUrl: String) = VideoTokUrgentData(
            ArrayList(list.mapIndexed { index, reason -> ReportData(index + 1, reason, reason) }),
            photoServerUrl
        )
    }
}
