/* AndEngine stand-in: the sound manager, which holds nothing here. */
package org.andengine.audio.sound;

public class SoundManager {
}
