import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

class RepaintTask2 extends TimerTask
{
	MacroMenu canvas;

	RepaintTask2(MacroMenu menuCanvas)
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
