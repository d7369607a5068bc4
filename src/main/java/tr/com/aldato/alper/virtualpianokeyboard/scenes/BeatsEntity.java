/*
 * Builds a row of six beat buttons, 168 pixels apart, each tied to one beat sound from
 * ResourcesManager. Every button gets the same array, and each is registered as a touch area on
 * the menu scene.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;

/*
 * This class holds the six rhythm beat buttons
 */

public class BeatsEntity extends Entity {

	private BeatSprite[] beatSprites = new BeatSprite[6];
	private MainMenuScene mScene;
	
	public BeatsEntity(int pX, int pY, VertexBufferObjectManager pVertexBufferObjectManager, MainMenuScene pMainMenuScene){
		super(pX, pY);
		mScene = pMainMenuScene;			
		initBeatSprites();
	}
	//initialize the beat sprites
	private void initBeatSprites(){
		// The array is passed while it is still being filled. A button reads it only when it is
		// touched, and by then all six entries are set.
		for(int i = 0; i < beatSprites.length; i++){		
			beatSprites[i] = new BeatSprite(168*i, 0, ResourcesManager.getInstance().mBeatSound[i], beatSprites);
			beatSprites[i].setColor(Color.BLACK);
			attachChild(beatSprites[i]);
			mScene.registerTouchArea(beatSprites[i]);
		}		
	}	
}
