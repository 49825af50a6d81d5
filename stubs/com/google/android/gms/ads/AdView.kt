// Stand-in for the ads SDK's banner view.
package com.google.android.gms.ads

import android.content.Context

class AdView(context: Context) : BaseAdView(context)
