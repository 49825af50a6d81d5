// Stand-in for the ads SDK's media content of a native ad.
package com.google.android.gms.ads

interface MediaContent
