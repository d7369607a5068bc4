package tr.com.aldato.alper.virtualpianokeyboard;

/*
 * Values that the scenes share
 */
public class GameResources {

	// The last scene touch point, set by MainMenuScene and read by every key on each frame
	public static float X;
	public static float Y;
	// The selected instrument, 0 (piano) to 8 (guitar)
	public static int selection = 0;
	// 5 to 30 in steps of 5; sounds load at full volume and the scenes set volume/30f
	public static int volume = 30;
}
