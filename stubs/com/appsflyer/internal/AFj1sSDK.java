// Stand-in for an AppsFlyer internal not in af-android-sdk 6.12.2: runs the given task.
package com.appsflyer.internal;

public class AFj1sSDK {
    public static void f(AFj1sSDK self, AFi1eSDK context, Runnable task) {
        task.run();
    }
}
