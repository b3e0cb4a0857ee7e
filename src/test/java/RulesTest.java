/*
 * Checks single rules directly, mostly without menus: name checks, refusal of bad cubes, how
 * compactMoves folds a key log, solver correction, score formats and the empty-stack error. The
 * tests that use the UI call Phone.start first, and the compactMoves, solver and stack tests need
 * no MIDlet.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** The rules and error paths the jobs rest on. */
public class RulesTest {

    @Test
    public void nameFormRefusesEmptyAndBuiltInNames() throws Exception {
        Phone.start();
        MacroNameForm form = new MacroNameForm(MenuCanvas.macroScreen);
        // The built-in macro names and "  none", which the macro menu shows for an empty slot, are
        // refused as well as the empty name.
        for (String name : new String[] {"", "Switch 3 edges", "Twist 2 corners", "  none"}) {
            form.nameField.setString(name);
            assertFalse(name, form.isValidName());
        }
        form.nameField.setString("Mine");
        assertTrue(form.isValidName());
    }

    @Test
    public void nineRefusesAnUnpaintedOrImpossibleCube() throws Exception {
        Phone.start();
        Phone.choose(1);
        PaintCanvas screen = MenuCanvas.paintScreen;
        Phone.waitFor(() -> Phone.current() == screen);
        // With nothing painted, '9' leaves the paint screen current.
        Phone.press('9');
        assertSame(screen, Phone.current());

        int[][] flipped = Phone.turned(Phone.solved(), false, '1', '4');
        int sticker = flipped[0][1];
        // Swapping two stickers of a turned cube gives a state that turns cannot reach; '9' must
        // refuse it and leave solving mode off.
        flipped[0][1] = flipped[2][7];
        flipped[2][7] = sticker;
        PaintCanvas.cubeState = flipped;
        Phone.press('9');
        assertSame(screen, Phone.current());
        assertFalse(CubeCanvas.solvingMode);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
    }

    /**
     * The log takes 200 entries with -1 after the keys, the form compactMoves reads; more than 200
     * keys would overflow arraycopy.
     */
    static int[] keys(int... keys) {
        int[] log = new int[200];
        Arrays.fill(log, -1);
        System.arraycopy(keys, 0, log, 0, keys.length);
        return log;
    }

    @Test
    public void compactMovesDropsFourEqualMovesAndReversesThree() {
        // Four '1' turns cancel, three '2' turns become one reversed '2', and '5' stays; a -1 key
        // ends the result.
        int[][] moves = new CubeState().compactMoves(keys('1', '1', '1', '1', '2', '2', '2', '5'));
        assertArrayEquals(new int[] {'2', 1}, moves[0]);
        assertArrayEquals(new int[] {'5', 0}, moves[1]);
        assertEquals(-1, moves[2][0]);
    }

    @Test
    public void compactMovesRewritesTheMovesAfterAWholeCubeTurn() {
        // After '#', later keys are rewritten for the turned cube: '3' becomes '9' and '7' becomes
        // a reversed '3', while '#' itself drops out.
        int[][] moves = new CubeState().compactMoves(keys('1', '#', '3', '7'));
        assertArrayEquals(new int[] {'1', 0}, moves[0]);
        assertArrayEquals(new int[] {'9', 0}, moves[1]);
        assertArrayEquals(new int[] {'3', 1}, moves[2]);
        assertEquals(-1, moves[3][0]);
    }

    @Test
    public void compactMovesFoldsStarAndZeroThroughTheirColumnsAndSkipsALastWholeCubeTurn() {
        CubeState model = new CubeState();
        int[][] star = model.compactMoves(keys('*', '1', '2'));
        // Before '*', '1' and '2' become reversed '4' and '5'; before '0' they stay as they are.
        assertArrayEquals(new int[] {'4', 1}, star[0]);
        assertArrayEquals(new int[] {'5', 1}, star[1]);
        int[][] zero = model.compactMoves(keys('0', '1', '2'));
        assertArrayEquals(new int[] {'1', 0}, zero[0]);
        assertArrayEquals(new int[] {'2', 0}, zero[1]);
        // each whole-cube turn before the last move is folded, the last one is left out
        int[][] last = model.compactMoves(keys('1', '*', '2', '#', '3', '0'));
        assertArrayEquals(new int[] {'5', 1}, last[1]);
        assertArrayEquals(new int[] {'9', 0}, last[2]);
        assertEquals(-1, last[3][0]);
    }

    @Test
    public void compactMovesFoldsThreeEqualWholeCubeTurnsAsPlainTurns() {
        // Three '*' turns are left out and the following '3' is rewritten as '4'; the check below
        // shows that playing '4' and then the three folded-out turns gives the recorded cube.
        int[][] moves = new CubeState().compactMoves(keys('*', '*', '*', '3'));
        assertArrayEquals(new int[] {'4', 0}, moves[0]);
        assertEquals(-1, moves[1][0]);
        // played, then turned on by the folded-out turns, it gives the recorded cube
        int[][] played = Phone.turned(Phone.solved(), false, '4');
        int[][] recorded = Phone.turned(Phone.solved(), false, '7', '8', '9', '7', '8', '9', '7', '8', '9', '3');
        assertTrue(Arrays.deepEquals(recorded, Phone.turned(played, false, '7', '8', '9', '7', '8', '9', '7', '8', '9')));
    }

    @Test
    public void solverCorrectionKeepsEveryTurnItMakes() {
        int[][] cube = Phone.turned(Phone.solved(), false, '1');
        Solution solver = new Solution(Phone.copy(cube));
        // a list that does not solve the cube: the leading 13, then move 2 ('4')
        ObjectStack wrong = new ObjectStack();
        // The stack pops 13 first and then 2; with solutionLength forced to 1, SolutionCheck must
        // replace this wrong list with moves that do solve.
        wrong.push(new Integer(2));
        wrong.push(new Integer(13));
        solver.solutionLength = 1;
        new SolutionCheck(solver, Phone.copy(cube), wrong);
        // Every move nextMove gives is applied until -1, so the cube is solved only if the
        // correction kept each turn.
        for (int move = solver.nextMove(); move != -1; move = solver.nextMove()) {
            cube = Phone.turned(cube, move < 0, Math.abs(move));
        }
        assertTrue(Phone.isSolved(cube));
    }

    @Test
    public void scoresKeepTimeAndCountAndFormatHours() throws Exception {
        Phone.start();
        ScoreScreen scores = MenuCanvas.scoreScreen;
        scores.setTime(3725000);
        scores.setCount(1234);
        assertEquals(3725000, scores.getTime());
        assertEquals(1234, scores.getCount());
        // 3725000 ms is 1 h 2 min 5 s, drawn "1:02:05"; without hours, minutes are not padded, so
        // 9 s is "0:09".
        assertEquals("1:02:05", scores.formatTime(3725000));
        assertEquals("0:09", scores.formatTime(9000));
    }

    @Test(expected = RubikException.class)
    public void emptyStackThrows() {
        // pop on an empty ObjectStack throws RubikException.
        new ObjectStack().pop();
    }
}
