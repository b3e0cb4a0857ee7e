import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

class MacroMenuRepaintTask extends TimerTask
{
	MacroMenu canvas;

	MacroMenuRepaintTask(MacroMenu menuCanvas)
	{
		canvas = menuCanvas;
	}

	public void run()
	{
		((Canvas) canvas).repaint();
		// busy is cleared once the repaint is requested, possibly before paint runs.
		MacroMenu.busy = 0;
	}
}
