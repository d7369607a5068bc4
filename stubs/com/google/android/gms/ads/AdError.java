/* Google Mobile Ads stand-in: an ad error. */
package com.google.android.gms.ads;

public class AdError {
}
