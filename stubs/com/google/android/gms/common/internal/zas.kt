// Stand-in for a play services internal marker interface.
package com.google.android.gms.common.internal

interface zas
