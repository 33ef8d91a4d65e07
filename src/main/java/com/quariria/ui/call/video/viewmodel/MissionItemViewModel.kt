/*
 * Builds pages of mission progress for a pager that loops. setItems turns the mission stats into
 * missions keyed by their index, then stretches the page list by tmpAddPageSize entries that wrap
 * back to the first pages, so the pager can scroll past either end. getImmediatelyMovePage then
 * names the matching real position to jump to at the edges. setItems must run before any page
 * lookup.
 */
package com.quariria.ui.call.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quariria.data.model.Mission
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.util.asLiveData

class MissionItemViewModel: ViewModel() {
    val TAG = "MissionItemViewModel"

    var realPageSize = 0
    private var fakePageSize = 0
    private val items = HashMap<Int, Mission>()
    private var pages = ArrayList<Int>()
    /**
     * Read by setItems and transformList; a change made after setItems leaves fakePageSize out of
     * step with the page list.
     */
    var tmpAddPageSize = 2

    private var currentPage = 0

    private val _isShowMonthNewMissionBadge = MutableLiveData(false)
    val isShowMonthNewMissionBadge = _isShowMonthNewMissionBadge.asLiveData()

    fun setCurrentPage(position: Int) {
        currentPage = position
    }

    fun setItems(missionStatsData: MissionStatsData) {
        pages.clear()
        items.clear()
        //real page
        val missionList = createMissionList(missionStatsData)

        missionList.forEachIndexed { index, mission ->
            pages.add(index)
            // At this point pages[index] equals index, so missions are keyed 0, 1, 2 and so on.
            items[pages[index]] = mission
        }

        realPageSize = pages.size
        fakePageSize = realPageSize+tmpAddPageSize

        pages = transformList(pages)
    }

    // repeats the real pages cyclically, padded by tmpAddPageSize extra pages
    private fun transformList(itemList: ArrayList<Int>): ArrayList<Int> {
        val realPageSize = itemList.size
        val fakePageSize = itemList.size+tmpAddPageSize
        val fakePagesList = ArrayList<Int>(fakePageSize)
        for(i in 0 until fakePageSize) {
            val index = i%realPageSize
            val realPage = itemList[index]
            fakePagesList.add(realPage)
        }

        return fakePagesList
    }

    fun getPage(position: Int): Int {
        return pages[position]
    }

    fun getItemById(page: Int): Mission? {
        return items[page]
    }

    fun getNextMovePage(): Int{
        return currentPage+1
    }

    fun getPageSize(): Int {
        return pages.size
    }

    /**
     * With three real pages and two extra, fakePageSize is 5: position 0 returns 3 and position 4
     * returns 1, each of which shows the same page, and every other position returns null.
     */
    fun getImmediatelyMovePage(): Int? {
        var newIndex = null
        if(currentPage == 0) {
            return fakePageSize-tmpAddPageSize
        }else if (currentPage == fakePageSize-1) {
            return tmpAddPageSize-1
        }

        return newIndex
    }

    /**
     * The three day missions are always added, then two weekly, two monthly and one night mission
     * only when each part is present, giving three to eight missions in that order.
     */
    private fun createMissionList(missionStatsData: MissionStatsData): ArrayList<Mission> {
        var missionList = ArrayList<Mission>()

        //day mission
        val dayMission = missionStatsData.dayMission
        missionList.add(
            Mission(MissionType.MISSION_DAY_TIME_1H, dayMission.time1hMaxSecond, dayMission.time1hCurrentSecond)
        )
        missionList.add(
            Mission(MissionType.MISSION_DAY_TIME, dayMission.timeMaxSecond, dayMission.timeCurrentSecond)
        )
        missionList.add(
            Mission(MissionType.MISSION_DAY_BONUS, dayMission.timeEncoreMax, dayMission.timeEncoreCurrent)
        )

        //weekly mission
        val weeklyMission = missionStatsData.weekMission
        weeklyMission?.let {
            missionList.add(
                Mission(MissionType.MISSION_WEEK_TIME, weeklyMission.timeMaxSecond, weeklyMission.timeCurrentSecond)
            )
            missionList.add(
                Mission(MissionType.MISSION_WEEK_GIFT, weeklyMission.jewelMaxCount, weeklyMission.jewelCurrentCount)
            )
        }

        //monthly mission
        val monthlyMission = missionStatsData.monthMission
        monthlyMission?.let {
            missionList.add(
                Mission(MissionType.MISSION_MONTH_TIME, monthlyMission.timeMaxSecond, monthlyMission.timeCurrentSecond)
            )
            missionList.add(
                Mission(MissionType.MISSION_MONTH_GIFT, monthlyMission.jewelMaxCount, monthlyMission.jewelCurrentCount)
            )
        }

        //night mission
        val nightMission = missionStatsData.nightMission
        nightMission?.let {
            missionList.add(
                Mission(MissionType.MISSION_NIGHT_TIME, nightMission.timeMaxSecond, nightMission.timeCurrentSecond)
            )
        }

        return missionList
    }

    fun showMonthNewMissionBadge(show: Boolean) {
        // Posted, so the badge can be toggled from any thread.
        _isShowMonthNewMissionBadge.postValue(show)
    }
}
