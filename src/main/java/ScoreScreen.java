/*
 * Shows the best time and move count kept in the Rubik_Score store over a background image, and
 * returns to the menu on either soft key or '3'. Both values live in one six-byte record of
 * base-100 digits. Every getter and setter reloads that record first, and each setter rewrites the
 * whole store so the record stays at ID 1. paint reads the store twice per frame, through getTime
 * and getCount.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class ScoreScreen extends FullCanvas {
	
	private Image backgroundImage;
	int selectedIndex = 0;
	int cursor = 0;
	MenuCanvas previousScreen;
	/**
	 * Static, so one click sound is loaded when the class initializes and shared by all score
	 * screens; 2852 is the buffer size SoundPlayer reads into.
	 */
	static SoundPlayer clickSound = new SoundPlayer("/wav/click.wav",2852,1);
	RecordStore scoreStore;
	/**
	 * Replaced by the record loadScores reads; bytes 0-1 are the count and 2-5 the time, each byte
	 * one base-100 digit.
	 */
	byte[] scoreBytes = new byte[6];
	long maxTime = 1000000L;
	int scale = 10000;
	/**
	 * Layout uses this fixed screen size instead of asking the canvas.
	 */
	int width = 176;
	int height = 208;
	
	ScoreScreen(MenuCanvas previous) {
		previousScreen = previous;
	}
	
	/**
	 * A failed load is only printed and leaves the image as it was; the repaint is requested
	 * either way.
	 */
	void loadBackground() {
		try {
			backgroundImage = Image.createImage("/icons/scores.png");
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		repaint();
	}
	
	ScoreScreen() {
		
	}
	
	long getTime() {
		loadScores();
		// Example: bytes 0, 5, 30, 7 at positions 2-5 give 5*10000+30*100+7 = 53007 ms.
		return (scoreBytes[2]*1000000)+(scoreBytes[3]*10000)+(scoreBytes[4]*100)+scoreBytes[5];
	}
	
	void setTime(long value) {
		loadScores();
		// Splits value into base-100 digits, so 3600000 becomes 3, 60, 0, 0; the count bytes come
		// unchanged from the reload.
		scoreBytes[2] = (byte)(value/1000000L);
		scoreBytes[3] = (byte)((value%1000000L)/10000L);
		scoreBytes[4] = (byte)((value%10000L)/100L);
		scoreBytes[5] = (byte)(value%100L);
		saveScores(scoreBytes);
	}
	
	void setCount(int newCount) {
		loadScores();
		// 10000 becomes 100 and 0; the time bytes come unchanged from the reload.
		scoreBytes[0] = (byte)(newCount/100);
		scoreBytes[1] = (byte)(newCount%100);
		saveScores(scoreBytes);
	}
	
	int getCount() {
		loadScores();
		return scoreBytes[0]*100+scoreBytes[1];
	}
	
	String formatTime(long stopTime) {
		// Hours appear only from 3600000 ms up and then force two-digit minutes, while seconds
		// always get two digits: 3661000 gives 1:01:01 and 65000 gives 1:05.
		return (stopTime >= 60*60*(1*1000)?stopTime/1000/60/60+":"+(stopTime/1000%3600/60 < 10?"0":""):"")+stopTime/1000%3600/60+":"+(stopTime/1000%60 < 10?"0":"")+stopTime/1000%60;
	}
	
	void loadScores() {
		try {
			RecordStore store = RecordStore.openRecordStore("Rubik_Score",false);
			// ID 1 is the single record because saveScores recreates the store on each write; if
			// opening fails, scoreBytes keeps its previous contents.
			scoreBytes = store.getRecord(1);
			store.closeRecordStore();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	void saveScores(byte[] bytes) {
		try {
			// Deleting and recreating keeps the record at ID 1 instead of adding a second one; a
			// failed delete, such as when no store exists yet, is printed and the write goes on.
			RecordStore.deleteRecordStore("Rubik_Score");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		try {
			RecordStore store = RecordStore.openRecordStore("Rubik_Score",true);
			// Always writes six bytes, so bytes must be at least that long.
			store.addRecord(bytes,0,6);
			store.closeRecordStore();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void keyPressed(int keyCode) {
		// -6 and -7 are the FullCanvas soft keys.
		if ((keyCode==-7)|(keyCode==-6)|(keyCode=='3')) {
			// return to the previous screen
			if (clickSound.getState()!=Sound.SOUND_UNINITIALIZED) {
				// Stops a click in progress before playing it once; nothing plays while the sound
				// is still uninitialized.
				clickSound.stop();
				clickSound.play(1);
			}
			// Dropped on leaving, so loadBackground has to run again before this screen is shown,
			// since paint draws this image.
			backgroundImage = null;
			MenuCanvas.midlet.display.setCurrent(previousScreen);
			MenuCanvas.keyLock = 0;
		}
	}
	
	protected void paint(Graphics g) {
		// draw background
		g.drawImage(backgroundImage,0,0,Graphics.TOP|Graphics.LEFT);
		g.setColor(0x000000);
		// A 16-pixel black strip along the bottom sits behind the Return label.
		g.fillRect(0,height-16,width,16);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE));
		g.setColor(0xffffff);
		String topTime = formatTime(getTime());
		Font f = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
		// Each string is centred with the large bold font's width; the time is drawn 24 px above
		// mid-height and the count 36 px below it.
		g.drawString(topTime,(width-f.stringWidth(topTime))/2,height/2-24,Graphics.LEFT|Graphics.TOP);
		String topCount = (""+getCount());
		g.drawString(topCount,(width-f.stringWidth(topCount))/2,height/2+36,Graphics.LEFT|Graphics.TOP);
		// exit command
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		g.drawString("Return",1,height-1,Graphics.LEFT|Graphics.BOTTOM);
	}
}
