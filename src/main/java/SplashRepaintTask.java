import java.util.TimerTask;

/**
 * Timer task that repaints the splash canvas on each tick.
 */
class SplashRepaintTask extends TimerTask {

    SplashCanvas canvas;                          // Canvas to repaint

    /**
     * Creates SplashRepaintTask with reference to SplashCanvas.
     */
    SplashRepaintTask(SplashCanvas canvas) {
        this.canvas = canvas;                                       // Store canvas reference
    }

    /**
     * Timer task run method: requests a canvas repaint on each tick.
     */
    public void run() {
        canvas.repaint();                                           // Request canvas repaint
    }

}
