/*
 * Timer task that calls repaint on a MacroMenu, then sets MacroMenu.busy to 0.
 */
import java.util.TimerTask;

class MacroMenuRepaintTask extends TimerTask
{
	MacroMenu canvas;

	MacroMenuRepaintTask(MacroMenu menuCanvas)
	{
		canvas = menuCanvas;
	}

	public void run()
	{
		canvas.repaint();
		MacroMenu.busy = 0;
	}
}
