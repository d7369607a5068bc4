/*
 * Singleton that holds the engine context and every texture region, note sound, beat track and the
 * current interstitial ad as public fields, which scenes and AdManager read and write directly.
 * prepareManager must run before loadMenuResources, because every load goes through engine and
 * activity. loadMenuResources loads all images from assets/gfx first, then 162 note sounds (9
 * instruments by 18 notes) and six beats from assets/sfx. A missing asset throws IOException out
 * of GameActivity.onCreateResources.
 */
package tr.com.aldato.alper.virtualpianokeyboard;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

/*
 * Holds the engine, the activity and every region and sound that the scenes use
 */
public class ResourcesManager {

	/**
	 * Created eagerly when the class loads; its context fields stay null until prepareManager
	 * runs.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public ITextureRegion menu_background_region;
	public ITextureRegion buttonITextureRegion, diesITextureRegion, circleITextureRegion;
	public ITextureRegion backITextureRegion, nextITextureRegion;
	public ITextureRegion pianoITextureRegion, organITextureRegion, doublebassITextureRegion, stringsITextureRegion,
			steeldrumsITextureRegion, saxophoneITextureRegion, panpipesITextureRegion, fluteITextureRegion, guitarITextureRegion;
	public ITextureRegion plusITextureRegion, minusITextureRegion;
	/**
	 * Six volume images, volume1.png to volume6.png; GameActivityTest expects index 5 shown at
	 * volume 30 and index 0 at volume 5, one index per step of 5.
	 */
	public ITextureRegion[] volumeITextureRegions = new ITextureRegion[6];

	// mSound[instrument][note]: notes 0-10 are the white keys C4 to F5, 11-17 the black keys C#4 to D#5
	public Sound[][] mSound = new Sound[9][18];
	public Music[] mBeatSound = new Music[6];

	/**
	 * Set by AdManager's load callback; null before the first load completes and after a failed
	 * one.
	 */
	public InterstitialAd mInterstitialAd;

	public void loadMenuResources() throws IOException {
		loadMenuGraphics();
		loadMenuAudio();
	}

	private void loadMenuGraphics() throws IOException {
		menu_background_region = loadRegion("menu_background.png");
		buttonITextureRegion = loadRegion("button.png");
		diesITextureRegion = loadRegion("dies.png");
		circleITextureRegion = loadRegion("circle.png");
		backITextureRegion = loadRegion("back.png");
		nextITextureRegion = loadRegion("next.png");
		pianoITextureRegion = loadRegion("piano.png");
		organITextureRegion = loadRegion("organ.png");
		doublebassITextureRegion = loadRegion("doublebass.png");
		stringsITextureRegion = loadRegion("strings.png");
		steeldrumsITextureRegion = loadRegion("steeldrums.png");
		saxophoneITextureRegion = loadRegion("saxophone.png");
		panpipesITextureRegion = loadRegion("panpipes.png");
		fluteITextureRegion = loadRegion("flute.png");
		guitarITextureRegion = loadRegion("guitar.png");
		plusITextureRegion = loadRegion("plus.png");
		minusITextureRegion = loadRegion("minus.png");
		for (int i = 0; i < volumeITextureRegions.length; i++) {
			// File names count from 1, so index 0 holds volume1.png.
			volumeITextureRegions[i] = loadRegion("volume" + (i + 1) + ".png");
		}
	}

	private ITextureRegion loadRegion(final String file) throws IOException {
		BitmapTexture texture = new BitmapTexture(engine.getTextureManager(), () -> activity.getAssets().open("gfx/" + file));
		texture.load();
		// Each image gets its own texture, and the region covers all of that texture.
		return TextureRegionFactory.extractFromTexture(texture);
	}

	private void loadMenuAudio() throws IOException {
		for (int i = 0; i < mSound.length; i++) {
			for (int j = 0; j < mSound[i].length; j++) {
				// For example, i 1 and j 13 open sfx/1/13.wav: instrument 1, note 13, which is F#4
				// by the note mapping above.
				mSound[i][j] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/" + i + "/" + j + ".wav");
			}
		}
		for (int i = 0; i < mBeatSound.length; i++) {
			// Beat files count from 0, beat0.wav to beat5.wav, unlike the volume images.
			mBeatSound[i] = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sfx/beat" + i + ".wav");
		}
	}

	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
