/*
 * Google Mobile Ads stand-in: an interstitial ad, with no network. load hands a new ad to the
 * callback on the main thread; show logs a line under the tag Ads and then, on the main thread,
 * tells the callback set by then that the ad was dismissed, as a person closing it at once would.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private final String adUnitId;
	private FullScreenContentCallback fullScreenContentCallback;

	private InterstitialAd(String unitId) {
		adUnitId = unitId;
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		fullScreenContentCallback = callback;
	}

	public void show(Activity activity) {
		Log.d("Ads", "Interstitial " + adUnitId + " shown");
		new Handler(Looper.getMainLooper()).post(() -> {
			if (fullScreenContentCallback != null) {
				fullScreenContentCallback.onAdDismissedFullScreenContent();
			}
		});
	}
}
