/*
 * Each test drives the one running MIDlet through Phone, pressing keys and waiting on the screens'
 * static fields. It checks results against record stores or against cube states built with
 * Phone.turned, which turns copies through CubeState. The tests share one MIDlet and its record
 * stores, so state carries from one test to the next. NAME_ASCENDING runs them in job-number
 * order, not in source order. That lets job01 read the start-up records before later tests write
 * any, and lets job12 leave sound as it found it.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** One test a job of the MIDlet, run in headless MicroEmulator; each begins and ends on the main menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest {

    /**
     * Phone.start boots the emulator only on the first call; after that it only waits for the main
     * menu, so a test that ends on another screen makes the next one time out here after 20 s.
     */
    @Before
    public void onMenu() throws Exception {
        Phone.start();
    }

    @Test
    public void job01StartWritesBuiltInMacrosAndDefaultScore() throws Exception {
        // Record 1 of each built-in macro store holds the macro's name as bytes, and these stores
        // exist before any test writes one.
        assertEquals("Switch 3 edges", new String(Phone.record("Macros1", 1)));
        assertEquals(8, Phone.record("Macros1", 2)[0]);
        assertEquals("Twist 2 corners", new String(Phone.record("Macros4", 1)));
        assertEquals(18, Phone.record("Macros4", 2)[0]);
        assertArrayEquals(new byte[] {100, 0, 3, 60, 0, 0}, Phone.record("Rubik_Score", 1));
    }

    @Test
    public void job02PlayTurnsCountsAndSaves() throws Exception {
        // Main-menu item 3 opens the game screen, with moveTotal at 0 as the next assertion
        // requires.
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        assertEquals(0, CubeCanvas.moveTotal);
        // expected is computed before the key is played, from the live state; turned works on a
        // copy, so it does not see the played move.
        int[][] expected = Phone.turned(CubeCanvas.cubeState, false, '1');
        Phone.play('1');
        assertEquals(1, CubeCanvas.moveTotal);
        assertTrue(Arrays.deepEquals(expected, CubeCanvas.cubeState));

        // '*' is checked as the three slice keys '7', '8', '9' turned together, and the unchanged
        // moveTotal shows that a whole-cube turn is not counted.
        expected = Phone.turned(expected, false, '7', '8', '9');
        Phone.play('*');
        assertEquals(1, CubeCanvas.moveTotal);
        assertTrue(Arrays.deepEquals(expected, CubeCanvas.cubeState));

        // -8 only flips CubeCanvas.highlight (play waits for that change), so the next face key
        // turns in reverse: '5' here is checked as three forward turns and counts as one move.
        Phone.play(-8);
        expected = Phone.turned(expected, true, '5');
        Phone.play('5');
        assertEquals(2, CubeCanvas.moveTotal);
        assertTrue(Arrays.deepEquals(expected, CubeCanvas.cubeState));

        // The save holds the 54 stickers face by face: sticker i sits at face i / 9, place i % 9,
        // so i = 13 is face 1, place 4.
        byte[] save = Phone.record("RubikSave", 1);
        for (int i = 0; i < 54; i++) {
            assertEquals(expected[i / 9][i % 9], save[i]);
        }
        // The move total is split into hundreds and remainder in bytes 54 and 55, so 2 is stored
        // as 0 and 2, and 123 would be 1 and 23.
        assertEquals(2, save[54] * 100 + save[55]);
        // LEFT_SOFT leaves the game, which puts the test back on the menu that the next test waits
        // for.
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job05MacroModeRunsASlotAndHashUndoes() throws Exception {
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        // Each macros[0] row from 1 to 8 is a key with a reverse flag of 1; beforeLast keeps the
        // state before the eighth move for the undo check.
        int[][] expected = CubeCanvas.cubeState;
        int[][] beforeLast = null;
        for (int i = 1; i <= 8; i++) {
            beforeLast = expected;
            expected = Phone.turned(expected, CubeCanvas.macros[0][i][1] == 1, CubeCanvas.macros[0][i][0]);
        }
        // Holding RIGHT_SOFT (press, repeat, release) switches the game screen into macro mode.
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> CubeCanvas.macroMode);
        // The first wait sees the macro start, and the second sees all its moves played and the
        // last animation finished, so the state can be compared.
        Phone.press('1', () -> CubeCanvas.macroRemaining > 0);
        Phone.waitFor(() -> CubeCanvas.macroRemaining == 0 && !CubeCanvas.justMoved);
        assertTrue(Arrays.deepEquals(expected, CubeCanvas.cubeState));
        assertEquals(8, CubeCanvas.moveTotal);

        // '#' is checked in macro mode: it takes back one move, the macro's last, and lowers
        // moveTotal from 8 to 7.
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> CubeCanvas.macroMode);
        Phone.play('#');
        assertTrue(Arrays.deepEquals(beforeLast, CubeCanvas.cubeState));
        assertEquals(7, CubeCanvas.moveTotal);

        // A plain RIGHT_SOFT press leaves macro mode; then a single '3' turn is made, to show that
        // '#' also undoes a move made outside a macro.
        Phone.press(Phone.RIGHT_SOFT, () -> !CubeCanvas.macroMode);
        int[][] turned = Phone.turned(beforeLast, false, '3');
        Phone.play('3');
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> CubeCanvas.macroMode);
        Phone.play('#');
        assertTrue(Arrays.deepEquals(beforeLast, CubeCanvas.cubeState));
        Phone.press(Phone.RIGHT_SOFT, () -> !CubeCanvas.macroMode);
        Phone.play('3');
        // The same '3' after the undo gives the same cube as before, so the undo restored the
        // state exactly.
        assertTrue(Arrays.deepEquals(turned, CubeCanvas.cubeState));
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job03SolvingWritesANewRecord() throws Exception {
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        // nextMove yields signed face keys, with a negative value meaning a reverse turn, so
        // solutionLength calls fill moves.
        Solution solver = new Solution(Phone.copy(CubeCanvas.cubeState));
        int[] moves = new int[solver.solutionLength];
        for (int i = 0; i < moves.length; i++) {
            moves[i] = solver.nextMove();
        }
        // the player has done all but the last three moves
        int[][] cube = CubeCanvas.cubeState;
        // All but the last three moves are applied straight to cubeState, outside the UI, so only
        // three keys need playing.
        for (int i = 0; i < moves.length - 3; i++) {
            cube = Phone.turned(cube, moves[i] < 0, Math.abs(moves[i]));
        }
        CubeCanvas.cubeState = cube;
        // Math.max keeps the start at 0 when the solution is shorter than three moves.
        for (int i = Math.max(0, moves.length - 3); i < moves.length; i++) {
            // Highlight on means reverse turns, so -8 is pressed only when a move's direction
            // differs from the current highlight.
            if (moves[i] < 0 != CubeCanvas.highlight) {
                Phone.play(-8);
            }
            Phone.play(Math.abs(moves[i]));
        }
        long elapsed = System.currentTimeMillis() - CubeCanvas.startTime;
        // Waiting for the score count to equal moveTotal shows that solving wrote a new record.
        Phone.waitFor(() -> MenuCanvas.scoreScreen.getCount() == CubeCanvas.moveTotal);
        assertTrue(CubeCanvas.isSolved());
        long time = MenuCanvas.scoreScreen.getTime();
        // The stored time must be positive and no more than the elapsed time, with 1 s of slack
        // for the timer's rounding.
        assertTrue(time > 0 && time <= elapsed + 1000);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job04ContinueResumesTheGame() throws Exception {
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        Phone.play('2');
        int[][] cube = Phone.copy(CubeCanvas.cubeState);
        // startTime is kept so that Continue can be shown to resume the clock rather than restart
        // it.
        long start = CubeCanvas.startTime;
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);

        // Main-menu item 0 (Continue) reopens the game with the same cube, move count and start
        // time, and the next move counts on from 1 to 2.
        Phone.choose(0);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        assertTrue(Arrays.deepEquals(cube, CubeCanvas.cubeState));
        assertEquals(1, CubeCanvas.moveTotal);
        assertEquals(start, CubeCanvas.startTime);
        Phone.play('2');
        assertEquals(2, CubeCanvas.moveTotal);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job06UnscrambleSolvesAPaintedCube() throws Exception {
        Phone.choose(1);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.paintScreen);
        // Three forward turns from solved give a cube that can surely be solved; it is set on
        // PaintCanvas directly instead of being painted sticker by sticker.
        int[][] painted = Phone.turned(Phone.solved(), false, '1', '4', '7');
        PaintCanvas.cubeState = painted;
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
        Phone.choose(0);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.paintScreen);
        // assertSame shows that leaving and reopening the paint screen keeps the same array, not a
        // copy or a fresh cube.
        assertSame(painted, PaintCanvas.cubeState);

        // '9' on a valid painted cube switches to the game screen in solving mode, with the
        // solution length in replayHistory[0][0].
        Phone.press('9', () -> Phone.current() == MenuCanvas.playScreen);
        assertTrue(CubeCanvas.solvingMode);
        int length = CubeCanvas.replayHistory[0][0];
        for (int i = 0; i < length; i++) {
            Phone.play('9');
        }
        assertTrue(CubeCanvas.isSolved());
        // play-on from the last move stops, and '7' still steps back
        Phone.press('6', () -> CubeCanvas.lastKeyCode == -100);
        Phone.play('7');
        // One step back from the solved end leaves length - 1 moves counted.
        assertEquals(length - 1, CubeCanvas.moveTotal);
        assertFalse(CubeCanvas.isSolved());
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job07BasicTrickStepsSolveItsStartPattern() throws Exception {
        // Main-menu item 2 opens the macro menu, and row 0 plays the first trick in view mode 1.
        Phone.choose(2);
        Phone.pick(0);
        MacroScreen screen = MenuCanvas.macroScreen;
        Phone.waitFor(() -> Phone.current() == screen);
        assertEquals(1, screen.viewMode);
        int[][] start = Phone.copy(MacroScreen.cube);
        assertFalse(Phone.isSolved(start));
        // macros[0][0][0] is that trick's move count; beforeLast is copied before each '9' step so
        // one '7' step back can be checked.
        int length = MacroScreen.macros[0][0][0];
        int[][] beforeLast = null;
        for (int i = 0; i < length; i++) {
            beforeLast = Phone.copy(MacroScreen.cube);
            Phone.step('9');
        }
        assertTrue(Phone.isSolved(MacroScreen.cube));
        Phone.step('7');
        assertTrue(Arrays.deepEquals(beforeLast, MacroScreen.cube));
        // '4' rewinds to the first move, and the press waits until moveIndex is 0 and no animation
        // runs.
        Phone.press('4', () -> screen.moveIndex == 0 && !MacroScreen.animating);
        assertTrue(Arrays.deepEquals(start, MacroScreen.cube));

        // LEFT_SOFT returns to the macro menu, whose row 5 goes back to the main menu.
        Phone.press(Phone.LEFT_SOFT);
        Phone.pick(5);
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job08RecordNameAndSaveAnOwnMacro() throws Exception {
        // Action 0 on row 1 opens the macro screen to record, which is view mode 0.
        MacroScreen screen = Phone.ownMacro(0, 1);
        assertEquals(0, screen.viewMode);
        for (int key : new int[] {'1', '1', '1', '4'}) {
            Phone.step(key);
        }
        assertTrue(Arrays.deepEquals(Phone.turned(Phone.solved(), false, '1', '1', '1', '4'), MacroScreen.cube));
        Phone.hold(Phone.RIGHT_SOFT);
        // Holding RIGHT_SOFT opens the edit menu, where '1' takes back the last move: '4' goes,
        // leaving three '1' turns, which equal one reverse '1'.
        Phone.step('1');
        assertTrue(Arrays.deepEquals(Phone.turned(Phone.solved(), true, '1'), MacroScreen.cube));
        // undo of a whole-cube turn turns the cube back
        Phone.step('*');
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> MacroScreen.editMenuOpen);
        Phone.step('1');
        assertTrue(Arrays.deepEquals(Phone.turned(Phone.solved(), true, '1'), MacroScreen.cube));

        saveAs("Quarter back");
        // Three equal '1' turns are saved as a single move, as compactMoves folds them (see
        // RulesTest).
        assertEquals("Quarter back", new String(Phone.record("Macros6", 1)));
        assertArrayEquals(new byte[] {1, '1', 0, 1}, Phone.record("Macros6", 2));

        // reset, then one move, saves that one move
        Phone.pick(0);
        Phone.pick(1);
        Phone.waitFor(() -> Phone.current() == screen);
        Phone.step('2');
        Phone.step('5');
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> MacroScreen.editMenuOpen);
        // The edit menu's '3' drops the '2' and '5' already made, so the next '2' is the only move
        // saved, overwriting the record 2 written before.
        Phone.step('3');
        Phone.step('2');
        saveAs("One turn");
        assertArrayEquals(new byte[] {1, '2', 0, 0}, Phone.record("Macros6", 2));

        Phone.pick(3);
        Phone.pick(5);
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas);
    }

    /** From the macro screen: the edit menu's save, a name, then OK. */
    static void saveAs(String name) throws Exception {
        Phone.hold(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> MacroScreen.editMenuOpen);
        // '9' in the edit menu opens the name form.
        Phone.press('9', () -> Phone.current() instanceof MacroNameForm);
        MacroNameForm form = (MacroNameForm) Phone.current();
        form.nameField.setString(name);
        // saveCommand is private, so it is read by reflection and fired through commandAction as
        // if chosen on the phone.
        java.lang.reflect.Field ok = MacroNameForm.class.getDeclaredField("saveCommand");
        ok.setAccessible(true);
        Phone.display.commandAction((javax.microedition.lcdui.Command) ok.get(form), form);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.macroMenu);
    }

    @Test
    public void job09PlayAndDeleteAnOwnMacro() throws Exception {
        // The macro is written straight into the store, before the menu is opened, so that playing
        // it reads these two records.
        javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore("Macros7", true);
        store.addRecord("Three turns".getBytes(), 0, 11);
        store.addRecord(new byte[] {3, '1', '*', '4', 0, 0, 0, 1}, 0, 8);
        store.closeRecordStore();
        MacroScreen screen = Phone.ownMacro(1, 2);
        assertEquals(1, screen.viewMode);
        Phone.step('9');
        Phone.step('9');
        Phone.step('9');
        // The expected cube shows which moves play reversed: '1' forward, '*' as the keys '7',
        // '8', '9', and '4' reversed; the three '9' steps play all three moves.
        int[][] expected = Phone.turned(Phone.turned(Phone.solved(), false, '1', '7', '8', '9'), true, '4');
        assertTrue(Arrays.deepEquals(expected, MacroScreen.cube));
        // stepping back over the whole-cube turn too gives the start cube
        Phone.step('7');
        Phone.step('7');
        Phone.step('7');
        assertEquals(0, screen.moveIndex);
        assertTrue(Arrays.deepEquals(Phone.solved(), MacroScreen.cube));

        Phone.press(Phone.LEFT_SOFT);
        // Row 2 and then the slot's row 2 ask for the delete; RIGHT_SOFT on the question cancels,
        // and the store must still exist.
        Phone.pick(2);
        Phone.pick(2);
        Phone.waitFor(() -> MacroMenu.confirmDelete);
        Phone.press(Phone.RIGHT_SOFT, () -> !MacroMenu.confirmDelete);
        assertTrue(Phone.exists("Macros7"));
        Phone.pick(2);
        Phone.waitFor(() -> MacroMenu.confirmDelete);
        // LEFT_SOFT confirms, which removes the store and shows "  none" in name-list entry 6.
        Phone.press(Phone.LEFT_SOFT, () -> !MacroMenu.confirmDelete);
        assertFalse(Phone.exists("Macros7"));
        assertEquals("  none", MacroMenu.macroNames[6]);

        Phone.pick(6);
        Phone.pick(3);
        Phone.pick(5);
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job10ScoresShowTheBestTimeAndCount() throws Exception {
        // 65000 ms is 1 min 5 s, drawn as "1:05"; the values are set directly, not by solving a
        // cube.
        MenuCanvas.scoreScreen.setTime(65000);
        MenuCanvas.scoreScreen.setCount(42);
        Phone.choose(5);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.scoreScreen);
        assertEquals(Arrays.asList("1:05", "42", "Return"), Phone.texts(MenuCanvas.scoreScreen));
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job11HelpPagesAndReturnsToItsScreen() throws Exception {
        RubikCanvas help = MenuCanvas.aboutScreen;
        // Each screen's RIGHT_SOFT opens the same help canvas with its own scrnNo; the main menu's
        // is 1.
        Phone.press(Phone.RIGHT_SOFT, () -> Phone.current() == help && help.scrnNo == 1);
        Phone.press('3', () -> RubikCanvas.pageNo == 1);
        // The wait is on the key being read; pageNo staying at 1 shows that '6' does not page on
        // from there.
        Phone.press('6', () -> RubikCanvas.lastKey == 57);
        assertEquals(1, RubikCanvas.pageNo);
        Phone.press('4', () -> RubikCanvas.pageNo == 0);
        Phone.press('1', () -> Phone.current() instanceof MenuCanvas);

        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        // From the game, help's LEFT_SOFT returns to the game, not to the main menu, so a second
        // LEFT_SOFT is needed.
        Phone.press(Phone.RIGHT_SOFT, () -> Phone.current() == help && help.scrnNo == 7);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() == MenuCanvas.playScreen);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);

        Phone.choose(1);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.paintScreen);
        Phone.press(Phone.RIGHT_SOFT, () -> Phone.current() == help && help.scrnNo == 4);
        Phone.press('1', () -> Phone.current() == MenuCanvas.paintScreen);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);

        Phone.choose(2);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.macroMenu && MacroMenu.busy == 0);
        Phone.press('3', () -> Phone.current() == help && help.scrnNo == 2);
        Phone.press('1', () -> Phone.current() == MenuCanvas.macroMenu);
        Phone.pick(0);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.macroScreen);
        Phone.press(Phone.RIGHT_SOFT, () -> Phone.current() == help && help.scrnNo == 6);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() == MenuCanvas.macroScreen);
        Phone.press(Phone.LEFT_SOFT);
        Phone.pick(5);
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas);

        Phone.choose(6);
        // Main-menu item 6 opens help with scrnNo 0, where RIGHT_SOFT pages instead of leaving.
        Phone.waitFor(() -> Phone.current() == help && help.scrnNo == 0);
        Phone.press(Phone.RIGHT_SOFT, () -> RubikCanvas.pageNo == 1);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    @Test
    public void job12SoundTogglesFromTheMenu() throws Exception {
        // Item 4 flips sound at once; '5' flips it back, so later tests see sound as before.
        boolean enabled = SoundPlayer.enabled;
        Phone.choose(4);
        Phone.waitFor(() -> SoundPlayer.enabled != enabled);
        Phone.press('5', () -> SoundPlayer.enabled == enabled);
    }
}
