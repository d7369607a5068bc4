/*
 * Volume bar whose plus and minus buttons change GameResources.volume in steps of 5 between 5 and
 * 30. Each change sets every note of the current instrument and all six beat sounds to volume/30.
 * It also shows the one digit sprite whose index matches the new level.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.virtualpianokeyboard.GameResources;
import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;

/*
 * VolumeEntity is responsible for Volume bar
 */

public class VolumeEntity extends Entity {
	/**
	 * Six stacked digit sprites at the same position, one per volume level from 5 to 30.
	 */
	private Sprite[] volumeSprites = new Sprite[6];

	private VertexBufferObjectManager vbom;
	private MainMenuScene mScene;
	
	public VolumeEntity(int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager, MainMenuScene pMainMenuScene){
		super(pX, pY);
		vbom = pVertexBufferObjectManager;
		mScene = pMainMenuScene;		
		initVolumeSelector();
	}
	
	private void initVolumeSelector(){
		
		Sprite minusSprite = initMinusSprite();
		Sprite plusSprite = initPlusSprite();
		// This local refers to the same array as the field, since initVolumeSprites returns the
		// field.
		Sprite[] volumeSprites = initVolumeSprites();
		
		mScene.registerTouchArea(minusSprite);
		mScene.registerTouchArea(plusSprite);

		for( int i = 0; i < volumeSprites.length; i++ ){
			attachChild(volumeSprites[i]);
		}
		attachChild(minusSprite);
		attachChild(plusSprite);	
	}
	private Sprite initPlusSprite(){
		Sprite plusSprite = new Sprite(0, 0, ResourcesManager.getInstance().plusITextureRegion, vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()){
					
					// The check is for exact equality with 30, so the level stays on multiples of
					// 5 only while every change is a step of 5.
					if(GameResources.volume != 30){
						GameResources.volume += 5;
						initVolume();
						setVolumeNumbers();
					}				
					return true;
				} else{
					return false;
				}
			}					
		};
		return plusSprite;
	}
	private Sprite initMinusSprite(){
		Sprite minusSprite = new Sprite(84, 0, ResourcesManager.getInstance().minusITextureRegion, vbom){
			//Overriding onAreaTouched method for making the minus sprite clickable
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()){
					// Holds the minimum at 5, so the lowest audible setting is 5/30, about 0.17.
					if(GameResources.volume != 5){
						GameResources.volume -= 5;
						initVolume();
						setVolumeNumbers();
					}					
					return true;
				} else{
					return false;
				}
			}					
		};
		return minusSprite;
	}
	
	/**
	 * Beat sounds are set here as well, unlike the instrument selector, which reapplies the volume
	 * only to the notes.
	 */
	private void initVolume(){
		for( int i = 0; i < 18; i++){
			ResourcesManager.getInstance().mSound[GameResources.selection][i]
					.setVolume(GameResources.volume/30f);			
		}
		
		for( int i = 0; i < 6; i++){
			ResourcesManager.getInstance().mBeatSound[i]
					.setVolume(GameResources.volume/30f);			
		}
	}

	private Sprite[] initVolumeSprites(){
		for(int i = 0; i < volumeSprites.length; i++){
			volumeSprites[i] = new Sprite(190, 7, ResourcesManager.getInstance().volumeITextureRegions[i], vbom);
		}
		setVolumeNumbers();
		return volumeSprites;
	}
	
	private void setVolumeNumbers(){
		for( int i = 0; i < volumeSprites.length; i++ ){
			// Shows digit index volume/5 - 1, so 5 shows index 0 and 30 shows index 5; every other
			// digit is hidden.
			if( i == (GameResources.volume/5 -1)){
				volumeSprites[i].setVisible(true);
			}else{
				volumeSprites[i].setVisible(false);
			}				
		}
	}

}
