/* Google Mobile Ads stand-in: an error in loading an ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
