/*
 * AndEngine stand-in: an entity at a position in its parent, with a colour, visibility, entity
 * modifiers and children. Each frame updates the modifiers, then the children; drawing runs
 * preDraw, the children and postDraw of each visible entity.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity {
	/**
	 * Position is fixed at construction here; AndEngine entities can also be moved.
	 */
	private final float mX;
	private final float mY;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private boolean mVisible = true;
	private Color mColor = Color.WHITE;

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(IEntityModifier pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float x = pX + mX;
		float y = pY + mY;
		// Adds parent offsets only; AndEngine also applies each ancestor's rotation and scale.
		return mParent == null ? new float[] {x, y} : mParent.convertLocalToSceneCoordinates(x, y);
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] origin = convertLocalToSceneCoordinates(0, 0);
		return new float[] {pX - origin[0], pY - origin[1]};
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public void onDraw(GLState pGLState, Camera pCamera) {
		if (mVisible) {
			// There is no draw step and no GL work here, so nothing is rendered; AndEngine also
			// calls draw between preDraw and postDraw.
			preDraw(pGLState, pCamera);
			for (Entity child : mChildren) {
				child.onDraw(pGLState, pCamera);
			}
			postDraw(pGLState, pCamera);
		}
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	protected void postDraw(GLState pGLState, Camera pCamera) {
	}
}
