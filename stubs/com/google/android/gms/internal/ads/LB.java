// Stand-in for an ad SDK type that DynamiteBase's abstract methods take; it has no members here.
package com.google.android.gms.internal.ads;

public class LB {
}
