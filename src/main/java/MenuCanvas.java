/*
 * Main menu of the game. The constructor loads the menu images, builds every other screen and
 * tries to restore a saved game; key handling then switches the display to those screens. Input
 * takes three steps: keyPressed only stores an accepted key in lastKey and asks for a repaint,
 * paint calls handleKey with it, and handleKey clears lastKey at once so each press acts in a
 * single paint. screenState records whether a game or a cube entry is under way, and decides what
 * the first item and the macro item open.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class MenuCanvas extends FullCanvas
{
    /** True while there is no saved game to continue */
    public boolean loading = false;
	private static Image menuImage;
	/** Menu indicator image */
	private static Image pointerImage;
	/** Loading strip image */
	private static Image stripeImage;
	/** Sound off image */
	private static Image offImage;
	/** The midlet */
	static Rubik midlet;
	/** Play and solution screen */
	static CubeCanvas playScreen;
	/** Cube entry (painting) screen */
	static PaintCanvas paintScreen;
	/** Macros entry screen */
	static MacroScreen macroScreen;
	/** Macros menu screen */
	static MacroMenu macroMenu;
	/** Score table screen */
	static ScoreScreen scoreScreen;
	/** About/help screen */
	static RubikCanvas aboutScreen;
    /** Selected menu item */
    static int menuIndex = 0;
    /** Reset whenever the selection moves */
    static int keyHoldCount = 0;
    /** Last pressed key */
    static int lastKey = 57;
    /** Nonzero blocks key input */
    public static int keyLock = 0;

    /**
     * Current menu mode; decides where the menu items lead
     */
    int screenState = 1;

    /**
     * Sound player<br>
     * Button click
     */
    static SoundPlayer clickSound = new SoundPlayer("/wav/click.wav", 852, 1);

    static int canvasWidth = 176;
	static int canvasHeight = 208;

	Image buffer = Image.createImage(170, 180);

	  MenuCanvas(Rubik midlet)
	  {
	      midlet.menu = this;
	      // These are the values used when no save exists; the restore below changes them only if
	      // it reads the record without an exception.
	      loading = true;
	      menuIndex = 1;
          try
          {
             menuImage = Image.createImage("/icons/menu.png");
  			 pointerImage = Image.createImage("/icons/pointer.png");
  			 stripeImage = Image.createImage("/icons/polosa.png");
  			 offImage = Image.createImage("/icons/off.png");
          }
          catch(Exception ex)
          {
     	  	  ex.printStackTrace();
          }

		  this.midlet = midlet;
		  scoreScreen = new ScoreScreen(this);
		  aboutScreen = new RubikCanvas(this);
		  paintScreen = new PaintCanvas(midlet);
		  macroScreen = new MacroScreen(midlet);
		  macroMenu = new MacroMenu(this, macroScreen);
		  playScreen = new CubeCanvas(midlet);
          try
          {
             // Opening with false throws when the store is missing, landing in the catch with
             // loading still true. Record 1 holds 54 sticker bytes face by face, then the move
             // count in bytes 54 and 55 and the elapsed time in bytes 56 to 59, as base-100
             // digits.
             RecordStore r = RecordStore.openRecordStore("RubikSave", false);
			 byte[] b = r.getRecord(1);
			 r.closeRecordStore();
			 int q = 0;
			 playScreen.startGame(0);
			 for(int i = 0;i < 6;i++)
		     for(int j = 0;j < 9;j++)
			 {
				 playScreen.cubeState[i][j] = b[q];
			  	 q++;
			 }
			 playScreen.currentTime = (new Date()).getTime();
			 // The start time is moved back by the stored elapsed value so the clock resumes from
			 // it: bytes 0, 1, 23, 45 move it back 12345 milliseconds.
			 playScreen.startTime = playScreen.currentTime - b[56]*1000000 - b[57]*10000 -
	           b[58]*100 - b[59];
			 // Bytes 3 and 7 give 307 moves.
			 playScreen.moveTotal = ((b[54]) * 100 + b[55]);
			 loading = false;
			 screenState = 2;
			 menuIndex = 0;
          }
          catch(Exception ex)
          {
 			  ex.printStackTrace();
          }

          repaint();
      }

	  protected void keyPressed(int keyCode)
	  {
	    if(keyLock != 0) return;
	    // Stores digits '0' to '8', '*', negative device codes and keys mapped to FIRE; any other
	    // key is ignored without a repaint.
	    if(((keyCode >= '0' & keyCode < '9') |
		(keyCode == '*') | ((keyCode < 0)) |
		  (getGameAction(keyCode) == Canvas.FIRE)))
		{
			lastKey = keyCode;
			repaint();
		}
	  }


	  protected void handleKey(int keyCode)
	  {
	    // lastKey is cleared to 57, the '9' key code, before anything else, so the repaints
	    // requested below do not handle the same key again.
	    lastKey = 57;
		int ga = getGameAction(keyCode);
		// -7 goes with the "Help" label drawn at the bottom right, and -6 below goes with "Select"
		// at the bottom left.
		if(keyCode == -7|keyCode == '3')
		{
		   aboutScreen.setScreen(1);
		   midlet.display.setCurrent( aboutScreen);
		}
		else if(getGameAction(keyCode) == Canvas.FIRE | keyCode == '5' | keyCode==-6)
		{
		  	clickSound.stop();
			if(clickSound.getState() == Sound.SOUND_STOPPED)
				clickSound.play(1);

            switch(menuIndex)
			{
              case 0:
                 // Continue opens the screen of the current mode; in modes 1 and 4 it does
                 // nothing.
                 if(screenState == 2)
				 {
					 playScreen.loadBackground();
					 playScreen.loadMacros();
					 midlet.display.setCurrent( playScreen);
					 playScreen.screenState = 0;
				 }
				 else if(screenState == 3)
				 {
					 paintScreen.loadPaintImage();
					 midlet.display.setCurrent( paintScreen);
				 }
				 break;
			  case 1:
				 screenState = 3;
				 // A new cube entry drops the saved game; a missing store just throws into the
				 // empty catch.
				 try
                 {
                    RecordStore r = RecordStore.openRecordStore("RubikSave", false);
                    r.closeRecordStore();
  			        RecordStore.deleteRecordStore("RubikSave");
                 }
                 catch(Exception ex)
                 {
                 }
			     paintScreen.reset();
				 midlet.display.setCurrent( paintScreen);
                 break;
              case 2:
                 // Modes 1 to 3 reopen the macro menu with open(1, 0) and busy cleared; mode 4
                 // shows it as it was left.
                 if(screenState == 1|screenState == 2|screenState == 3)
				 {
					 macroMenu.open(1, 0);
					 macroMenu.busy = 0;
					 macroMenu.repaint();
					 midlet.display.setCurrent(macroMenu);
				 }
				 else if(screenState == 4)
					 midlet.display.setCurrent( macroMenu);
				 break;
			  case 3:
				 // Both branches start and scramble a new game; coming from modes 1, 3 or 4 the
				 // mode also becomes 2.
				 if(screenState == 1|screenState == 3|screenState == 4)
				 {
					 screenState = 2;
					 playScreen.startGame(0);
					 playScreen.scrambleCube();
					 midlet.display.setCurrent( playScreen);
				 }
				 else if(screenState == 2)
				 {
					 playScreen.startGame(0);
					 playScreen.scrambleCube();
					 midlet.display.setCurrent( playScreen);
				 }
				 break;
			  case 4:
                 SoundPlayer.enabled = !SoundPlayer.enabled;
                 break;
              case 5:
                 scoreScreen.loadBackground();
                 midlet.display.setCurrent(scoreScreen);
                 break;
              case 6:
		         aboutScreen.setScreen(0);
                 midlet.display.setCurrent( aboutScreen);
                 break;
              case 7:
				 midlet.display.setCurrent(null);
				 midlet.notifyDestroyed();
                 break;
			}
		}
		else if(keyCode == '2' | keyCode == -1)
		{
			keyHoldCount = 0;
			// Selection stops at item 0 and at item 7 rather than wrapping.
			menuIndex -= menuIndex == 0 ?  0 : 1;
			repaint();

		}
		else if(keyCode == '8' | keyCode == -2)
		{
		    keyHoldCount = 0;
			menuIndex += menuIndex == 7 ?  0 : 1;
			repaint();
		}
		else if(keyCode == -3|keyCode == '4')
		{
			repaint();
		}
		else if(keyCode == -4|keyCode == '6') 
		{
			repaint();
		}
	  }

	protected void paint(Graphics g)
	{
		handleKey(lastKey);
		// Runs after handleKey, so while no save exists a move up to item 0 is undone before the
		// pointer is drawn.
		if(loading & (menuIndex == 0)) menuIndex = 1;
		g.drawImage(menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(0);
		// A 16-pixel black bar, from y 192 down to the bottom, holds the soft key labels.
		g.fillRect(0, canvasHeight - 16, canvasWidth, 16);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
  						Font.SIZE_MEDIUM));
		g.setColor(0xFFFFFF);
		g.drawString("Select", 1, canvasHeight - 1, Graphics.LEFT|Graphics.BOTTOM);
		g.drawString("Help", canvasWidth - 1, canvasHeight - 1, Graphics.RIGHT|Graphics.BOTTOM);
		if(loading) g.drawImage(stripeImage, 43, 36, Graphics.TOP | Graphics.LEFT);
		if(!SoundPlayer.enabled) g.drawImage(offImage, 104, 108, Graphics.TOP | Graphics.LEFT);
		// Items are 18 pixels apart from y 34, so item 3 puts the pointer at y 88.
		g.drawImage(pointerImage, 43, menuIndex * 18 + 34, Graphics.TOP | Graphics.LEFT);
	 } //End of Paint.
}
