/*
 * Paints a board of 27 cells, in three groups of nine, onto an LCDUI Graphics. Each cell is cut
 * out of a horizontal image strip by a clip rectangle, and its x is shifted left by a frame index
 * read from the shared offsets table. setState stores that table and the move state. paintLayers
 * is the entry point: with the hidden flag set and an arrow-bearing image set it hands off to
 * paint, and paint hands off to paintStep when mirrored is set. paint and paintStep each draw one
 * frame of a move animation, redraw the idle positions with drawCell, then count level down and
 * clear hidden and reversed at zero, so later paintLayers calls draw the still board again.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Per-instance move state lives in fields, but the offsets table and all image arrays are static.
 * A second instance or a second setState call therefore changes what every instance draws, and
 * each constructor call replaces the images for all instances.
 */
class PuzzleRenderer {
    /**
     * Frame index table of six rows of nine. Each entry is multiplied by a frame stride and
     * subtracted from a cell's x, so it picks which frame of a strip shows through that cell's
     * clip; 0 shows the leftmost frame. drawCell reads only rows 0 to 2. Rows 3 to 5 are read only
     * by the animated branches of paint and paintStep.
     */
    static int[][] offsets = new int[6][9];

    /**
     * Which of the phase's three arrow positions is animated (0, 1 or 2). Each position tests slot
     * == n | reversed. With reversed false, any other value leaves every position drawn at rest.
     */
    int slot = 1;
    int spare = 0;
    int spare2 = 0;
    /**
     * Selects the arrow family. 0 uses the right arrows stepping down-right from x 5. 1 uses the
     * left arrows, placed by their right edge from x 173 leftward. 2 uses the top arrows stacked
     * at y 60, 32 and 4. Any other value makes paint and paintStep draw nothing and leave level
     * untouched.
     */
    int phase = 0;
    /**
     * Countdown of animation frames. paintStep uses it directly as an arrow index and paint uses 3
     * - level; both decrement it once per call. Starting at 2, two calls bring it to 0, which
     * clears hidden and reversed. Only levels 1 and 2 draw strip images.
     */
    int level = 0;
    /**
     * Full clip, set to 176 by 208 in the constructor. The Graphics is reset to it before each
     * arrow is drawn and after each drawCell call.
     */
    int clipWidth;
    int clipHeight;
    /**
     * When set, paintLayers stops drawing the still board. With an arrow-bearing image set it runs
     * one animation frame through paint; otherwise it draws nothing. Cleared when level reaches 0.
     */
    boolean hidden = false;
    /**
     * When set, every slot test passes, so all three positions of the phase animate together
     * instead of only the one named by slot. Cleared together with hidden when level reaches 0.
     */
    boolean reversed = false;
    /**
     * Set to true after every animation step that paint or paintStep takes, including the step
     * that ends the animation.
     */
    boolean dirty = true;
    /**
     * When set, paint hands the whole frame to paintStep. paintStep plays the arrow images in the
     * opposite order (level 2 shows arrow image 2 rather than 1) and pairs the strip windows with
     * different offsets entries.
     */
    boolean mirrored = false;
    int spare3;

    /**
     * Three frames per arrow direction. Index 0 is drawn for idle positions and for the still
     * board; indices 1 and 2 are chosen from level during an animation.
     */
    static Image[] rightArrows, leftArrows, topArrows;
    /**
     * Strips col1 to col21 at indices 0 to 20. drawCell reads indices 11, 0 and 1 for groups 0, 1
     * and 2. The animation branches read indices 2 to 10 and 12 to 20.
     */
    static Image[] columnImages;
    /**
     * Holds only indices 0, 1 and 11, the three that drawCell reads; the other nine stay null.
     * Because index 4 is null, paintLayers given this set draws no arrows and draws nothing at all
     * while hidden is set.
     */
    static Image[] columnImagesA;

