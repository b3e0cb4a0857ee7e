import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Painting screen where the user enters the cube colours. The cursor in selector walks faces 0 to
 * 2, and the solver is started from here.
 */
class PaintCanvas extends FullCanvas {

    Graphics offscreen;                                         // Offscreen graphics context

    int canvasWidth = getWidth();                               // Canvas dimensions (cached)
    int canvasHeight = getHeight();
    /**
     * Static and taken from the menu screen's buffer, so drawing here overwrites what the menu
     * screen last left in that buffer.
     */
    static Image panelImage;                                    // Offscreen buffer shared with the menu screen
    int backgroundColor = 0x505050;                              // Background color
    int moveIndex = 0;
    static int vm = 1;                                          // View mode passed to the renderer
    int idleTicks = 0;
    static int cs = 0;
    static int spareCounter = 0;
    static int hs = 0;                                          // Second mode value passed to the renderer
    static int spareIndex = 0;
    static int vr = 0;
    public static int sharedCounter = 0;
    public static int sharedIndex = 0;
    public static int sharedValue = 0;
    public static int sharedTotal = 0;
    public int activeMode = 1;

    int unusedCounter = 0;                                      // Unused counter
    private static Random random = new Random();                // Unused PRNG

    static public Display display;
    static Rubik rubik;                                         // Reference to main Rubik app
    static MenuCanvas menu;                                     // Reference to menu screen

    /** Cursor: [face group 0..2, row, column]. */
    static int[] selector = new int[3];
    static Image paintImage;                                    // Painting template image (loaded from /icons/paint.png)
    public static boolean slowMode = false;
    public static boolean extraFlag = false;
    public static boolean repaintNeeded = true;                 // True when canvas needs repaint
    static boolean inputEnabled = true;                         // Input throttling
    public static boolean mirrored = false;                     // True when mirrored mode is on
    boolean dirtyFlag = false;
    boolean ready = false;
    boolean mirrorFlag = false;                                 // Mirror flag passed to the solver with the cube state
    static Image iconImage;                                     // Icon image
    int exitRequested = 0;                                      // 1 = user requested return to menu
    /**
     * A facelet's index is row * 3 + column. The cursor only ever writes faces 0 to 2, so faces 3
     * to 5 change only through applyMove.
     */
    static int[][] cubeState = new int[6][9];                   // Current cube configuration: 6 faces, 9 facelets per face
    public int lastKey;                                         // Last key pressed by user
    public int newSlot;
    int errorTicks = 0;                                         // Network error display duration
    int wrongTicks = 0;                                         // Wrong painting / spoiled cube display duration
    int notFoundTicks = 0;                                      // Solver not-found display duration
    boolean waitingScreen = false;                              // True when user pressed 9: show "Please wait"
    static Image selectImage;                                   // Selection highlight icon
    static PuzzleRenderer renderer;                             // Puzzle renderer
    static CubeState solver;                                    // Solver facade

    static CubeCanvas pendingScreen;                            // Solution screen, held while it is being opened
    static long startTime = 0;
    static long elapsed;
    boolean stopped = false;                                    // True when event handling is disabled

    /**
     * Creates PaintCanvas with Rubik app reference; loads the icons and stores
     * renderer, solver and menu screen from Rubik.
     */
    public PaintCanvas(Rubik r) {
        renderer = r.renderer;                               // Store renderer reference
        solver = r.cubeState;                                 // Store solver reference

       // Load images
        try {
            // If this load throws, sel.png is not attempted and both images keep their previous
            // value, which is null on first construction.
            iconImage = Image.createImage("/icons/shit.png");
            selectImage = Image.createImage("/icons/sel.png"); // Load selection highlight
        } catch (Exception e) {
            e.printStackTrace();
        }

        display = Display.getDisplay(r);                   // Get display from Rubik instance
        // The painting screen and the menu draw into the same image, so neither may rely on its
        // contents surviving a screen switch.
        panelImage = r.menu.buffer;                     // Reuse the menu's buffer
        rubik = r;
        menu = r.menu;
    }

