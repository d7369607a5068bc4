/*
 * Drives the real activity through Play's helpers and checks the menu by walking the scene's child
 * tree and by counting log lines written by the audio and ad stubs. Each test first calls
 * Play.start, which resets instrument and volume. Points are in scene units: eleven 93 px white
 * keys from x 0 take touches below y 460, and black keys lie above that.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.virtualpianokeyboard.scenes.MainMenuScene;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	// Menu children: background, selector, volume, beats, then keys 0-17
	private static Entity child(int... path) {
		// Each index steps one level down, so child(1, 0) is the selector's first child and
		// child(4 + n) is key n.
		Entity entity = SceneManager.getInstance().getCurrentScene();
		for (int index : path) {
			entity = entity.getChildByIndex(index);
		}
		return entity;
	}

	private static long logged(String tag, String text) {
		// Matches by substring, so "Sound play" counts every note played.
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
	}

	@Test
	public void startsOnTheMenuWithOnlyThePianoShown() {
		Play.start();
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MainMenuScene);
		for (int i = 0; i < 9; i++) {
			assertEquals(i == 0, child(1, i).isVisible());
		}
	}

	@Test
	public void backShowsTheExitMessageAndKeepsTheActivity() {
		GameActivity activity = Play.start();
		Play.back(activity);
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void keyPlaysOncePerPressFlashesAndStopsWhenLeft() {
		GameActivity activity = Play.start();
		// x 232 lies in white key 2 (186 to 279) and x 325 in key 3. The move to x 240 stays in
		// key 2 and must not replay it, and the move to x 325 stops note 2 and starts note 3.
		Play.touch(activity, MotionEvent.ACTION_DOWN, 232, 520);
		assertTrue(child(6).getColor().getGreen() < 0.5f);
		Play.touch(activity, MotionEvent.ACTION_MOVE, 240, 530);
		Play.touch(activity, MotionEvent.ACTION_MOVE, 325, 520);
		Play.touch(activity, MotionEvent.ACTION_UP, 325, 520);
		assertEquals("1.0,1.0,1.0", child(6).getColor().toString());
		assertEquals(1, logged("AndEngine", "Sound play sfx/0/2.wav volume 1.0"));
		assertEquals(1, logged("AndEngine", "Sound stop sfx/0/2.wav"));
		assertEquals(1, logged("AndEngine", "Sound play sfx/0/3.wav"));

		Play.tap(activity, 325, 520);
		assertEquals(2, logged("AndEngine", "Sound play sfx/0/3.wav"));

		// y 400 is above 460, so this touch lands in the black row and hits note 13.
		Play.touch(activity, MotionEvent.ACTION_DOWN, 372, 400);
		assertTrue(child(4 + 13).getColor().getGreen() > 0.5f && child(4 + 13).getColor().getBlue() < 0.5f);
		Play.touch(activity, MotionEvent.ACTION_UP, 372, 400);
		assertEquals(1, logged("AndEngine", "Sound play sfx/0/13.wav"));

		// The plays so far are notes 2, 3, 3 and 13, so this black-row tap at x 232, where no
		// black key is, must play nothing.
		Play.tap(activity, 232, 400);
		assertEquals(4, logged("AndEngine", "Sound play"));
	}

	@Test
	public void plusAndMinusStepTheVolumeWithinFiveToThirty() {
		GameActivity activity = Play.start();
		// At 30 the plus tap stays at 30 (index 5); one minus gives 25 (index 4), and notes then
		// play at 25/30f = 0.8333333.
		Play.tap(activity, 43, 175);
		assertTrue(child(2, 5).isVisible());
		Play.tap(activity, 127, 175);
		assertFalse(child(2, 5).isVisible());
		assertTrue(child(2, 4).isVisible());
		Play.tap(activity, 232, 520);
		assertEquals(1, logged("AndEngine", "Sound play sfx/0/2.wav volume 0.8333333"));

		// Five more minus taps give 20, 15, 10, 5 and 5, so the floor holds; a beat then plays at
		// 5/30f = 0.16666667.
		for (int i = 0; i < 5; i++) {
			Play.tap(activity, 127, 175);
		}
		assertEquals(5, GameResources.volume);
		assertTrue(child(2, 0).isVisible());
		Play.tap(activity, 64, 59);
		assertEquals(1, logged("AndEngine", "Music play sfx/beat0.wav volume 0.16666667"));
	}

	@Test
	public void nextAndBackStepThroughTheInstrumentsAndTheFirstStepShowsAnAd() {
		GameActivity activity = Play.start();
		// Back at the piano does not wrap; volume drops to 25 before next moves to instrument 1,
		// and the note log shows that the volume carries over.
		Play.tap(activity, 315, 157);
		assertTrue(child(1, 0).isVisible());
		Play.tap(activity, 127, 175);
		Play.tap(activity, 965, 157);
		assertFalse(child(1, 0).isVisible());
		assertTrue(child(1, 1).isVisible());
		assertEquals(1, logged("Ads", "shown"));
		assertEquals(2, logged("AdManager", "Interstitial loaded"));
		Play.tap(activity, 232, 520);
		assertEquals(1, logged("AndEngine", "Sound play sfx/1/2.wav volume 0.8333333"));

		// Eight more nexts from 1 would reach 9, but selection stops at 8 and no second ad is
		// shown.
		for (int i = 0; i < 8; i++) {
			Play.tap(activity, 965, 157);
		}
		assertEquals(8, GameResources.selection);
		assertTrue(child(1, 8).isVisible());
		assertEquals(1, logged("Ads", "shown"));
	}

	@Test
	public void beatLoopsUntilAnotherBeatOrASecondTouchStopsIt() {
		GameActivity activity = Play.start();
		Play.tap(activity, 64, 59);
		assertEquals(1, logged("AndEngine", "Music play sfx/beat0.wav"));
		assertTrue(child(3, 0).getColor().getRed() > 0);
		Play.frames(2000);
		assertEquals(1, logged("AndEngine", "Music seek to 60 sfx/beat0.wav"));
		assertEquals(1, logged("AndEngine", "Music resume sfx/beat0.wav"));

		// x 400 picks beat 2, so beat 0 is paused and its button turns black before beat 2 starts.
		Play.tap(activity, 400, 59);
		assertEquals(1, logged("AndEngine", "Music pause sfx/beat0.wav"));
		assertEquals("0.0,0.0,0.0", child(3, 0).getColor().toString());
		assertEquals(1, logged("AndEngine", "Music play sfx/beat2.wav"));

		// A second tap on the playing beat pauses it, and no seek or resume follows.
		Play.tap(activity, 400, 59);
		assertEquals(1, logged("AndEngine", "Music pause sfx/beat2.wav"));
		Play.frames(2000);
		assertEquals(1, logged("AndEngine", "Music seek"));
		assertEquals(0, logged("AndEngine", "Music resume sfx/beat2.wav"));
	}
}
