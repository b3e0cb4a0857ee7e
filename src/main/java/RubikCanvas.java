/*
 * Shows the game's text screens on a full-screen Nokia canvas, one page at a time: a help page set
 * for each mode, a two-page credits screen, and a list of saved macro names. A caller picks the
 * screen with setScreen, which reloads the background, goes back to page 0 and, for screen 7,
 * reads six saved macro names from the record store. keyPressed either handles the return keys by
 * playing a click and giving the display back to a screen of the menu object, or stores the key in
 * lastKey and repaints. paint then passes lastKey to turnPage, which moves pageNo at most once and
 * clears the key, before the page method for scrnNo clamps pageNo to its own last page and draws
 * it. The page number, the pending key and the background image are static, so every instance
 * shares them.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Draws fixed text pages over a background image, with a 16-pixel black footer for the 'Return'
 * and 'more' labels; the help pages lay their text out as rows at y = 10 + 15*i, so twelve rows
 * run from y 10 to y 175.
 */
class RubikCanvas extends FullCanvas {
    /**
     * Drawn at the top-left on every paint; setScreen loads it again on each call, and if a load
     * fails the exception is printed and the field keeps its earlier value.
     */
    static Image scrn;
    /**
     * Page shown on the current screen, starting at 0; turnPage moves it between 0 and 100, and
     * each paint method then lowers it to that screen's last page, so after a paint it never
     * points past a drawn page.
     */
    static int pageNo=0;
    /**
     * 57 is a valid key code that turnPage does not act on, so the first paint turns no page and
     * getGameAction does not meet an invalid code.
     */
    static int lastKey=57;
    /**
     * Played when a return key is pressed; being static, one player serves every instance.
     */
    static SoundPlayer click=new SoundPlayer("/wav/click.wav",2852,1);
    /**
     * Fixed screen size in pixels, used for the footer and the corner labels instead of the
     * canvas's reported size; with a height of 208 the footer covers y 192 to 207.
     */
    static int width=176;
    static int height=208;
    /**
     * Screens 1 to 8 each select a page method in paint, and any other value, including the
     * starting 0, shows the credits pages; keyPressed also uses it to choose where the return
     * action leads.
     */
    int scrnNo=0;
    static int prev=0;
    /**
     * Static, so the most recently constructed canvas sets the target that every instance returns
     * to through its midlet's display.
     */
    static MenuCanvas menu;
    /**
     * Names for player macro keys 5, 6, 7, 8, 9 and 0 in that order; setScreen(7) fills them from
     * the stores Macros5 to Macros10, and page 1 of screen 7 shows them.
     */
    String[] macroName=new String[6];
    /**
     * scrnNo starts at 0, so the canvas shows the credits pages until setScreen selects another
     * screen.
     */
    RubikCanvas(MenuCanvas main) {
        menu=main;
    }
    /**
     * Prepares a screen before it is shown: reloads the background, selects the screen, resets the
     * page, refreshes the macro names on screen 7 only, and then requests a repaint.
     */
    void setScreen(int screen){
        try{
            scrn=Image.createImage("/icons/screen.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        scrnNo=screen;
        // The reset is needed because pageNo is static and would otherwise carry over the page of
        // the previous screen; for example, leaving screen 4 on page 2 and opening screen 1 would
        // show screen 1's page 1 after clamping.
        pageNo=0;

        if(screen==7) {
            // Every slot gets the default first, so a slot whose store cannot be read still shows
            // '  none'.
            for(int i=5;i<11;i++){
                macroName[i-5]="  none";
            }
            // i is both the store suffix and the macro key: i 5 to 9 are keys 5 to 9, and i 10
            // (slot 5) appears as key 0 on the macro page.
            for(int i=5;i<11;i++){
                try{
                    // The store is opened without creating it, so a macro that was never saved
                    // throws here; the empty catch swallows that failure, or any later one for the
                    // same store, so the slot keeps its default and the loop moves on.
                    RecordStore rs = RecordStore.openRecordStore("Macros"+i,false);
                    byte[] bytes = rs.getRecord(1);
                    // Record 1 holds the name, and its bytes are turned into a String with the
                    // platform's default encoding.
                    String data = new String(bytes);
                    macroName[i-5]=data;
                    rs.closeRecordStore();
                }catch(Exception e){
                }
            }
        }
        // repaint only schedules a paint, so the paint sees the new screen, page and names set
        // above.
        repaint();
    }
        /**
         * Filters keys, runs the return action, and for any other accepted key leaves page turning
         * to paint by storing the key and repainting; '9' and '#' are dropped unless the device
         * maps them to the FIRE game action.
         */
        protected void keyPressed(int keyCode) {
        // The upper bound '9' is exclusive. The non-short-circuit & and | give the same result as
        // && and || here, but getGameAction is called for every key.
        if(((keyCode>='0')&(keyCode<'9')) | (keyCode=='*') | (keyCode<0) | (getGameAction(keyCode)==FIRE))
            {
                // Key code -6 is FullCanvas's left soft key, which sits under the 'Return' label
                // that paint draws at the bottom left; together with '1' it is the return action,
                // and any other accepted key skips this block.
                if((keyCode=='1' | keyCode==-6)) {
                            // The click is attempted only when the player is not in
                            // Sound.SOUND_UNINITIALIZED, so a player whose sound never loaded is
                            // not asked to play; it is stopped before each play.
                            if(click.getState()!=Sound.SOUND_UNINITIALIZED) {
                                click.stop();
                                click.play(1);
                            }
                    // Each screen number returns to a fixed display. 2 and 3 share the macro
                    // menu, 5 and 7 the play screen, and 6 and 8 the macro screen. Any other
                    // number changes no display.
                    switch (scrnNo) {
                        // Screen 0 (credits) and screen 1 (main help) both return to the menu
                        // canvas itself.
                        case 0: case 1:
                            menu.midlet.display.setCurrent(menu);
                            break;
                        case 2:
                            menu.midlet.display.setCurrent(menu.macroMenu);
                            break;
                        case 3:
                            menu.midlet.display.setCurrent(menu.macroMenu);
                            break;
                        // The paint help returns to the paint screen; this is the only case that
                        // leads there.
                        case 4:
                            menu.midlet.display.setCurrent(menu.paintScreen);
                            break;
                        case 5:
                            menu.midlet.display.setCurrent(menu.playScreen);
                            break;
                        case 6:
                            menu.midlet.display.setCurrent(menu.macroScreen);
                            break;
                        case 7:
                            menu.midlet.display.setCurrent(menu.playScreen);
                            break;
                        case 8:
                            menu.midlet.display.setCurrent(menu.macroScreen);
                    }
                    // Reset on every return action, whichever screen was left, including a scrnNo
                    // that matches no case.
                    MenuCanvas.keyLock=0;
                }
                // Return keys are stored too, but turnPage ignores '1' and -6, so they turn no
                // page; if two keys arrive before a paint, only the later one counts, since
                // lastKey holds a single key.
                lastKey=keyCode;
                repaint();
            }

        }
        // Flips the help page for the last pressed key, then clears it so each press turns one page
        protected void turnPage(int keyCode) {
		    // Cleared before acting, because this runs inside paint, and any later paint,
		    // including the one the repaint below requests, must not turn the page a second time.
		    lastKey=57;
            switch (getGameAction(keyCode)) {

            }
            switch(keyCode) {
                // -7 is FullCanvas's right soft key, under the 'more' label, and '3' and '6' also
                // step forward; on screen 5 at page 1, a press gives 2, and paintSolveHelp then
                // lowers it back to 1.
                case -7: case '3': case '6':
                    pageNo += pageNo==100 ? 0 : 1;
                    // Since this runs from paint, it queues one more paint; lastKey is already 57
                    // by then, so that paint redraws the same page.
                    repaint();
                    break;

                case '4':
                    // '4' steps back and stays at 0 on the first page; because pages are clamped,
                    // a back press after an overshoot takes effect at once: screen 4 at page 2
                    // pressed forward still shows page 2, and '4' then shows page 1.
                    pageNo -= pageNo==0 ? 0 : 1;
                    repaint();
                    break;
            }
        }
	   /**
	    * Draws the shared frame, applies the pending key through turnPage, and then draws the
	    * page; turnPage has to run before the page is chosen so that a press shows its new page in
	    * this same paint.
	    */
	   protected void paint(Graphics g) {
		  g.drawImage(scrn,0,0,Graphics.TOP|Graphics.LEFT);
		  g.setColor(0x000000);
		  // The footer is drawn after the background so that it covers the image's bottom 16 rows
		  // behind both labels.
		  g.fillRect(0,height-16,width,16);
		  g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		  g.setColor(0xffffff);
                  // Anchored at the bottom-left pixel, this label marks the return keys that
                  // keyPressed handles.
                  g.drawString("Return",1,height-1,Graphics.BOTTOM|Graphics.LEFT);
		   turnPage(lastKey);
		   g.setColor(0xffffff);
		   // Page text uses the small font; methods that draw 'more' switch to the medium font
		   // only after their rows, and this line sets the small font again on the next paint.
		   g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   // Each of screens 1 to 8 has its own method, which clamps pageNo, draws and returns
		   // here; any other scrnNo falls through to the credits pages below.
		   if(scrnNo==1) {
		       paintHelpPage(g);
		       return;
		   }
		   if(scrnNo==2){
		       paintBasicTricks(g);
		       return;
		   }
		   if(scrnNo==3){
		       paintOwnMacros(g);
		       return;
		   }
		   if(scrnNo==4){
		       paintPaintHelp(g);
		       return;
		   }
		   if(scrnNo==5){
		       paintSolveHelp(g);
		       return;
		   }
		   if(scrnNo==6){
		       paintViewMacro(g);
		       return;
		   }
		   if(scrnNo==7){
		       paintMacroHelp(g);
		       return;
		   }
		   if(scrnNo==8){
		       paintEditHelp(g);
		       return;
		   }
		   // The credits have two pages, so a forward press past page 1 is brought back to 1.
		   if(pageNo>1)pageNo=1;
		   // The row counter is used only on page 1; page 0 places its lines at fixed y values
		   // from 30 to 150 in steps of 15.
		   int i=0;
		   if(pageNo==0) {
		   	i=0;
		   	g.drawString("Mobile Rubik v.1.0",5,30,Graphics.TOP|Graphics.LEFT);
		   	// Empty strings draw nothing; at these fixed positions they only mark where blank
		   	// lines fall.
		   	g.drawString("",5,45,Graphics.TOP|Graphics.LEFT);
		    	g.drawString("Developed by Acme Games",5,60,Graphics.TOP|Graphics.LEFT);
		    	g.drawString(" and Pocket Studio",5,75,Graphics.TOP|Graphics.LEFT);
		    	g.drawString("Published by Acme Games",5,90,Graphics.TOP|Graphics.LEFT);
		    	g.drawString("",5,105,Graphics.TOP|Graphics.LEFT);
		    	g.drawString("Copyright Acme Games 2003",5,120,Graphics.TOP|Graphics.LEFT);
		    	g.drawString("Copyright Pocket Studio",5,135,Graphics.TOP|Graphics.LEFT);
		    	g.drawString(" 2002-2003.",5,150,Graphics.TOP|Graphics.LEFT);
                        g.setColor(0xffffff);
                        // The 'more' label at the bottom right shows that another page follows,
                        // and the last page leaves it out.
                        g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
		    }
		   else if(pageNo==1) {
                   	// Each empty string still advances i, leaving a blank row; the first text on
                   	// this page lands on row 2, at y = 10 + 15*2 = 40.
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("Programming",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("       Alex Carter",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("Design",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("  Sam Porter",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;
                   	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);
                   	i++;								
		    }
	  }
	  /**
	   * Main help for screen 1, on two pages of twelve rows each; the last row starts at y 175,
	   * above the footer at 192.
	   */
	  protected void paintHelpPage(Graphics g) {
		    int i=0;
                    if(pageNo>1)pageNo=1;
                    if(pageNo==0) {
    	            g.drawString("Select \"Unscramble\" from ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the menu if you'd like to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("copy the pattern from of ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your real, hopelessly ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("scrambled Rubik's Cube to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your phone, so the phone ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("can tell you how to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("unscramble it.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Select \"Basic Tricks\" if you ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("would like to learn some ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("quick tips for mastering ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Cube solutions.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                            // Only 'more' is drawn in the medium font, because the font changes
                            // after all twelve rows of page 0.
                            g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.setColor(0xffffff);
                            g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
   	            // Page 1 is the last page, so it draws no 'more'; its final row is an empty
   	            // string.
   	            g.drawString("Select \"Play\" from the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("main menu to manipulate ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your virtual Cube.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Select \"Basic Tricks\", ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("followed by \"Own Macros\" ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("to  enter  your  own ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("sequences. This method ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("allows you to enter your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("favorite sequences and ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("launch them on your virtual ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Cube with just one click.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
		   }
        }
	 /**
	  * Screen 2 has one page, so any forward press is undone here by forcing pageNo back to 0, and
	  * no 'more' label is drawn.
	  */
	 protected void paintBasicTricks(Graphics g) {
		    int i=0;
                    if(pageNo>0)pageNo=0;
                        
   	            g.drawString("The first four menu items ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
   	            g.drawString("display the four basic move ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
   	            g.drawString("sequences that will enable ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("you to solve any Rubik's ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Cube puzzle.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Select \"Own Macros\" to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("enter your own tricks, ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("implement your own ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("strategies, and enhance ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your play with the Virtual ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Rubik's Cube.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
		   
        }
	 /**
	  * Screen 3 help on two pages, with one sentence split across the page break: page 0 ends in
	  * the middle of it and page 1 continues it.
	  */
	 protected void paintOwnMacros(Graphics g) {
		    int i=0;
                    if(pageNo>1)pageNo=1;
                    if(pageNo==0) {
    	            g.drawString("Enter your favorite move ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("sequences (6 sequences ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("maximum).    These ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("sequences will then be ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("available for single click ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("launch when playing with ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the Virtual Rubik's Cube ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("on your phone.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("The launch codes for these ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("macros are designated as ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("5..9, or 0. Providing a ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("short name for each of your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                            g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.setColor(0xffffff);
                            g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
   	            // Seven rows of text, then five empty strings that only advance i.
   	            g.drawString("macros will help you to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("identify the macro codes ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("during later play.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Once your custom macros ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("have been stored, they can ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("be viewed and edited, ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("deleted, or replaced.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
		}

    }
	 /**
	  * Screen 4 is the only screen with three pages: pageNo is clamped to 2, pages 0 and 1 draw
	  * 'more', and page 2 does not.
	  */
	 protected void paintPaintHelp(Graphics g) {
		    int i=0;
                    if(pageNo>2)pageNo=2;
                    if(pageNo==0) {
    	            g.drawString("Copy the pattern shown on ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your  real,  hopelessly ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("scrambled Rubik's Cube to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your phone, then let the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("phone tell you how to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("unscramble it! To begin, ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("paint the individual squares ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("on the first face of the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("virtual Cube until they ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("exactly match your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("physical Cube by using ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("keys 1..6 for the colors (as ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                            g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.setColor(0xffffff);
                            g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
   	            // A forward press here gives page 2; at page 2 a further press gives 3, which the
   	            // clamp above turns back to 2.
   	            g.drawString("indicated on-screen). Then ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("continue  painting  by ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("rotating the Cube to the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("right with key 9 or tilting it ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("down with key 7.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("The # key allows you to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("undo mistakes. It can be ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("used multiple times to step ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("back through the entire ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("painting sequence, if ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("necessary.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("When the painting is ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                            g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.setColor(0xffffff);
                            g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
		}
    		else if(pageNo==2) {
    	            // Last page: eleven rows of text and a closing empty row, with no 'more'.
    	            g.drawString("completed, press the 0 key ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("to submit the Cube for a ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("solution. The program will ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("alert you if it finds a ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("painting mistake. To fix a ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("problem, undo the paintings ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("shown on the face that ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("contains the mistake until ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the wrong color is ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("removed, then paint the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("face again.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
		}

    }

	 /**
	  * Screen 5 help on two pages; page 0 ends in the middle of a sentence that page 1 finishes.
	  */
	 protected void paintSolveHelp(Graphics g) {
		    int i=0;
                    if(pageNo>1)pageNo=1;
                    if(pageNo==0) {
    	            g.drawString("The phone will display the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("steps needed to solve your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("physical Cube, step by step. ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Follow the steps shown, ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("and your real Cube will be ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("unscrambled in just a few ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("minutes! You can control ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the display of the solution ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("by using the keys to play ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the solution step by step or ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("continuously. If you lose ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the your place in the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                            g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.setColor(0xffffff);
                            g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
   	            // Six rows of text followed by six empty strings; no 'more', since this is the
   	            // last page.
   	            g.drawString("phone's solution sequence ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("while you are manipulating ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("your real Cube, stop the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("display to take a move ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("back, or play it backwards ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("continuously.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
		}

   }
	 /**
	  * Screen 6 has one page; after the clamp pageNo is 0, because it is never negative, so the
	  * test below always holds.
	  */
	 protected void paintViewMacro(Graphics g) {
		    int i=0;
                    if(pageNo>0)pageNo=0;
                    if(pageNo==0) {
                        g.drawString("View a macro sequence to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("study it, or to practice it ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("with a real Cube.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Control the macro display ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("by using the keys to play ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("the macro sequence step by ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("step or continuously. You ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("can stop playing, move ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("back, or play it backwards ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("at any time.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    		}
    }
	 /**
	  * Screen 7 help on two pages, the second listing the macro codes, both the built-in ones and
	  * those that setScreen(7) loaded.
	  */
	 protected void paintMacroHelp(Graphics g) {
		    int i=0;
                    if(pageNo>1)pageNo=1;
                    if(pageNo==0) {
                    	// Page 0 has eight rows of text and four empty rows, followed by 'more'.
                    	g.drawString("To launch a macro, keep ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("the upper right softkey ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("pressed  until  the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("\"Help/Macro\" text changes ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("to \"Macros 0..9, Undo #\". ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("Then enter the macro's ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("code (0..9), or enter # to ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("undo last move or macro.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                        g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                        g.setColor(0xffffff);
                        g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
    	            // Codes 1 to 4 are fixed text here; only the player's codes come from
    	            // macroName.
    	            g.drawString("Program macro codes:",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("1 = Switch 3 edges",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("2 = Switch 3 corners",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("3 = Flip 2 edges",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("4 = Twist 2 corners ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("Player's macro codes:",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            // The slot order maps the keys 5 to 9 and then 0 to macroName[0] to [5]; a
    	            // slot whose store was missing reads '5 =   none', since the default name
    	            // keeps its two leading spaces.
    	            g.drawString("5 = "+macroName[0],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("6 = "+macroName[1],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("7 = "+macroName[2],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("8 = "+macroName[3],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            g.drawString("9 = "+macroName[4],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	            // The sixth slot, loaded from Macros10, is shown under key 0.
    	            g.drawString("0 = "+macroName[5],3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
    	        }

   }
    /**
     * Screen 8 help on two pages; page 0 fills all twelve rows and ends in the middle of a
     * sentence, followed by 'more'.
     */
    protected void paintEditHelp(Graphics g) {
		    int i=0;
                    if(pageNo>1)pageNo=1;
                    if(pageNo==0) {
                    	g.drawString("Enter a macro by twisting ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("the Cube until its ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("appearance matches your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("intention.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("To  use  the  editing ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("functions, keep the upper ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("right softkey pressed until ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("the Edit menu appears.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("If the sequence of moves ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("contains an extensive ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("number of moves (e.g., a ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("left turn of the upper side ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                        g.setFont(Font.getFont (Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                        g.setColor(0xffffff);
                        g.drawString("more",width-1,height-1,Graphics.BOTTOM|Graphics.RIGHT);
    		}
    		else if(pageNo==1) {
                    	// Page 1 finishes the sentence from page 0 and, as the last page, draws no
                    	// 'more'.
                    	g.drawString("requires 3 right turns), the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("program will optimize your ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("macro to reduce the number ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("of turns before you save it.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	// This empty string leaves a blank row between the two paragraphs of page
                    	// 1.
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("Once you have saved the ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("macro, you can view or ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("replace it with another ",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("macro at any time.",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    	g.drawString("",3,10+15*i,Graphics.TOP|Graphics.LEFT);i++;
                    }
        }
}
