/*
 * Google Mobile Ads stand-in: what an app hears of a full-screen ad; each call does nothing until
 * overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdClicked() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
}
