/*
 * Starts the keyboard in a fixed landscape 1024 by 600 camera and brings up the singletons in
 * AndEngine's start-up order: engine options, then resources and the ad request, then the menu
 * scene. The camera made first is handed to ResourcesManager later.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import java.io.IOException;

public class GameActivity extends SimpleBaseGameActivity {

	// Eleven white keys 93 px apart fill the width; white keys take touches below y 460
	private static final int CAMERA_WIDTH = 1024;
	/**
	 * Play.touch hard-codes 1024 and 600 to map scene points to view pixels, so both sizes must
	 * change together.
	 */
	private static final int CAMERA_HEIGHT = 600;

	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		// This must run before loadMenuResources, which reads engine and activity from the
		// singleton.
		ResourcesManager.prepareManager(mEngine, this, camera, mEngine.getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadMenuResources();
		AdManager.loadInterstitial(this);
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createMenuScene();
		return SceneManager.getInstance().getCurrentScene();
	}

	//The back key goes to the current scene, which decides when to exit
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Consuming the key without calling super keeps the activity's default back action
			// from finishing it; GameActivityTest checks that isFinishing stays false.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
