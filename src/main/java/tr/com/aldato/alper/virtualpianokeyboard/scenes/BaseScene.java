/*
 * Abstract base for the scenes. The constructor copies the engine, activity, vertex buffer manager
 * and camera from the ResourcesManager singleton into protected fields and then calls createScene,
 * so each subclass builds its content from those fields and supplies back-key handling, a scene
 * type and disposal.
 */
package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;
import tr.com.aldato.alper.virtualpianokeyboard.SceneManager;

public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected Activity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	
	/**
	 * createScene runs inside this constructor, before any subclass field initializers are
	 * applied, so code reached from it must not rely on values those initializers set.
	 */
	public BaseScene(){
		//Get the instance of ResourcesManager
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		//Create the scene
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	
	public abstract void disposeScene();
	
}
