import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet, so it runs in a JVM of its own (Surefire forks one a test class). */
public class ExitTest {

    @Test
    public void job13ExitEndsTheMidlet() throws Exception {
        Phone.start();
        assertSame(MenuCanvas.midlet, MIDletBridge.getCurrentMIDlet());
        Phone.choose(7);
        Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != MenuCanvas.midlet);
    }
}
