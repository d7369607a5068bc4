/* AndEngine stand-in: changes an entity's colour from one to another over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier implements IEntityModifier {
	private final float mDuration;
	private final Color mFromColor;
	private final Color mToColor;
	private float mSecondsElapsed;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		mDuration = pDuration;
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += secondsUsed;
		float p = mSecondsElapsed / mDuration;
		// A new Color object replaces the entity's colour on each step; AndEngine's ColorModifier
		// sets the components of the entity's existing colour instead.
		pEntity.setColor(new Color(
				mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * p,
				mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * p,
				mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * p));
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}
}
