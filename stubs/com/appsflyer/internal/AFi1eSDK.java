// Stand-in for an AppsFlyer internal not in af-android-sdk 6.12.2.
package com.appsflyer.internal;

public class AFi1eSDK {
}
