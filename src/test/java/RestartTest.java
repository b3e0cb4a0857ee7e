import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** The start-up restore builds a new MenuCanvas, so it runs in a JVM of its own. */
public class RestartTest {

    @Test
    public void job04StartUpRestoresTheSavedGame() throws Exception {
        Phone.start();
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.settingsScreen);
        Phone.play('1');
        Phone.play('6');
        int[][] cube = Phone.copy(CubeCanvas.cubeState);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
        long elapsed = System.currentTimeMillis() - CubeCanvas.startTime;

        MenuCanvas menu = new MenuCanvas(MenuCanvas.midlet);
        assertFalse(menu.loading);
        assertEquals(0, MenuCanvas.menuIndex);
        assertTrue(Arrays.deepEquals(cube, CubeCanvas.cubeState));
        assertEquals(2, CubeCanvas.moveTotal);
        long restored = System.currentTimeMillis() - CubeCanvas.startTime;
        assertTrue(restored > 0 && restored <= elapsed + 1000);
    }
}
