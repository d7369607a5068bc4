/*
 * Fetches one interstitial ad into the shared ResourcesManager instance and shows it when asked.
 * Loading is asynchronous: the load callback either stores the ad in
 * ResourcesManager.mInterstitialAd or sets it to null. showInterstitialAd only reads that field,
 * so a show before the callback has run just logs.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/*
 * Loads and shows the interstitial ad that the selector shows
 */
public class AdManager {

	/**
	 * GameActivityTest counts log lines under this tag, so renaming it breaks those checks.
	 */
	private static final String TAG = "AdManager";
	// Google's published test ad unit for interstitials
	private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

	public static void loadInterstitial(Activity activity) {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				ResourcesManager.getInstance().mInterstitialAd = interstitialAd;
				Log.d(TAG, "Interstitial loaded");
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				ResourcesManager.getInstance().mInterstitialAd = null;
				Log.d(TAG, "Interstitial failed to load");
			}
		});
	}

	public static void showInterstitialAd(Activity activity) {
		if (ResourcesManager.getInstance().mInterstitialAd != null) {
			// The field is not cleared after showing; it changes only when another load callback
			// runs.
			ResourcesManager.getInstance().mInterstitialAd.show(activity);
		} else {
			Log.d(TAG, "No interstitial held to show");
		}
	}
}