    /**
     * Loads /icons/paint.png into paintImage.
     */
    void loadPaintImage() {
        try {
            paintImage = Image.createImage("/icons/paint.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets canvas to initial state: cursor to the first facelet, every facelet set to
     * colour 6, template image reloaded and all flags and counters cleared.
     */
    void reset() {
        waitingScreen = false;

        selector[0] = 0;
        selector[1] = 0;
        selector[2] = 0;

        // Set the centre of all 6 faces to colour 6
        cubeState[0][4] = 6;
        cubeState[1][4] = 6;
        cubeState[2][4] = 6;
        cubeState[3][4] = 6;
        cubeState[4][4] = 6;
        cubeState[5][4] = 6;

        // Copy each face color to all 9 facelets of that face
        for (int faceIndex = 0; faceIndex < 6; faceIndex++) {
            for (int facelet = 0; facelet < 9; facelet++) {
                cubeState[faceIndex][facelet] = cubeState[faceIndex][4];
            }
        }

        // Reloaded here because keyPressed(-6) and startSolve both set paintImage to null.
        loadPaintImage();// Load the current paint image
        vr = 0;
        repaintNeeded = true;
        inputEnabled = true;
        mirrored = false;
        slowMode = false;
        extraFlag = false;
        stopped = false;
        moveIndex = 0;
        idleTicks = 0;
        dirtyFlag = false;
        ready = false;
        mirrorFlag = false;
        errorTicks = 0;
        wrongTicks = 0;
        notFoundTicks = 0;
    }

    /**
     * Restarts the player unless it is uninitialized, in which case it is re-initialized.
     */
    void refreshScreen(SoundPlayer sp) {
        // Any other state stops playback and restarts it with play(1). An uninitialized one only gets
        // init().
        if (sp.getState() != Sound.SOUND_UNINITIALIZED) {
            sp.stop();
            sp.play(1);
        } else {
            sp.init();
		}
    }

    /**
     * Handles key press: stores lastKey; the left soft key (-6) returns to the menu,
     * the right soft key (-7) opens help; otherwise calls handleKey(key).
     */
    protected void keyPressed(int key) {
        lastKey = key;                                              // Store last key pressed

        // The soft keys are checked before inputEnabled, so they work even while cursor input is
        // throttled.
        if (key == -6) {                                            // Left soft key: "Options"
            exitRequested = 1;                                      // Flag exit request
            menu.loading = false;
            menu.screenState = 3;
            MenuCanvas.menuIndex = 0;                               // Reset menu index
            // Released on leaving; paint() draws it, so reset() must reload it before this screen
            // is painted again.
            paintImage = null;                                      // Clear current image
            display.setCurrent(menu);                               // Switch display to menu
            return;
        }

        if (key == -7) {                                            // Right soft key: "Help"
            MenuCanvas.aboutScreen.setScreen(4);
            rubik.display.setCurrent(MenuCanvas.aboutScreen);       // Switch display to help
            return;
        }

        // Arrow keys clear inputEnabled and paint() sets it again, so at most one cursor step is
        // taken per repaint.
        if (inputEnabled) {                                         // Only handle input if enabled
            handleKey(key);                                         // Process cube manipulation key
        }

    }

    /**
     * Handles painting keys: arrow keys move the cursor, 1-6 paint the facelet under it,
     * *, 0 and # turn the cube, 9 starts the solver, -8 and 8 toggle mirroring.
     */
    void handleKey(int key) {
        if (stopped) {
            return;
        }

        // Key codes -8 and 8 both toggle mirroring. mirrorFlag is kept equal to mirrored because
        // applyMove hands mirrorFlag to the solver.
        if (key == -8) {
            mirrored = !mirrored;
            mirrorFlag = mirrored;
            repaintNeeded = true;
            return;
        }
        if (key == 8) {
            mirrored = !mirrored;
            mirrorFlag = mirrored;
            repaintNeeded = true;
            return;
        }

        switch (key) {
            case -4:  // Right - next column or cross to the next face group
                // Cleared until the next paint() finishes, which limits the cursor to one step per
                // frame.
                inputEnabled = false;
                if (selector[2] < 2) {
                    selector[2]++;// Next col
                } else {
                // Group 0 at column 2 crosses to group 1 column 0 and keeps its row. Group 1 at
                // column 2 does not move.
                if (selector[0] == 0) {  // Group 0: cross to group 1, first column
                        selector[0] = 1;
                        selector[2] = 0;
                } else if (selector[0] == 2) {  // Group 2: cross to group 1
                        selector[0] = 1;
                        selector[2] = 2 - selector[1];
                        selector[1] = 0;
                }
                }
                repaint(); break;

            case -3:  // Left - previous column or cross back to group 0
                inputEnabled = false;
                if (selector[2] > 0) {
                    selector[2]--;  // Previous col
                } else {
                // Only group 1 crosses, landing on group 0 column 2 in the same row. Groups 0 and
                // 2 stop at column 0.
                if (selector[0] == 1) {  // Group 1: cross to group 0, last column
                        selector[0] = 0;
                        selector[2] = 2;
                }
                }
                repaint(); break;
            case -2:  // Down - next row or cross from group 2 to group 0
                inputEnabled = false;
                if (selector[1] < 2) {
                    selector[1]++; // Next row
                } else {
                // Only group 2 at row 2 wraps, to group 0 row 0 with the column kept. Groups 0 and
                // 1 stop at row 2.
                if (selector[1] == 2 && (selector[0] == 2 & selector[1] == 2)){
                    selector[0] = 0;
                        selector[1] = 0;
                    }
                }
                repaint(); break;
            case -1:  // Up - previous row or cross to group 2
                inputEnabled = false;
                if (selector[1] > 0) {
                    selector[1]--; // Previous row
                } else if (selector[1] == 0) {
                    // Group 0 at row 0 goes to group 2 row 2 and keeps its column.
                    if (selector[0] == 0) {  // Group 0: cross to group 2, last row
                        selector[0] = 2;
                        selector[1] = 2;
                        repaint();break;
                    } else if (selector[0] == 1) {  // Group 1: cross to group 2, last column
                        selector[0] = 2;
                        selector[1] = 2 - selector[2];
                        selector[2] = 2;
                        repaint(); break;
                    } else if (selector[1] == 1) {
                        selector[0] = 2;
                        selector[1] = 2 - selector[2];
                        selector[2] = 2;
                        repaint();
                        break;
                    } else if (selector[2] == 2) {
                       repaint();
                    }
                }repaint();  break;
            // Each turn key applies three moves in a row, then puts the cursor back on group 0,
            // row 0, column 0, because the facelets under it have moved.
            case '*':
                applyMove('1');
                applyMove('2');
                applyMove('3');
                
                 selector[0] = 0;
                 selector[1] = 0;
                 selector[2] = 0;
                 repaint();
                break;

            case '0':
                applyMove('7');
                applyMove('8');
                applyMove('9');
                selector[0] = 0;
                selector[1] = 0;
                selector[2] = 0;
                repaint();
                break;
            case '#':
                applyMove('4');
                applyMove('5');
                applyMove('6');
                
                selector[0] = 0;
                
                selector[1] = 0;
                selector[2] = 0;
                repaint();
                break;

            // After painting, the cursor advances in row-major order inside the same group, so
            // (0,2) goes to (1,0). Paint keys never clear inputEnabled.
            case '1':  // Paint the facelet at the cursor with colour 5, then advance
                 cubeState[selector[0]][selector[1] * 3 + selector[2]] = 5;
                // At (2,2) the cursor stays put in every group, so painting never moves it to
                // another face.
                if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                    repaint();  break;
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                    
                    
                }
                        repaint();break;

            case '2':  // Paint the facelet at the cursor with colour 4, then advance
            cubeState[selector[0]][selector[1] * 3 + selector[2]] = 4;
                 if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                    repaint(); break;
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                    
                    
                }
                        repaint();   
                break;

            case '3':  // Paint the facelet at the cursor with colour 0, then advance
                cubeState[selector[0]][selector[1] * 3 + selector[2]] = 0;
                 if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                    repaint(); break;
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                    
                    
                }
                        repaint();
                break;

              case '4':  // Paint the facelet at the cursor with colour 1, then advance
                cubeState[selector[0]][selector[1] * 3 + selector[2]] = 1;
                 if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                    repaint(); break; 
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                    
                    
                }
                        repaint();  
                break;

            case '5':  // Paint the facelet at the cursor with colour 3, then advance
               cubeState[selector[0]][selector[1] * 3 + selector[2]] = 3;
                 if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                    repaint(); break;
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                }
                        repaint();  
                break;

