/*
 * Reports whether MainActivity is the root activity of any of the first five running tasks that
 * ActivityManager returns.
 */
@file:JvmName("ActivityUtil")

package com.brightcove.commonfilms.utils

import android.app.ActivityManager
import android.content.Context
import com.brightcove.commonfilms.ui.MainActivity

fun Context.isMainRunning(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskInfo = am.getRunningTasks(5)
    if (taskInfo.isEmpty())
        return false;
    val clz = MainActivity::class.java.name
    return taskInfo.any {
        // Tasks without a base activity count as no match.
        return@any (it.baseActivity?.className ?: "") == clz
    }
}
