/*
 * AndEngine stand-in: the resolution policy; the stand-in scales touches from its View's size to
 * the camera's.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
