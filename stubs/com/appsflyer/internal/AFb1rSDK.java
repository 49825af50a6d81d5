// Stand-in for an AppsFlyer internal whose members no served version has (the served af-android-sdk's classes
// of this name are other classes): the SDK's handling of a launch intent, which this stand-in leaves alone.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1rSDK {
    public static void c(AFb1rSDK self, Context context, Intent intent) {
    }
}