    /**
     * Loads every image from the application resources with Image.createImage. All loads run in
     * one try block, so the first failure prints its stack trace and skips every later load,
     * leaving those slots null. A failure before col5 leaves columnImages[4] null, and paintLayers
     * then treats that set like the arrowless one.
     */
    public PuzzleRenderer() {
        clipWidth = 176;
        clipHeight = 208;
        // New arrays are assigned to the static fields, so images loaded by an earlier instance
        // are dropped for every instance.
        rightArrows = new Image[3];
        leftArrows = new Image[3];
        topArrows = new Image[3];
        columnImages = new Image[21];
        columnImagesA = new Image[12];
        try {
            // Frame 0 is the resting arrow. Frames 1 and 2 are the animated ones, picked from
            // level.
            rightArrows[0] = Image.createImage("/icons/right.png");
            rightArrows[1] = Image.createImage("/icons/right1.png");
            rightArrows[2] = Image.createImage("/icons/right2.png");

            leftArrows[0] = Image.createImage("/icons/left.png");
            leftArrows[1] = Image.createImage("/icons/left1.png");
            leftArrows[2] = Image.createImage("/icons/left2.png");

            topArrows[0] = Image.createImage("/icons/top.png");
            topArrows[1] = Image.createImage("/icons/top1.png");
            topArrows[2] = Image.createImage("/icons/top2.png");

            // i runs from 1 to 21 so that resource colN lands at index N - 1. For example, col15
            // fills columnImages[14], the strip paintStep uses for the first right arrow at level
            // 1.
            for (int i = 1; i < 22; ++i) {
                columnImages[i - 1] = Image.createImage(
                    "/icons/col" + i + ".png"
                );
            }

            // Index 11 comes from col12a, matching columnImages[11], which comes from col12, so
            // drawCell finds each of its three strips at the same index in either set.
            columnImagesA[0] = Image.createImage("/icons/col1a.png");
            columnImagesA[1] = Image.createImage("/icons/col2a.png");
            columnImagesA[11] = Image.createImage("/icons/col12a.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the move description into the fields before an animation starts. It leaves dirty
     * alone and stores level exactly as given, so the caller picks how many frames play: level 2
     * gives two animated calls, level 1 gives one.
     */
    void setState(int[][] offsetsIn, int slot, int phase, int level, boolean hidden, boolean reversed, boolean mirrored) {
        // Assigns the caller's array itself to the static field. Later writes by the caller show
        // up in the next frame, and the table is shared by every instance. The array needs at
        // least six rows of nine entries, because the animation branches read up to offsets[5][8].
        offsets = offsetsIn;
        this.slot = slot;
        this.phase = phase;
        this.level = level;
        this.hidden = hidden;
        this.reversed = reversed;
        this.mirrored = mirrored;
    }

    /**
     * Draws one frame of the move animation for the current phase. The arrow image is indexed by
     * level, so it shows 2 and then 1, and each active position gets the strips for that level in
     * their clip windows. Idle positions are redrawn at rest through drawCell with arrow image 0.
     * Afterwards level is counted down, and at 0 the animation ends by clearing hidden and
     * reversed.
     */
    void paintStep(Graphics g) {
        // Phase 0 draws the right arrows at (5,1), (29,15) and (53,29) with anchor 20, which is
        // Graphics.TOP | Graphics.LEFT.
        if (phase == 0) {
            if ((reversed ^ true) | true) {
                // The non-short-circuit | still acts as a plain or. This position animates when it
                // is the selected slot or when reversed asks for all three.
                if ((slot == 0) | (reversed != false)) {
                    // Resets to the full clip first, since an earlier strip draw may have left a
                    // small window that would cut off the arrow.
                    g.setClip(0, 0, clipWidth, clipHeight);
                    // level is the arrow index here, so it has to stay within 0 to 2. Level 2
                    // shows frame 2, and the next call, at level 1, shows frame 1.
                    g.drawImage(rightArrows[level], 5, 1, 20);
                    if (level == 1) {
                        // Each strip draw is a clip window plus an x shifted by stride times frame
                        // index. Trace: window x 31, width 28, stride 29; offsets[0][0] = 2 puts
                        // the image at 31 - 58 = -27, so pixels 58 to 85 of col15 show through the
                        // window at 31 to 58.
                        g.setClip(31, 18, 28, 37);
                        g.drawImage(columnImages[14], 31 - 29 * offsets[0][0], 18, 20);
                        g.setClip(19, 49, 28, 37);
                        g.drawImage(columnImages[14], 19 - 29 * offsets[0][3], 49, 20);
                        g.setClip(7, 80, 28, 37);
                        g.drawImage(columnImages[14], 7 - 29 * offsets[0][6], 80, 20);
                        // The col18 strip uses 33 pixel wide windows with a 34 pixel stride. These
                        // three windows read row 2 of offsets in columns 6, 3, 0, so the window
                        // order runs opposite to the column order.
                        g.setClip(44, 17, 33, 12);
                        g.drawImage(columnImages[17], 44 - 34 * offsets[2][6], 17, 20);
                        g.setClip(66, 19, 33, 12);
                        g.drawImage(columnImages[17], 66 - 34 * offsets[2][3], 19, 20);
                        g.setClip(88, 21, 33, 12);
                        g.drawImage(columnImages[17], 88 - 34 * offsets[2][0], 21, 20);
                    } else if (level == 2) {
                        // Level 2 draws a different pair of strips, col16 and col17, for the same
                        // position and reads row 5 of offsets as well as row 0.
                        g.setClip(8, 54, 36, 34);
                        g.drawImage(columnImages[15], 8 - 37 * offsets[0][6], 54, 20);
                        g.setClip(29, 28, 36, 34);
                        g.drawImage(columnImages[15], 29 - 37 * offsets[0][3], 28, 20);
                        g.setClip(51, 2, 36, 34);
                        g.drawImage(columnImages[15], 51 - 37 * offsets[0][0], 2, 20);
                        g.setClip(8, 79, 28, 25);
                        g.drawImage(columnImages[16], 8 - 30 * offsets[5][6], 79, 20);
                        g.setClip(20, 97, 28, 25);
                        g.drawImage(columnImages[16], 20 - 30 * offsets[5][3], 97, 20);
                        g.setClip(32, 115, 28, 25);
                        g.drawImage(columnImages[16], 32 - 30 * offsets[5][0], 115, 20);
                    }
                } else {
                    // Idle position: resting arrow image 0, then the six cells this arrow covers
                    // (columns 0, 3, 6 of groups 0 and 2) are redrawn at rest through drawCell,
                    // which restores the full clip after each cell.
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 5, 1, 20);
                    drawCell(g, 0, 0, 0, columnImages);
                    drawCell(g, 0, 3, 0, columnImages);
                    drawCell(g, 0, 6, 0, columnImages);
                    drawCell(g, 2, 0, 0, columnImages);
                    drawCell(g, 2, 3, 0, columnImages);
                    drawCell(g, 2, 6, 0, columnImages);
                }
                // Second right arrow at (29,15). It follows the same pattern as the first, with
                // columns 1, 4, 7.
                if ((slot == 1) | (reversed != false)) {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[level], 29, 15, 20);
                    // At level 1 the second position reuses the first position's windows shifted
                    // 24 right and 14 down, reading columns 1, 4, 7 instead of 0, 3, 6.
                    if (level == 1) {
                        g.setClip(55, 32, 28, 37);
                        g.drawImage(columnImages[14], 55 - 29 * offsets[0][1], 32, 20);
                        g.setClip(43, 63, 28, 37);
                        g.drawImage(columnImages[14], 43 - 29 * offsets[0][4], 63, 20);
                        g.setClip(31, 94, 28, 37);
                        g.drawImage(columnImages[14], 31 - 29 * offsets[0][7], 94, 20);
                        g.setClip(68, 31, 33, 12);
                        g.drawImage(columnImages[17], 68 - 34 * offsets[2][7], 31, 20);
                        g.setClip(90, 33, 33, 12);
                        g.drawImage(columnImages[17], 90 - 34 * offsets[2][4], 33, 20);
                        g.setClip(112, 35, 33, 12);
                        g.drawImage(columnImages[17], 112 - 34 * offsets[2][1], 35, 20);
                    } else if (level == 2) {
                        g.setClip(32, 68, 36, 34);
                        g.drawImage(columnImages[15], 32 - 37 * offsets[0][7], 68, 20);
                        g.setClip(53, 42, 36, 34);
                        g.drawImage(columnImages[15], 53 - 37 * offsets[0][4], 42, 20);
                        g.setClip(75, 16, 36, 34);
                        g.drawImage(columnImages[15], 75 - 37 * offsets[0][1], 16, 20);
                        g.setClip(32, 93, 28, 25);
                        g.drawImage(columnImages[16], 32 - 30 * offsets[5][7], 93, 20);
                        g.setClip(44, 111, 28, 25);
                        g.drawImage(columnImages[16], 44 - 30 * offsets[5][4], 111, 20);
                        g.setClip(56, 129, 28, 25);
                        g.drawImage(columnImages[16], 56 - 30 * offsets[5][1], 129, 20);
                    }
                } else {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 29, 15, 20);
                    drawCell(g, 0, 1, 0, columnImages);
                    drawCell(g, 0, 4, 0, columnImages);
                    drawCell(g, 0, 7, 0, columnImages);
                    drawCell(g, 2, 1, 0, columnImages);
                    drawCell(g, 2, 4, 0, columnImages);
                    drawCell(g, 2, 7, 0, columnImages);
                }
                // Third right arrow. Besides its column of group 0 and group 2 cells, it animates
                // all nine group 1 cells, so at rest it redraws fifteen cells.
                if ((slot == 2) | (reversed != false)) {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[level], 53, 29, 20);
                    if (level == 1) {
                        // The col13 windows are 25 wide with a 26 pixel stride. Here the nine
                        // cells read offsets[1][0] to offsets[1][8] in order.
                        g.setClip(102, 59, 25, 28);
                        g.drawImage(columnImages[12], 102 - 26 * offsets[1][0], 59, 20);
                        g.setClip(124, 61, 25, 28);
                        g.drawImage(columnImages[12], 124 - 26 * offsets[1][1], 61, 20);
                        g.setClip(146, 63, 25, 28);
                        g.drawImage(columnImages[12], 146 - 26 * offsets[1][2], 63, 20);
                        g.setClip(90, 90, 25, 28);
                        g.drawImage(columnImages[12], 90 - 26 * offsets[1][3], 90, 20);
                        g.setClip(112, 92, 25, 28);
                        g.drawImage(columnImages[12], 112 - 26 * offsets[1][4], 92, 20);
                        g.setClip(134, 94, 25, 28);
                        g.drawImage(columnImages[12], 134 - 26 * offsets[1][5], 94, 20);
                        g.setClip(78, 121, 25, 28);
                        g.drawImage(columnImages[12], 78 - 26 * offsets[1][6], 121, 20);
                        g.setClip(100, 123, 25, 28);
                        g.drawImage(columnImages[12], 100 - 26 * offsets[1][7], 123, 20);
                        g.setClip(122, 125, 25, 28);
                        g.drawImage(columnImages[12], 122 - 26 * offsets[1][8], 125, 20);
                        // The three col15 windows for this position continue the same diagonal,
                        // another 24 right and 14 down, using columns 2, 5, 8 of row 0.
                        g.setClip(79, 46, 28, 37);
                        g.drawImage(columnImages[14], 79 - 29 * offsets[0][2], 46, 20);
                        g.setClip(67, 77, 28, 37);
                        g.drawImage(columnImages[14], 67 - 29 * offsets[0][5], 77, 20);
                        g.setClip(55, 108, 28, 37);
                        g.drawImage(columnImages[14], 55 - 29 * offsets[0][8], 108, 20);
                        g.setClip(92, 45, 33, 12);
                        g.drawImage(columnImages[17], 92 - 34 * offsets[2][8], 45, 20);
                        g.setClip(114, 47, 33, 12);
                        g.drawImage(columnImages[17], 114 - 34 * offsets[2][5], 47, 20);
                        g.setClip(136, 49, 33, 12);
                        g.drawImage(columnImages[17], 136 - 34 * offsets[2][2], 49, 20);
                    } else if (level == 2) {
                        // Level 2 reads row 1 in column order 6, 3, 0, 7, 4, 1, 8, 5, 2 against
                        // these col14 windows, so windows and table entries pair up differently
                        // from level 1.
                        g.setClip(77, 96, 28, 35);
                        g.drawImage(columnImages[13], 77 - 29 * offsets[1][6], 96, 20);
                        g.setClip(98, 71, 28, 35);
                        g.drawImage(columnImages[13], 98 - 29 * offsets[1][3], 71, 20);
                        g.setClip(120, 45, 28, 35);
                        g.drawImage(columnImages[13], 120 - 29 * offsets[1][0], 45, 20);
                        g.setClip(89, 114, 28, 35);
                        g.drawImage(columnImages[13], 89 - 29 * offsets[1][7], 114, 20);
                        g.setClip(110, 89, 28, 35);
                        g.drawImage(columnImages[13], 110 - 29 * offsets[1][4], 89, 20);
                        g.setClip(132, 63, 28, 35);
                        g.drawImage(columnImages[13], 132 - 29 * offsets[1][1], 63, 20);
                        g.setClip(101, 132, 28, 35);
                        g.drawImage(columnImages[13], 101 - 29 * offsets[1][8], 132, 20);
                        g.setClip(122, 107, 28, 35);
                        g.drawImage(columnImages[13], 122 - 29 * offsets[1][5], 107, 20);
                        g.setClip(144, 81, 28, 35);
                        g.drawImage(columnImages[13], 144 - 29 * offsets[1][2], 81, 20);
                        // The col16 and col17 lines of level 2 shift again by 24 right and 14 down
                        // from the second position's lines.
                        g.setClip(56, 82, 36, 34);
                        g.drawImage(columnImages[15], 56 - 37 * offsets[0][8], 82, 20);
                        g.setClip(77, 56, 36, 34);
                        g.drawImage(columnImages[15], 77 - 37 * offsets[0][5], 56, 20);
                        g.setClip(99, 30, 36, 34);
                        g.drawImage(columnImages[15], 99 - 37 * offsets[0][2], 30, 20);
                        g.setClip(56, 107, 28, 25);
                        g.drawImage(columnImages[16], 56 - 30 * offsets[5][2], 107, 20);
                        g.setClip(68, 125, 28, 25);
                        g.drawImage(columnImages[16], 68 - 30 * offsets[5][5], 125, 20);
                        g.setClip(80, 143, 28, 25);
                        g.drawImage(columnImages[16], 80 - 30 * offsets[5][8], 143, 20);
                    }
                } else {
                    // Fifteen cells are redrawn at rest here: all of group 1 plus columns 2, 5 and
                    // 8 of groups 0 and 2.
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 53, 29, 20);
                    drawCell(g, 1, 0, 0, columnImages);
                    drawCell(g, 1, 1, 0, columnImages);
                    drawCell(g, 1, 2, 0, columnImages);
                    drawCell(g, 1, 3, 0, columnImages);
                    drawCell(g, 1, 4, 0, columnImages);
                    drawCell(g, 1, 5, 0, columnImages);
                    drawCell(g, 1, 6, 0, columnImages);
                    drawCell(g, 1, 7, 0, columnImages);
                    drawCell(g, 1, 8, 0, columnImages);
                    drawCell(g, 0, 2, 0, columnImages);
                    drawCell(g, 0, 5, 0, columnImages);
                    drawCell(g, 0, 8, 0, columnImages);
                    drawCell(g, 2, 2, 0, columnImages);
                    drawCell(g, 2, 5, 0, columnImages);
                    drawCell(g, 2, 8, 0, columnImages);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(rightArrows[3 - level], 5, 1, 20);
                g.drawImage(rightArrows[3 - level], 29, 15, 20);
                g.drawImage(rightArrows[3 - level], 53, 29, 20);

                if (level == 2) {
                    g.setClip(31, 18, 28, 37);
                    g.drawImage(columnImages[14], 31 - 29 * offsets[2][0], 18, 20);
                    g.setClip(19, 49, 28, 37);
                    g.drawImage(columnImages[14], 19 - 29 * offsets[2][3], 49, 20);
                    g.setClip(7, 80, 28, 37);
                    g.drawImage(columnImages[14], 7 - 29 * offsets[2][6], 80, 20);
                    g.setClip(44, 17, 33, 12);
                    g.drawImage(columnImages[17], 44 - 34 * offsets[4][0], 17, 20);
                    g.setClip(66, 19, 33, 12);
                    g.drawImage(columnImages[17], 66 - 34 * offsets[4][3], 19, 20);
                    g.setClip(88, 21, 33, 12);
                    g.drawImage(columnImages[17], 88 - 34 * offsets[4][6], 21, 20);

                    g.setClip(55, 32, 28, 37);
                    g.drawImage(columnImages[14], 55 - 29 * offsets[2][1], 32, 20);
                    g.setClip(43, 63, 28, 37);
                    g.drawImage(columnImages[14], 43 - 29 * offsets[2][4], 63, 20);
                    g.setClip(31, 94, 28, 37);
                    g.drawImage(columnImages[14], 31 - 29 * offsets[2][7], 94, 20);
                    g.setClip(68, 31, 33, 12);
                    g.drawImage(columnImages[17], 68 - 34 * offsets[4][1], 31, 20);
                    g.setClip(90, 33, 33, 12);
                    g.drawImage(columnImages[17], 90 - 34 * offsets[4][4], 33, 20);
                    g.setClip(112, 35, 33, 12);
                    g.drawImage(columnImages[17], 112 - 34 * offsets[4][7], 35, 20);

                    g.setClip(102, 59, 25, 28);
                    g.drawImage(columnImages[12], 102 - 26 * offsets[1][2], 59, 20);
                    g.setClip(124, 61, 25, 28);
                    g.drawImage(columnImages[12], 124 - 26 * offsets[1][5], 61, 20);
                    g.setClip(146, 63, 25, 28);
                    g.drawImage(columnImages[12], 146 - 26 * offsets[1][8], 63, 20);
                    g.setClip(90, 90, 25, 28);
                    g.drawImage(columnImages[12], 90 - 26 * offsets[1][1], 90, 20);
                    g.setClip(112, 92, 25, 28);
                    g.drawImage(columnImages[12], 112 - 26 * offsets[1][4], 92, 20);
                    g.setClip(134, 94, 25, 28);
                    g.drawImage(columnImages[12], 134 - 26 * offsets[1][7], 94, 20);
                    g.setClip(78, 121, 25, 28);
                    g.drawImage(columnImages[12], 78 - 26 * offsets[1][0], 121, 20);
                    g.setClip(100, 123, 25, 28);
                    g.drawImage(columnImages[12], 100 - 26 * offsets[1][3], 123, 20);
                    g.setClip(122, 125, 25, 28);
                    g.drawImage(columnImages[12], 122 - 26 * offsets[1][6], 125, 20);
                    g.setClip(79, 46, 28, 37);
                    g.drawImage(columnImages[14], 79 - 29 * offsets[2][2], 46, 20);
                    g.setClip(67, 77, 28, 37);
                    g.drawImage(columnImages[14], 67 - 29 * offsets[2][5], 77, 20);
                    g.setClip(55, 108, 28, 37);
                    g.drawImage(columnImages[14], 55 - 29 * offsets[2][8], 108, 20);
                    g.setClip(92, 45, 33, 12);
                    g.drawImage(columnImages[17], 92 - 34 * offsets[4][2], 45, 20);
                    g.setClip(114, 47, 33, 12);
                    g.drawImage(columnImages[17], 114 - 34 * offsets[4][5], 47, 20);
                    g.setClip(136, 49, 33, 12);
                    g.drawImage(columnImages[17], 136 - 34 * offsets[4][8], 49, 20);
                } else if (level == 1) {
                    g.setClip(77, 96, 28, 35);
                    g.drawImage(columnImages[13], 77 - 29 * offsets[1][0], 96, 20);
                    g.setClip(98, 71, 28, 35);
                    g.drawImage(columnImages[13], 98 - 29 * offsets[1][1], 71, 20);
                    g.setClip(120, 45, 28, 35);
                    g.drawImage(columnImages[13], 120 - 29 * offsets[1][2], 45, 20);
                    g.setClip(89, 114, 28, 35);
                    g.drawImage(columnImages[13], 89 - 29 * offsets[1][3], 114, 20);
                    g.setClip(110, 89, 28, 35);
                    g.drawImage(columnImages[13], 110 - 29 * offsets[1][4], 89, 20);
                    g.setClip(132, 63, 28, 35);
                    g.drawImage(columnImages[13], 132 - 29 * offsets[1][5], 63, 20);
                    g.setClip(101, 132, 28, 35);
                    g.drawImage(columnImages[13], 101 - 29 * offsets[1][6], 132, 20);
                    g.setClip(122, 107, 28, 35);
                    g.drawImage(columnImages[13], 122 - 29 * offsets[1][7], 107, 20);
                    g.setClip(144, 81, 28, 35);
                    g.drawImage(columnImages[13], 144 - 29 * offsets[1][8], 81, 20);
                    g.setClip(56, 82, 36, 34);
                    g.drawImage(columnImages[15], 56 - 37 * offsets[2][8], 82, 20);
                    g.setClip(77, 56, 36, 34);
                    g.drawImage(columnImages[15], 77 - 37 * offsets[2][5], 56, 20);
                    g.setClip(99, 30, 36, 34);
                    g.drawImage(columnImages[15], 99 - 37 * offsets[2][2], 30, 20);
                    g.setClip(56, 107, 28, 25);
                    g.drawImage(columnImages[16], 56 - 30 * offsets[0][2], 107, 20);
                    g.setClip(68, 125, 28, 25);
                    g.drawImage(columnImages[16], 68 - 30 * offsets[0][5], 125, 20);
                    g.setClip(80, 143, 28, 25);
                    g.drawImage(columnImages[16], 80 - 30 * offsets[0][8], 143, 20);
                    g.setClip(32, 68, 36, 34);
                    g.drawImage(columnImages[15], 32 - 37 * offsets[2][1], 68, 20);
                    g.setClip(53, 42, 36, 34);
                    g.drawImage(columnImages[15], 53 - 37 * offsets[2][4], 42, 20);
                    g.setClip(75, 16, 36, 34);
                    g.drawImage(columnImages[15], 75 - 37 * offsets[2][7], 16, 20);
                    g.setClip(32, 93, 28, 25);
                    g.drawImage(columnImages[16], 32 - 30 * offsets[0][1], 93, 20);
                    g.setClip(44, 111, 28, 25);
                    g.drawImage(columnImages[16], 44 - 30 * offsets[0][4], 111, 20);
                    g.setClip(56, 129, 28, 25);
                    g.drawImage(columnImages[16], 56 - 30 * offsets[0][7], 129, 20);
                    g.setClip(8, 54, 36, 34);
                    g.drawImage(columnImages[15], 8 - 37 * offsets[2][0], 54, 20);
                    g.setClip(29, 28, 36, 34);
                    g.drawImage(columnImages[15], 29 - 37 * offsets[2][3], 28, 20);
                    g.setClip(51, 2, 36, 34);
                    g.drawImage(columnImages[15], 51 - 37 * offsets[2][6], 2, 20);
                    g.setClip(8, 79, 28, 25);
                    g.drawImage(columnImages[16], 8 - 30 * offsets[0][0], 79, 20);
                    g.setClip(20, 97, 28, 25);
                    g.drawImage(columnImages[16], 20 - 30 * offsets[0][3], 97, 20);
                    g.setClip(32, 115, 28, 25);
                    g.drawImage(columnImages[16], 32 - 30 * offsets[0][6], 115, 20);
                }
            }

            // One frame is counted per call, so the caller has to call again to play the next
            // frame.
            level--;
            dirty = true;
            // At 0 the animation is over. Clearing hidden lets paintLayers draw the still board
            // again, and clearing reversed means the next move animates only its selected slot
            // unless reversed is set again.
            if (level == 0) {
                hidden = false;
                reversed = false;
            }

        } else if (phase == 1) {
            // Phase 1 draws the left arrows with anchor 24, which is Graphics.TOP |
            // Graphics.RIGHT, so x 173, 149 and 125 are the arrows' right edges.
            if ((slot == 0) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[level], 173, 1, 24);
                if (level == 1) {
                    // Level 1 uses col7 windows 36 wide with a 37 pixel stride over row 2, and
                    // col5 windows 28 wide with a 30 pixel stride over row 1.
                    g.setClip(93, 2, 36, 34);
                    g.drawImage(columnImages[6], 93 - 37 * offsets[2][0], 2, 20);
                    g.setClip(115, 28, 36, 34);
                    g.drawImage(columnImages[6], 115 - 37 * offsets[2][1], 28, 20);
                    g.setClip(136, 54, 36, 34);
                    g.drawImage(columnImages[6], 136 - 37 * offsets[2][2], 54, 20);
                    g.setClip(143, 80, 28, 25);
                    g.drawImage(columnImages[4], 143 - 30 * offsets[1][2], 80, 20);
                    g.setClip(131, 98, 28, 25);
                    g.drawImage(columnImages[4], 131 - 30 * offsets[1][5], 98, 20);
                    g.setClip(119, 116, 28, 25);
                    g.drawImage(columnImages[4], 119 - 30 * offsets[1][8], 116, 20);
                } else if (level == 2) {
                    // Level 2 reads row 3 for the col9 strip, in columns 8, 5, 2, and row 2 for
                    // col11.
                    g.setClip(58, 22, 33, 12);
                    g.drawImage(columnImages[8], 58 - 34 * offsets[3][8], 22, 20);
                    g.setClip(80, 20, 33, 12);
                    g.drawImage(columnImages[8], 80 - 34 * offsets[3][5], 20, 20);
                    g.setClip(102, 18, 33, 12);
                    g.drawImage(columnImages[8], 102 - 34 * offsets[3][2], 18, 20);
                    g.setClip(120, 19, 28, 37);
                    g.drawImage(columnImages[10], 120 - 29 * offsets[2][0], 19, 20);
                    g.setClip(132, 50, 28, 37);
                    g.drawImage(columnImages[10], 132 - 29 * offsets[2][1], 50, 20);
                    g.setClip(144, 81, 28, 37);
                    g.drawImage(columnImages[10], 144 - 29 * offsets[2][2], 81, 20);
                }
            } else {
                // At rest this arrow covers group 1 columns 2, 5, 8 and group 2 columns 0, 1, 2.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 173, 1, 24);
                drawCell(g, 1, 2, 0, columnImages);
                drawCell(g, 1, 5, 0, columnImages);
                drawCell(g, 1, 8, 0, columnImages);
                drawCell(g, 2, 0, 0, columnImages);
                drawCell(g, 2, 1, 0, columnImages);
                drawCell(g, 2, 2, 0, columnImages);
            }
            // Second left arrow, right edge at 149: group 1 columns 1, 4, 7 and group 2 columns 3,
            // 4, 5.
            if ((slot == 1) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[level], 149, 15, 24);
                // Every window moves 24 left and 14 down from the first left arrow's windows.
                if (level == 1) {
                    g.setClip(69, 16, 36, 34);
                    g.drawImage(columnImages[6], 69 - 37 * offsets[2][3], 16, 20);
                    g.setClip(91, 42, 36, 34);
                    g.drawImage(columnImages[6], 91 - 37 * offsets[2][4], 42, 20);
                    g.setClip(112, 68, 36, 34);
                    g.drawImage(columnImages[6], 112 - 37 * offsets[2][5], 68, 20);
                    g.setClip(119, 94, 28, 25);
                    g.drawImage(columnImages[4], 119 - 30 * offsets[1][1], 94, 20);
                    g.setClip(107, 112, 28, 25);
                    g.drawImage(columnImages[4], 107 - 30 * offsets[1][4], 112, 20);
                    g.setClip(95, 130, 28, 25);
                    g.drawImage(columnImages[4], 95 - 30 * offsets[1][7], 130, 20);
                } else if (level == 2) {
                    g.setClip(34, 36, 33, 12);
                    g.drawImage(columnImages[8], 34 - 34 * offsets[3][7], 36, 20);
                    g.setClip(56, 34, 33, 12);
                    g.drawImage(columnImages[8], 56 - 34 * offsets[3][4], 34, 20);
                    g.setClip(78, 32, 33, 12);
                    g.drawImage(columnImages[8], 78 - 34 * offsets[3][1], 32, 20);
                    g.setClip(96, 33, 28, 37);
                    g.drawImage(columnImages[10], 96 - 29 * offsets[2][3], 33, 20);
                    g.setClip(108, 64, 28, 37);
                    g.drawImage(columnImages[10], 108 - 29 * offsets[2][4], 64, 20);
                    g.setClip(120, 95, 28, 37);
                    g.drawImage(columnImages[10], 120 - 29 * offsets[2][5], 95, 20);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 149, 15, 24);
                drawCell(g, 1, 1, 0, columnImages);
                drawCell(g, 1, 4, 0, columnImages);
                drawCell(g, 1, 7, 0, columnImages);
                drawCell(g, 2, 3, 0, columnImages);
                drawCell(g, 2, 4, 0, columnImages);
                drawCell(g, 2, 5, 0, columnImages);
            }
            // Third left arrow. It animates all nine group 0 cells, through col6 at level 1 or
            // col10 at level 2, plus its lines in groups 1 and 2.
            if ((slot == 2) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[level], 125, 29, 24);
                if (level == 1) {
                    // Windows step 12 right and 18 up along each line, as in (7,80), (19,62),
                    // (31,44). The three lines read columns 6, 3, 0, then 7, 4, 1, then 8, 5, 2 of
                    // row 0.
                    g.setClip(7, 80, 28, 35);
                    g.drawImage(columnImages[5], 7 - 29 * offsets[0][6], 80, 20);
                    g.setClip(19, 62, 28, 35);
                    g.drawImage(columnImages[5], 19 - 29 * offsets[0][3], 62, 20);
                    g.setClip(31, 44, 28, 35);
                    g.drawImage(columnImages[5], 31 - 29 * offsets[0][0], 44, 20);
                    g.setClip(29, 106, 28, 35);
                    g.drawImage(columnImages[5], 29 - 29 * offsets[0][7], 106, 20);
                    g.setClip(41, 88, 28, 35);
                    g.drawImage(columnImages[5], 41 - 29 * offsets[0][4], 88, 20);
                    g.setClip(53, 70, 28, 35);
                    g.drawImage(columnImages[5], 53 - 29 * offsets[0][1], 70, 20);
                    g.setClip(50, 132, 28, 35);
                    g.drawImage(columnImages[5], 50 - 29 * offsets[0][8], 132, 20);
                    g.setClip(62, 114, 28, 35);
                    g.drawImage(columnImages[5], 62 - 29 * offsets[0][5], 114, 20);
                    g.setClip(74, 96, 28, 35);
                    g.drawImage(columnImages[5], 74 - 29 * offsets[0][2], 96, 20);
                    // The col7 and col5 lines for the third left arrow continue the shift of 24
                    // left and 14 down.
                    g.setClip(45, 30, 36, 34);
                    g.drawImage(columnImages[6], 45 - 37 * offsets[2][6], 30, 20);
                    g.setClip(67, 56, 36, 34);
                    g.drawImage(columnImages[6], 67 - 37 * offsets[2][7], 56, 20);
                    g.setClip(88, 82, 36, 34);
                    g.drawImage(columnImages[6], 88 - 37 * offsets[2][8], 82, 20);
                    g.setClip(95, 108, 28, 25);
                    g.drawImage(columnImages[4], 95 - 30 * offsets[1][0], 108, 20);
                    g.setClip(83, 126, 28, 25);
                    g.drawImage(columnImages[4], 83 - 30 * offsets[1][3], 126, 20);
                    g.setClip(71, 144, 28, 25);
                    g.drawImage(columnImages[4], 71 - 30 * offsets[1][6], 144, 20);
                } else if (level == 2) {
                    g.setClip(8, 64, 25, 28);
                    g.drawImage(columnImages[9], 8 - 26 * offsets[0][6], 64, 20);
                    g.setClip(30, 62, 25, 28);
                    g.drawImage(columnImages[9], 30 - 26 * offsets[0][3], 62, 20);
                    g.setClip(52, 60, 25, 28);
                    g.drawImage(columnImages[9], 52 - 26 * offsets[0][0], 60, 20);
                    g.setClip(20, 95, 25, 28);
                    g.drawImage(columnImages[9], 20 - 26 * offsets[0][7], 95, 20);
                    g.setClip(42, 93, 25, 28);
                    g.drawImage(columnImages[9], 42 - 26 * offsets[0][4], 93, 20);
                    g.setClip(64, 91, 25, 28);
                    g.drawImage(columnImages[9], 64 - 26 * offsets[0][1], 91, 20);
                    g.setClip(32, 126, 25, 28);
                    g.drawImage(columnImages[9], 32 - 26 * offsets[0][8], 126, 20);
                    g.setClip(54, 124, 25, 28);
                    g.drawImage(columnImages[9], 54 - 26 * offsets[0][5], 124, 20);
                    g.setClip(76, 122, 25, 28);
                    g.drawImage(columnImages[9], 76 - 26 * offsets[0][2], 122, 20);
                    // The col9 and col11 windows for this position are shifted another 24 left and
                    // 14 down from the second position's.
                    g.setClip(10, 50, 33, 12);
                    g.drawImage(columnImages[8], 10 - 34 * offsets[3][6], 50, 20);
                    g.setClip(32, 48, 33, 12);
                    g.drawImage(columnImages[8], 32 - 34 * offsets[3][3], 48, 20);
                    g.setClip(54, 46, 33, 12);
                    g.drawImage(columnImages[8], 54 - 34 * offsets[3][0], 46, 20);
                    g.setClip(72, 47, 28, 37);
                    g.drawImage(columnImages[10], 72 - 29 * offsets[2][6], 47, 20);
                    g.setClip(84, 78, 28, 37);
                    g.drawImage(columnImages[10], 84 - 29 * offsets[2][7], 78, 20);
                    g.setClip(96, 109, 28, 37);
                    g.drawImage(columnImages[10], 96 - 29 * offsets[2][8], 109, 20);
                }
            } else {
                // Fifteen cells at rest: all of group 0 plus group 1 columns 0, 3, 6 and group 2
                // columns 6, 7, 8.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 125, 29, 24);
                drawCell(g, 0, 0, 0, columnImages);
                drawCell(g, 0, 1, 0, columnImages);
                drawCell(g, 0, 2, 0, columnImages);
                drawCell(g, 0, 3, 0, columnImages);
                drawCell(g, 0, 4, 0, columnImages);
                drawCell(g, 0, 5, 0, columnImages);
                drawCell(g, 0, 6, 0, columnImages);
                drawCell(g, 0, 7, 0, columnImages);
                drawCell(g, 0, 8, 0, columnImages);
                drawCell(g, 1, 0, 0, columnImages);
                drawCell(g, 1, 3, 0, columnImages);
                drawCell(g, 1, 6, 0, columnImages);
                drawCell(g, 2, 6, 0, columnImages);
                drawCell(g, 2, 7, 0, columnImages);
                drawCell(g, 2, 8, 0, columnImages);
            }
            // Same per-call countdown and end-of-animation reset as in phase 0.
            level--;
            dirty = true;
            if (level == 0) {
                hidden = false;
                reversed = false;
            }

        } else if (phase == 2) {
            // Phase 2 draws the top arrows, all at x 18 and stacked at y 60, 32 and 4, with anchor
            // TOP | LEFT.
            if ((slot == 0) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[level], 18, 60, 20);
                if (level == 1) {
                    g.setClip(29, 127, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[0][6], 127, 20);
                    g.setClip(62, 132, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[0][7], 132, 20);
                    g.setClip(95, 137, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[0][8], 137, 20);
                    // The col3 strip is drawn through 8 pixel windows with a 9 pixel stride, so
                    // frame n starts at pixel 9n of the image. For example, offsets[1][8] = 3
                    // places the image at 144 - 27 = 117.
                    g.setClip(144, 88, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[1][8], 88, 20);
                    g.setClip(135, 107, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[1][7], 107, 20);
                    g.setClip(126, 127, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[1][6], 127, 20);
                } else if (level == 2) {
                    // Level 2 swaps in col19 and col21 and reads row 3 for the narrow windows, in
                    // columns 8, 7, 6.
                    g.setClip(54, 137, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[0][6], 137, 20);
                    g.setClip(87, 132, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[0][7], 132, 20);
                    g.setClip(120, 127, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[0][8], 127, 20);
                    g.setClip(28, 86, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[3][8], 88, 20);
                    g.setClip(37, 106, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[3][7], 107, 20);
                    g.setClip(46, 126, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[3][6], 127, 20);
                }
            } else {
                // At rest: columns 6, 7, 8 of groups 0 and 1.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 60, 20);
                drawCell(g, 0, 6, 0, columnImages);
                drawCell(g, 0, 7, 0, columnImages);
                drawCell(g, 0, 8, 0, columnImages);
                drawCell(g, 1, 6, 0, columnImages);
                drawCell(g, 1, 7, 0, columnImages);
                drawCell(g, 1, 8, 0, columnImages);
            }
            if ((slot == 1) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[level], 18, 32, 20);
                // The second top arrow moves every window 28 up from the first: rows at y 99 to
                // 109 instead of 127 to 137.
                if (level == 1) {
                    g.setClip(29, 99, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[0][3], 99, 20);
                    g.setClip(62, 104, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[0][4], 104, 20);
                    g.setClip(95, 109, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[0][5], 109, 20);
                    g.setClip(144, 60, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[1][5], 60, 20);
                    g.setClip(135, 79, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[1][4], 79, 20);
                    g.setClip(126, 99, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[1][3], 99, 20);
                } else if (level == 2) {
                    g.setClip(54, 109, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[0][3], 109, 20);
                    g.setClip(87, 104, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[0][4], 104, 20);
                    g.setClip(120, 99, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[0][5], 99, 20);
                    g.setClip(28, 58, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[3][5], 60, 20);
                    g.setClip(37, 78, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[3][4], 79, 20);
                    g.setClip(46, 98, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[3][3], 99, 20);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 32, 20);
                drawCell(g, 0, 3, 0, columnImages);
                drawCell(g, 0, 4, 0, columnImages);
                drawCell(g, 0, 5, 0, columnImages);
                drawCell(g, 1, 3, 0, columnImages);
                drawCell(g, 1, 4, 0, columnImages);
                drawCell(g, 1, 5, 0, columnImages);
            }
            // Top arrow at y 4. It animates all nine group 2 cells, through col8 at level 1 or
            // col20 at level 2, plus the first three columns of groups 0 and 1.
            if ((slot == 2) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[level], 18, 4, 20);
                if (level == 1) {
                    // Within a line, the nine col8 windows step 33 right and 5 down; each next
                    // line starts 9 left and 19 down. They read offsets[2][0] to offsets[2][8] in
                    // order.
                    g.setClip(47, 13, 36, 20);
                    g.drawImage(columnImages[7], 47 - 37 * offsets[2][0], 13, 20);
                    g.setClip(80, 18, 36, 20);
                    g.drawImage(columnImages[7], 80 - 37 * offsets[2][1], 18, 20);
                    g.setClip(113, 23, 36, 20);
                    g.drawImage(columnImages[7], 113 - 37 * offsets[2][2], 23, 20);
                    g.setClip(38, 32, 36, 20);
                    g.drawImage(columnImages[7], 38 - 37 * offsets[2][3], 32, 20);
                    g.setClip(71, 37, 36, 20);
                    g.drawImage(columnImages[7], 71 - 37 * offsets[2][4], 37, 20);
                    g.setClip(104, 42, 36, 20);
                    g.drawImage(columnImages[7], 104 - 37 * offsets[2][5], 42, 20);
                    g.setClip(29, 51, 36, 20);
                    g.drawImage(columnImages[7], 29 - 37 * offsets[2][6], 51, 20);
                    g.setClip(62, 56, 36, 20);
                    g.drawImage(columnImages[7], 62 - 37 * offsets[2][7], 56, 20);
                    g.setClip(95, 61, 36, 20);
                    g.drawImage(columnImages[7], 95 - 37 * offsets[2][8], 61, 20);
                    // The third top arrow's col4 and col3 windows sit another 28 up.
                    g.setClip(29, 71, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[0][0], 71, 20);
                    g.setClip(62, 76, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[0][1], 76, 20);
                    g.setClip(95, 81, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[0][2], 81, 20);
                    g.setClip(144, 32, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[1][2], 32, 20);
                    g.setClip(135, 51, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[1][1], 51, 20);
                    g.setClip(126, 71, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[1][0], 71, 20);
                } else if (level == 2) {
                    // At level 2 the same nine cells use windows whose lines slope upward, as in
                    // (29,23), (62,18), (95,13), and still read row 2 in order.
                    g.setClip(29, 23, 36, 20);
                    g.drawImage(columnImages[19], 29 - 37 * offsets[2][0], 23, 20);
                    g.setClip(62, 18, 36, 20);
                    g.drawImage(columnImages[19], 62 - 37 * offsets[2][1], 18, 20);
                    g.setClip(95, 13, 36, 20);
                    g.drawImage(columnImages[19], 95 - 37 * offsets[2][2], 13, 20);
                    g.setClip(38, 42, 36, 20);
                    g.drawImage(columnImages[19], 38 - 37 * offsets[2][3], 42, 20);
                    g.setClip(71, 37, 36, 20);
                    g.drawImage(columnImages[19], 71 - 37 * offsets[2][4], 37, 20);
                    g.setClip(104, 32, 36, 20);
                    g.drawImage(columnImages[19], 104 - 37 * offsets[2][5], 32, 20);
                    g.setClip(47, 61, 36, 20);
                    g.drawImage(columnImages[19], 47 - 37 * offsets[2][6], 61, 20);
                    g.setClip(80, 56, 36, 20);
                    g.drawImage(columnImages[19], 80 - 37 * offsets[2][7], 56, 20);
                    g.setClip(113, 51, 36, 20);
                    g.drawImage(columnImages[19], 113 - 37 * offsets[2][8], 51, 20);
                    g.setClip(54, 81, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[0][0], 81, 20);
                    g.setClip(87, 76, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[0][1], 76, 20);
                    g.setClip(120, 71, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[0][2], 71, 20);
                    g.setClip(28, 30, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[3][2], 30, 20);
                    g.setClip(37, 50, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[3][1], 50, 20);
                    g.setClip(46, 70, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[3][0], 70, 20);
                }
            } else {
                // Fifteen cells at rest: all of group 2 plus columns 0, 1, 2 of groups 0 and 1.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 4, 20);
                drawCell(g, 2, 0, 0, columnImages);
                drawCell(g, 2, 1, 0, columnImages);
                drawCell(g, 2, 2, 0, columnImages);
                drawCell(g, 2, 3, 0, columnImages);
                drawCell(g, 2, 4, 0, columnImages);
                drawCell(g, 2, 5, 0, columnImages);
                drawCell(g, 2, 6, 0, columnImages);
                drawCell(g, 2, 7, 0, columnImages);
                drawCell(g, 2, 8, 0, columnImages);
                drawCell(g, 0, 0, 0, columnImages);
                drawCell(g, 0, 1, 0, columnImages);
                drawCell(g, 0, 2, 0, columnImages);
                drawCell(g, 1, 0, 0, columnImages);
                drawCell(g, 1, 1, 0, columnImages);
                drawCell(g, 1, 2, 0, columnImages);
            }
            // Same countdown and reset as in the other phases.
            level--;
            dirty = true;
            if (level == 0) {
                hidden = false;
                reversed = false;
            }
        }
    }

    /**
     * Draws one animation frame like paintStep, but plays the arrow images by 3 - level: level 2
     * shows frame 1 and level 1 shows frame 2. It also pairs each strip window with different
     * offsets rows and columns. It shares the per-call countdown: level is decremented, dirty is
     * set, and hidden and reversed are cleared when level reaches 0.
     */
    void paint(Graphics g) {
        // Returning right after paintStep matters. paintStep has already decremented level, so
        // falling through would count a second frame in the same call.
        if (mirrored) {
            paintStep(g);
            return;
        }

        // Phase 0, right arrows, at the same positions as in paintStep.
        if (phase == 0) {
            if ((reversed ^ true) | true) {
                if ((slot == 0) | (reversed != false)) {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    // Index 3 - level stays within the three arrow frames only for levels 1 to 3.
                    // Trace: level 2 gives frame 1, and the next call, at level 1, gives frame 2.
                    g.drawImage(rightArrows[3 - level], 5, 1, 20);
                    // Level 2 here draws the col15 and col18 strips, which paintStep shows at
                    // level 1, but takes their frames from rows 2 and 4 instead of rows 0 and 2.
                    if (level == 2) {
                        g.setClip(31, 18, 28, 37);
                        g.drawImage(columnImages[14], 31 - 29 * offsets[2][0], 18, 20);
                        g.setClip(19, 49, 28, 37);
                        g.drawImage(columnImages[14], 19 - 29 * offsets[2][3], 49, 20);
                        g.setClip(7, 80, 28, 37);
                        g.drawImage(columnImages[14], 7 - 29 * offsets[2][6], 80, 20);
                        g.setClip(44, 17, 33, 12);
                        g.drawImage(columnImages[17], 44 - 34 * offsets[4][0], 17, 20);
                        g.setClip(66, 19, 33, 12);
                        g.drawImage(columnImages[17], 66 - 34 * offsets[4][3], 19, 20);
                        g.setClip(88, 21, 33, 12);
                        g.drawImage(columnImages[17], 88 - 34 * offsets[4][6], 21, 20);
                    } else if (level == 1) {
                        // Level 1 draws col16 from row 2 in columns 6, 3, 0 and col17 from row 0
                        // in columns 0, 3, 6.
                        g.setClip(8, 54, 36, 34);
                        g.drawImage(columnImages[15], 8 - 37 * offsets[2][6], 54, 20);
                        g.setClip(29, 28, 36, 34);
                        g.drawImage(columnImages[15], 29 - 37 * offsets[2][3], 28, 20);
                        g.setClip(51, 2, 36, 34);
                        g.drawImage(columnImages[15], 51 - 37 * offsets[2][0], 2, 20);
                        g.setClip(8, 79, 28, 25);
                        g.drawImage(columnImages[16], 8 - 30 * offsets[0][0], 79, 20);
                        g.setClip(20, 97, 28, 25);
                        g.drawImage(columnImages[16], 20 - 30 * offsets[0][3], 97, 20);
                        g.setClip(32, 115, 28, 25);
                        g.drawImage(columnImages[16], 32 - 30 * offsets[0][6], 115, 20);
                    }
                } else {
                    // The idle position redraws the same six cells as paintStep does, through
                    // drawCell with columnImages.
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 5, 1, 20);
                    drawCell(g, 0, 0, 0, columnImages);
                    drawCell(g, 0, 3, 0, columnImages);
                    drawCell(g, 0, 6, 0, columnImages);
                    drawCell(g, 2, 0, 0, columnImages);
                    drawCell(g, 2, 3, 0, columnImages);
                    drawCell(g, 2, 6, 0, columnImages);
                }
                // The second right arrow in paint uses the same windows as paintStep's, with
                // frames from rows 2 and 4 at level 2 and rows 2 and 0 at level 1.
                if ((slot == 1) | (reversed != false)) {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[3 - level], 29, 15, 20);
                    if (level == 2) {
                        g.setClip(55, 32, 28, 37);
                        g.drawImage(columnImages[14], 55 - 29 * offsets[2][1], 32, 20);
                        g.setClip(43, 63, 28, 37);
                        g.drawImage(columnImages[14], 43 - 29 * offsets[2][4], 63, 20);
                        g.setClip(31, 94, 28, 37);
                        g.drawImage(columnImages[14], 31 - 29 * offsets[2][7], 94, 20);
                        g.setClip(68, 31, 33, 12);
                        g.drawImage(columnImages[17], 68 - 34 * offsets[4][1], 31, 20);
                        g.setClip(90, 33, 33, 12);
                        g.drawImage(columnImages[17], 90 - 34 * offsets[4][4], 33, 20);
                        g.setClip(112, 35, 33, 12);
                        g.drawImage(columnImages[17], 112 - 34 * offsets[4][7], 35, 20);
                    } else if (level == 1) {
                        g.setClip(32, 68, 36, 34);
                        g.drawImage(columnImages[15], 32 - 37 * offsets[2][7], 68, 20);
                        g.setClip(53, 42, 36, 34);
                        g.drawImage(columnImages[15], 53 - 37 * offsets[2][4], 42, 20);
                        g.setClip(75, 16, 36, 34);
                        g.drawImage(columnImages[15], 75 - 37 * offsets[2][1], 16, 20);
                        g.setClip(32, 93, 28, 25);
                        g.drawImage(columnImages[16], 32 - 30 * offsets[0][1], 93, 20);
                        g.setClip(44, 111, 28, 25);
                        g.drawImage(columnImages[16], 44 - 30 * offsets[0][4], 111, 20);
                        g.setClip(56, 129, 28, 25);
                        g.drawImage(columnImages[16], 56 - 30 * offsets[0][7], 129, 20);
                    }
                } else {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 29, 15, 20);
                    drawCell(g, 0, 1, 0, columnImages);
                    drawCell(g, 0, 4, 0, columnImages);
                    drawCell(g, 0, 7, 0, columnImages);
                    drawCell(g, 2, 1, 0, columnImages);
                    drawCell(g, 2, 4, 0, columnImages);
                    drawCell(g, 2, 7, 0, columnImages);
                }
                // Third right arrow: at level 2 all nine group 1 cells plus the col15 and col18
                // lines; at level 1 the col14, col16 and col17 strips.
                if ((slot == 2) | (reversed != false)) {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[3 - level], 53, 29, 20);
                    if (level == 2) {
                        // Level 2 reads row 1 in column order 2, 5, 8, 1, 4, 7, 0, 3, 6 for the
                        // nine col13 windows, whereas paintStep's level 1 reads them in order 0 to
                        // 8.
                        g.setClip(102, 59, 25, 28);
                        g.drawImage(columnImages[12], 102 - 26 * offsets[1][2], 59, 20);
                        g.setClip(124, 61, 25, 28);
                        g.drawImage(columnImages[12], 124 - 26 * offsets[1][5], 61, 20);
                        g.setClip(146, 63, 25, 28);
                        g.drawImage(columnImages[12], 146 - 26 * offsets[1][8], 63, 20);
                        g.setClip(90, 90, 25, 28);
                        g.drawImage(columnImages[12], 90 - 26 * offsets[1][1], 90, 20);
                        g.setClip(112, 92, 25, 28);
                        g.drawImage(columnImages[12], 112 - 26 * offsets[1][4], 92, 20);
                        g.setClip(134, 94, 25, 28);
                        g.drawImage(columnImages[12], 134 - 26 * offsets[1][7], 94, 20);
                        g.setClip(78, 121, 25, 28);
                        g.drawImage(columnImages[12], 78 - 26 * offsets[1][0], 121, 20);
                        g.setClip(100, 123, 25, 28);
                        g.drawImage(columnImages[12], 100 - 26 * offsets[1][3], 123, 20);
                        g.setClip(122, 125, 25, 28);
                        g.drawImage(columnImages[12], 122 - 26 * offsets[1][6], 125, 20);
                        g.setClip(79, 46, 28, 37);
                        g.drawImage(columnImages[14], 79 - 29 * offsets[2][2], 46, 20);
                        g.setClip(67, 77, 28, 37);
                        g.drawImage(columnImages[14], 67 - 29 * offsets[2][5], 77, 20);
                        g.setClip(55, 108, 28, 37);
                        g.drawImage(columnImages[14], 55 - 29 * offsets[2][8], 108, 20);
                        g.setClip(92, 45, 33, 12);
                        g.drawImage(columnImages[17], 92 - 34 * offsets[4][2], 45, 20);
                        g.setClip(114, 47, 33, 12);
                        g.drawImage(columnImages[17], 114 - 34 * offsets[4][5], 47, 20);
                        g.setClip(136, 49, 33, 12);
                        g.drawImage(columnImages[17], 136 - 34 * offsets[4][8], 49, 20);
                    } else if (level == 1) {
                        // Level 1 reads row 1 in order 0 to 8 for col14, whereas paintStep's level
                        // 2 reads 6, 3, 0, 7, 4, 1, 8, 5, 2.
                        g.setClip(77, 96, 28, 35);
                        g.drawImage(columnImages[13], 77 - 29 * offsets[1][0], 96, 20);
                        g.setClip(98, 71, 28, 35);
                        g.drawImage(columnImages[13], 98 - 29 * offsets[1][1], 71, 20);
                        g.setClip(120, 45, 28, 35);
                        g.drawImage(columnImages[13], 120 - 29 * offsets[1][2], 45, 20);
                        g.setClip(89, 114, 28, 35);
                        g.drawImage(columnImages[13], 89 - 29 * offsets[1][3], 114, 20);
                        g.setClip(110, 89, 28, 35);
                        g.drawImage(columnImages[13], 110 - 29 * offsets[1][4], 89, 20);
                        g.setClip(132, 63, 28, 35);
                        g.drawImage(columnImages[13], 132 - 29 * offsets[1][5], 63, 20);
                        g.setClip(101, 132, 28, 35);
                        g.drawImage(columnImages[13], 101 - 29 * offsets[1][6], 132, 20);
                        g.setClip(122, 107, 28, 35);
                        g.drawImage(columnImages[13], 122 - 29 * offsets[1][7], 107, 20);
                        g.setClip(144, 81, 28, 35);
                        g.drawImage(columnImages[13], 144 - 29 * offsets[1][8], 81, 20);
                        // The col16 and col17 lines read row 2 for col16 and row 0 for col17, as
                        // the first two positions do at this level.
                        g.setClip(56, 82, 36, 34);
                        g.drawImage(columnImages[15], 56 - 37 * offsets[2][8], 82, 20);
                        g.setClip(77, 56, 36, 34);
                        g.drawImage(columnImages[15], 77 - 37 * offsets[2][5], 56, 20);
                        g.setClip(99, 30, 36, 34);
                        g.drawImage(columnImages[15], 99 - 37 * offsets[2][2], 30, 20);
                        g.setClip(56, 107, 28, 25);
                        g.drawImage(columnImages[16], 56 - 30 * offsets[0][2], 107, 20);
                        g.setClip(68, 125, 28, 25);
                        g.drawImage(columnImages[16], 68 - 30 * offsets[0][5], 125, 20);
                        g.setClip(80, 143, 28, 25);
                        g.drawImage(columnImages[16], 80 - 30 * offsets[0][8], 143, 20);
                    }
                } else {
                    g.setClip(0, 0, clipWidth, clipHeight);
                    g.drawImage(rightArrows[0], 53, 29, 20);
                    drawCell(g, 1, 0, 0, columnImages);
                    drawCell(g, 1, 1, 0, columnImages);
                    drawCell(g, 1, 2, 0, columnImages);
                    drawCell(g, 1, 3, 0, columnImages);
                    drawCell(g, 1, 4, 0, columnImages);
                    drawCell(g, 1, 5, 0, columnImages);
                    drawCell(g, 1, 6, 0, columnImages);
                    drawCell(g, 1, 7, 0, columnImages);
                    drawCell(g, 1, 8, 0, columnImages);
                    drawCell(g, 0, 2, 0, columnImages);
                    drawCell(g, 0, 5, 0, columnImages);
                    drawCell(g, 0, 8, 0, columnImages);
                    drawCell(g, 2, 2, 0, columnImages);
                    drawCell(g, 2, 5, 0, columnImages);
                    drawCell(g, 2, 8, 0, columnImages);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(rightArrows[level], 5, 1, 20);
                g.drawImage(rightArrows[level], 29, 15, 20);
                g.drawImage(rightArrows[level], 53, 29, 20);

                if (level == 1) {
                    g.setClip(102, 59, 25, 28);
                    g.drawImage(columnImages[12], 102 - 26 * offsets[1][0], 59, 20);
                    g.setClip(124, 61, 25, 28);
                    g.drawImage(columnImages[12], 124 - 26 * offsets[1][1], 61, 20);
                    g.setClip(146, 63, 25, 28);
                    g.drawImage(columnImages[12], 146 - 26 * offsets[1][2], 63, 20);
                    g.setClip(90, 90, 25, 28);
                    g.drawImage(columnImages[12], 90 - 26 * offsets[1][3], 90, 20);
                    g.setClip(112, 92, 25, 28);
                    g.drawImage(columnImages[12], 112 - 26 * offsets[1][4], 92, 20);
                    g.setClip(134, 94, 25, 28);
                    g.drawImage(columnImages[12], 134 - 26 * offsets[1][5], 94, 20);
                    g.setClip(78, 121, 25, 28);
                    g.drawImage(columnImages[12], 78 - 26 * offsets[1][6], 121, 20);
                    g.setClip(100, 123, 25, 28);
                    g.drawImage(columnImages[12], 100 - 26 * offsets[1][7], 123, 20);
                    g.setClip(122, 125, 25, 28);
                    g.drawImage(columnImages[12], 122 - 26 * offsets[1][8], 125, 20);
                    g.setClip(79, 46, 28, 37);
                    g.drawImage(columnImages[14], 79 - 29 * offsets[0][2], 46, 20);
                    g.setClip(67, 77, 28, 37);
                    g.drawImage(columnImages[14], 67 - 29 * offsets[0][5], 77, 20);
                    g.setClip(55, 108, 28, 37);
                    g.drawImage(columnImages[14], 55 - 29 * offsets[0][8], 108, 20);
                    g.setClip(55, 32, 28, 37);
                    g.drawImage(columnImages[14], 55 - 29 * offsets[0][1], 32, 20);
                    g.setClip(43, 63, 28, 37);
                    g.drawImage(columnImages[14], 43 - 29 * offsets[0][4], 63, 20);
                    g.setClip(31, 94, 28, 37);
                    g.drawImage(columnImages[14], 31 - 29 * offsets[0][7], 94, 20);
                    g.setClip(31, 18, 28, 37);
                    g.drawImage(columnImages[14], 31 - 29 * offsets[0][0], 18, 20);
                    g.setClip(19, 49, 28, 37);
                    g.drawImage(columnImages[14], 19 - 29 * offsets[0][3], 49, 20);
                    g.setClip(7, 80, 28, 37);
                    g.drawImage(columnImages[14], 7 - 29 * offsets[0][6], 80, 20);
                    g.setClip(92, 45, 33, 12);
                    g.drawImage(columnImages[17], 92 - 34 * offsets[2][8], 45, 20);
                    g.setClip(114, 47, 33, 12);
                    g.drawImage(columnImages[17], 114 - 34 * offsets[2][5], 47, 20);
                    g.setClip(136, 49, 33, 12);
                    g.drawImage(columnImages[17], 136 - 34 * offsets[2][2], 49, 20);
                    g.setClip(68, 31, 33, 12);
                    g.drawImage(columnImages[17], 68 - 34 * offsets[2][7], 31, 20);
                    g.setClip(90, 33, 33, 12);
                    g.drawImage(columnImages[17], 90 - 34 * offsets[2][4], 33, 20);
                    g.setClip(112, 35, 33, 12);
                    g.drawImage(columnImages[17], 112 - 34 * offsets[2][1], 35, 20);
                    g.setClip(44, 17, 33, 12);
                    g.drawImage(columnImages[17], 44 - 34 * offsets[2][6], 17, 20);
                    g.setClip(66, 19, 33, 12);
                    g.drawImage(columnImages[17], 66 - 34 * offsets[2][3], 19, 20);
                    g.setClip(88, 21, 33, 12);
                    g.drawImage(columnImages[17], 88 - 34 * offsets[2][0], 21, 20);
                } else if (level == 2) {
                    g.setClip(77, 96, 28, 35);
                    g.drawImage(columnImages[13], 77 - 29 * offsets[1][6], 96, 20);
                    g.setClip(98, 71, 28, 35);
                    g.drawImage(columnImages[13], 98 - 29 * offsets[1][3], 71, 20);
                    g.setClip(120, 45, 28, 35);
                    g.drawImage(columnImages[13], 120 - 29 * offsets[1][0], 45, 20);
                    g.setClip(89, 114, 28, 35);
                    g.drawImage(columnImages[13], 89 - 29 * offsets[1][7], 114, 20);
                    g.setClip(110, 89, 28, 35);
                    g.drawImage(columnImages[13], 110 - 29 * offsets[1][4], 89, 20);
                    g.setClip(132, 63, 28, 35);
                    g.drawImage(columnImages[13], 132 - 29 * offsets[1][1], 63, 20);
                    g.setClip(101, 132, 28, 35);
                    g.drawImage(columnImages[13], 101 - 29 * offsets[1][8], 132, 20);
                    g.setClip(122, 107, 28, 35);
                    g.drawImage(columnImages[13], 122 - 29 * offsets[1][5], 107, 20);
                    g.setClip(144, 81, 28, 35);
                    g.drawImage(columnImages[13], 144 - 29 * offsets[1][2], 81, 20);
                    g.setClip(56, 82, 36, 34);
                    g.drawImage(columnImages[15], 56 - 37 * offsets[0][8], 82, 20);
                    g.setClip(77, 56, 36, 34);
                    g.drawImage(columnImages[15], 77 - 37 * offsets[0][5], 56, 20);
                    g.setClip(99, 30, 36, 34);
                    g.drawImage(columnImages[15], 99 - 37 * offsets[0][2], 30, 20);
                    g.setClip(8, 54, 36, 34);
                    g.drawImage(columnImages[15], 8 - 37 * offsets[0][6], 54, 20);
                    g.setClip(29, 28, 36, 34);
                    g.drawImage(columnImages[15], 29 - 37 * offsets[0][3], 28, 20);
                    g.setClip(51, 2, 36, 34);
                    g.drawImage(columnImages[15], 51 - 37 * offsets[0][0], 2, 20);
                    g.setClip(32, 68, 36, 34);
                    g.drawImage(columnImages[15], 32 - 37 * offsets[0][7], 68, 20);
                    g.setClip(53, 42, 36, 34);
                    g.drawImage(columnImages[15], 53 - 37 * offsets[0][4], 42, 20);
                    g.setClip(75, 16, 36, 34);
                    g.drawImage(columnImages[15], 75 - 37 * offsets[0][1], 16, 20);
                    g.setClip(56, 107, 28, 25);
                    g.drawImage(columnImages[16], 56 - 30 * offsets[5][2], 107, 20);
                    g.setClip(68, 125, 28, 25);
                    g.drawImage(columnImages[16], 68 - 30 * offsets[5][5], 125, 20);
                    g.setClip(80, 143, 28, 25);
                    g.drawImage(columnImages[16], 80 - 30 * offsets[5][8], 143, 20);
                    g.setClip(8, 79, 28, 25);
                    g.drawImage(columnImages[16], 8 - 30 * offsets[5][0], 79, 20);
                    g.setClip(20, 97, 28, 25);
                    g.drawImage(columnImages[16], 20 - 30 * offsets[5][3], 97, 20);
                    g.setClip(32, 115, 28, 25);
                    g.drawImage(columnImages[16], 32 - 30 * offsets[5][6], 115, 20);
                    g.setClip(32, 93, 28, 25);
                    g.drawImage(columnImages[16], 32 - 30 * offsets[5][1], 93, 20);
                    g.setClip(44, 111, 28, 25);
                    g.drawImage(columnImages[16], 44 - 30 * offsets[5][4], 111, 20);
                    g.setClip(56, 129, 28, 25);
                    g.drawImage(columnImages[16], 56 - 30 * offsets[5][7], 129, 20);
                }
            }

            // Same per-call countdown and reset as in paintStep.
            level--;
            dirty = true;
            if (level == 0) {
                hidden = false;
                reversed = false;
            }

        } else if (phase == 1) {
            // Phase 1, left arrows, with right-edge anchoring as in paintStep.
            if ((slot == 0) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[3 - level], 173, 1, 24);
                // Level 2 draws col7 from row 1 and col5 from row 5 (columns 2, 1, 0), instead of
                // the rows 2 and 1 that paintStep uses at level 1.
                if (level == 2) {
                    g.setClip(93, 2, 36, 34);
                    g.drawImage(columnImages[6], 93 - 37 * offsets[1][2], 2, 20);
                    g.setClip(115, 28, 36, 34);
                    g.drawImage(columnImages[6], 115 - 37 * offsets[1][5], 28, 20);
                    g.setClip(136, 54, 36, 34);
                    g.drawImage(columnImages[6], 136 - 37 * offsets[1][8], 54, 20);
                    g.setClip(143, 80, 28, 25);
                    g.drawImage(columnImages[4], 143 - 30 * offsets[5][2], 80, 20);
                    g.setClip(131, 98, 28, 25);
                    g.drawImage(columnImages[4], 131 - 30 * offsets[5][1], 98, 20);
                    g.setClip(119, 116, 28, 25);
                    g.drawImage(columnImages[4], 119 - 30 * offsets[5][0], 116, 20);
                } else if (level == 1) {
                    // Level 1 draws col9 from row 2 and col11 from row 1.
                    g.setClip(58, 22, 33, 12);
                    g.drawImage(columnImages[8], 58 - 34 * offsets[2][0], 22, 20);
                    g.setClip(80, 20, 33, 12);
                    g.drawImage(columnImages[8], 80 - 34 * offsets[2][1], 20, 20);
                    g.setClip(102, 18, 33, 12);
                    g.drawImage(columnImages[8], 102 - 34 * offsets[2][2], 18, 20);
                    g.setClip(120, 19, 28, 37);
                    g.drawImage(columnImages[10], 120 - 29 * offsets[1][2], 19, 20);
                    g.setClip(132, 50, 28, 37);
                    g.drawImage(columnImages[10], 132 - 29 * offsets[1][5], 50, 20);
                    g.setClip(144, 81, 28, 37);
                    g.drawImage(columnImages[10], 144 - 29 * offsets[1][8], 81, 20);
                }
            } else {
                // The idle position covers group 1 columns 2, 5, 8 and group 2 columns 0, 1, 2.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 173, 1, 24);
                drawCell(g, 1, 2, 0, columnImages);
                drawCell(g, 1, 5, 0, columnImages);
                drawCell(g, 1, 8, 0, columnImages);
                drawCell(g, 2, 0, 0, columnImages);
                drawCell(g, 2, 1, 0, columnImages);
                drawCell(g, 2, 2, 0, columnImages);
            }
            if ((slot == 1) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[3 - level], 149, 15, 24);
                // Level 2 for the second left arrow reads row 1 for col7 and row 5, columns 5, 4,
                // 3, for col5.
                if (level == 2) {
                    g.setClip(69, 16, 36, 34);
                    g.drawImage(columnImages[6], 69 - 37 * offsets[1][1], 16, 20);
                    g.setClip(91, 42, 36, 34);
                    g.drawImage(columnImages[6], 91 - 37 * offsets[1][4], 42, 20);
                    g.setClip(112, 68, 36, 34);
                    g.drawImage(columnImages[6], 112 - 37 * offsets[1][7], 68, 20);
                    g.setClip(119, 94, 28, 25);
                    g.drawImage(columnImages[4], 119 - 30 * offsets[5][5], 94, 20);
                    g.setClip(107, 112, 28, 25);
                    g.drawImage(columnImages[4], 107 - 30 * offsets[5][4], 112, 20);
                    g.setClip(95, 130, 28, 25);
                    g.drawImage(columnImages[4], 95 - 30 * offsets[5][3], 130, 20);
                } else if (level == 1) {
                    g.setClip(34, 36, 33, 12);
                    g.drawImage(columnImages[8], 34 - 34 * offsets[2][3], 36, 20);
                    g.setClip(56, 34, 33, 12);
                    g.drawImage(columnImages[8], 56 - 34 * offsets[2][4], 34, 20);
                    g.setClip(78, 32, 33, 12);
                    g.drawImage(columnImages[8], 78 - 34 * offsets[2][5], 32, 20);
                    g.setClip(96, 33, 28, 37);
                    g.drawImage(columnImages[10], 96 - 29 * offsets[1][1], 33, 20);
                    g.setClip(108, 64, 28, 37);
                    g.drawImage(columnImages[10], 108 - 29 * offsets[1][4], 64, 20);
                    g.setClip(120, 95, 28, 37);
                    g.drawImage(columnImages[10], 120 - 29 * offsets[1][7], 95, 20);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 149, 15, 24);
                drawCell(g, 1, 1, 0, columnImages);
                drawCell(g, 1, 4, 0, columnImages);
                drawCell(g, 1, 7, 0, columnImages);
                drawCell(g, 2, 3, 0, columnImages);
                drawCell(g, 2, 4, 0, columnImages);
                drawCell(g, 2, 5, 0, columnImages);
            }
            // Third left arrow, covering all of group 0 when active.
            if ((slot == 2) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[3 - level], 125, 29, 24);
                // Level 2 reads row 0 in order 0 to 8 for the nine col6 windows, col7 from row 1,
                // and col5 from row 5 in columns 8, 7, 6.
                if (level == 2) {
                    g.setClip(7, 80, 28, 35);
                    g.drawImage(columnImages[5], 7 - 29 * offsets[0][0], 80, 20);
                    g.setClip(19, 62, 28, 35);
                    g.drawImage(columnImages[5], 19 - 29 * offsets[0][1], 62, 20);
                    g.setClip(31, 44, 28, 35);
                    g.drawImage(columnImages[5], 31 - 29 * offsets[0][2], 44, 20);
                    g.setClip(29, 106, 28, 35);
                    g.drawImage(columnImages[5], 29 - 29 * offsets[0][3], 106, 20);
                    g.setClip(41, 88, 28, 35);
                    g.drawImage(columnImages[5], 41 - 29 * offsets[0][4], 88, 20);
                    g.setClip(53, 70, 28, 35);
                    g.drawImage(columnImages[5], 53 - 29 * offsets[0][5], 70, 20);
                    g.setClip(50, 132, 28, 35);
                    g.drawImage(columnImages[5], 50 - 29 * offsets[0][6], 132, 20);
                    g.setClip(62, 114, 28, 35);
                    g.drawImage(columnImages[5], 62 - 29 * offsets[0][7], 114, 20);
                    g.setClip(74, 96, 28, 35);
                    g.drawImage(columnImages[5], 74 - 29 * offsets[0][8], 96, 20);
                    g.setClip(45, 30, 36, 34);
                    g.drawImage(columnImages[6], 45 - 37 * offsets[1][0], 30, 20);
                    g.setClip(67, 56, 36, 34);
                    g.drawImage(columnImages[6], 67 - 37 * offsets[1][3], 56, 20);
                    g.setClip(88, 82, 36, 34);
                    g.drawImage(columnImages[6], 88 - 37 * offsets[1][6], 82, 20);
                    g.setClip(95, 108, 28, 25);
                    g.drawImage(columnImages[4], 95 - 30 * offsets[5][8], 108, 20);
                    g.setClip(83, 126, 28, 25);
                    g.drawImage(columnImages[4], 83 - 30 * offsets[5][7], 126, 20);
                    g.setClip(71, 144, 28, 25);
                    g.drawImage(columnImages[4], 71 - 30 * offsets[5][6], 144, 20);
                } else if (level == 1) {
                    // Level 1 draws the nine col10 windows from row 0 in order, col9 from row 2,
                    // and col11 from row 1 in columns 0, 3, 6.
                    g.setClip(8, 64, 25, 28);
                    g.drawImage(columnImages[9], 8 - 26 * offsets[0][0], 64, 20);
                    g.setClip(30, 62, 25, 28);
                    g.drawImage(columnImages[9], 30 - 26 * offsets[0][1], 62, 20);
                    g.setClip(52, 60, 25, 28);
                    g.drawImage(columnImages[9], 52 - 26 * offsets[0][2], 60, 20);
                    g.setClip(20, 95, 25, 28);
                    g.drawImage(columnImages[9], 20 - 26 * offsets[0][3], 95, 20);
                    g.setClip(42, 93, 25, 28);
                    g.drawImage(columnImages[9], 42 - 26 * offsets[0][4], 93, 20);
                    g.setClip(64, 91, 25, 28);
                    g.drawImage(columnImages[9], 64 - 26 * offsets[0][5], 91, 20);
                    g.setClip(32, 126, 25, 28);
                    g.drawImage(columnImages[9], 32 - 26 * offsets[0][6], 126, 20);
                    g.setClip(54, 124, 25, 28);
                    g.drawImage(columnImages[9], 54 - 26 * offsets[0][7], 124, 20);
                    g.setClip(76, 122, 25, 28);
                    g.drawImage(columnImages[9], 76 - 26 * offsets[0][8], 122, 20);
                    g.setClip(10, 50, 33, 12);
                    g.drawImage(columnImages[8], 10 - 34 * offsets[2][6], 50, 20);
                    g.setClip(32, 48, 33, 12);
                    g.drawImage(columnImages[8], 32 - 34 * offsets[2][7], 48, 20);
                    g.setClip(54, 46, 33, 12);
                    g.drawImage(columnImages[8], 54 - 34 * offsets[2][8], 46, 20);
                    g.setClip(72, 47, 28, 37);
                    g.drawImage(columnImages[10], 72 - 29 * offsets[1][0], 47, 20);
                    g.setClip(84, 78, 28, 37);
                    g.drawImage(columnImages[10], 84 - 29 * offsets[1][3], 78, 20);
                    g.setClip(96, 109, 28, 37);
                    g.drawImage(columnImages[10], 96 - 29 * offsets[1][6], 109, 20);
                }
            } else {
                // Fifteen cells at rest, matching the third left arrow in paintStep.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(leftArrows[0], 125, 29, 24);
                drawCell(g, 0, 0, 0, columnImages);
                drawCell(g, 0, 1, 0, columnImages);
                drawCell(g, 0, 2, 0, columnImages);
                drawCell(g, 0, 3, 0, columnImages);
                drawCell(g, 0, 4, 0, columnImages);
                drawCell(g, 0, 5, 0, columnImages);
                drawCell(g, 0, 6, 0, columnImages);
                drawCell(g, 0, 7, 0, columnImages);
                drawCell(g, 0, 8, 0, columnImages);
                drawCell(g, 1, 0, 0, columnImages);
                drawCell(g, 1, 3, 0, columnImages);
                drawCell(g, 1, 6, 0, columnImages);
                drawCell(g, 2, 6, 0, columnImages);
                drawCell(g, 2, 7, 0, columnImages);
                drawCell(g, 2, 8, 0, columnImages);
            }
            // Same countdown and reset as in the other phases.
            level--;
            dirty = true;
            if (level == 0) {
                hidden = false;
                reversed = false;
            }

        } else if (phase == 2) {
            // Phase 2, top arrows at x 18.
            if ((slot == 0) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[3 - level], 18, 60, 20);
                if (level == 2) {
                    // Level 2 takes the col4 frames from row 1 and the narrow col3 frames from row
                    // 4.
                    g.setClip(29, 127, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[1][6], 127, 20);
                    g.setClip(62, 132, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[1][7], 132, 20);
                    g.setClip(95, 137, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[1][8], 137, 20);
                    g.setClip(144, 88, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[4][6], 88, 20);
                    g.setClip(135, 107, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[4][7], 107, 20);
                    g.setClip(126, 127, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[4][8], 127, 20);
                } else if (level == 1) {
                    // Level 1 draws col19 from row 1 and the narrow col21 windows from row 0.
                    g.setClip(54, 137, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[1][6], 137, 20);
                    g.setClip(87, 132, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[1][7], 132, 20);
                    g.setClip(120, 127, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[1][8], 127, 20);
                    g.setClip(28, 86, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[0][6], 88, 20);
                    g.setClip(37, 106, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[0][7], 107, 20);
                    g.setClip(46, 126, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[0][8], 127, 20);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 60, 20);
                drawCell(g, 0, 6, 0, columnImages);
                drawCell(g, 0, 7, 0, columnImages);
                drawCell(g, 0, 8, 0, columnImages);
                drawCell(g, 1, 6, 0, columnImages);
                drawCell(g, 1, 7, 0, columnImages);
                drawCell(g, 1, 8, 0, columnImages);
            }
            if ((slot == 1) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[3 - level], 18, 32, 20);
                // Windows move 28 up from the first top arrow's windows, as in paintStep.
                if (level == 2) {
                    g.setClip(29, 99, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[1][3], 99, 20);
                    g.setClip(62, 104, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[1][4], 104, 20);
                    g.setClip(95, 109, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[1][5], 109, 20);
                    g.setClip(144, 60, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[4][3], 60, 20);
                    g.setClip(135, 79, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[4][4], 79, 20);
                    g.setClip(126, 99, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[4][5], 99, 20);
                } else if (level == 1) {
                    g.setClip(54, 109, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[1][3], 109, 20);
                    g.setClip(87, 104, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[1][4], 104, 20);
                    g.setClip(120, 99, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[1][5], 99, 20);
                    g.setClip(28, 58, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[0][3], 60, 20);
                    g.setClip(37, 78, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[0][4], 79, 20);
                    g.setClip(46, 98, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[0][5], 99, 20);
                }
            } else {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 32, 20);
                drawCell(g, 0, 3, 0, columnImages);
                drawCell(g, 0, 4, 0, columnImages);
                drawCell(g, 0, 5, 0, columnImages);
                drawCell(g, 1, 3, 0, columnImages);
                drawCell(g, 1, 4, 0, columnImages);
                drawCell(g, 1, 5, 0, columnImages);
            }
            // Third top arrow, covering all of group 2 when active.
            if ((slot == 2) | (reversed != false)) {
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[3 - level], 18, 4, 20);
                // Level 2 draws col8 for group 2 with row 2 read in columns 6, 3, 0, 7, 4, 1, 8,
                // 5, 2, plus col4 from row 1 and col3 from row 4.
                if (level == 2) {
                    g.setClip(47, 13, 36, 20);
                    g.drawImage(columnImages[7], 47 - 37 * offsets[2][6], 13, 20);
                    g.setClip(80, 18, 36, 20);
                    g.drawImage(columnImages[7], 80 - 37 * offsets[2][3], 18, 20);
                    g.setClip(113, 23, 36, 20);
                    g.drawImage(columnImages[7], 113 - 37 * offsets[2][0], 23, 20);
                    g.setClip(38, 32, 36, 20);
                    g.drawImage(columnImages[7], 38 - 37 * offsets[2][7], 32, 20);
                    g.setClip(71, 37, 36, 20);
                    g.drawImage(columnImages[7], 71 - 37 * offsets[2][4], 37, 20);
                    g.setClip(104, 42, 36, 20);
                    g.drawImage(columnImages[7], 104 - 37 * offsets[2][1], 42, 20);
                    g.setClip(29, 51, 36, 20);
                    g.drawImage(columnImages[7], 29 - 37 * offsets[2][8], 51, 20);
                    g.setClip(62, 56, 36, 20);
                    g.drawImage(columnImages[7], 62 - 37 * offsets[2][5], 56, 20);
                    g.setClip(95, 61, 36, 20);
                    g.drawImage(columnImages[7], 95 - 37 * offsets[2][2], 61, 20);
                    g.setClip(29, 71, 29, 26);
                    g.drawImage(columnImages[3], 29 - 30 * offsets[1][0], 71, 20);
                    g.setClip(62, 76, 29, 26);
                    g.drawImage(columnImages[3], 62 - 30 * offsets[1][1], 76, 20);
                    g.setClip(95, 81, 29, 26);
                    g.drawImage(columnImages[3], 95 - 30 * offsets[1][2], 81, 20);
                    g.setClip(144, 32, 8, 34);
                    g.drawImage(columnImages[2], 144 - 9 * offsets[4][0], 32, 20);
                    g.setClip(135, 51, 8, 34);
                    g.drawImage(columnImages[2], 135 - 9 * offsets[4][1], 51, 20);
                    g.setClip(126, 71, 8, 34);
                    g.drawImage(columnImages[2], 126 - 9 * offsets[4][2], 71, 20);
                } else if (level == 1) {
                    // Level 1 uses col20 with the same column order, plus col19 from row 1 and
                    // col21 from row 0.
                    g.setClip(29, 23, 36, 20);
                    g.drawImage(columnImages[19], 29 - 37 * offsets[2][6], 23, 20);
                    g.setClip(62, 18, 36, 20);
                    g.drawImage(columnImages[19], 62 - 37 * offsets[2][3], 18, 20);
                    g.setClip(95, 13, 36, 20);
                    g.drawImage(columnImages[19], 95 - 37 * offsets[2][0], 13, 20);
                    g.setClip(38, 42, 36, 20);
                    g.drawImage(columnImages[19], 38 - 37 * offsets[2][7], 42, 20);
                    g.setClip(71, 37, 36, 20);
                    g.drawImage(columnImages[19], 71 - 37 * offsets[2][4], 37, 20);
                    g.setClip(104, 32, 36, 20);
                    g.drawImage(columnImages[19], 104 - 37 * offsets[2][1], 32, 20);
                    g.setClip(47, 61, 36, 20);
                    g.drawImage(columnImages[19], 47 - 37 * offsets[2][8], 61, 20);
                    g.setClip(80, 56, 36, 20);
                    g.drawImage(columnImages[19], 80 - 37 * offsets[2][5], 56, 20);
                    g.setClip(113, 51, 36, 20);
                    g.drawImage(columnImages[19], 113 - 37 * offsets[2][2], 51, 20);
                    g.setClip(54, 81, 29, 26);
                    g.drawImage(columnImages[18], 54 - 30 * offsets[1][0], 81, 20);
                    g.setClip(87, 76, 29, 26);
                    g.drawImage(columnImages[18], 87 - 30 * offsets[1][1], 76, 20);
                    g.setClip(120, 71, 29, 26);
                    g.drawImage(columnImages[18], 120 - 30 * offsets[1][2], 71, 20);
                    g.setClip(28, 30, 8, 34);
                    g.drawImage(columnImages[20], 28 - 9 * offsets[0][0], 30, 20);
                    g.setClip(37, 50, 8, 34);
                    g.drawImage(columnImages[20], 37 - 9 * offsets[0][1], 50, 20);
                    g.setClip(46, 70, 8, 34);
                    g.drawImage(columnImages[20], 46 - 9 * offsets[0][2], 70, 20);
                }
            } else {
                // Fifteen cells at rest: all of group 2 plus columns 0, 1, 2 of groups 0 and 1.
                g.setClip(0, 0, clipWidth, clipHeight);
                g.drawImage(topArrows[0], 18, 4, 20);
                drawCell(g, 2, 0, 0, columnImages);
                drawCell(g, 2, 1, 0, columnImages);
                drawCell(g, 2, 2, 0, columnImages);
                drawCell(g, 2, 3, 0, columnImages);
                drawCell(g, 2, 4, 0, columnImages);
                drawCell(g, 2, 5, 0, columnImages);
                drawCell(g, 2, 6, 0, columnImages);
                drawCell(g, 2, 7, 0, columnImages);
                drawCell(g, 2, 8, 0, columnImages);
                drawCell(g, 0, 0, 0, columnImages);
                drawCell(g, 0, 1, 0, columnImages);
                drawCell(g, 0, 2, 0, columnImages);
                drawCell(g, 1, 0, 0, columnImages);
                drawCell(g, 1, 1, 0, columnImages);
                drawCell(g, 1, 2, 0, columnImages);
            }
            // Same countdown and reset as in the other phases.
            level--;
            dirty = true;
            if (level == 0) {
                hidden = false;
                reversed = false;
            }
        }
    }

    /**
     * Draws the still board, or one animation frame while an animation is pending. layers needs at
     * least twelve entries, because drawCell reads index 11. Entry 4 decides whether arrows belong
     * to this set: non-null means the three resting right arrows are drawn and the hidden flag
     * hands the frame to paint; null means no arrows, and nothing is drawn while hidden is set.
     */
    void paintLayers(Graphics g, Image[] layers) {
        if (layers[4] != null) {
            // Returning here skips the still board, so resting cells do not paint over the
            // animation frame.
            if (hidden) {
                paint(g);
                return;
            }
            // Only the phase 0 right arrows are drawn at rest, whatever value phase holds.
            g.setClip(0, 0, clipWidth, clipHeight);
            g.drawImage(rightArrows[0], 5, 1, 20);
            g.drawImage(rightArrows[0], 29, 15, 20);
            g.drawImage(rightArrows[0], 53, 29, 20);
        } else if (hidden) {
            return;
        }

        // All 27 cells are drawn group by group in position order, each through its own clip.
        // Windows can overlap (group 0 positions 0 and 3 share rows 76 to 80), and the later cell
        // wins there.
        drawCell(g, 0, 0, 0, layers);
        drawCell(g, 0, 1, 0, layers);
        drawCell(g, 0, 2, 0, layers);
        drawCell(g, 0, 3, 0, layers);
        drawCell(g, 0, 4, 0, layers);
        drawCell(g, 0, 5, 0, layers);
        drawCell(g, 0, 6, 0, layers);
        drawCell(g, 0, 7, 0, layers);
        drawCell(g, 0, 8, 0, layers);
        drawCell(g, 1, 0, 0, layers);
        drawCell(g, 1, 1, 0, layers);
        drawCell(g, 1, 2, 0, layers);
        drawCell(g, 1, 3, 0, layers);
        drawCell(g, 1, 4, 0, layers);
        drawCell(g, 1, 5, 0, layers);
        drawCell(g, 1, 6, 0, layers);
        drawCell(g, 1, 7, 0, layers);
        drawCell(g, 1, 8, 0, layers);
        drawCell(g, 2, 0, 0, layers);
        drawCell(g, 2, 1, 0, layers);
        drawCell(g, 2, 2, 0, layers);
        drawCell(g, 2, 3, 0, layers);
        drawCell(g, 2, 4, 0, layers);
        drawCell(g, 2, 5, 0, layers);
        drawCell(g, 2, 6, 0, layers);
        drawCell(g, 2, 7, 0, layers);
        drawCell(g, 2, 8, 0, layers);
        // Leaves the full screen clip for whatever the caller draws next.
        g.setClip(0, 0, clipWidth, clipHeight);
    }

    /**
     * Draws one resting cell. group selects the strip of src (index 11, 0 or 1) and the block of
     * screen windows, pos picks the window, and offsets[group][pos] picks the frame. Only variant
     * 0 draws anything. Any other variant, group or pos draws nothing but still resets the clip.
     */
    void drawCell(Graphics g, int group, int pos, int variant, Image[] src) {
        switch (group) {
            case 0:
                switch (pos) {
                    case 0:
                        // Every call in this class passes variant 0, so each valid group and pos
                        // pair draws.
                        if (variant == 0) {
                            // Group 0 windows are 20 by 33 with a 21 pixel stride. Positions 0 to
                            // 2 step 24 right and 14 down, and each next row of three sits 28
                            // lower. Trace: pos 4 with offsets[0][4] = 2 draws src[11] at 43 - 42
                            // = 1, showing image pixels 42 to 61 in the window at x 43.
                            g.setClip(19, 48, 20, 33);
                            g.drawImage(src[11], 19 - 21 * offsets[0][0], 48, 20);
                        }
                        break;
                    case 1:
                        if (variant == 0) {
                            g.setClip(43, 62, 20, 33);
                            g.drawImage(src[11], 43 - 21 * offsets[0][1], 62, 20);
                        }
                        break;
                    case 2:
                        if (variant == 0) {
                            g.setClip(67, 76, 20, 33);
                            g.drawImage(src[11], 67 - 21 * offsets[0][2], 76, 20);
                        }
                        break;
                    case 3:
                        if (variant == 0) {
                            g.setClip(19, 76, 20, 33);
                            g.drawImage(src[11], 19 - 21 * offsets[0][3], 76, 20);
                        }
                        break;
                    case 4:
                        if (variant == 0) {
                            g.setClip(43, 90, 20, 33);
                            g.drawImage(src[11], 43 - 21 * offsets[0][4], 90, 20);
                        }
                        break;
                    case 5:
                        if (variant == 0) {
                            g.setClip(67, 104, 20, 33);
                            g.drawImage(src[11], 67 - 21 * offsets[0][5], 104, 20);
                        }
                        break;
                    case 6:
                        if (variant == 0) {
                            g.setClip(19, 104, 20, 33);
                            g.drawImage(src[11], 19 - 21 * offsets[0][6], 104, 20);
                        }
                        break;
                    case 7:
                        if (variant == 0) {
                            g.setClip(43, 118, 20, 33);
                            g.drawImage(src[11], 43 - 21 * offsets[0][7], 118, 20);
                        }
                        break;
                    case 8:
                        if (variant == 0) {
                            g.setClip(67, 132, 20, 33);
                            g.drawImage(src[11], 67 - 21 * offsets[0][8], 132, 20);
                        }
                        break;
                }
                break;
            case 1:
                switch (pos) {
                    case 0:
                        if (variant == 0) {
                            // Group 1 uses src[0] with the same 20 by 33 window and 21 pixel
                            // stride, but its rows rise to the right: x 91, 115, 139 with each
                            // step 14 up, and each row of three sits 28 lower.
                            g.setClip(91, 77, 20, 33);
                            g.drawImage(src[0], 91 - 21 * offsets[1][0], 77, 20);
                        }
                        break;
                    case 1:
                        if (variant == 0) {
                            g.setClip(115, 63, 20, 33);
                            g.drawImage(src[0], 115 - 21 * offsets[1][1], 63, 20);
                        }
                        break;
                    case 2:
                        if (variant == 0) {
                            g.setClip(139, 49, 20, 33);
                            g.drawImage(src[0], 139 - 21 * offsets[1][2], 49, 20);
                        }
                        break;
                    case 3:
                        if (variant == 0) {
                            g.setClip(91, 105, 20, 33);
                            g.drawImage(src[0], 91 - 21 * offsets[1][3], 105, 20);
                        }
                        break;
                    case 4:
                        if (variant == 0) {
                            g.setClip(115, 91, 20, 33);
                            g.drawImage(src[0], 115 - 21 * offsets[1][4], 91, 20);
                        }
                        break;
                    case 5:
                        if (variant == 0) {
                            g.setClip(139, 77, 20, 33);
                            g.drawImage(src[0], 139 - 21 * offsets[1][5], 77, 20);
                        }
                        break;
                    case 6:
                        if (variant == 0) {
                            g.setClip(91, 133, 20, 33);
                            g.drawImage(src[0], 91 - 21 * offsets[1][6], 133, 20);
                        }
                        break;
                    case 7:
                        if (variant == 0) {
                            g.setClip(115, 119, 20, 33);
                            g.drawImage(src[0], 115 - 21 * offsets[1][7], 119, 20);
                        }
                        break;
                    case 8:
                        if (variant == 0) {
                            g.setClip(139, 105, 20, 33);
                            g.drawImage(src[0], 139 - 21 * offsets[1][8], 105, 20);
                        }
                        break;
                }
                break;
            case 2:
                switch (pos) {
                    case 0:
                        if (variant == 0) {
                            // Group 2 uses src[1] through 38 by 24 windows with a 39 pixel stride.
                            // Positions 0 to 2 step 24 right and 14 down from (70,5), and each row
                            // of three starts 24 left and 14 lower.
                            g.setClip(70, 5, 38, 24);
                            g.drawImage(src[1], 70 - 39 * offsets[2][0], 5, 20);
                        }
                        break;
                    case 1:
                        if (variant == 0) {
                            g.setClip(94, 19, 38, 24);
                            g.drawImage(src[1], 94 - 39 * offsets[2][1], 19, 20);
                        }
                        break;
                    case 2:
                        if (variant == 0) {
                            g.setClip(118, 33, 38, 24);
                            g.drawImage(src[1], 118 - 39 * offsets[2][2], 33, 20);
                        }
                        break;
                    case 3:
                        if (variant == 0) {
                            g.setClip(46, 19, 38, 24);
                            g.drawImage(src[1], 46 - 39 * offsets[2][3], 19, 20);
                        }
                        break;
                    case 4:
                        if (variant == 0) {
                            g.setClip(70, 33, 38, 24);
                            g.drawImage(src[1], 70 - 39 * offsets[2][4], 33, 20);
                        }
                        break;
                    case 5:
                        if (variant == 0) {
                            g.setClip(94, 47, 38, 24);
                            g.drawImage(src[1], 94 - 39 * offsets[2][5], 47, 20);
                        }
                        break;
                    case 6:
                        if (variant == 0) {
                            g.setClip(22, 33, 38, 24);
                            g.drawImage(src[1], 22 - 39 * offsets[2][6], 33, 20);
                        }
                        break;
                    case 7:
                        if (variant == 0) {
                            g.setClip(46, 47, 38, 24);
                            g.drawImage(src[1], 46 - 39 * offsets[2][7], 47, 20);
                        }
                        break;
                    case 8:
                        if (variant == 0) {
                            g.setClip(70, 61, 38, 24);
                            g.drawImage(src[1], 70 - 39 * offsets[2][8], 61, 20);
                        }
                        break;
                }
                break;
        }
        // The reset runs after every call, whether or not anything was drawn, so the next cell or
        // arrow never inherits this cell's small window.
        g.setClip(0, 0, clipWidth, clipHeight);
    }
}
