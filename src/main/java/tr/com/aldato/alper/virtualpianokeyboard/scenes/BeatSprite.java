/*
 * A drum-beat button that toggles a looping beat sound when it is touched. Every button shares one
 * array of all beat buttons, so starting one beat first pauses whichever others are playing. A
 * playing beat blinks from black to red, and an engine timer repeatedly seeks its music back to
 * position 60 and resumes it, so the sound repeats until the button is touched again.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;

/*	
 * BeatSprites manages the sound of drum beats
 */


public class BeatSprite extends Sprite {

	/**
	 * The isPlaying flag tracks the button's toggle state and is kept apart from whether the music
	 * is actually playing; stopAll keys off the music's state.
	 */
	private Music mMusic;
	private boolean isPlaying = false;		
	/**
	 * Fires every 2 seconds while registered on the engine and restarts playback from position 60,
	 * which makes the beat repeat.
	 */
	public TimerHandler timeHandler = new TimerHandler(2f,true,new ITimerCallback() {
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			mMusic.seekTo(60);
			mMusic.resume();
		}
	});
	/**
	 * Loops forever, going from black to red over 0.3 seconds. The same instance is registered on
	 * each play and unregistered in stopAll.
	 */
	public LoopEntityModifier blinkingEntityModifier
	= new LoopEntityModifier(new SequenceEntityModifier(
			
			new ColorModifier(0.3f, Color.BLACK, Color.RED)
			
			));
	/**
	 * The shared array of all beat buttons, this one included, walked by stopAll.
	 */
	private BeatSprite[] mBeatSprites;
	
	public BeatSprite(int pX, int pY, Music pMusic, BeatSprite[] pBeatSprites){
		super(pX,pY,ResourcesManager.getInstance().circleITextureRegion,
				ResourcesManager.getInstance().vbom);
		setmMusic(pMusic);
		mBeatSprites = pBeatSprites;			
	}

	/**
	 * Only action-down events toggle the button. A touch while idle starts the beat and a touch
	 * while playing stops every beat; other actions return false so the event is not consumed.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		//If the user touch the square button
		if(pSceneTouchEvent.isActionDown() && (isPlaying() == false)){
			play();
			setPlaying(true);
			return true;
		} 
		//If the user touch the square beat button again
		else if(pSceneTouchEvent.isActionDown() && isPlaying()){
			
			stopAll();
			setPlaying(false);											
			return true;
		}
		
		return false;
	}
	
	/**
	 * stopAll runs first, so this button's own music is paused too if it was playing. The other
	 * branch then resumes or starts it and registers the repeat timer.
	 */
	public void play(){
		stopAll(); 
		registerEntityModifier(blinkingEntityModifier);
		if(mMusic.isPlaying()){
			mMusic.resume();
			ResourcesManager.getInstance().engine.registerUpdateHandler(timeHandler);
			setPlaying(true);
		}else{
			mMusic.play();
			ResourcesManager.getInstance().engine.registerUpdateHandler(timeHandler);
			setPlaying(true);
		}		
	}
	
	/**
	 * Only buttons whose music is playing are reset: the timer is removed, the music paused, the
	 * blink removed, the color set back to black and the flag cleared.
	 */
	private void stopAll(){							
		for ( int i = 0; i < mBeatSprites.length; i++ ){

			if(mBeatSprites[i].getmMusic().isPlaying()){				
				ResourcesManager.getInstance().engine.unregisterUpdateHandler(mBeatSprites[i].timeHandler);
				mBeatSprites[i].getmMusic().pause();
				mBeatSprites[i].unregisterEntityModifier(mBeatSprites[i].blinkingEntityModifier);
				mBeatSprites[i].setColor(Color.BLACK);
				mBeatSprites[i].setPlaying(false);
			}
		}
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public Music getmMusic() {
		return mMusic;
	}

	public void setmMusic(Music mMusic) {
		this.mMusic = mMusic;
	}
}
