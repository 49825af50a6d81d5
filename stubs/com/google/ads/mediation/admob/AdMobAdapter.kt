// Stand-in for the ads SDK's mediation adapter class (only its class literal is used).
package com.google.ads.mediation.admob

class AdMobAdapter
