/* AndEngine stand-in: the music manager, which holds nothing here. */
package org.andengine.audio.music;

public class MusicManager {
}
