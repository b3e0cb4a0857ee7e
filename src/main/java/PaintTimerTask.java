import java.util.TimerTask;

class PaintTimerTask extends TimerTask {

    /**
     * Static, so the most recently constructed task's canvas is the one every instance repaints.
     */
    static CubeCanvas canvas;                                   // Reference to CubeCanvas for paint task
    public static int idleTicks = 0;                                // Counter for idle tick cycles
    public int stopFlag = 0;                                    // Stop flag for timer termination

    /**
     * Creates PaintTimerTask with reference to CubeCanvas.
     */
    PaintTimerTask(CubeCanvas canvas) {
        this.canvas = canvas;                                       // Store canvas reference
    }

    /**
     * Timer task run method: cancels itself if stopFlag is 1; while the screen state is 0
     * it repaints the canvas, resets the tick counter and history length at 50, then either
     * undoes a move or replays the last key, and clears the last key code.
     */
    public void run() {
        // cancel() stops later runs, but this run continues below.
        if (stopFlag == 1) { // Check if timer should stop
            cancel();                                               // Cancel timer task
        }

        // Does nothing unless the game screen's state is 0.
        if (CubeCanvas.screenState != 0) {
            return;
        }

        idleTicks = 0;
        canvas.repaint();                                           // Request canvas repaint
        if (CubeCanvas.tickCounter == 50) {                     // At tick 50
            CubeCanvas.tickCounter = 0;                             // Reset tick count
            CubeCanvas.historyLength = 0;                               // Reset history length
        }

        // A pending macro takes priority. One macro step is played per tick, and the key replay
        // and key reset below are skipped.
        if (CubeCanvas.macroRemaining > 0  & ! CubeCanvas.justMoved) {
            canvas.playMacroStep();
            return;
        }

        // The last key is replayed only on the tick where tickCounter is 0. Clearing it to -100
        // afterwards means the same press is not replayed again.
        if (! CubeCanvas.justMoved & CubeCanvas.tickCounter == 0) {
            canvas.handleKey(CubeCanvas.lastKeyCode);
        }
         CubeCanvas.lastKeyCode = -100;

        idleTicks = 0;
       
    }
}
