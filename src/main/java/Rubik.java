/*
 * MIDlet entry point that seeds the record stores on first run and then shows the splash screen.
 * The constructor probes the store Macros1, and only if opening it fails does createMacroStores
 * write four macro stores and a default score store. After that it builds the cube state, the
 * renderer and the splash canvas, and startApp makes the splash current. Each macro store holds
 * two records, a name and a byte array of step codes followed by their flags. The score store
 * holds one six-byte record in the layout that ScoreScreen reads and writes.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Rubik extends MIDlet {
	/**
	 * Bound to this MIDlet when the instance is created; other screens switch through it, as
	 * ScoreScreen does via MenuCanvas.midlet.
	 */
	Display display = Display.getDisplay(this);
	CubeState cubeState;
	PuzzleRenderer renderer;
	SplashCanvas splash;
	/**
	 * Reused for every store this class opens, and each store is closed before the field is
	 * assigned again.
	 */
	RecordStore store;
	MenuCanvas menu;
	
	public Rubik() {
		// With createIfNecessary false the open throws when Macros1 is absent, and that is the
		// only test for seeding defaults; Macros2 to Macros4 and Rubik_Score are not checked, and
		// an existing store is closed again at once.
		try {
			store = RecordStore.openRecordStore("Macros1",false);
			store.closeRecordStore();
		} 
		catch (Exception e) {
			e.printStackTrace();
			createMacroStores();
		}
		cubeState = new CubeState();
		renderer = new PuzzleRenderer();
		splash = new SplashCanvas(this);
	}
	
	void createMacroStores() {
		// Ten macros of up to twenty steps, each step a pair of key code and flag; only the first
		// four are filled and written, and unset slots stay zero.
		int[][][] macros = new int[10][20][2];
		// switch 3 edges
		macros[0][0][0] = 8;
		// Step 0 holds 8, the number of steps after it, so macro 0 stores 9 steps; the other three
		// start likewise with 12, 16 and 18 and store 13, 17 and 19 steps.
		macros[0][0][1] = 0;
		macros[0][1][0] = 53;
		macros[0][1][1] = 0;
		macros[0][2][0] = 49;
		macros[0][2][1] = 1;
		macros[0][3][0] = 53;
		macros[0][3][1] = 1;
		macros[0][4][0] = 49;
		macros[0][4][1] = 0;
		macros[0][5][0] = 49;
		macros[0][5][1] = 0;
		macros[0][6][0] = 53;
		macros[0][6][1] = 0;
		macros[0][7][0] = 49;
		macros[0][7][1] = 1;
		macros[0][8][0] = 53;
		macros[0][8][1] = 1;
		// switch 3 corners
		macros[1][0][0] = 12;
		macros[1][0][1] = 0;
		macros[1][1][0] = 52;
		macros[1][1][1] = 1;
		macros[1][2][0] = 49;
		macros[1][2][1] = 0;
		macros[1][3][0] = 49;
		macros[1][3][1] = 0;
		macros[1][4][0] = 55;
		macros[1][4][1] = 1;
		macros[1][5][0] = 51;
		macros[1][5][1] = 0;
		macros[1][6][0] = 55;
		macros[1][6][1] = 0;
		macros[1][7][0] = 49;
		macros[1][7][1] = 0;
		macros[1][8][0] = 49;
		macros[1][8][1] = 0;
		macros[1][9][0] = 55;
		macros[1][9][1] = 1;
		macros[1][10][0] = 51;
		macros[1][10][1] = 1;
		macros[1][11][0] = 55;
		macros[1][11][1] = 0;
		macros[1][12][0] = 52;
		macros[1][12][1] = 0;
		// flip 2 edges
		macros[2][0][0] = 16;
		macros[2][0][1] = 0;
		macros[2][1][0] = 57;
		macros[2][1][1] = 1;
		macros[2][2][0] = 49;
		macros[2][2][1] = 0;
		macros[2][3][0] = 49;
		macros[2][3][1] = 0;
		macros[2][4][0] = 57;
		macros[2][4][1] = 0;
		macros[2][5][0] = 57;
		macros[2][5][1] = 0;
		macros[2][6][0] = 49;
		macros[2][6][1] = 1;
		macros[2][7][0] = 57;
		macros[2][7][1] = 1;
		macros[2][8][0] = 49;
		macros[2][8][1] = 0;
		macros[2][9][0] = 57;
		macros[2][9][1] = 1;
		macros[2][10][0] = 49;
		macros[2][10][1] = 0;
		macros[2][11][0] = 49;
		macros[2][11][1] = 0;
		macros[2][12][0] = 55;
		macros[2][12][1] = 1;
		macros[2][13][0] = 52;
		macros[2][13][1] = 0;
		macros[2][14][0] = 57;
		macros[2][14][1] = 0;
		macros[2][15][0] = 52;
		macros[2][15][1] = 1;
		macros[2][16][0] = 55;
		macros[2][16][1] = 0;
		// twist 2 corners
		macros[3][0][0] = 18;
		macros[3][0][1] = 0;
		macros[3][1][0] = 54;
		macros[3][1][1] = 1;
		macros[3][2][0] = 49;
		macros[3][2][1] = 0;
		macros[3][3][0] = 49;
		macros[3][3][1] = 0;
		macros[3][4][0] = 54;
		macros[3][4][1] = 1;
		macros[3][5][0] = 57;
		macros[3][5][1] = 1;
		macros[3][6][0] = 51;
		macros[3][6][1] = 0;
		macros[3][7][0] = 51;
		macros[3][7][1] = 0;
		macros[3][8][0] = 57;
		macros[3][8][1] = 0;
		macros[3][9][0] = 54;
		macros[3][9][1] = 0;
		macros[3][10][0] = 49;
		macros[3][10][1] = 0;
		macros[3][11][0] = 49;
		macros[3][11][1] = 0;
		macros[3][12][0] = 54;
		macros[3][12][1] = 1;
		macros[3][13][0] = 57;
		macros[3][13][1] = 1;
		macros[3][14][0] = 51;
		macros[3][14][1] = 0;
		macros[3][15][0] = 51;
		macros[3][15][1] = 0;
		macros[3][16][0] = 57;
		macros[3][16][1] = 0;
		macros[3][17][0] = 54;
		macros[3][17][1] = 0;
		macros[3][18][0] = 54;
		macros[3][18][1] = 0;
		try {
			// each macro store holds its name, then the key codes followed by their flags
			store = RecordStore.openRecordStore("Macros1", true);
			// Record 1 holds the name bytes; length() serves as the byte count, which for these
			// one-byte characters equals data.length.
			String edgesName = "Switch 3 edges";
			byte[] data = edgesName.getBytes();
			store.addRecord(data,0,edgesName.length());
			byte[] edgesSteps = new byte[18];
			// Nine steps fill 18 bytes: codes at 0..8 and flags at 9..17, so step c's flag sits at
			// c+9; every value here is below 128, so the byte cast keeps it.
			for (int c=0;c < 9;c++) {
				edgesSteps[c] = (byte)macros[0][c][0];
				edgesSteps[c+9] = (byte)macros[0][c][1];
			}
			store.addRecord(edgesSteps,0,18);
			store.closeRecordStore();
			
			// Each store is new at this point, so its name becomes record 1 and its steps record
			// 2, as in Macros1.
			store = RecordStore.openRecordStore("Macros2", true);
			String cornersName = "Switch 3 corners";
			data = cornersName.getBytes();
			store.addRecord(data,0,cornersName.length());
			byte[] cornersSteps = new byte[26];
			// Thirteen steps: codes at 0..12, flags at 13..25.
			for (int c=0;c < 13;c++) {
				cornersSteps[c] = (byte)macros[1][c][0];
				cornersSteps[c+13] = (byte)macros[1][c][1];
			}
			store.addRecord(cornersSteps,0,26);
			store.closeRecordStore();
			
			store = RecordStore.openRecordStore("Macros3", true);
			String flipName = "Flip 2 edges";
			data = flipName.getBytes();
			store.addRecord(data,0,flipName.length());
			byte[] flipSteps = new byte[34];
			// Seventeen steps: codes at 0..16, flags at 17..33.
			for (int c=0;c < 17;c++) {
				flipSteps[c] = (byte)macros[2][c][0];
				flipSteps[c+17] = (byte)macros[2][c][1];
			}
			store.addRecord(flipSteps,0,34);
			store.closeRecordStore();
			
			store = RecordStore.openRecordStore("Macros4", true);
			String twistName = "Twist 2 corners";
			data = twistName.getBytes();
			store.addRecord(data,0,twistName.length());
			byte[] twistSteps = new byte[38];
			// Nineteen steps: codes at 0..18, flags at 19..37.
			for (int c=0;c < 19;c++) {
				twistSteps[c] = (byte)macros[3][c][0];
				twistSteps[c+19] = (byte)macros[3][c][1];
			}
			store.addRecord(twistSteps,0,38);
			store.closeRecordStore();
			
			// default best score: 10000 moves and a time of one hour
			store = RecordStore.openRecordStore("Rubik_Score", true);
			// Two base-100 digits of move count, then four base-100 digits of time in
			// milliseconds, as ScoreScreen.getCount and getTime read them.
			byte[] score = new byte[6];
			// Count 100*100+0 = 10000; time 3*1000000+60*10000+0*100+0 = 3600000 ms, which
			// ScoreScreen.formatTime shows as 1:00:00.
			score[0] = 100;
			score[1] = 0;
			score[2] = 3;
			score[3] = 60;
			score[4] = 0;
			score[5] = 0;
			store.addRecord(score,0,6);
			store.closeRecordStore();
		} 
		catch (Exception e) {
			// An exception stops seeding partway; stores written before it remain, and it is only
			// printed.
			e.printStackTrace();
		}
	}
	
	public void startApp() {
		// This also runs when resuming after a pause, so every resume shows the splash.
		display.setCurrent(splash);
	}
	public void pauseApp() {
		
	}
	public void destroyApp(boolean unconditional) {
		// Every store opened in this class is closed right after use, so only the displayable is
		// cleared here.
		display.setCurrent(null);
	}
}
