/*
 * AndEngine stand-in: a texture from a PNG, whose size it reads from the file's header; nothing is
 * drawn.
 */
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture {
	private final int mWidth;
	private final int mHeight;

	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
		try (InputStream in = pInputStreamOpener.open()) {
			DataInputStream header = new DataInputStream(in);
			header.skipBytes(16);
			mWidth = header.readInt();
			mHeight = header.readInt();
		}
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void load() {
	}
}
