// Stand-in for an ads SDK internal JavaScript engine loader.
package com.google.android.gms.internal.ads;

public class zzbna {
    public final Object a = new Object();
    public zzfki e;
    public zzbmz h;
    public int i;
}
