/*
 * Derives the app's foreground state and its resumed activity from Android activity lifecycle
 * callbacks. A counter of started activities sets appStatus and notifies
 * applicationStatusListener, a list of created class names backs checkActivityRunning, and the
 * last resumed class name backs checkActivityTopRunning.
 */
package com.quariria.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.ArrayList

class ApplicationLifeCycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Count of started but not yet stopped activities, which drives appStatus.
     */
    private var created = 0
    /**
     * Each class name is stored once, so destroying any instance of that class removes it.
     */
    private var createdActivities = ArrayList<String>()
    var appStatus: AppStatus = AppStatus.BACKGROUND
    var activityStatusListener: ActivityStatusListener? = null
    var applicationStatusListener: ApplicationStatusListener? = null
    private var runningTopActivity = ""


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStatusListener?.onActivityCreated(activity)
        val name = activity.componentName.className
        if (!createdActivities.contains(name)) {
            createdActivities.add(name)
        }
    }

    /**
     * Android starts the next activity before stopping the previous one. Example: launching A
     * gives 1 and RETURN_TO_FOREGROUND; A opening B gives 2 and FOREGROUND; stopping A leaves 1
     * with no change; Home stops B, giving 0 and BACKGROUND.
     */
    override fun onActivityStarted(activity: Activity) {
        created++
        //有 1 个 activity 就是返回活动
        //大于 1 个 activity 就是前台交互了
        if (created == 1) {
            appStatus = AppStatus.RETURN_TO_FOREGROUND
            applicationStatusListener?.returnToForeground()
        } else if (created > 1) {
            appStatus = AppStatus.FOREGROUND
            applicationStatusListener?.onForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activityStatusListener?.onActivityResumed(activity)
        val className = activity.componentName.className
        runningTopActivity = className
    }

    /**
     * Cleared so checkActivityTopRunning is false between one pause and the next resume.
     */
    override fun onActivityPaused(activity: Activity) {
        activityStatusListener?.onActivityPaused(activity)
        runningTopActivity = ""
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        if (--created == 0) { //后台了
            appStatus = AppStatus.BACKGROUND
            applicationStatusListener?.onBackground()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStatusListener?.onActivityDestroyed(activity)
        val name = activity.componentName.className
        if (createdActivities.contains(name)) {
            createdActivities.remove(name)
        }
    }

    /**
     * 检测指定的Activity是否被启动了,
     *
     * @param activityName activity全类名
     * @return 启动了返回true，没有启动返回false
     */
    private fun checkActivityCreated(
        activityName: String
    ): Boolean {
        for (i in createdActivities) {
            if (activityName == i) {
                return true
            }
        }
        return false
    }

    /**
     * 检测指定的Activity是否运行
     *
     * @param activityName activity全类名
     * @return true 在运行，返回其他false
     */
    fun checkActivityRunning(activityName: String): Boolean {
        // Needs the class to be created and the app not to be in the background.
        return checkActivityCreated(activityName) && appStatus != AppStatus.BACKGROUND
    }
    /**
     * 检测指定的Activity是否在顶部运行
     *
     * @param activityName activity全类名
     * @return true 在运行，返回其他false
     */
    fun checkActivityTopRunning(activityName: String): Boolean {
        // The emptiness check stops an empty activityName from matching the cleared state.
        return activityName == runningTopActivity && runningTopActivity.isNotEmpty()
    }

}
