package com.appsflyer.internal

import android.adservices.topics.GetTopicsRequest

object i_2 {
    // A builder for a topics request
    @JvmStatic
    fun d(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()
}
