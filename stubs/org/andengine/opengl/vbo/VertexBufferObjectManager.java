/* AndEngine stand-in: the vertex buffer manager, which holds nothing here. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
