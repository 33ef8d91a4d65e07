/*
 * Helpers for fragment transactions and for asking whether activities or an app run. The fragment
 * helpers build one transaction each and commit it at once; the running checks ask the app's
 * BaseApplication lifecycle tracker or the system ActivityManager, and answer false when either
 * has nothing to say.
 */
package com.quariria.util

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quariria.BaseApplication

object ActivityUtil {

    fun addFragmentToActivity(fm: FragmentManager, fragment: Fragment, @IdRes frameId: Int, addBackStack: Boolean) {
        val transaction = fm.beginTransaction().add(frameId, fragment)
        // With a back stack entry, a back press undoes this add; the null leaves the entry
        // unnamed.
        if (addBackStack) transaction.addToBackStack(null)
        // Commits even after the activity saved its state, where commit would throw; the change
        // may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragmentToActivity(fm: FragmentManager, fragment: Fragment, @IdRes frameId: Int, addBackStack: Boolean) {
        // replace removes the fragments already in frameId before adding this one.
        val transaction = fm.beginTransaction().replace(frameId, fragment)
        if (addBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun removeFragmentToActivity(fm: FragmentManager, fragment: Fragment) {
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun getFragment(fm: FragmentManager, tag: String): Fragment? = fm.findFragmentByTag(tag)

    /** Whether an activity of class [activityName] lives while the app is in front (ApplicationLifeCycleCallback). */
    fun isRunningActivity(context: Context, activityName: String): Boolean =
        lifecycleOf(context)?.checkActivityRunning(activityName) ?: false

    /** Whether the resumed activity is of class [activityName]. */
    fun isRunningTopActivity(context: Context, activityName: String): Boolean =
        lifecycleOf(context)?.checkActivityTopRunning(activityName) ?: false

    /** Whether a process of [packageName] runs. */
    fun isAppRunning(context: Context, packageName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.runningAppProcesses?.any { it.processName == packageName } ?: false
    }

    private fun lifecycleOf(context: Context) = (context.applicationContext as? BaseApplication)?.lifecycle
}
