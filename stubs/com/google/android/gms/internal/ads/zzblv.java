// Stand-in for an ads SDK internal JavaScript engine.
package com.google.android.gms.internal.ads;

public class zzblv {
}
