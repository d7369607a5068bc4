/*
 * AndEngine stand-in: a sound, which keeps its volume and logs each play and stop under the tag
 * AndEngine; no audio device is driven.
 */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;
	private float mVolume = 1;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.d("AndEngine", "Sound play " + mAssetPath + " volume " + mVolume);
	}

	public void stop() {
		Log.d("AndEngine", "Sound stop " + mAssetPath + " volume " + mVolume);
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
