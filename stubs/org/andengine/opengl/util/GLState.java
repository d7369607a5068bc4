/* AndEngine stand-in: the GL state, recording what is enabled. */
package org.andengine.opengl.util;

public class GLState {
	private boolean mDitherEnabled;

	public void enableDither() {
		mDitherEnabled = true;
	}
}
