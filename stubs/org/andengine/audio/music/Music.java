/*
 * AndEngine stand-in: a piece of music, which keeps its volume and whether it plays, and logs each
 * play, pause, resume and seek under the tag AndEngine; no audio device is driven.
 */
package org.andengine.audio.music;

import android.util.Log;

public class Music {
	private final String mAssetPath;
	private float mVolume = 1;
	private boolean mPlaying;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	private void log(String pAction) {
		Log.d("AndEngine", "Music " + pAction + " " + mAssetPath + " volume " + mVolume);
	}

	public void play() {
		mPlaying = true;
		log("play");
	}

	public void pause() {
		mPlaying = false;
		log("pause");
	}

	public void resume() {
		mPlaying = true;
		log("resume");
	}

	public void seekTo(int pMilliseconds) {
		log("seek to " + pMilliseconds);
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
