// Stand-in for the ads SDK's reward item.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    fun getType(): String

    fun getAmount(): Int
}
