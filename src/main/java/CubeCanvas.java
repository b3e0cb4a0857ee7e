/*
 * Runs the cube puzzle screen. Key presses become layer turns on the shared cubeState sticker
 * grid. Each turn goes through moveEngine, and renderer draws the grid into an off-screen image
 * that paint copies to the display, while a Timer runs a PaintTimerTask for this canvas. In free
 * play handleKey logs turns in a 100-entry undo history, starts macros loaded from record stores,
 * and rewrites a saved-game record; in solving mode handleNavigation steps through replayHistory
 * instead. applyKey sets axis, layer and animFrames, and paint counts the frames down, shows
 * counters and the clock, and freezes once isSolved holds. Nearly all state is static and shared,
 * and startGame resets it before play.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class CubeCanvas extends FullCanvas
{
	static Rubik rubik;
	public int offsetY = 0;
	static RecordStore recordStore;
	public static Display display;
	private static Random random = new Random();
	/**
	 * Axis 0..2 and layer 0..2 of the last turn; applyKey sets them and paint hands them to
	 * renderer.
	 */
	static int axis = 1;
	static int tickCounter = 0;
	static int recordCount = 0;
	static int layer = 0;
	/**
	 * Animation frames left for the current turn: applyKey sets 2, each full paint lowers it, and
	 * the turn sound plays at 1.
	 */
	static int animFrames = 0;
	public static int spareCount = 0;
	public static int moveLimit = 0;
	public static boolean repaintNeeded = true;
	public static boolean highlight = false;
	/**
	 * macroMode is set by holding key -7 and makes digits start macros and '#' undo; macroActive
	 * stays set while the moves of macroSlot play out, counted down by macroRemaining.
	 */
	public static boolean macroMode = false;
	public static boolean macroActive = false;
	public static int macroSlot = 0;
	public static int macroRemaining = 0;
	static long startTime = 0;
	static long currentTime;
	static Date now;
	/**
	 * Overwritten from the score screen on a solve; the defaults are 10000 moves and 3600000 ms,
	 * one hour.
	 */
	static int bestMoves = 10000;
	static long bestTime = 3600000;
	MenuCanvas menu;
	static boolean spareFlag = false;
	/**
	 * Set when startGame gets a nonzero mode; keys then browse replayHistory instead of turning
	 * freely.
	 */
	static boolean solvingMode = false;
	static int screenWidth = 176;
	static int screenHeight = 208;
	static int moveTotal = 0;
	/**
	 * Index of the next free history entry; handleKey and playMacroStep write there first and
	 * applyKey then advances it.
	 */
	static int historyLength = 0;
	static boolean justMoved = false;
	static boolean wholeCubeTurn = false;
	static boolean reverseTurns = false;
	public static int repaintPeriod = 200;
	public static PaintTimerTask frameTask;
	public static Timer timer;
	public static Timer secondTimer;
	public static TimerTask timerTask;
	static int screenState = 0;
	public static int lastKeyCode;
	public static int pendingUndo;
	static Image cubeImage;
	static Image backgroundImage;
	static Image hintIcon;
	/**
	 * Six faces of nine stickers, each a colour 0..5; index 4 is the centre that isSolved compares
	 * against.
	 */
	static int[][] cubeState = new int[6][9];
	/**
	 * Entry [0][0] of a slot holds its move count n, and entries 1..n hold a key code and a
	 * direction flag.
	 */
	static int[][][] macros = new int[11][100][2];
	/**
	 * Key and reverse flag per turn. Once historyLength reaches 99, entries from 50 up are moved
	 * down and the length drops to 50, so the oldest undo steps are lost.
	 */
	static int[][] history = new int[100][2];
	/**
	 * Entry [0][0] is the number of recorded moves and entry k holds move k, so moveTotal doubles
	 * as the replay position.
	 */
	static int[][] replayHistory = new int[300][2];
	static boolean scrolling = false;
	static boolean replaying = false;
	static int scrollDirection = 0;
	static int pendingCount = 0;
	static CubeState moveEngine;
	static PuzzleRenderer renderer;
	static int backgroundColor = 0x505050;
	static SoundPlayer turnSound = new SoundPlayer("/wav/turn.wav", 10370, 1);
	/**
	 * Set when a -7 press ends macro mode, so the matching release does not also open help.
	 */
	boolean skipKeyRelease = false;
	/**
	 * Set once the solved message is drawn; paint then returns at once until handleKey or
	 * startGame clears it.
	 */
	boolean frozen = false;
	Graphics backBuffer;
	
	/**
	 * Takes moveEngine, renderer and the menu's buffer image from the midlet and starts the
	 * repaint timer, so frames are scheduled before startGame runs.
	 */
	public CubeCanvas(Rubik midlet)
	{
		moveEngine = midlet.cubeState;
		renderer = midlet.renderer;
		try
		{
			hintIcon = Image.createImage("/icons/shit.png");
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
		display = Display.getDisplay(midlet);
		cubeImage = midlet.menu.buffer;
		rubik = midlet;
		menu = midlet.menu;
		screenState = 1;

		scheduleRepaint();
	}

	/**
	 * Reads record 2 of stores Macros1..Macros10 into slots 0..9. Byte 0 is the count n; bytes
	 * 0..n fill the key column and bytes n+1..2n+1 the flag column. With n=3, keys come from bytes
	 * 1..3 and flags from bytes 5..7.
	 */
	void loadMacros()
	{
		for (int macroIndex = 1; macroIndex < 11; macroIndex++)
		{
			try
			{
				// With createIfNecessary false a missing store throws, so that slot keeps whatever
				// it held before.
				recordStore = RecordStore.openRecordStore("Macros" + macroIndex, false);
				byte[] macroData = recordStore.getRecord(2);
				int j;
				int length = macroData[0] + 1;
				for (j = 0; j < length; j++)
				{
					macros[macroIndex - 1][j][0] = macroData[j];
					macros[macroIndex - 1][j][1] = macroData[j + macroData[0] + 1];
				}

				recordStore.closeRecordStore();
			}
			catch (Exception err)
			{
				// closes a store that opened but could not be read; a store that did not open
				// was not set here, so closing the older one fails and is ignored
				try
				{
					recordStore.closeRecordStore();
				}
				catch (Exception closeErr)
				{
				}
			}
		}

	}

	/**
	 * Resets to a solved cube, picks the background for the mode, reloads macros, restarts the
	 * clock and clears counters and mode flags.
	 */
	void startGame(int mode)
	{
		solvingMode = mode != 0;
		
		frozen = false;
		// Centres of faces 0..5 get colours 3, 0, 1, 5, 2, 4, and the loop below copies each
		// centre across its face, so isSolved holds right away.
		cubeState[0][4] = 3;
		cubeState[1][4] = 0;
		cubeState[2][4] = 1;
		cubeState[3][4] = 5;
		cubeState[4][4] = 2;
		cubeState[5][4] = 4;
		int face;
		for (face = 0; face < 6; face++)
		{
			for (int sticker = 0; sticker < 9; sticker++)
				cubeState[face][sticker] = cubeState[face][4];

		}

		try
		{
			if (!solvingMode)
			{
				backgroundImage = Image.createImage("/icons/fon.png");
			}
			else
			{
				backgroundImage = Image.createImage("/icons/solving.png");
			}
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
		loadMacros();
		now = new Date();
		startTime = now.getTime();
		moveTotal = 0;
		historyLength = 0;
		justMoved = false;
		wholeCubeTurn = false;
		reverseTurns = false;
		highlight = false;
		scrolling = false;
		replaying = false;
		scrollDirection = 0;
		pendingCount = 0;
		screenState = 0;
		macroMode = false;
		skipKeyRelease = false;
	}
	/**
	 * Starts a new Timer that runs a PaintTimerTask for this canvas after 200 ms and then every
	 * repaintPeriod ms.
	 */
	void scheduleRepaint()
	{
		frameTask = new PaintTimerTask(this);
		timer = new Timer();
		timer.schedule(frameTask, 200, repaintPeriod);
	}
	/**
	 * A player that is not yet initialised is only initialised on this call, so the first request
	 * is silent; later calls stop it and play once.
	 */
	static void playSound(SoundPlayer sound)
	{
		if (sound.getState() != Sound.SOUND_UNINITIALIZED)
		{
			sound.stop();
			sound.play(1);
		}
		else
		{
			sound.init();
		}

	}

	/**
	 * Formats the time since startTime as m:ss under an hour and h:mm:ss from an hour. For
	 * example, 65000 ms gives 1:05 and 3725000 ms gives 1:02:05. It also updates currentTime,
	 * which the save and record code reads.
	 */
	static String elapsedTime()
	{
		now = new Date();
		currentTime = now.getTime();
		String timeString;
		if (currentTime - startTime >= 3600000)
		{
			timeString = (currentTime - startTime) / 1000 / 60 / 60 + ":";
			// minutes are zero-padded only when hours are shown
			if ((currentTime - startTime) / 1000 % 3600 / 60 < 10)
			{
				timeString += "0";
			}
		}
		else
		{
			timeString = "";
		}
		timeString += (currentTime - startTime) / 1000 % 3600 / 60 + ":";
		if ((currentTime - startTime) / 1000 % 60 < 10)
		{
			timeString += "0";
		}
		timeString += (currentTime - startTime) / 1000 % 60;
		return timeString;
	}

	/**
	 * Holds only when all 54 stickers lie in 0..5 and each equals its face's centre.
	 */
	static boolean isSolved()
	{
		for (int face = 0; face < 6; face++)
		{
			for (int sticker = 0; sticker < 9; sticker++)
			{
				if (cubeState[face][sticker] > 5 || cubeState[face][sticker] < 0 || cubeState[face][sticker] != cubeState[face][4])
				{
					return false;
				}
			}
		}

		return true;
	}
	/**
	 * Key -6 always returns to the menu and clears backgroundImage; startGame or loadBackground
	 * sets it again.
	 */
	protected void keyPressed(int key)
	{
		lastKeyCode = key;
		if (key == -6)
		{
			screenState = 1;
			MenuCanvas.menuIndex = 0;
			menu.screenState = 2;
			menu.loading = false;
			menu.midlet = rubik;
			backgroundImage = null;
			display.setCurrent(menu);
			return;
		}
		// A -7 press while in macro mode only leaves that mode.
		if (key == -7 & macroMode)
		{
			macroMode = false;
			repaintNeeded = true;
			skipKeyRelease = true;
			return;
		}
	}

	void loadBackground()
	{
		try
		{
			if (!solvingMode)
			{
				backgroundImage = Image.createImage("/icons/fon.png");
			}
			else
			{
				backgroundImage = Image.createImage("/icons/solving.png");
			}
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
	}
	/**
	 * A short -7 press opens the about screen, page 5 in solving mode or 7 otherwise. A held press
	 * goes through keyRepeated first and sets macroMode, so its release falls through here.
	 */
	protected void keyReleased(int key)
	{
		if (skipKeyRelease)
		{
			skipKeyRelease = false;
			return;
		}
		if (key == -7 & !macroMode & solvingMode)
		{
			MenuCanvas.aboutScreen.setScreen(5);
			rubik.display.setCurrent(MenuCanvas.aboutScreen);
			return;
		}
		if (key == -7 & !macroMode & !solvingMode)
		{
			MenuCanvas.aboutScreen.setScreen(7);
			rubik.display.setCurrent(MenuCanvas.aboutScreen);
			return;
		}
	}

	/**
	 * Holding -7 turns macro mode on; repeats after that change nothing.
	 */
	protected void keyRepeated(int key)
	{
		if (key == -7 & !macroMode)
		{
			macroMode = true;
			repaintNeeded = true;
			return;
		}
	}

	/**
	 * Plays one move of the running macro. With count n and r moves left the index is 1+n-r, so
	 * n=3 plays entries 1, 2, 3 as r goes 3, 2, 1. The entry's flag goes into highlight, which
	 * applyKey reads as reverse while macroActive is set, and the move is logged to history so
	 * undo can take it back.
	 */
	void playMacroStep()
	{
		int moveIndex = 1 + macros[macroSlot][0][0] - macroRemaining;
		highlight = macros[macroSlot][moveIndex][1] == 1;
		if (historyLength == 99)
		{
			for (int i = 0; i < 50; i++)
			{
				history[i][0] = history[50 + i][0];
				history[i][1] = history[50 + i][1];
			}
			historyLength = 50;
		}
		history[historyLength][0] = macros[macroSlot][moveIndex][0];
		history[historyLength][1] = macros[macroSlot][moveIndex][1];
		applyKey(macros[macroSlot][moveIndex][0]);
		--macroRemaining;
		macroMode = false;
		// After the last step the player's own turn direction applies again.
		if (macroRemaining == 0)
		{
			macroActive = false;
			highlight = reverseTurns;
		}
	}
	
	/**
	 * Applies 50 random turns through applyMove directly, so moveTotal, history and the animation
	 * are untouched and each turn follows the current reverseTurns.
	 */
	static void scrambleCube()
	{
		int[] moveKeys = new int[12];
		moveKeys[0] = '1';
		moveKeys[1] = '2';
		moveKeys[2] = '3';
		moveKeys[3] = '4';
		moveKeys[4] = '5';
		moveKeys[5] = '6';
		moveKeys[6] = '7';
		moveKeys[7] = '8';
		moveKeys[8] = '9';
		moveKeys[9] = '0';
		moveKeys[10] = '*';
		moveKeys[11] = '#';
		int moveIndex = 0;
		for (int i = 0; i < 50; i++)
		{
			int rand = random.nextInt() % 12;
			// Java's % keeps the sign, so negatives are flipped: nextInt() of -17 gives -5, then
			// index 5, key '6'.
			moveIndex = rand < 0 ? -rand : rand;
			applyMove(moveKeys[moveIndex]);			
		}
		repaintNeeded = true;
	}
	/**
	 * In solving mode every key goes to handleNavigation. Otherwise -8 and 8 flip the turn
	 * direction, macro mode takes digits as macro starts and '#' as undo, and other keys are
	 * logged and applied. Turns on '1'..'9' then rewrite the RubikSave record.
	 */
	void handleKey(int key)
	{
		int index;
		if (solvingMode)
		{
			handleNavigation(key);
			return;
		}
		
		if (key == -8)
		{
			// highlight and reverseTurns are kept equal here; highlight also shows the hint icon
			// in paint.
			highlight = !highlight;
			reverseTurns = highlight;
			repaintNeeded = true;
			return;
		}
		if (key == 8)
		{
			highlight = !highlight;
			reverseTurns = highlight;
			repaintNeeded = true;
			return;
		}

		// Starts a macro only when none is still running; playMacroStep then plays it one step
		// per call.
		if (macroMode & key >= '0' & key <= '9' & macroRemaining == 0)
		{
			frozen = false;
			macroActive = true;
			repaintNeeded = true;		
			// Digits '1'..'9' pick slots 0..8, and '0' yields -1, which maps to slot 9.
			macroSlot = key - '1';
			if (macroSlot == -1)
			{
				macroSlot = 9;
			}
			macroRemaining = macros[macroSlot][0][0];
			macroMode = false;
			return;
		}
		
		// Undo applies the last logged key with reverseTurns opposite to its flag. applyKey then
		// adds one to historyLength, and to moveTotal for '1'..'9', so subtracting 2 leaves both
		// one lower.
		if (macroMode & key == '#')
		{
			frozen = false;
			if (historyLength < 1)
			{
				return;
			}
			reverseTurns = history[historyLength - 1][1] != 1;
			if (history[historyLength - 1][0] >= '1' & history[historyLength - 1][0] <= '9')
			{
				moveTotal -= 2;
			}
			applyKey(history[historyLength - 1][0]);
			// Restores the player's chosen direction after the undo turn.
			reverseTurns = highlight;
			historyLength -= 2;
			repaintNeeded = true;
			return;
		}

		// & binds tighter than |, so this accepts any digit, '*' or '#'.
		if (key >= '0' & key <= '9' | key == '*' | key == '#')
		{
			frozen = false;
			if (historyLength == 99)
			{
				for (int j = 0; j < 50; j++)
				{
					history[j][0] = history[50 + j][0];
					history[j][1] = history[50 + j][1];
				}

				historyLength = 50;
			}

			history[historyLength][0] = key;
			history[historyLength][1] = reverseTurns ? 1 : 0;
		}

		// Keys outside the turn set reach applyKey too, where the default case ignores them.
		applyKey(key);
		// '0', '*' and '#' turn the whole cube and do not rewrite the save.
		if (key > '0' && key <= '9')
		{ // update saved game
			try
			{
				// Deleting first makes the new save the store's only record; a missing store just
				// prints a message.
				RecordStore.deleteRecordStore("RubikSave");
			}
			catch (Exception err)
			{
				System.out.println("err del RS");
			}

			try
			{
				RecordStore store = RecordStore.openRecordStore("RubikSave", true);
				// 60 bytes: 54 stickers face by face, moves as hundreds and remainder, then
				// elapsed ms as four base-100 pairs. For example, 1234 moves gives 12, 34, and
				// 125000 ms gives 0, 12, 50, 0. currentTime comes from the last elapsedTime call.
				byte[] byteData = new byte[60];
				index = 0;

				for (int row = 0; row < 6; row++)
				{
					for (int col = 0; col < 9; col++)
					{
						byteData[index] = (byte) cubeState[row][col];
						index++;
					}
				}
				byteData[54] = (byte) (moveTotal / 100);
				byteData[55] = (byte) (moveTotal % 100);
				byteData[56] = (byte) (((currentTime - startTime) / 1000000));
				byteData[57] = (byte) (((currentTime - startTime) % 1000000) / 10000);
				byteData[58] = (byte) (((currentTime - startTime) % 10000) / 100);
				byteData[59] = (byte) (((currentTime - startTime) % 100));

				store.addRecord(byteData, 0, 60);
				store.closeRecordStore();
			}
			catch (Exception err)
			{
				err.printStackTrace();
			}

		}
	}
	/**
	 * '9' replays entry moveTotal+1 with its stored direction, and '7' undoes entry moveTotal in
	 * the opposite direction. '6' and '4' start scrolling forward or back, and while scrolling any
	 * key except '8' is turned into '9' or '7'.
	 */
	void handleNavigation(int key)
	{
		// Scrolling stops on the call that reaches an end. With 5 moves and moveTotal 4, the key
		// becomes '9' and scrolling ends; with moveTotal 1 going back, '7' applies and scrolling
		// ends.
		if (key != '8' && scrolling)
		{
			if (scrollDirection == 1)
			{
				if (moveTotal >= replayHistory[0][0])
				{
					scrolling = false;
				}
				else
				{
					key = '9';
				}
				if (moveTotal == replayHistory[0][0] - 1)
				{
					scrolling = false;
				}
			}
			if (scrollDirection == -1)
			{
				if (moveTotal > 0 & replayHistory[0][0] > 0)
				{
					key = '7';
				}
				else
				{
					scrolling = false;
				}
				if (moveTotal == 1)
				{
					scrolling = false;
				}
			}
		}
		if (key == '7' & moveTotal > 0 & replayHistory[0][0] > 0)
		{
			replaying = true;
			reverseTurns = replayHistory[moveTotal][1] == 0;
			applyKey(replayHistory[moveTotal][0]);
			// applyKey added one, so subtracting 2 moves the position back by one.
			moveTotal -= 2;
			replaying = false;
		}
		else if (key == '9' & moveTotal < replayHistory[0][0])
		{
			replaying = true;
			reverseTurns = replayHistory[moveTotal + 1][1] != 0;
			applyKey(replayHistory[moveTotal + 1][0]);
			replaying = false;
		}
		else if (key == '6')
		{
			scrolling = true;
			scrollDirection = 1;
		}
		else if (key == '4')
		{
			scrolling = true;
			scrollDirection = -1;
		}
	}

	/**
	 * A turn on '1'..'9' goes to moveEngine once, or three times when reversed, since three
	 * quarter turns make one the other way. Each case advances historyLength, sets axis, layer and
	 * animFrames=2 for paint, and flags a redraw.
	 */
	void applyKey(int key)
	{
		switch (key)
		{
		// '#', '*' and '0' turn all three layers of one axis, a whole-cube rotation, so moveTotal
		// is left alone. wholeCubeTurn is set only here and keeps paint from playing the turn
		// sound.
		case '#':
			repaintNeeded = true;
			historyLength++;
			// & binds before |: reverseTurns, or a running macro step whose flag is set.
			if (reverseTurns | macroActive & highlight)
			{
				applyMove('4');
				applyMove('5');
				applyMove('6');
				applyMove('4');
				applyMove('5');
				applyMove('6');
			}
			applyMove('4');
			applyMove('5');
			applyMove('6');
			wholeCubeTurn = true;
			axis = 2;
			animFrames = 2;
			layer = 1;
			justMoved = true;
			break;
		case '*':
			repaintNeeded = true;
			historyLength++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove('7');
				applyMove('8');
				applyMove('9');
				applyMove('7');
				applyMove('8');
				applyMove('9');
			}
			applyMove('7');
			applyMove('8');
			applyMove('9');
			wholeCubeTurn = true;
			axis = 2;
			animFrames = 2;
			layer = 0;
			justMoved = true;
			break;
		case '0':
			repaintNeeded = true;
			historyLength++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove('1');
				applyMove('2');
				applyMove('3');
				applyMove('1');
				applyMove('2');
				applyMove('3');
			}
			applyMove('1');
			applyMove('2');
			applyMove('3');
			wholeCubeTurn = true;
			axis = 2;
			animFrames = 2;
			layer = 2;
			justMoved = true;
			break;
		// Keys '1'..'3', '4'..'6' and '7'..'9' give layers 2, 1 and 0. Axis runs 2, 1, 0 in the
		// first two groups and 0, 1, 2 in the last.
		case '1':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 2;
			animFrames = 2;
			layer = 2;
			justMoved = true;
			break;
		case '2':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 1;
			animFrames = 2;
			layer = 2;
			justMoved = true;
			break;
		case '3':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 0;
			animFrames = 2;
			layer = 2;
			justMoved = true;
			break;
		case '4':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 2;
			animFrames = 2;
			layer = 1;
			justMoved = true;
			break;
		case '5':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 1;
			animFrames = 2;
			layer = 1;
			justMoved = true;
			break;
		case '6':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 0;
			animFrames = 2;
			layer = 1;
			justMoved = true;
			break;
		case '7':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 0;
			animFrames = 2;
			layer = 0;
			justMoved = true;
			break;
		case '8':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 1;
			animFrames = 2;
			layer = 0;
			justMoved = true;
			break;
		case '9':
			repaintNeeded = true;
			historyLength++;
			moveTotal++;
			if (reverseTurns | macroActive & highlight)
			{
				applyMove(key);
				applyMove(key);
			}
			applyMove(key);
			axis = 2;
			animFrames = 2;
			layer = 0;
			justMoved = true;
			break;
		default:
			break;
		}

	}

	/**
	 * Works on the static cubeState with the current reverseTurns, serving both applyKey and
	 * scrambleCube.
	 */
	static void applyMove(int rotation)
	{
		// The sticker array round-trips through moveEngine, and cubeState becomes whatever
		// getState returns.
		moveEngine.setState(cubeState, reverseTurns);
		moveEngine.turnFace(rotation);
		cubeState = moveEngine.getState();
	}

	/**
	 * The full redraw runs only while repaintNeeded is set. It renders the cube into cubeImage,
	 * steps the animation and redraws labels and counters; the clock box and the solved check run
	 * on every call.
	 */
	protected void paint(Graphics graphics)
	{
		backBuffer = cubeImage.getGraphics();
		graphics.setClip(0, 0, screenWidth, screenHeight);
		// Captured before the flag is reset, so it still gates the record update below.
		boolean wasRepaintNeeded = repaintNeeded;
		if (frozen) return;
		if (repaintNeeded)
		{
			repaintNeeded = false;
			
			backBuffer.setClip(0, 0, screenWidth, screenHeight);
			backBuffer.setColor(backgroundColor);
			backBuffer.fillRect(0, 0, screenWidth, screenHeight);
			// The background is drawn 21 px up because cubeImage is shown 21 px down, so both
			// copies line up.
			backBuffer.drawImage(backgroundImage, 0, -21, Graphics.TOP | Graphics.LEFT);
			// Sound plays on frame 1 of a layer turn; whole-cube turns are silent.
			if (animFrames == 1 & !wholeCubeTurn)
			{
				playSound(turnSound);
			}
			if (animFrames == 0)
			{
				justMoved = false;	
			}
			renderer.setState(cubeState, axis, layer, animFrames, justMoved, wholeCubeTurn, reverseTurns | (macroActive & highlight));
			renderer.paintLayers(backBuffer, renderer.columnImages);
			
			// A turn set to 2 is drawn at 2, 1 and 0. At -1 it is put back to 0 with the turn
			// flags cleared, so this branch keeps repaintNeeded set on each call.
			if (animFrames >= 0)
			{
				animFrames--;
				repaintNeeded = true;
				if (animFrames == -1)
				{
					justMoved = false;	
					wholeCubeTurn = false;
					animFrames = 0;
				}
			}
			graphics.setColor(backgroundColor);
			graphics.fillRect(0, 0, screenWidth, screenHeight);
			graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(cubeImage, 0, 21, Graphics.TOP | Graphics.LEFT);
			graphics.setColor(0);
			graphics.fillRect(0, screenHeight - 16, screenWidth, 16);
			graphics.setColor(0xffffff);
			graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			graphics.drawString("Options", 1, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
			if (!solvingMode)
			{
				if (!macroMode)
				{
					graphics.drawString("Help/Macro", screenWidth - 1, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
				}
				else
				{
					graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
					graphics.drawString("Macros 0..9; Undo #", screenWidth - 1, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
				}
			}
			else
			{
				graphics.drawString("Help", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
			}
			graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			if (!solvingMode)
			{
				// Counts of 100000 or more show as 99999.
				if (moveTotal < 100000)
				{
					graphics.drawString("" + moveTotal, 58, 8, Graphics.TOP | Graphics.RIGHT);
				}
				else
				{
					graphics.drawString("99999", 58, 8, Graphics.TOP | Graphics.RIGHT);
				}
			}
			if (solvingMode)
			{
				graphics.drawString(moveTotal + "/" + replayHistory[0][0], 169, 8, Graphics.TOP | Graphics.RIGHT);
			}
			if (!solvingMode && highlight)
			{
				graphics.drawImage(hintIcon, (screenWidth) / 2 + 1, 3, Graphics.TOP | Graphics.HCENTER);
			}
		}

		// Clears the clock box to black in free play before elapsedTime redraws the time, which
		// also refreshes currentTime.
		graphics.setClip(115, 4, 51, 18);
		graphics.setColor(0);
		if (!solvingMode)
		{
			graphics.fillRect(115, 4, 51, 18);
		}

		graphics.setClip(0, 0, screenWidth, screenHeight);
		graphics.setColor(0xffffff);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		if (!solvingMode)
		{
			graphics.drawString(elapsedTime(), 168, 8, Graphics.TOP | Graphics.RIGHT);
		}
		// frozen makes later paints return early, so this message stays on screen.
		if (!solvingMode & isSolved())
		{
			frozen = true;
			graphics.setColor(0);
			graphics.fillRect(10, 80, screenWidth - 20, screenHeight - 130);
			graphics.setColor(0xff6666);
			graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
			String title = "Congratulations!";
			graphics.drawString(title, screenWidth / 2 - font.stringWidth(title) / 2, screenHeight / 2 - 15, Graphics.TOP | Graphics.LEFT);
			String subtitle = "The Cube is solved.";
			graphics.drawString(subtitle, screenWidth / 2 - font.stringWidth(subtitle) / 2, screenHeight / 2 + 5, Graphics.TOP | Graphics.LEFT);
			bestTime = MenuCanvas.scoreScreen.getTime();
			bestMoves = MenuCanvas.scoreScreen.getCount();
			System.out.println("B " + bestTime + " " + bestMoves);
			System.out.println("C " + (currentTime - startTime) + " " + moveTotal);
			// & binds before ||, so this means (redrawn frame and faster) or fewer moves. With
			// bests of 120000 ms and 40 moves, a 90000 ms, 50-move solve lowers only the time.
			if (wasRepaintNeeded & bestTime > currentTime - startTime || bestMoves > moveTotal)
			{
				graphics.setColor(0xaaaaaa);
				String recordText = "Gained new record";
				graphics.drawString(recordText, screenWidth / 2 - font.stringWidth(recordText) / 2, screenHeight / 2 + 35, Graphics.TOP | Graphics.LEFT);

				ScoreScreen scores = MenuCanvas.scoreScreen;
				now = new Date();
				currentTime = now.getTime();
				if (currentTime - startTime < scores.getTime())
				{
					scores.setTime(currentTime - startTime);
				}
				if (moveTotal < scores.getCount())
				{
					scores.setCount(moveTotal);
				}
			}
		}
	}
	
}
