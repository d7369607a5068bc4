/*
 * After each input every helper runs frames, so engine ticks, posted ad callbacks and timers have
 * run before the caller checks state. touch turns scene points into view pixels, which the engine
 * scales back to camera units. After the steps, play names each visible sprite by finding its
 * texture region, by identity, among ResourcesManager's public fields and their array elements.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/*
 * The start: runs GameActivity in Robolectric, its host here, and plays the steps given in
 * -Dsteps: "x,y" a tap at that scene point, "back" the back key, "wait" two seconds of frames.
 * It prints the log and each toast as they come, then each visible sprite. The tests drive the
 * activity through the same calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		GameActivity activity = start();
		int toasts = 0;
		// An unset or blank property splits into one empty step, which is skipped. For example,
		// -Dsteps="965,157 232,520 wait" taps next, taps a key, then waits.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.equals("back")) {
				back(activity);
			} else if (step.equals("wait")) {
				frames(2000);
			} else if (!step.isEmpty()) {
				String[] point = step.split(",");
				tap(activity, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			}
			// toasts counts the toasts already printed, so each step prints only those it added,
			// each with the latest text.
			for (; toasts < ShadowToast.shownToastCount(); toasts++) {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
		Map<Object, String> images = new IdentityHashMap<>();
		for (Field field : ResourcesManager.class.getFields()) {
			Object value = field.get(ResourcesManager.getInstance());
			// Array elements get their own labels, such as volumeITextureRegions[5].
			if (value instanceof Object[] array) {
				for (int i = 0; i < array.length; i++) {
					images.put(array[i], field.getName() + "[" + i + "]");
				}
			}
			images.put(value, field.getName());
		}
		printSprites(SceneManager.getInstance().getCurrentScene(), images);
	}

	private static void printSprites(Entity entity, Map<Object, String> images) {
		// A hidden entity hides its whole subtree, as it does in drawing.
		if (entity.isVisible()) {
			if (entity instanceof Sprite sprite) {
				float[] position = sprite.convertLocalToSceneCoordinates(0, 0);
				System.out.println("Sprite " + images.get(sprite.getTextureRegion()) + " at "
						+ position[0] + "," + position[1] + " colour " + sprite.getColor());
			}
			for (int i = 0; i < entity.getChildCount(); i++) {
				printSprites(entity.getChildByIndex(i), images);
			}
		}
	}

	static GameActivity start() {
		// These statics outlive any activity, so each start resets them to the piano and volume
		// 30.
		GameResources.X = 0;
		GameResources.Y = 0;
		GameResources.selection = 0;
		GameResources.volume = 30;
		// setup() takes the activity through create, start and resume; the following 100 ms runs
		// the posted ad load and the first frames.
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		frames(100);
		return activity;
	}

	// Frames take as long in real time, so that the program's wall clock moves with them
	static void frames(long milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		// idleFor moves the looper clock and runs each task that falls due, so the engine's 16 ms
		// frame task runs about milliseconds/16 times, 125 times for 2000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	static void touch(GameActivity activity, int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Dividing by 1024 and 600 undoes Engine.onTouch's scaling, so (232, 520) reaches the
		// scene as (232, 520) whatever the view size.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 1024, y * view.getHeight() / 600, 0));
		frames(100);
	}

	static void tap(GameActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void back(GameActivity activity) {
		// Both halves of a press are sent; GameActivity acts only on the down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
