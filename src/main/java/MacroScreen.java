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
    static RecordStore recordStore;
    public Display display;
    private static Random random = new Random();
    static int turnAxis = 1;
    static int auxCounter = 0;
    static int auxIndex = 0;
    static int turnRow = 0;
    static int animFrames = 0;
    public static int lastKey = 0;
    public static int spareMode = 0;
    public boolean needsRedraw = true;
    public static boolean staticFlag = false;
    public boolean instanceFlag = false;
    public int spareInt = 0;
    public int secondSpareInt = 0;
    MacroMenu menu;
    boolean playingMacro = false;
    static boolean editMenuOpen = false;
    static boolean modified = false;
    static long startTime = 0L;
    static long lastTime;
    static int screenWidth = 176;
    static int screenHeight = 208;
    int moveIndex = 0;
    int moveCount = 0;
    static boolean animating = false;
    static boolean wholeCubeTurn = false;
    static boolean inverted = false;
    public static int timerPeriod = 200;
    public static TimerTask timerTask;
    private static Timer timer;
    int paused = 0;
    public int keyCode;
    public int keyValue;
    boolean autoPlay = false;
    int autoDirection = 0;
    static Image buffer;
    static Image background;
    static Image editIcon;
    static int[][] cube = new int[6][9];
    static int[][] patternCube = new int[6][9];
    static int[][][] macros = new int[11][200][2];
    static String[] macroNames = new String[10];
    static int[] keyLog = new int[200];
    static int[] turnLog = new int[400];
    int turnLogIndex = 0;
    static int macroNumber = 1;
    static String macroName = "";
    static CubeState cubeState;
    static PuzzleRenderer renderer;
    static int backgroundColor = 5263440;
    int viewMode = 0;
    static SoundPlayer turnSound = new SoundPlayer("/wav/turn.wav", 10370, 1);
    boolean longPressHandled = false;
    Graphics bufferGraphics;

    public MacroScreen(Rubik rubik) {
        game = rubik;
        cubeState = game.cubeState;
        renderer = game.renderer;
        buffer = rubik.menu.buffer;

        try {
            editIcon = Image.createImage("/icons/117110.png");
        } catch (Exception var4) {
            var4.printStackTrace();
        }

        // The timer first fires after 200 ms, then every timerPeriod ms. paused stays 1 until
        // loadMacro clears it.
        this.startTimer();
        this.paused = 1;
    }

    public void setMenu(MacroMenu var) {
        this.menu = var;
    }

    static void playSound(SoundPlayer var) {
        if(var.getState() != 3) {
            var.stop();
            var.play((int)1);
        } else {
            var.init();
        }

    }

    /**
     * This opens zero-based slot var as macroNumber var+1. View var2 of 1 sends keys to playback,
     * and 0 sends them to recording and the edit menu.
     */
    void loadMacro(int var, int var2) {
        this.paused = 0;
        this.viewMode = var2;
        macroNumber = var + 1;
        // Recorded keys are plain turns, whatever direction a played step left.
        inverted = false;
        editMenuOpen = false;
        modified = false;
        this.moveIndex = 0;
        this.moveCount = 0;
        // Each face's center (index 4) gets its color first. The loop then copies it to all nine
        // stickers, giving a solved cube. The cases below must come after this fill or it would
        // overwrite them.
        cube[0][4] = 3;
        cube[1][4] = 0;
        cube[2][4] = 1;
        cube[3][4] = 5;
        cube[4][4] = 2;
        cube[5][4] = 4;

        int var5;
        for(var5 = 0; var5 < 6; ++var5) {
            for(int var6 = 0; var6 < 9; ++var6) {
                cube[var5][var6] = cube[var5][4];
            }
        }

        // Every pattern sticker starts at 7. Only macros 1–4 set others, and only they turn
        // patternCube in applyTurn.
        for(var5 = 0; var5 < 6; ++var5) {
            for(int var7 = 0; var7 < 9; ++var7) {
                patternCube[var5][var7] = 7;
            }
        }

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

        // All ten names are reset here. Only the loaded slot gets its stored name back.
        for(var5 = 1; var5 < 11; ++var5) {
            macroNames[var5 - 1] = "  none";
        }

        try {
            recordStore = RecordStore.openRecordStore("Macros" + macroNumber, false);
            // With create set to false, a missing store throws here. The catch then leaves the
            // name as "  none" and the slot's moves as they were.
            byte[] var9 = recordStore.getRecord(2);

            // Byte 0 is the count n. Entry i has its code at byte i and its flag at byte i+n+1, so
            // the count lands back in slot [0][0].
            int var8;
            // record 2 holds the move codes followed by their flags
            for(var8 = 0; var8 < var9[0] + 1; ++var8) {
                macros[macroNumber - 1][var8][0] = var9[var8];
                macros[macroNumber - 1][var8][1] = var9[var8 + var9[0] + 1];
            }

            byte[] var10 = recordStore.getRecord(1);
            macroName = new String(var10);
            macroNames[macroNumber - 1] = macroName;
            recordStore.closeRecordStore();
        } catch (Exception var13) {
            ;
        }

        try {
            if(this.viewMode == 0) {
                background = Image.createImage("/icons/macrofon0.png");
            }

            if(this.viewMode == 1) {
                background = Image.createImage("/icons/macrofon.png");
            }
        } catch (Exception var11) {
            var11.printStackTrace();
        }

        for(var5 = 0; var5 < 200; ++var5) {
            keyLog[var5] = -1;
        }

        this.display = Display.getDisplay(game);
        this.longPressHandled = false;
    }

    boolean isReady() {
        return true;
    }

    void startTimer() {
        timerTask = new RepaintTask(this);
        timer = new Timer();
        timer.schedule(timerTask, 200L, (long)timerPeriod);
    }

    protected void keyPressed(int var1) {
        this.keyCode = var1;
        if(var1 == -6) {
            this.paused = 1;
            // The left soft key (-6) switches to the menu. Macros 1–4 open it with 1 and the rest
            // with 2. The background is dropped here, and loadMacro loads it again.
            if(macroNumber < 5) {
                this.menu.open((int)1, (int)0);
            } else {
                this.menu.open((int)2, (int)0);
            }

            this.display.setCurrent(this.menu);
            background = null;
        } else {
            // The right soft key (-7) serves as both help and edit. Holding it opens the edit menu
            // through keyRepeated. Pressing it again closes the menu and marks the press handled,
            // so its release does not also open help.
            if(var1 == -7 & editMenuOpen) {
                editMenuOpen = false;
                this.longPressHandled = true;
            } else if(var1 == -7 & this.moveCount > 0) {
                this.needsRedraw = true;
            } else if(this.viewMode == 1 & this.autoPlay & var1 == 56) {
                this.autoPlay = false;
                this.autoDirection = 1;
            }

        }
    }

    protected void keyReleased(int var1) {
        // This consumes the release of a press that closed the edit menu. A release after a hold
        // finds editMenuOpen true and skips both help branches.
        if(this.longPressHandled) {
            this.longPressHandled = false;
        } else if(var1 == -7 & !editMenuOpen & this.viewMode == 0) {
            MenuCanvas.aboutScreen.setScreen(8);
            game.display.setCurrent(MenuCanvas.aboutScreen);
        } else if(var1 == -7 & !editMenuOpen & this.viewMode == 1) {
            MenuCanvas.aboutScreen.setScreen(6);
            game.display.setCurrent(MenuCanvas.aboutScreen);
        }

    }

    protected void keyRepeated(int var1) {
        if(var1 == -7) {
            editMenuOpen = true;
        }

    }

    void handleKey(int var) {
        if(this.viewMode == 1) {
            this.handlePlaybackKey(var);
        } else if(editMenuOpen) {
            MacroNameForm var4;
            switch(var) {
            case 35:
                this.paused = 1;
                this.menu.open((int)2, (int)0);
                this.display.setCurrent(this.menu);
                background = null;
                break;
            case 42:
                editMenuOpen = false;
                this.repaint();
                break;
            case 49:
                if(this.moveIndex == 0) {
                    return;
                }

                // three quarter turns undo the last move; a whole-cube turn is undone as the
                // three layer turns that applyMove gives it
                int var2 = keyLog[this.moveIndex - 1];
                int var6 = var2 == 35 ? 52 : var2 == 42 ? 55 : var2 == 48 ? 49 : var2;
                for(int var7 = var6; var7 < var6 + (var6 == var2 ? 1 : 3); ++var7) {
                    applyTurn(var7);
                    applyTurn(var7);
                    applyTurn(var7);
                }
                // The undone move leaves the log too, so saveMacro does not record it.
                keyLog[--this.moveIndex] = -1;
                editMenuOpen = false;
                this.repaint();
                break;
            case 51:
                cube[0][4] = 3;
                cube[1][4] = 0;
                cube[2][4] = 1;
                cube[3][4] = 5;
                cube[4][4] = 2;
                cube[5][4] = 4;

                int var5;
                for(var5 = 0; var5 < 6; ++var5) {
                    for(int var3 = 0; var3 < 9; ++var3) {
                        cube[var5][var3] = cube[var5][4];
                    }
                }

                for(var5 = 0; var5 < 200; ++var5) {
                    keyLog[var5] = -1;
                }

                editMenuOpen = false;
                this.moveIndex = 0;
                this.repaint();
                break;
            case 57:
                var4 = new MacroNameForm(this);
                this.display.setCurrent(var4);
                this.paused = 1;
                var4 = null;
                editMenuOpen = false;
            }
        } else {
            // Codes 48–57 are keys 0–9, 42 is * and 35 is #. The key is logged at moveIndex before
            // applyMove advances it, so keyLog[i] holds move i+1. Unused slots stay -1 from
            // loadMacro. Macros 1–4 log keys but only turn the cube during playback, and no move
            // is applied past 50.
            if((var >= 48 & var <= 57) | var == 42 | var == 35) {
                keyLog[this.moveIndex] = var;
            }

            if((macroNumber > 4 | this.playingMacro) & this.moveIndex < 50) {
                this.applyMove(var);
            }
        }

    }

    void handlePlaybackKey(int var) {
        // While autoplay runs, every key except 8 becomes one step: 9 goes forward and 7 goes
        // back. 8 is left alone because keyPressed uses it to stop.
        if(var != 56 && this.autoPlay) {
            if(this.autoDirection == 1) {
                if(this.moveIndex >= macros[macroNumber - 1][0][0]) {
                    this.autoPlay = false;
                } else {
                    var = 57;
                }

                // Autoplay ends on the step that plays the last move. With a count of 5, the step
                // from moveIndex 4 plays move 5 and stops.
                if(this.moveIndex == macros[macroNumber - 1][0][0] - 1) {
                    this.autoPlay = false;
                }
            }

            if(this.autoDirection == -1) {
                if(this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
                    var = 55;
                } else {
                    this.autoPlay = false;
                }

                // Backward autoplay ends on the step that takes moveIndex from 1 to 0.
                if(this.moveIndex == 1) {
                    this.autoPlay = false;
                }
            }
        }

        if(var == 55 & this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
            modified = false;
            this.playingMacro = true;
            inverted = macros[macroNumber - 1][this.moveIndex][1] == 0;
            this.applyMove(macros[macroNumber - 1][this.moveIndex][0]);
            // A backward step replays the move at moveIndex with its flag reversed (flag 0 means
            // inverted). applyMove adds one and this takes two off, a net of minus one. From
            // moveIndex 3 it undoes move 3 and leaves 2.
            this.moveIndex -= 2;
            this.playingMacro = false;
        } else if(var == 57 & this.moveIndex < macros[macroNumber - 1][0][0]) {
            this.playingMacro = true;
            modified = false;
            // Entries start at 1 because slot 0 holds the count. So stepping forward plays entry
            // moveIndex+1, and applyMove then moves moveIndex onto it.
            inverted = macros[macroNumber - 1][this.moveIndex + 1][1] != 0;
            this.applyMove(macros[macroNumber - 1][this.moveIndex + 1][0]);
            this.playingMacro = false;
        } else if(var == 54 & this.moveIndex < macros[macroNumber - 1][0][0] + 1) {
            this.autoPlay = true;
            this.autoDirection = 1;
        } else if(var == 52 & this.moveIndex > 0 & macros[macroNumber - 1][0][0] > 0) {
            this.autoPlay = true;
            this.autoDirection = -1;
        }

    }

    void applyMove(int var) {
        switch(var) {
        case 35:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            // Only whole-cube turns are written to turnLog. Once index 399 is reached, each
            // further turn overwrites that last slot.
            turnLog[this.turnLogIndex] = 35;
            ++this.turnLogIndex;
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            // A whole-cube turn is three layer turns, done three times when inverted, which turns
            // the cube back. wholeCubeTurn makes paint skip the turn sound.
            for(int var2 = inverted ? 3 : 1; var2 > 0; --var2) {
                applyTurn((int)52);
                applyTurn((int)53);
                applyTurn((int)54);
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            // Starting at 2 gives three paints. Paint draws frames 2, 1 and 0, plays the sound at
            // 1 and clears animating at 0.
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case 42:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            turnLog[this.turnLogIndex] = 48;
            ++this.turnLogIndex;
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            for(int var2 = inverted ? 3 : 1; var2 > 0; --var2) {
                applyTurn((int)55);
                applyTurn((int)56);
                applyTurn((int)57);
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case 48:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            turnLog[this.turnLogIndex] = 42;
            ++this.turnLogIndex;
            if(this.turnLogIndex == 400) {
                --this.turnLogIndex;
            }

            for(int var2 = inverted ? 3 : 1; var2 > 0; --var2) {
                applyTurn((int)49);
                applyTurn((int)50);
                applyTurn((int)51);
            }
            wholeCubeTurn = true;
            turnAxis = 2;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case 49:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            // An inverted move is three quarter turns the same way, which equals one turn back.
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case 50:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case 51:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 2;
            animating = true;
            break;
        case 52:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case 53:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case 54:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 1;
            animating = true;
            break;
        case 55:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 0;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case 56:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 1;
            animFrames = 2;
            turnRow = 0;
            animating = true;
            break;
        case 57:
            this.needsRedraw = true;
            ++this.moveCount;
            ++this.moveIndex;
            if(inverted) {
                applyTurn((int)var);
                applyTurn((int)var);
            }

            applyTurn((int)var);
            turnAxis = 2;
            animFrames = 2;
            turnRow = 0;
            animating = true;
        }

    }

    static void saveMacro() {
        int[][] var0 = cubeState.compactMoves(keyLog);
        macroNames[macroNumber - 1] = macroName;
        int var1 = 0;

        try {
            // Rows are copied until the first negative code or 199 rows. If an exception cuts this
            // short, the rows copied so far are kept. They land from index 1 on because slot 0
            // takes the count.
            for(int var2 = 1; var2 < 200 && var0[var2 - 1][0] >= 0; ++var2) {
                macros[macroNumber - 1][var2][0] = var0[var2 - 1][0];
                macros[macroNumber - 1][var2][1] = var0[var2 - 1][1];
                ++var1;
            }
        } catch (Exception var8) {
            ;
        }

        // The count goes in slot 0 with flag 0, which is where handlePlaybackKey reads the move
        // count.
        macros[macroNumber - 1][0][0] = var1;
        macros[macroNumber - 1][0][1] = 0;

        // move codes first, then their flags
        byte[] var9 = new byte[2 * var1 + 2];
        for(int var4 = 0; var4 < var1 + 1; ++var4) {
            var9[var4] = (byte)macros[macroNumber - 1][var4][0];
            var9[var4 + var1 + 1] = (byte)macros[macroNumber - 1][var4][1];
        }

        try {
            // Deleting the store first makes the new one number its records from 1. The name must
            // be added first to get ID 1 and the moves second to get ID 2, because loadMacro reads
            // them by those IDs.
            RecordStore.deleteRecordStore("Macros" + macroNumber);
        } catch (Exception var5) {
            var5.printStackTrace();
        }

        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore("Macros" + macroNumber, true);
            store.addRecord(macroName.getBytes(), 0, macroName.length());
            store.addRecord(var9, 0, 2 * var1 + 2);
            store.closeRecordStore();
        } catch (Exception var6) {
            var6.printStackTrace();
            // a failed add leaves the store open; close it, or the next save cannot delete it
            try {
                store.closeRecordStore();
            } catch (Exception var7) {
            }
        }

        System.out.println("Macros" + macroNumber);
        modified = false;
        editMenuOpen = false;
    }

    static void applyTurn(int var0) {
        cubeState.setState(cube, inverted);
        cubeState.turnFace(var0);
        cube = cubeState.getState();
        // Macros 1–4 give the pattern cube the same turn so it stays in step with the cube.
        if(macroNumber < 5) {
            cubeState.setState(patternCube, inverted);
            cubeState.turnFace(var0);
            patternCube = cubeState.getState();
        }

    }

    protected void paint(Graphics var1) {
        this.bufferGraphics = buffer.getGraphics();
        var1.setClip(0, 0, screenWidth, screenHeight);
        if(this.needsRedraw) {
            this.needsRedraw = false;
            this.bufferGraphics.setClip(0, 0, screenWidth, screenHeight);
            this.bufferGraphics.setColor(backgroundColor);
            this.bufferGraphics.fillRect(0, 0, screenWidth, screenHeight);
            // The buffer is drawn at y 21 below. Drawing the background at -21 here lines its rows
            // up with the copy drawn on screen at y 0.
            this.bufferGraphics.drawImage(background, 0, -21, 4 | 16);
            if(animFrames == 1 & !wholeCubeTurn) {
                playSound(turnSound);
            }

            if(animFrames == 0) {
                animating = false;
            }

            renderer.setState(cube, turnAxis, turnRow, animFrames, animating, wholeCubeTurn, inverted);
            renderer.paintLayers(this.bufferGraphics, PuzzleRenderer.columnImages);
            renderer.setState(patternCube, turnAxis, turnRow, animFrames, animating, wholeCubeTurn, inverted);
            renderer.paintLayers(this.bufferGraphics, PuzzleRenderer.columnImagesA);

            // After frame 0 the counter drops to -1. It is reset to 0 here and wholeCubeTurn is
            // cleared.
            if(animFrames >= 0) {
                --animFrames;
                this.needsRedraw = true;
                if(animFrames == -1) {
                    animating = false;
                    wholeCubeTurn = false;
                    animFrames = 0;
                }
            }

            var1.setColor(backgroundColor);
            var1.fillRect(0, 0, screenWidth, screenHeight);
            var1.drawImage(background, 0, 0, 4 | 16);
            var1.drawImage(buffer, 0, 21, 4 | 16);
            var1.setColor(0);
            var1.fillRect(0, screenHeight - 16, screenWidth, 16);
            var1.setColor(16777215);
            var1.setFont(Font.getFont((int)64, (int)1, (int)0));
            var1.drawString("Options", 1, screenHeight - 1, 32 | 4);
            if(this.viewMode == 0) {
                if(!editMenuOpen) {
                    var1.drawString("Help/Edit", screenWidth - 1, screenHeight - 1, 32 | 8);
                } else {
                    var1.drawString("Edit ..", screenWidth - 1, screenHeight - 1, 32 | 8);
                    var1.drawImage(editIcon, 117, 110, 16 | 4);
                }
            }

            if(this.viewMode == 1) {
                var1.drawString("Help", screenWidth - 1, screenHeight - 1, 32 | 8);
            }

            var1.setFont(Font.getFont((int)64, (int)1, (int)8));
            var1.drawString(macroNames[macroNumber - 1], 8, 8, 16 | 4);
            var1.setColor(43520);
            var1.setFont(Font.getFont((int)64, (int)1, (int)8));
            // Only the last digit is shown, so macro 10 displays as 0.
            var1.drawString("" + macroNumber % 10, 67, 25, 16 | 8);
        }

        // The move counter box is cleared and redrawn on every paint, even when needsRedraw is
        // false, so it tracks moveIndex without a full redraw. The clip is restored afterwards.
        var1.setClip(115, 4, 51, 18);
        var1.setColor(0);
        var1.fillRect(115, 4, 51, 18);
        var1.setClip(0, 0, screenWidth, screenHeight);
        var1.setColor(16777215);
        var1.setFont(Font.getFont((int)64, (int)1, (int)0));
        if(this.viewMode == 0) {
            var1.drawString("" + this.moveIndex + "/50", 168, 8, 16 | 8);
        } else {
            var1.drawString("" + this.moveIndex + "/" + macros[macroNumber - 1][0][0], 168, 8, 16 | 8);
        }

    }
}
