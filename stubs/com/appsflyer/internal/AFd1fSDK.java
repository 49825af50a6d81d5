// Stand-in for an AppsFlyer internal whose members no served version has: the SDK's error report, logged here.
package com.appsflyer.internal;

import android.util.Log;

public class AFd1fSDK {
    public static void a(AFd1fSDK self, Throwable error, String message) {
        Log.w("AppsFlyer", message, error);
    }
}
