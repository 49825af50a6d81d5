package com.blankj.utilcode.util

import android.app.Activity
import java.util.LinkedList

// The activity tracker of the utils library; q.c() lists the live activities, top first.
object x_2 {
    @JvmField
    val q = Tracker()

    class Tracker {
        fun c(): LinkedList<Activity> = LinkedList(ActivityUtils.getActivityList())
    }
}
