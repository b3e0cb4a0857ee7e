/*
 * Shows a splash logo, with a task scheduled every 200 ms from construction, then hands over to a
 * new MenuCanvas. paint counts frames: frames 0 to 3 draw the logo, frame 4 draws nothing, and the
 * call at frame 5 cancels the timer and switches the display.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashCanvas extends FullCanvas
{
	private Image logo;
    private Image overlay;
    Rubik midlet;
    MenuCanvas menu;
    private TimerTask task;
    private Timer timer;
    int frame = 0;
    
    SplashCanvas(Rubik midlet)
    {
    	try
    	{
    		logo = Image.createImage("/icons/logo1.png");
    	}
    	catch (Exception exception)
    	{
    		exception.printStackTrace();
    	}
    	task = new SplashRepaintTask(this);
		timer = new Timer();
		timer.schedule(task, 0, 200);
    	this.midlet = midlet;
    }

    protected void keyPressed(int key)
    {
    	if(key == '*')
    	{
    		// '*' toggles the shared SoundPlayer.enabled flag while the splash is showing.
    		SoundPlayer.enabled = !SoundPlayer.enabled;
    	}
    }  
    
    
    protected void paint(Graphics g)
    {
    	if (frame<=3)
    	{
    		g.drawImage(logo, 0, 0, g.LEFT | g.TOP);
    	}
    	else if (frame==5)
    	{
    		timer.cancel();
    		menu = new MenuCanvas(midlet);
      	    midlet.display.setCurrent(menu);
    		return;
    	}
    	frame++;
    }
}