                  case '6':  // Paint the facelet at the cursor with colour 2, then advance
                cubeState[selector[0]][selector[1] * 3 + selector[2]] = 2;
                if ( (selector[1] == 2) & (selector[2] == 2) & (selector[0] != 0)) {
                   repaint(); break;
                }
                if ( (selector[1] == 2) & (selector[2] == 2)){
				} else {
                    if (selector[2] == 2) {
                        selector[1]++; // Next row
                        selector[2] = 0;
                    } else {
                    selector[2]++; // Next column
                    }
                    
                    
                }
                        repaint();
                break;

               // checkProgress may first turn the cube through two '0' actions, which also resets
               // the cursor.
               case '9':  // Check orientation and run the solver
                checkProgress();
                    // A return value of 0 means the search was accepted. The wait text is then
                    // drawn once, and the result comes back later through startSolve.
                    if (solver.searchSolution( cubeState, this) == 0) {
                    waitingScreen = true;                               
                    repaint();  
                    return;
                }
                // Any nonzero return shows the "Wrong painting" message on the next paint only,
                // because paint() counts it back down to 0.
                wrongTicks++;
                repaint(); 
                break;

        }

    }

   /**
    * Counts side facelets that differ from their face centre in the first and last rows;
    * if the last rows differ more, turns the cube twice with the '0' key action.
    */
   void checkProgress() {

    // w counts side facelets in row 0 (indices 0 to 2) of faces 0, 1, 3 and 4 that differ from
    // their centre, and b counts the same in row 2 (indices 6 to 8). Each ranges from 0 to 12.
    int w = 0;
    int b = 0;

    if (cubeState[0][0] != cubeState[0][4]){
        w++;
     }           
    if (cubeState[0][1] != cubeState[0][4]){
        w++;
     }
     if (cubeState[0][2] != cubeState[0][4]){
        w++;
     }
     if (cubeState[1][0] != cubeState[1][4]){
        w++;
     }
     if (cubeState[1][1] != cubeState[1][4]){
        w++;
     }
     if (cubeState[1][2] != cubeState[1][4]){
        w++;
    }
     if (cubeState[4][0] != cubeState[4][4]){
        w++;
     }
     if (cubeState[4][1] != cubeState[4][4]){
        w++;
     }
     if (cubeState[4][2] != cubeState[4][4]){
        w++;
     }
     if (cubeState[3][0] != cubeState[3][4]){
        w++;
    }
      if (cubeState[3][1] != cubeState[3][4]){
        w++;
     }
     if (cubeState[3][2] != cubeState[3][4]){
        w++;
     }

        if (cubeState[0][6] != cubeState[0][4]){
        b++;
     }      
        if (cubeState[0][7] != cubeState[0][4]){
         b++;
     }
      if (cubeState[0][8] != cubeState[0][4]){
        b++;
     }
     if (cubeState[1][6] != cubeState[1][4]){
        b++;
     }
     if (cubeState[1][7] != cubeState[1][4]){
        b++;
     }
     if (cubeState[1][8] != cubeState[1][4]){
        b++;
    }

     if (cubeState[3][6] != cubeState[3][4]){
        b++;
     }
     if (cubeState[3][7] != cubeState[3][4]){
        b++;
     }
     if (cubeState[3][8] != cubeState[3][4]){
        b++;
    }
     if (cubeState[4][6] != cubeState[4][4]){
        b++;
    }
      if (cubeState[4][7] != cubeState[4][4]){
        b++;
     }
     if (cubeState[4][8] != cubeState[4][4]){
        b++;
    }

     // The cube turns only when row 2 is strictly worse, for example b = 5, w = 3. A tie leaves it
     // as painted.
     if (b > w) {                   
         // Goes through handleKey, so nothing happens while stopped is set, and the cursor is
         // reset to the origin.
         handleKey('0');
         handleKey('0');
    }

    }


    /**
     * Receives the solver's result: shows an error for a failed search, otherwise copies
     * the painted cube and the moves to the solution screen and switches to it.
     */
    void startSolve(int[][] moves) {

        // Clears stopped whatever the outcome, so painting input works again after an error.
        stopped = false;
        // Only moves[0][0] is inspected. -255 must be tested before the general negative case,
        // because it is negative too.
        if (moves[0][0] == -255) {// Network error
            errorTicks = 1;
            repaint();
            return;
        }
        if (moves[0][0] < 0) {
            notFoundTicks = 1;
            repaint();
            return;
        }
        // Released before switching away. reset() loads it again.
        paintImage = null;                                  // Release the template image
        pendingScreen = MenuCanvas.playScreen;              // Solution screen
        pendingScreen.startGame(1);

        // Copied value by value after startGame(1), so the painted colours overwrite whatever that
        // call left in CubeCanvas.cubeState.
        for (int faceIndex = 0; faceIndex < 6; faceIndex++) {
            for (int facelet = 0; facelet < 9; facelet++) {
                CubeCanvas.cubeState[faceIndex][facelet] = cubeState[faceIndex][facelet];
            }
        }

        CubeCanvas.replayHistory = moves;                                     // Store solution moves
        display.setCurrent(pendingScreen);                                    // Switch display to solution screen
        CubeCanvas.repaintNeeded = true;                                      // Flag repaint needed
        pendingScreen = null;                                               // Clear reference to pendingScreen
    }

    /**
     * Applies single move via the solver: sets the solver state from cubeState and
     * mirrorFlag, performs the move, then updates cubeState from the solver.
     */
    void applyMove(int key) {
        // The round trip goes through the solver every call.
        solver.setState(cubeState, mirrorFlag);                 // Set solver state with orientation flag
        solver.turnFace(key);                               // Execute move
        // cubeState is replaced by whatever array the solver returns, not filled in place.
        cubeState = solver.getState();                         // Update cubeState from solver
    }

    /**
     * Renders the painting screen: background, template image, cube, cursor highlight,
     * soft key labels and any pending status message.
     */
    protected void paint(Graphics g) {
        // Checked before stopped, so the wait text is drawn even while event handling is disabled.
        if (waitingScreen) {
            drawWaitScreen(g);
            return;
        }

        // If event handling is disabled, skip painting
        if (stopped) {
            // Returning here skips the end of paint(), so inputEnabled is not restored while
            // stopped.
            return;
        }

        // Get offscreen graphics context for main buffer
        offscreen = panelImage.getGraphics();
        g.setClip(0, 0, canvasWidth, canvasHeight);
        repaintNeeded = false;// Reset repaint flag

      //   Draw background color
        offscreen.setClip(0, 0, canvasWidth, canvasHeight);
        offscreen.setColor(backgroundColor);
        offscreen.fillRect(0, 0, canvasWidth, canvasHeight);
        // Drawn 21 px up in the buffer because the buffer is shown at y = 21. The template
        // therefore lands at y = 0 on screen, matching the direct draw further down.
        offscreen.drawImage(paintImage, 0, -21, Graphics.TOP | Graphics.LEFT); // Draw paintImage

        // Only vm and hs vary. The remaining arguments are fixed for this screen.
        renderer.setState(cubeState, vm, hs, 0, false, false, false);

        renderer.paintLayers(offscreen, PuzzleRenderer.columnImages);

        // Group 0: the image is drawn at x = -4 + col * 24 and clipped to a 23 x 35 window
        // starting 21 px into it. For row 0, column 1 the image sits at (20, 61) and the window at
        // (41, 61).
        if (selector[0] == 0) {
            offscreen.setClip( -4 + selector[2] * 24 + 21, 49 + selector[1] * 28 + selector[2] * 12, 23, 35);
        	    offscreen.drawImage( selectImage,  -4 + selector[2] * 24 , 48 + selector[1] * 28 + selector[2] * 13, Graphics.TOP | Graphics.LEFT);
           
        } 
		                          
        // Group 1: drawn and clipped at the same origin, x = 91 + col * 24, y = 75 + row * 28 -
        // col * 14. For row 0, column 2 that is (139, 47).
        if (selector[0] == 1) {
        	offscreen.setClip( 91 + selector[2] * 24 , 75 + selector[1] * 28 - selector[2] * 14, 23, 35);
        	offscreen.drawImage( selectImage,   91 + selector[2] * 24 , 75 + selector[1] * 28 - selector[2] * 14, Graphics.TOP | Graphics.LEFT);
      
        }

        // Group 2: the image is drawn 44 px left of its 38 x 30 clip. For row 2, column 0 the clip
        // starts at (20, 32) and the image at (-24, 32).
        if (selector[0] == 2) {
        	offscreen.setClip( 20 + selector[2] * 25 + (2 - selector[1]) * 24, 32 + selector[2] * 14 - (2 - selector[1]) * 14, 38,30);
        	offscreen.drawImage( selectImage, 20 + selector[2] * 25 + (2 - selector[1]) * 24- 44, 32 + selector[2] * 14 - (2 - selector[1]) * 14, Graphics.TOP | Graphics.LEFT);
      
        } 
        g.drawImage(paintImage, 0, 0, Graphics.TOP | Graphics.LEFT); // Draw paintImage
        // The buffer is drawn over the template directly on screen, starting 21 px from the top.
        g.drawImage(panelImage, 0, 21, Graphics.TOP | Graphics.LEFT);       // Draw main image

        // Draw soft key bar
        
            g.setColor(0x000000);
            // The bottom 16 px hold the soft key labels. Status messages are drawn over the middle
            // of this bar.
            g.fillRect(0, canvasHeight - 16, canvasWidth, 16);

            g.setColor(0xFFFFFF);
            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.drawString("Options", 1, canvasHeight -1, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("Help", canvasWidth -1, canvasHeight -1, Graphics.BOTTOM | Graphics.RIGHT);

       g.setClip(0, 0, canvasWidth, canvasHeight);

    	// Each counter drops by one per paint, so a value of 1 shows its message for exactly one
    	// frame. A network error hides the wrong-painting message.
    	if (errorTicks > 0){
		    errorTicks--;
		    g.setColor(0xFF3333);
		    g.drawString("Network", canvasWidth/2, canvasHeight-15, Graphics.BOTTOM | Graphics.HCENTER);
		    g.drawString("error",  canvasWidth/2, canvasHeight-1, Graphics.BOTTOM | Graphics.HCENTER);
		} else if (wrongTicks > 0){
		    wrongTicks--;
		    g.setColor(0xFF3333);
		    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
		    g.drawString("Wrong painting", canvasWidth/2, canvasHeight-15, Graphics.BOTTOM | Graphics.HCENTER);
		    g.drawString("or spoiled Cube!",  canvasWidth/2, canvasHeight-1, Graphics.BOTTOM | Graphics.HCENTER);
		}

		// Independent of the two above. If it follows the wrong-painting text, it is drawn in that
		// text's small font.
		if (notFoundTicks > 0) {
		    notFoundTicks--;
		    g.setColor(0xFF3333);
		    g.drawString("SOLUTION",  canvasWidth/2, canvasHeight-15, Graphics.BOTTOM | Graphics.HCENTER);
		    g.drawString("NOT FOUND",  canvasWidth/2, canvasHeight-1, Graphics.BOTTOM | Graphics.HCENTER);
		}


        // Re-enables the arrow keys that handleKey throttled.
        inputEnabled = true;                                        // Re-enable input handling
    }

    /**
     * Draws the wait text directly on the screen without clearing the background, and clears
     * waitingScreen before serviceRepaints, so the next paint draws the cube again.
     */
    protected void drawWaitScreen(Graphics g) {

  		g.setColor(0x33FF33);
    	g.setClip(0, 0, canvasWidth, canvasHeight);

        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.drawString("Please", canvasWidth/2, canvasHeight -15, Graphics.BOTTOM | Graphics.HCENTER);
        g.drawString("wait", canvasWidth/2, canvasHeight -1, Graphics.BOTTOM | Graphics.HCENTER);
        waitingScreen = false;
        serviceRepaints();
    }

}
