/*
 * Instrument selector with back and next arrows that step GameResources.selection through 0 to 8.
 * Only the label sprite for the current selection is visible. Each step also reapplies the current
 * volume to the 18 note sounds of the newly selected instrument. Stepping forward onto selection 1
 * shows an interstitial ad on the UI thread and attaches a callback that loads a new one after a
 * click, a dismissal or a failure to show.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.virtualpianokeyboard.AdManager;
import tr.com.aldato.alper.virtualpianokeyboard.GameResources;
import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;

/*
 * Selector entity is used for selecting the instrument
 * User can pick Piano, Organ, Double Bass, Strings, Steel Drums,
 * Saxophone, Panpipes, Flute and Guitar
 * Also responsible for ads. When the user moves on from the default
 * choice to the second instrument an ad pops up.
 */

public class SelectorEntity extends Entity {

	/**
	 * One label sprite per instrument, indexed by GameResources.selection. Only the back and next
	 * arrows are registered as touch areas, so these labels never receive touches.
	 */
	private Sprite[] selectionSprites = new Sprite[9];
	private VertexBufferObjectManager vbom;
	private MainMenuScene mScene;
	
	public SelectorEntity(int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager, MainMenuScene pMainMenuScene){
		super(pX, pY);
		vbom = pVertexBufferObjectManager;
		mScene = pMainMenuScene;		
		initSelector();
	}
	
	private void initSelector(){
		Sprite backSprite = initBackSprite();
		Sprite nextSprite = initNextSprite();
		// initSelectionSprites fills the field array and sets visibility before the sprites are
		// attached below.
		Sprite[] selectSprites = initSelectionSprites();
		
		mScene.registerTouchArea(backSprite);
		mScene.registerTouchArea(nextSprite);

		for( int i = 0; i < selectSprites.length; i++ ){
			attachChild(selectSprites[i]);
		}
		attachChild(backSprite);
		attachChild(nextSprite);	
	}
	private Sprite initBackSprite(){
		Sprite backSprite = new Sprite(0, 0, ResourcesManager.getInstance().backITextureRegion, vbom){
			//Overriding onAreaTouched method for making the back sprite clickable
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
								
				if(pSceneTouchEvent.isActionDown()){
					// Holds the selection at 0. A press at the first instrument still returns
					// true, consuming the touch without changing anything.
					if(GameResources.selection != 0){
						GameResources.selection -= 1;
						selectInstrument();
						initVolume();
					}					
					return true;
				} else{
					return false;
				}
			}					
		};
		return backSprite;
	}
	private Sprite initNextSprite(){
		Sprite nextSprite = new Sprite(650, 0, ResourcesManager.getInstance().nextITextureRegion, vbom){
			//Overriding onAreaTouched method for making the next sprite clickable
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()){
					// Holds the selection at 8, the last of the nine labels.
					if(GameResources.selection != 8){
						GameResources.selection += 1;
						selectInstrument();
												
						// Initializing volume settings
						initVolume();
						
						//Moving on to the second instrument shows an ad
						if(GameResources.selection == 1) {
							// The ad calls are posted to the Android UI thread because this
							// handler runs on the engine's thread.
							ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									AdManager.showInterstitialAd(ResourcesManager.getInstance().activity);
																		
									// The callback goes on whatever interstitial ResourcesManager
									// holds right now. If none is loaded, no callback is set.
									if (ResourcesManager.getInstance().mInterstitialAd != null) {
										ResourcesManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

									        @Override
									        public void onAdClicked() {
									            // Called when a click is recorded for an ad.
									        	super.onAdClicked();
									        	Log.d("Reklam", "Reklam t\u0131kland\u0131");
									        	// Each of the three callback paths loads a fresh
									        	// interstitial for the next time the ad is shown.
									        	AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
									        }

									        @Override
									        public void onAdDismissedFullScreenContent() {
									            // Called when ad is dismissed.
									        	super.onAdDismissedFullScreenContent();    
									        	Log.d("Reklam", "Reklam tam ekran i\u00e7eri\u011fini reddetti");
									            AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
									            
									        }

									        @Override
									        public void onAdFailedToShowFullScreenContent(AdError adError) {
									            // Called when ad fails to show.									        	
									        	super.onAdFailedToShowFullScreenContent(adError);
									            Log.d("Reklam", "Reklam tam ekran i\u00e7eri\u011fini g\u00f6steremedi");
									            AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
									        }
									    });									    
									}
								}
								
							});
						}
					}				
					return true;
				} else{
					return false;
				}
			}					
		};
		return nextSprite;
	}
	
	/**
	 * Sets only the current instrument's 18 notes, using volume/30. For example, a volume of 15
	 * gives 0.5.
	 */
	private void initVolume(){
		for( int i = 0; i < 18; i++){
			ResourcesManager.getInstance().mSound[GameResources.selection][i]
					.setVolume(GameResources.volume/30f);			
		}
	}
	
	/**
	 * Each label sits at its own x offset within the selector. selectInstrument needs the array
	 * filled first, and it makes only the starting selection visible.
	 */
	private Sprite[] initSelectionSprites(){
		selectionSprites[0] = new Sprite(278, 0, ResourcesManager.getInstance().pianoITextureRegion, vbom);
		selectionSprites[1] = new Sprite(269, 0, ResourcesManager.getInstance().organITextureRegion, vbom);
		selectionSprites[2] = new Sprite(193, 0, ResourcesManager.getInstance().doublebassITextureRegion, vbom);
		selectionSprites[3] = new Sprite(252, 0, ResourcesManager.getInstance().stringsITextureRegion, vbom);
		selectionSprites[4] = new Sprite(194, 0, ResourcesManager.getInstance().steeldrumsITextureRegion, vbom);
		selectionSprites[5] = new Sprite(209, 0, ResourcesManager.getInstance().saxophoneITextureRegion, vbom);
		selectionSprites[6] = new Sprite(231, 0, ResourcesManager.getInstance().panpipesITextureRegion, vbom);
		selectionSprites[7] = new Sprite(278, 0, ResourcesManager.getInstance().fluteITextureRegion, vbom);
		selectionSprites[8] = new Sprite(267, 0, ResourcesManager.getInstance().guitarITextureRegion, vbom);
		selectInstrument();
		return selectionSprites;
	}

	/**
	 * Makes exactly the label at the selection index visible and hides all the others.
	 */
	private void selectInstrument(){
			for( int i = 0; i < selectionSprites.length; i++ )
			{
				if( i == GameResources.selection ){
					selectionSprites[i].setVisible(true);
				}else{					
					selectionSprites[i].setVisible(false);					
				}				
			}
	}
}
