/* AndEngine stand-in: the texture manager, which holds nothing here. */
package org.andengine.opengl.texture;

public class TextureManager {
}
