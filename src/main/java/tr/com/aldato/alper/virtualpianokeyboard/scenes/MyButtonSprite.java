package tr.com.aldato.alper.virtualpianokeyboard.scenes;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.virtualpianokeyboard.GameResources;
import tr.com.aldato.alper.virtualpianokeyboard.ResourcesManager;

/*
 * Each single MyButtonSprite's constructor has an integer
 * to determine which note will be produced.
 */
public class MyButtonSprite extends Sprite {

	/**
	 * True while the key counts as held. bas() and cek() check it so a note starts once per press,
	 * not once per frame.
	 */
	private boolean basildi = false;
	private int mNota;
	public MyButtonSprite(int pX, int pY, Engine engine, int pNota,
			ITextureRegion pTextureRegion){
		super(pX,pY,pTextureRegion,engine.getVertexBufferObjectManager());
		mNota = pNota;
	}
	//called when a button pressed
	public void bas(){
		// Plays and flashes only on the change from released to held.
		if (!basildi) {
				cal();
				yanSon();
				basildi = true;
		}
	}
	//called when the button get up
	public void cek(){
		if (basildi) {
				sus();
				basildi = false;
		}
	}
	//coloring the touched area
	public void yanSon(){
		Color ilk, son;
		// Notes below 11 are white keys and flash white to red. The rest flash black to yellow.
		// Each flash lasts 0.1 s out and 0.1 s back.
		if(mNota < 11){
			ilk = Color.WHITE;
			son = Color.RED;
		}else{
			ilk = Color.BLACK;
			son = Color.YELLOW;
		}
        ColorModifier colorModifier1 = new ColorModifier(0.1f, ilk, son);
        ColorModifier colorModifier2 = new ColorModifier(0.1f, son, ilk);
        SequenceEntityModifier yandir =
        	new SequenceEntityModifier(colorModifier1, colorModifier2);
		registerEntityModifier(yandir);
	}
	
	//play the selected instrument's sound 
	private void cal(){
		// selection picks the instrument row and mNota the note in it. Both must stay inside
		// mSound's bounds.
		ResourcesManager.getInstance().mSound[GameResources.selection][mNota].play();
	}

	//onAreaTouched method is overridden for updating touched button
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// A down clears the flag so the next update can call bas() again. An up sets it, so the
		// key cannot play again until a new down.
		if (pSceneTouchEvent.isActionDown()) {
			basildi = false;
		}
		if (pSceneTouchEvent.isActionUp()) {
			basildi = true;
		}
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
	
		//check if any button is pressed
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) {
			// Every key tests the last touch point on each frame. White keys react only below y =
			// 460 and black keys only above it. Bounds are strict, so a point exactly on an edge
			// counts as outside.
			super.onManagedUpdate(pSecondsElapsed);		

			//White keys, touched below y = 460
			if(mNota < 11 && GameResources.Y > 460){
				//If finger is in the button area
				if(GameResources.X < getX()+ getWidth()
						&& GameResources.X > getX()
						&& GameResources.Y < getY()+ getHeight()
						&& GameResources.Y > getY())	
						{
					bas();
				}
				//Otherwise release the button
				else{
					cek();
				}	
			}
			//Black keys, touched above y = 460
			if(mNota >= 11 && GameResources.Y < 460){
				//If finger is in the button area
				if(GameResources.X < getX()+ getWidth()
						&& GameResources.X > getX()
						&& GameResources.Y < getY()+ getHeight()
						&& GameResources.Y > getY())	
						{
					bas();
				}
				//Otherwise release the button
				else{
					cek();
				}
			}
		}

	//stop the note that cal() played
	private void sus() {
		ResourcesManager.getInstance().mSound[GameResources.selection][mNota].stop();
	}

}
