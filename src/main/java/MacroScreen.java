/*
 * Records and replays cube move sequences, keeping each numbered slot in a record store named
 * "Macros" plus the slot number. loadMacro resets the shared sticker arrays to a solved cube, adds
 * fixed stickers for slots 1–4 and reads the slot's saved steps. In view 0, handleKey logs keys
 * into keyLog and turns the cube through applyMove, and saveMacro compacts that log and writes it
 * back. In view 1, handlePlaybackKey steps through the saved steps forward or backward, one at a
 * time or automatically. applyMove and applyTurn change the cube through cubeState and set the
 * animation fields that paint counts down while it draws through renderer into the offscreen
 * buffer. loadMacro has to run before the first paint, because paint draws background and the
 * slot's name, and neither is set until then.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class MacroScreen extends FullCanvas {

    /** Reference to the main Rubik game instance. */
    static Rubik game;
    /**
     * Handle to the slot's store; loadMacro opens it and closes it again.
     */
    static RecordStore recordStore;
    public Display display;
    private static Random random = new Random();
    /**
     * Axis (0 to 2) and layer row (0 to 2) of the latest turn, set by applyMove and handed to
     * renderer together with animFrames, which applyMove sets to 2 and paint counts down on each
     * full redraw.
     */
    static int turnAxis = 1;
    static int auxCounter = 0;
    static int auxIndex = 0;
    static int turnRow = 0;
    static int animFrames = 0;
    public static int lastKey = 0;
    public static int spareMode = 0;
    /**
     * When false, paint only refreshes the move counter; applyMove sets it, and a full redraw
     * clears it before drawing.
     */
    public boolean needsRedraw = true;
    public static boolean staticFlag = false;
    public boolean instanceFlag = false;
    public int spareInt = 0;
    public int secondSpareInt = 0;
    MacroMenu menu;
    /**
     * True only while handlePlaybackKey runs applyMove for a saved step.
     */
    boolean playingMacro = false;
    /**
     * Set by holding the right soft key; while it is set, handleKey treats keys as edit commands
     * instead of moves.
     */
    static boolean editMenuOpen = false;
    static boolean modified = false;
    static long startTime = 0L;
    static long lastTime;
    static int screenWidth = 176;
    static int screenHeight = 208;
    /**
     * In view 0 moveIndex counts logged moves; in view 1 it is the last saved step applied, from 0
     * up to the saved count. moveCount only grows with each applied move until loadMacro resets
     * it.
     */
    int moveIndex = 0;
    int moveCount = 0;
    static boolean animating = false;
    static boolean wholeCubeTurn = false;
    /**
     * When set, each move is applied as three quarter turns, which is the reverse direction;
     * playback sets it from each step's stored flag, and applyTurn also passes it to cubeState.
     */
    static boolean inverted = false;
    public static int timerPeriod = 200;
    public static TimerTask timerTask;
    private static Timer timer;
    /**
     * Set to 1 whenever another screen takes the display, and set back to 0 by loadMacro.
     */
    int paused = 0;
    public int keyCode;
    public int keyValue;
    /**
     * autoDirection is 1 to step forward and -1 to step back while autoPlay is set.
     */
    boolean autoPlay = false;
    int autoDirection = 0;
    /**
     * Offscreen image taken from the main menu; paint renders the cube layers into it.
     */
    static Image buffer;
    static Image background;
    static Image editIcon;
    /**
     * Sticker colours, 6 faces by 9 stickers, with index 4 as the face centre; applyTurn replaces
     * the array with the one cubeState returns.
     */
    static int[][] cube = new int[6][9];
    /**
     * Second sticker set drawn over the cube: every sticker starts at 7, slots 1–4 give a few of
     * them colours, and it is turned along with cube only for those slots.
     */
    static int[][] patternCube = new int[6][9];
    /**
     * Per slot: row 0 holds the step count in [0][0], and rows 1 to count hold a move key and its
     * direction flag.
     */
    static int[][][] macros = new int[11][200][2];
    static String[] macroNames = new String[10];
    static int[] keyLog = new int[200];
    /**
     * History of whole-cube turns only; once it fills, its last slot keeps being rewritten.
     */
    static int[] turnLog = new int[400];
    int turnLogIndex = 0;
    /**
     * One-based slot number; store names are "Macros" plus this number.
     */
    static int macroNumber = 1;
    static String macroName = "";
    static CubeState cubeState;
    static PuzzleRenderer renderer;
    static int backgroundColor = 0x505050;
    int viewMode = 0;
    static SoundPlayer turnSound = new SoundPlayer("/wav/turn.wav", 10370, 1);
    boolean longPressHandled = false;
    Graphics bufferGraphics;

    /**
     * Takes the game's cube logic, renderer and offscreen buffer, and starts the repaint timer at
     * once. paused stays 1 until loadMacro picks a slot. If the edit icon fails to load, the error
     * is only printed and editIcon stays null.
     */
    public MacroScreen(Rubik rubik) {
        game = rubik;
        cubeState = game.cubeState;
        renderer = game.renderer;
        buffer = rubik.menu.buffer;

        try {
            editIcon = Image.createImage("/icons/117110.png");
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.startTimer();
        this.paused = 1;
    }

    public void setMenu(MacroMenu menu) {
        this.menu = menu;
    }

    /**
     * Restarts the player from the beginning; a player that is still uninitialized is only
     * initialized on this call, not played.
     */
    static void playSound(SoundPlayer sound) {
        if(sound.getState() != Sound.SOUND_UNINITIALIZED) {
            sound.stop();
            sound.play(1);
        } else {
            sound.init();
        }

    }

    /**
     * This opens zero-based slot as macroNumber slot+1. A view of 1 sends keys to playback, and 0
     * sends them to recording and the edit menu.
     */
    void loadMacro(int slot, int view) {
        this.paused = 0;
        this.viewMode = view;
        macroNumber = slot + 1;
        // Recorded keys are plain turns, whatever direction a played step left.
        inverted = false;
        editMenuOpen = false;
        modified = false;
        this.moveIndex = 0;
        this.moveCount = 0;
        // The face centres fix each face's colour, and the loop below copies each centre across
        // its face, which gives a solved cube.
        cube[0][4] = 3;
        cube[1][4] = 0;
        cube[2][4] = 1;
        cube[3][4] = 5;
        cube[4][4] = 2;
        cube[5][4] = 4;

        int i;
        for(i = 0; i < 6; ++i) {
            for(int j = 0; j < 9; ++j) {
                cube[i][j] = cube[i][4];
            }
        }

        for(i = 0; i < 6; ++i) {
            for(int j = 0; j < 9; ++j) {
                patternCube[i][j] = 7;
            }
        }

        // Slots 1–4 put a few fixed stickers on both arrays; other slots keep a solved cube and an
        // all-7 pattern.
        switch(macroNumber) {
        case 1:
            cube[0][1] = 2;
            cube[1][1] = 1;
            cube[4][1] = 1;
            cube[2][5] = 3;
            cube[2][1] = 0;
            patternCube[0][1] = 2;
            patternCube[1][1] = 1;
            patternCube[4][1] = 1;
            patternCube[2][5] = 3;
            patternCube[2][1] = 0;
            patternCube[2][7] = 1;
            break;
        case 2:
            cube[2][8] = 5;
            cube[2][2] = 0;
            cube[0][0] = 2;
            cube[1][0] = 1;
            cube[1][2] = 1;
            cube[3][0] = 0;
            cube[4][2] = 3;
            patternCube[2][6] = 1;
            patternCube[2][8] = 5;
            patternCube[2][2] = 0;
            patternCube[0][0] = 2;
            patternCube[0][2] = 3;
            patternCube[1][0] = 1;
            patternCube[1][2] = 1;
            patternCube[3][0] = 0;
            patternCube[4][2] = 3;
            break;
        case 3:
            cube[0][1] = 1;
            cube[1][1] = 1;
            cube[2][7] = 3;
            cube[2][5] = 0;
            patternCube[0][1] = 1;
            patternCube[1][1] = 1;
            patternCube[2][7] = 3;
            patternCube[2][5] = 0;
            break;
        case 4:
            cube[0][2] = 0;
            cube[1][0] = 1;
            cube[1][2] = 1;
            cube[2][8] = 3;
            cube[2][2] = 2;
            cube[4][2] = 0;
            patternCube[0][2] = 0;
            patternCube[1][0] = 1;
            patternCube[1][2] = 1;
            patternCube[2][8] = 3;
            patternCube[2][2] = 2;
            patternCube[4][2] = 0;
        }

        // Every name is reset and only the opened slot gets its stored name back, so the current
        // slot is the only one with a real name.
        for(i = 1; i < 11; ++i) {
            macroNames[i - 1] = "  none";
        }

        // A slot that was never saved has no store, so openRecordStore without create throws; the
        // catch then leaves macros as it was and the slot's name as "  none".
        try {
            recordStore = RecordStore.openRecordStore("Macros" + macroNumber, false);
            byte[] moves = recordStore.getRecord(2);

            // Example: the record {2, k1, k2, 0, f1, f2} has moves[0] equal to 2, so rows 0 to 2
            // get their codes from bytes 0–2 and their flags from bytes 3–5.
            int j;
            // record 2 holds the move codes followed by their flags
            for(j = 0; j < moves[0] + 1; ++j) {
                macros[macroNumber - 1][j][0] = moves[j];
                macros[macroNumber - 1][j][1] = moves[j + moves[0] + 1];
            }

            // Record 1 holds the name as the bytes that saveMacro wrote.
            byte[] name = recordStore.getRecord(1);
            macroName = new String(name);
            macroNames[macroNumber - 1] = macroName;
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }

        try {
            if(this.viewMode == 0) {
                background = Image.createImage("/icons/macrofon0.png");
            }

            if(this.viewMode == 1) {
                background = Image.createImage("/icons/macrofon.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for(i = 0; i < 200; ++i) {
            keyLog[i] = -1;
        }

        this.display = Display.getDisplay(game);
        this.longPressHandled = false;
    }

    boolean isReady() {
        return true;
    }

    /**
     * Schedules a RepaintTask on this screen 200 ms from now, repeating every timerPeriod ms; each
     * call creates a new Timer.
     */
    void startTimer() {
        timerTask = new RepaintTask(this);
        timer = new Timer();
        timer.schedule(timerTask, 200L, timerPeriod);
    }

    /**
     * -6 and -7 are the FullCanvas left and right soft key codes.
     */
    protected void keyPressed(int key) {
        this.keyCode = key;
        // The left soft key leaves for the menu, which opens with mode 1 for slots 1–4 and mode 2
        // for the rest. background is dropped here and reloaded by the next loadMacro.
        if(key == -6) {
            this.paused = 1;
            if(macroNumber < 5) {
                this.menu.open(1, 0);
            } else {
                this.menu.open(2, 0);
            }

            this.display.setCurrent(this.menu);
            background = null;
        } else {
            // Pressing the right soft key while the edit menu is open closes it and sets
            // longPressHandled, so the matching release does not also open help.
            if(key == -7 & editMenuOpen) {
                editMenuOpen = false;
                this.longPressHandled = true;
            } else if(key == -7 & this.moveCount > 0) {
                this.needsRedraw = true;
            } else if(this.viewMode == 1 & this.autoPlay & key == '8') {
                this.autoPlay = false;
                this.autoDirection = 1;
            }

        }
    }

    /**
     * A short press of the right soft key ends here and opens help screen 8 when recording or 6
     * during playback. After a long press, keyRepeated has already set editMenuOpen, so the
     * release changes nothing.
     */
    protected void keyReleased(int key) {
        if(this.longPressHandled) {
            this.longPressHandled = false;
        } else if(key == -7 & !editMenuOpen & this.viewMode == 0) {
            MenuCanvas.aboutScreen.setScreen(8);
            game.display.setCurrent(MenuCanvas.aboutScreen);
        } else if(key == -7 & !editMenuOpen & this.viewMode == 1) {
            MenuCanvas.aboutScreen.setScreen(6);
            game.display.setCurrent(MenuCanvas.aboutScreen);
        }

    }

    /**
     * Holding the right soft key makes it repeat, and that opens the edit menu.
     */
    protected void keyRepeated(int key) {
        if(key == -7) {
            editMenuOpen = true;
        }

    }

    /**
     * Routes a key by mode: to playback in view 1, to edit commands while the edit menu is open,
     * and otherwise to a recorded move.
     */
    void handleKey(int key) {
        if(this.viewMode == 1) {
            this.handlePlaybackKey(key);
        } else if(editMenuOpen) {
            MacroNameForm form;
            switch(key) {
            case '#':
                this.paused = 1;
                this.menu.open(2, 0);
                this.display.setCurrent(this.menu);
                background = null;
                break;
            case '*':
                editMenuOpen = false;
                this.repaint();
                break;
            case '1':
                if(this.moveIndex == 0) {
                    return;
                }

                // three quarter turns undo the last move; a whole-cube turn is undone as the
                // three layer turns that applyMove gives it
                int last = keyLog[this.moveIndex - 1];
                // Example: if the last logged key is '#', first is '4' and the loop undoes layers
                // '4', '5' and '6'; for '2', first equals last, so only '2' is undone.
                int first = last == '#' ? '4' : last == '*' ? '7' : last == '0' ? '1' : last;
                for(int turn = first; turn < first + (first == last ? 1 : 3); ++turn) {
                    applyTurn(turn);
                    applyTurn(turn);
                    applyTurn(turn);
                }
                // The undone move leaves the log too, so saveMacro does not record it.
                keyLog[--this.moveIndex] = -1;
                editMenuOpen = false;
                this.repaint();
                break;
            // Restores the solved colours and empties the log, so recording starts over from move
            // 0.
            case '3':
                cube[0][4] = 3;
                cube[1][4] = 0;
                cube[2][4] = 1;
                cube[3][4] = 5;
                cube[4][4] = 2;
                cube[5][4] = 4;

                int i;
                for(i = 0; i < 6; ++i) {
                    for(int j = 0; j < 9; ++j) {
                        cube[i][j] = cube[i][4];
                    }
                }

                for(i = 0; i < 200; ++i) {
                    keyLog[i] = -1;
                }

                editMenuOpen = false;
                this.moveIndex = 0;
                this.repaint();
                break;
            // Opens the naming form; the screen stays paused until a slot is loaded again.
            case '9':
                form = new MacroNameForm(this);
                this.display.setCurrent(form);
                this.paused = 1;
                editMenuOpen = false;
            }
        } else {
            // The key is logged at moveIndex before applyMove advances it, so keyLog[i] holds move
            // i+1. Unused slots stay -1 from loadMacro. Macros 1–4 log keys but only turn the cube
            // during playback, and no move is applied past 50.
            if((key >= '0' & key <= '9') | key == '*' | key == '#') {
                keyLog[this.moveIndex] = key;
            }

            if((macroNumber > 4 | this.playingMacro) & this.moveIndex < 50) {
                this.applyMove(key);
            }
        }

    }

    /**
     * While autoPlay is set, any key other than '8' is replaced by a step key, so each call makes
     * at most one step; '6' and '4' only start automatic playback, and the later calls make the
     * steps.
     */
    void handlePlaybackKey(int key) {
        if(key != '8' && this.autoPlay) {
            if(this.autoDirection == 1) {
                // Example: with 5 saved steps and moveIndex 4, the key becomes '9' and autoPlay
                // ends, so the fifth step is the last one played automatically.
                if(this.moveIndex >= macros[macroNumber - 1][0][0]) {
                    this.autoPlay = false;
                } else {
                    key = '9';
                }

                if(this.moveIndex == macros[macroNumber - 1][0][0] - 1) {
                    this.autoPlay = false;
                }
            }

            // Backward: with moveIndex 1 the key becomes '7' and autoPlay stops, so step 1 is the
            // last one undone.
            if(this.autoDirection == -1) {
                if(this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
                    key = '7';
                } else {
                    this.autoPlay = false;
                }

                if(this.moveIndex == 1) {
                    this.autoPlay = false;
                }
            }
        }

        // Stepping back re-applies the step at moveIndex in the opposite direction (flag 0 means
        // inverted here). applyMove adds 1 to moveIndex, so subtracting 2 leaves it one lower; for
        // example, 3 becomes 2.
        if(key == '7' & this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
            modified = false;
            this.playingMacro = true;
            inverted = macros[macroNumber - 1][this.moveIndex][1] == 0;
            this.applyMove(macros[macroNumber - 1][this.moveIndex][0]);
            this.moveIndex -= 2;
            this.playingMacro = false;
        } else if(key == '9' & this.moveIndex < macros[macroNumber - 1][0][0]) {
            this.playingMacro = true;
            modified = false;
            inverted = macros[macroNumber - 1][this.moveIndex + 1][1] != 0;
            this.applyMove(macros[macroNumber - 1][this.moveIndex + 1][0]);
            this.playingMacro = false;
        } else if(key == '6' & this.moveIndex < macros[macroNumber - 1][0][0] + 1) {
            this.autoPlay = true;
            this.autoDirection = 1;
        } else if(key == '4' & this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
            this.autoPlay = true;
            this.autoDirection = -1;
        }

    }

    /**
     * Applies one move key and starts its two-frame animation. Keys 1–3, 4–6 and 7–9 turn a single
     * layer in rows 2, 1 and 0, and '#', '*' and '0' turn all three layers of one axis. Any other
     * key falls through and changes nothing, so moveIndex only advances on a real move.
     */
    void applyMove(int key) {
        switch(key) {
        case '#':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            // Whole-cube keys write into turnLog: '#' for '#', '0' for '*' and '*' for '0';
            // single-layer moves do not write there.
            turnLog[this.turnLogIndex] = '#';
            ++this.turnLogIndex;
            // At 400 the index steps back to 399, so once the log is full its last slot is
            // overwritten.
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            // A whole-cube turn is three layer turns, done three times when inverted, which turns
            // the cube back. wholeCubeTurn makes paint skip the turn sound.
            for(int repeat = inverted ? 3 : 1; repeat > 0; --repeat) {
                applyTurn('4');
                applyTurn('5');
                applyTurn('6');
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case '*':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            turnLog[this.turnLogIndex] = '0';
            ++this.turnLogIndex;
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            for(int repeat = inverted ? 3 : 1; repeat > 0; --repeat) {
                applyTurn('7');
                applyTurn('8');
                applyTurn('9');
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case '0':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            turnLog[this.turnLogIndex] = '*';
            ++this.turnLogIndex;
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            for(int repeat = inverted ? 3 : 1; repeat > 0; --repeat) {
                applyTurn('1');
                applyTurn('2');
                applyTurn('3');
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case '1':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            // Two extra quarter turns plus the one below make three, which is the reverse turn.
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case '2':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case '3':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case '4':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case '5':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case '6':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case '7':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case '8':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case '9':
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn(key);
                applyTurn(key);
            }

            applyTurn(key);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 0;
            animating = true;
        }

    }

    /**
     * Turns the recorded keyLog into the current slot's step list and replaces the slot's record
     * store with it.
     */
    static void saveMacro() {
        int[][] moves = cubeState.compactMoves(keyLog);
        macroNames[macroNumber - 1] = macroName;
        int count = 0;

        try {
            // compactMoves marks the end with a negative code; the catch also ends the copy if its
            // array runs out first.
            for(int i = 1; i < 200 && moves[i - 1][0] >= 0; ++i) {
                macros[macroNumber - 1][i][0] = moves[i - 1][0];
                macros[macroNumber - 1][i][1] = moves[i - 1][1];
                ++count;
            }
        } catch (Exception e) {
        }

        // Example: 3 compacted moves give count 3 and a row 0 of {3, 0}, and the record becomes 8
        // bytes, with codes at 0–3 and flags at 4–7.
        macros[macroNumber - 1][0][0] = count;
        macros[macroNumber - 1][0][1] = 0;

        // move codes first, then their flags
        byte[] record = new byte[2 * count + 2];
        for(int i = 0; i < count + 1; ++i) {
            record[i] = (byte)macros[macroNumber - 1][i][0];
            record[i + count + 1] = (byte)macros[macroNumber - 1][i][1];
        }

        try {
            // Deleting the store first makes the new store number its records from 1, so the name
            // becomes record 1 and the moves record 2, which is where loadMacro reads them. If
            // there is no store to delete, the exception is only printed.
            RecordStore.deleteRecordStore("Macros" + macroNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore("Macros" + macroNumber, true);
            store.addRecord(macroName.getBytes(), 0, macroName.length());
            store.addRecord(record, 0, 2 * count + 2);
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
            // a failed add leaves the store open; close it, or the next save cannot delete it
            try {
                store.closeRecordStore();
            } catch (Exception closeErr) {
            }
        }

        System.out.println("Macros" + macroNumber);
        modified = false;
        editMenuOpen = false;
    }

    /**
     * Loads cube into cubeState, turns one layer and reads the result back. For slots 1–4 it
     * repeats this on patternCube, so the pattern stickers move with the cube.
     */
    static void applyTurn(int key) {
        cubeState.setState(cube, inverted);
        cubeState.turnFace(key);
        cube = cubeState.getState();
        if(macroNumber < 5) {
            cubeState.setState(patternCube, inverted);
            cubeState.turnFace(key);
            patternCube = cubeState.getState();
        }

    }

    protected void paint(Graphics g) {
        this.bufferGraphics = buffer.getGraphics();
        g.setClip(0, 0, screenWidth, screenHeight);
        // A full redraw renders the cube into buffer, then draws the background, buffer, soft key
        // labels and slot name on the screen.
        if(this.needsRedraw) {
            this.needsRedraw = false;
            this.bufferGraphics.setClip(0, 0, screenWidth, screenHeight);
            this.bufferGraphics.setColor(backgroundColor);
            this.bufferGraphics.fillRect(0, 0, screenWidth, screenHeight);
            // background goes 21 px up inside buffer, and buffer goes 21 px down on the screen, so
            // what buffer holds lines up with the background drawn at 0.
            this.bufferGraphics.drawImage(background, 0, -21, Graphics.LEFT | Graphics.TOP);
            // The sound plays on the middle frame: applyMove sets animFrames to 2, so the second
            // redraw after a layer turn sees 1; whole-cube turns stay silent.
            if(animFrames == 1 & !wholeCubeTurn) {
                playSound(turnSound);
            }

            if(animFrames == 0) {
                animating = false;
            }

            // Both sticker sets are drawn with the same turn state, and the pattern layer uses its
            // own column images.
            renderer.setState(cube, turnAxis, turnRow, animFrames, animating, wholeCubeTurn, inverted);
            renderer.paintLayers(this.bufferGraphics, PuzzleRenderer.columnImages);
            renderer.setState(patternCube, turnAxis, turnRow, animFrames, animating, wholeCubeTurn, inverted);
            renderer.paintLayers(this.bufferGraphics, PuzzleRenderer.columnImagesA);

            // The countdown goes 2, 1, 0; at -1 it clears the turn flags and sets animFrames back
            // to 0. needsRedraw is set again on every pass.
            if(animFrames >= 0) {
                --animFrames;
                this.needsRedraw = true;
                if(animFrames == -1) {
                    animating = false;
                    wholeCubeTurn = false;
                    animFrames = 0;
                }
            }

            g.setColor(backgroundColor);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(background, 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(buffer, 0, 21, Graphics.LEFT | Graphics.TOP);
            g.setColor(0);
            g.fillRect(0, screenHeight - 16, screenWidth, 16);
            g.setColor(0xFFFFFF);
            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.drawString("Options", 1, screenHeight - 1, Graphics.BOTTOM | Graphics.LEFT);
            if(this.viewMode == 0) {
                if(!editMenuOpen) {
                    g.drawString("Help/Edit", screenWidth - 1, screenHeight - 1, Graphics.BOTTOM | Graphics.RIGHT);
                } else {
                    g.drawString("Edit ..", screenWidth - 1, screenHeight - 1, Graphics.BOTTOM | Graphics.RIGHT);
                    g.drawImage(editIcon, 117, 110, Graphics.TOP | Graphics.LEFT);
                }
            }

            if(this.viewMode == 1) {
                g.drawString("Help", screenWidth - 1, screenHeight - 1, Graphics.BOTTOM | Graphics.RIGHT);
            }

            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString(macroNames[macroNumber - 1], 8, 8, Graphics.TOP | Graphics.LEFT);
            g.setColor(0xAA00);
            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
            // Slot 10 shows as 0.
            g.drawString("" + macroNumber % 10, 67, 25, Graphics.TOP | Graphics.RIGHT);
        }

        // The move counter box is cleared and redrawn on every paint, even without a full redraw.
        g.setClip(115, 4, 51, 18);
        g.setColor(0);
        g.fillRect(115, 4, 51, 18);
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0xFFFFFF);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        if(this.viewMode == 0) {
            // Recording shows moves against the 50 limit, for example 12/50; playback shows the
            // step reached against the saved count, for example 3/7.
            g.drawString("" + this.moveIndex + "/50", 168, 8, Graphics.TOP | Graphics.RIGHT);
        } else {
            g.drawString("" + this.moveIndex + "/" + macros[macroNumber - 1][0][0], 168, 8, Graphics.TOP | Graphics.RIGHT);
        }

    }
}
