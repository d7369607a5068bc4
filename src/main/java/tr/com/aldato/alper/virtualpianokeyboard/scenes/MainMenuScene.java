/*
 * The main menu scene, which holds the instrument selector, the volume bar, the beat row and an
 * 18-key keyboard on a dithered background. It records every scene touch position into
 * GameResources, where the key sprites read it on each update to decide whether they are pressed.
 * The back key needs two presses within 3 seconds to exit.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import android.widget.Toast;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.virtualpianokeyboard.GameResources;
import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;
import tr.com.aldato.alper.virtualpianokeyboard.SceneManager;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener{

	/**
	 * Starts at 0, so the first back press always shows the message.
	 */
	private long lastPress;	//Time of the last back button press
	
	//Scene creation
	@Override
	public void createScene() {
		setOnSceneTouchListener(this);				
		// Touch areas are checked from the last registered to the first. The black keys,
		// registered after the white ones, therefore get a touch before the white keys beneath
		// them.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();		
	}
	
	private void populateScene() {
				
		SelectorEntity selectorEntity = new SelectorEntity(280, 122, vbom, this);
		attachChild(selectorEntity);
		
		VolumeEntity volumeEntity = new VolumeEntity(8, 140, vbom, this);
		attachChild(volumeEntity);
		
		BeatsEntity beatsEntity = new BeatsEntity(14, 9, vbom, this);
		attachChild(beatsEntity);
				
		// Indexes 0 to 10 are white keys and 11 to 17 are black keys. Each index is also the note
		// number that the key passes to its sprite.
		MyButtonSprite[] buttonSprites = new MyButtonSprite[18];
		
		//Adding white keys
		for(int i = 0; i < 11; i++){
			buttonSprites[i] = new MyButtonSprite(i*93, 264, engine, i,
					ResourcesManager.getInstance().buttonITextureRegion);
			attachChild(buttonSprites[i]);
			registerTouchArea(buttonSprites[i]);
		}
		
		//Adding black keys
		for(int i = 11; i < 18; i++){
			if(i < 13){
				buttonSprites[i] = new MyButtonSprite((i-11)*93+66, 264, engine, i,
						ResourcesManager.getInstance().diesITextureRegion);
			}
			else if(i < 16){
				buttonSprites[i] = new MyButtonSprite((i-11)*93+159, 264, engine, i,
						ResourcesManager.getInstance().diesITextureRegion);
			}
			else{
				buttonSprites[i] = new MyButtonSprite((i-11)*93+252, 264, engine, i,
						ResourcesManager.getInstance().diesITextureRegion);
			}

			buttonSprites[i].setColor(Color.BLACK);
			attachChild(buttonSprites[i]);
			registerTouchArea(buttonSprites[i]);
		}
	}

	@Override
	public void onBackKeyPressed() {
		//show a message first, exit on a second press within 3 seconds
		long cTime = System.currentTimeMillis();
		// For example, a press at t shows the message and stores t. A second press at t+2000
		// exits, while one at t+4000 shows the message again and restarts the window.
		if(cTime - lastPress > 3000){
			Toast.makeText(activity.getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastPress = cTime;
		} else{
			System.exit(0);
		}

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		
	}
	
	private void createBackground(){

		Sprite sprite = new Sprite(0, 0, resourcesManager.menu_background_region, vbom){
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is turned on before this sprite draws, to soften color banding in the
				// background image.
				pGLState.enableDither();
			}
		};
		attachChild(sprite);
	}
	
	/**
	 * Returning false leaves the touch unconsumed, so the touch areas still receive it. The stored
	 * coordinates are what the keys compare against their bounds every frame.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene scene, final TouchEvent event) {		
		//Collection the touched positions for further uses
		GameResources.X = event.getX();
		GameResources.Y = event.getY();	       
	    return false;
	}
}
