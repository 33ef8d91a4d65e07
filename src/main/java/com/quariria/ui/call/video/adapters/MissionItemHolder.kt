/*
 * Builds and fills one mission button row. bind copies a Mission's title, icon, backgrounds and
 * progress into the views and stores its type, and the swipe container's click listener passes
 * that stored type to onClick. The progress text shows minutes for the time-based types, the raw
 * count for other types, or a fixed completion label once currentCount reaches maxCount. The bar's
 * length comes from its LinearLayout weight.
 */
package com.quariria.ui.call.video.adapters

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.Mission
import com.quariria.data.model.MissionType
import com.quariria.util.ConverterUtil

class MissionItemHolder(parent: ViewGroup, private val onClick: (MissionType) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_mission_button, parent, false
        )
    ){
    private val progressBackground: LinearLayout = itemView.findViewById(R.id.progress_mission_background)
    private val textGoal: TextView = itemView.findViewById(R.id.text_goal)
    private val imageGoal: ImageView = itemView.findViewById(R.id.image_goal)
    private val btnSwipe: ConstraintLayout = itemView.findViewById(R.id.container_swipe_mission_button)
    private val progressView: View = itemView.findViewById(R.id.progress_mission)
    private val textProgressValue: TextView = itemView.findViewById(R.id.text_progress_value)

    /**
     * Stays null until the first bind, so a click before then does nothing. Each bind replaces it,
     * so a reused holder reports its latest mission.
     */
    private var mMissionType: MissionType? = null

    init {
        btnSwipe.setOnClickListener {
            mMissionType?.let {
                onClick(it)
            }
        }
    }

    fun bind(mission: Mission): Mission {
        val context = textProgressValue.context
        // Clips the progress bar's children to the background's outline.
        progressBackground.clipToOutline = true
        this.mMissionType = mission.missionType
        if (mMissionType == MissionType.MISSION_NIGHT_TIME) {
            textGoal.setTextColor(ContextCompat.getColor(context,R.color.mission_night_second_point_color))
        }
        textGoal.text = setBold(mission.missionTitle)
        textGoal.setBackgroundResource(mission.goalBackgroundDrawable)
        imageGoal.setImageResource(mission.drawableIcon)
        btnSwipe.setBackgroundResource(mission.backgroundDrawable)

        progressView.setBackgroundResource(mission.progressbarDrawable)
        // Time types keep seconds in currentCount, so 1800 becomes 30 through integer division.
        // Other types show the count itself.
        val minutes = when (mMissionType) {
            MissionType.MISSION_DAY_TIME_1H,
            MissionType.MISSION_DAY_TIME,
            MissionType.MISSION_DAY_BONUS,
            MissionType.MISSION_WEEK_TIME,
            MissionType.MISSION_MONTH_TIME -> {
                (mission.currentCount / 60)
            }
            MissionType.MISSION_NIGHT_TIME -> {
                mission.currentCount / 60
            }
            else -> {
                mission.currentCount
            }
        }
        textProgressValue.text = if(mission.currentCount >= mission.maxCount) "완료" else "$minutes"
        if (mMissionType == MissionType.MISSION_NIGHT_TIME) {
            textProgressValue.setTextColor(context.getColor(R.color.mission_daily_new_button_progressbar_color))
        }
        // Clamps the value to the range 0..maxCount, so -5 draws an empty bar and 5000 against a
        // maxCount of 3600 draws a full one.
        val currentValue: Int = mission.currentCount.coerceAtLeast(0).coerceAtMost(mission.maxCount)
        val params = progressView.layoutParams as LinearLayout.LayoutParams
        // The weight is a percentage of maxCount. For example, 1800 of 3600 gives 50.
        params.weight = (currentValue.toFloat()/mission.maxCount) * 100
        progressView.layoutParams = params
        // Records the shown count as prevCount on the same object that is returned.
        mission.prevCount = mission.currentCount
        return mission
    }

    // Bolds the title from the fourth character to the end
    private fun setBold(text: String): SpannableStringBuilder {
        return ConverterUtil.setSpannableTextBoldWithRange(text, 3, text.length)!!
    }
}
