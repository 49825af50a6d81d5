// Stand-in for the ads SDK's mediated interscroller ad.
package com.google.android.gms.ads.mediation

interface MediationInterscrollerAd
