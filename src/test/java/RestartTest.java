/*
 * Makes two moves, returns to the menu and then shows a new SplashCanvas, as a fresh start does. A
 * '*' press on the splash flips sound. The splash then hands over to a new MenuCanvas, whose
 * loaded game must match the cube, the move count and, within slack, the clock left before.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Starts the splash again, as a new start-up does; it hands over to a new MenuCanvas, so this runs in a JVM of its own. */
public class RestartTest {

    @Test
    public void startUpRestoresTheSavedGameAndSplashStarTogglesSound() throws Exception {
        Phone.start();
        Phone.choose(3);
        Phone.waitFor(() -> Phone.current() == MenuCanvas.playScreen);
        Phone.play('1');
        Phone.play('6');
        int[][] cube = Phone.copy(CubeCanvas.cubeState);
        Phone.press(Phone.LEFT_SOFT, () -> Phone.current() instanceof MenuCanvas);
        // Elapsed is measured on leaving the game, so the restored clock can be compared with it.
        long elapsed = System.currentTimeMillis() - CubeCanvas.startTime;
        MenuCanvas before = (MenuCanvas) Phone.current();

        boolean sound = SoundPlayer.enabled;
        MenuCanvas.midlet.display.setCurrent(new SplashCanvas(MenuCanvas.midlet));
        Phone.waitFor(() -> Phone.current() instanceof SplashCanvas);
        Phone.press('*');
        assertEquals(!sound, SoundPlayer.enabled);
        // Waiting for a MenuCanvas other than before shows that the splash built a new menu
        // instead of reusing the old one.
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas && Phone.current() != before);

        MenuCanvas menu = (MenuCanvas) Phone.current();
        assertFalse(menu.loading);
        assertEquals(0, MenuCanvas.menuIndex);
        assertTrue(Arrays.deepEquals(cube, CubeCanvas.cubeState));
        assertEquals(2, CubeCanvas.moveTotal);
        long restored = System.currentTimeMillis() - CubeCanvas.startTime;
        // The restored start time must be in the past and give no more than the earlier elapsed
        // time plus 2 s.
        assertTrue(restored > 0 && restored <= elapsed + 2000);
    }
}
