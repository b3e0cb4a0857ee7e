import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Starts the MIDlet once, headless, and drives it with key codes as the phone's keys send them. */
class Phone {
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static DisplayAccess display;

    interface Condition {
        boolean holds() throws Exception;
    }

    static synchronized void start() throws Exception {
        if (display == null) {
            org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Rubik"});
            waitFor(() -> MenuCanvas.midlet != null);
            display = MIDletBridge.getMIDletAccess(MenuCanvas.midlet).getDisplayAccess();
        }
        waitFor(() -> current() instanceof MenuCanvas);
    }

    static Displayable current() {
        return display.getCurrent();
    }

    static void waitFor(Condition condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Returns once the key and the repaint it asked for have been handled. */
    static void press(int key) throws Exception {
        display.keyPressed(key);
        display.keyReleased(key);
        for (int i = 0; i < 2; i++) {
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            display.getDisplay().callSerially(done::countDown);
            done.await(2, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    static void press(int key, Condition until) throws Exception {
        press(key);
        waitFor(until);
    }

    static void hold(int key) {
        display.keyPressed(key);
        display.keyRepeated(key);
        display.keyReleased(key);
    }

    /** Moves the main menu's pointer to the item and selects it. */
    static void choose(int item) throws Exception {
        while (MenuCanvas.menuIndex != item) {
            int from = MenuCanvas.menuIndex;
            press(from < item ? '8' : '2', () -> MenuCanvas.menuIndex != from);
        }
        press('5');
    }

    /** Moves the macro menu's pointer to the row and selects it. */
    static void pick(int row) throws Exception {
        waitFor(() -> Phone.current() == MenuCanvas.macroMenu && MacroMenu.busy == 0);
        while (MacroMenu.selected != row) {
            int from = MacroMenu.selected;
            press(from < row ? '8' : '2', () -> MacroMenu.selected != from);
        }
        press('5');
    }

    /** Basic Tricks, its own-macro item, then an action (0 create, 1 play) on a slot's row. */
    static MacroScreen ownMacro(int action, int row) throws Exception {
        choose(2);
        pick(4);
        pick(action);
        pick(row);
        waitFor(() -> current() == MenuCanvas.macroScreen);
        return MenuCanvas.macroScreen;
    }

    /** A key on the game screen, taken on a timer tick once the last turn has animated. */
    static void play(int key) throws Exception {
        waitFor(() -> !CubeCanvas.justMoved && CubeCanvas.macroRemaining == 0);
        int history = CubeCanvas.historyLength;
        boolean highlight = CubeCanvas.highlight;
        pressOnTick(key, () -> CubeCanvas.historyLength != history || CubeCanvas.highlight != highlight,
                () -> CubeCanvas.lastKeyCode == -100);
        // a solved cube stops the painting, and with it the turn's animation
        waitFor(() -> !CubeCanvas.justMoved && CubeCanvas.macroRemaining == 0 || MenuCanvas.playScreen.frozen);
    }

    /** A key on the macro screen, taken on a timer tick once the last turn has animated. */
    static void step(int key) throws Exception {
        MacroScreen screen = MenuCanvas.macroScreen;
        waitFor(() -> !MacroScreen.animating);
        int index = screen.moveIndex;
        pressOnTick(key, () -> screen.moveIndex != index, () -> screen.keyCode == -100);
        waitFor(() -> !MacroScreen.animating);
    }

    /**
     * Presses until a timer tick takes the key. A tick clears the key after handling it, so a
     * press that lands while the tick runs is cleared unread; that press is made again.
     */
    static void pressOnTick(int key, Condition taken, Condition cleared) throws Exception {
        for (int tries = 0; !taken.holds() && tries < 3; tries++) {
            press(key, () -> taken.holds() || cleared.holds());
        }
        waitFor(taken);
    }

    static boolean exists(String store) {
        String[] stores = RecordStore.listRecordStores();
        return stores != null && java.util.Arrays.asList(stores).contains(store);
    }

    /** The strings the scores screen draws, in order. */
    static java.util.List<String> texts(ScoreScreen screen) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        screen.paint(new javax.microedition.lcdui.Graphics() {
            public void drawString(String text, int x, int y, int anchor) {
                texts.add(text);
            }
        });
        return texts;
    }

    static byte[] record(String store, int id) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, false);
        try {
            return rs.getRecord(id);
        } finally {
            rs.closeRecordStore();
        }
    }

    static int[][] solved() {
        int[] centres = {3, 0, 1, 5, 2, 4};
        int[][] cube = new int[6][9];
        for (int face = 0; face < 6; face++) {
            java.util.Arrays.fill(cube[face], centres[face]);
        }
        return cube;
    }

    static boolean isSolved(int[][] cube) {
        for (int[] face : cube) {
            for (int sticker : face) {
                if (sticker != face[4]) {
                    return false;
                }
            }
        }
        return true;
    }

    static int[][] copy(int[][] cube) {
        int[][] copy = new int[6][9];
        for (int face = 0; face < 6; face++) {
            copy[face] = cube[face].clone();
        }
        return copy;
    }

    /** Turns a copy of the cube as CubeState.turnFace does, three times for a reverse turn. */
    static int[][] turned(int[][] cube, boolean reverse, int... keys) {
        CubeState model = new CubeState();
        model.setState(copy(cube), false);
        for (int key : keys) {
            for (int i = reverse ? 3 : 1; i > 0; i--) {
                model.turnFace(key);
            }
        }
        return model.getState();
    }
}
