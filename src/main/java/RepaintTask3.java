import java.util.TimerTask;

/**
 * Timer task that repaints the splash canvas on each tick.
 */
class RepaintTask3 extends TimerTask {

    SplashCanvas canvas;                          // Canvas to repaint

    /**
     * Creates RepaintTask3 with reference to SplashCanvas.
     */
    RepaintTask3(SplashCanvas canvas) {
        this.canvas = canvas;                                       // Store canvas reference
    }

    /**
     * Timer task run method: requests a canvas repaint on each tick.
     */
    public void run() {
        canvas.repaint();                                           // Request canvas repaint
    }

}
