/*
 * Unless the screen is paused, repaints it, replays its pending key when idle, then clears that
 * key to -100.
 */
import java.util.TimerTask;

class RepaintTask extends TimerTask {
	
	MacroScreen target;
	
	RepaintTask(MacroScreen r) {
		target = r;
	}
	
	public void run() {
		if (target.paused!=0) {
			return;
		}
		target.repaint();
		if (!MacroScreen.animating) {
			target.handleKey(target.keyCode);
		}
		target.keyCode = -100;
	}
}
