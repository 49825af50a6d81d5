// Stand-in for the ads SDK's mediation adapter base.
package com.google.android.gms.ads.mediation

abstract class Adapter
