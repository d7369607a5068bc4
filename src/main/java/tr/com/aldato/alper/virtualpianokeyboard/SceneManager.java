/*
 * Singleton holding the one live scene: createMenuScene builds a MainMenuScene, keeps it as
 * current and gives it to the engine held by ResourcesManager, so prepareManager must already have
 * run; getCurrentScene returns null before that.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import tr.com.aldato.alper.virtualpianokeyboard.scenes.BaseScene;
import tr.com.aldato.alper.virtualpianokeyboard.scenes.MainMenuScene;

public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_MENU,
	}

	private BaseScene currentScene;

	//Creates the menu scene and sets it on the engine
	public void createMenuScene() {
		currentScene = new MainMenuScene();
		ResourcesManager.getInstance().engine.setScene(currentScene);
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
