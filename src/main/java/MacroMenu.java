/*
 * Runs a three-level macro menu on a full-screen canvas. State 1 is the top menu of six rows,
 * state 2 is a four-row menu of actions on saved slots, and state 3 lists six saved slots read
 * from record stores named Macros5 to Macros10. keyPressed only stores the key and asks for a
 * repaint; paint then runs the current state's handler before drawing, so every key is acted on
 * inside a paint call. open resets the selection, sets busy so that input and drawing stop, and
 * schedules a repaint task 200 ms later on the shared timer.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class MacroMenu extends FullCanvas
{
	
	public static boolean active=false;
	private static Image menuImage;
	private static Image pointerImage;
	private static Image helpImage;
	private static Image spareImage;
	MacroScreen macroScreen;
	MenuCanvas mainMenu;
	static Rubik midlet;
	/**
	 * Row under the pointer, shared by all three states. Its upper bound is 5 in state 1, 3 in
	 * state 2 and 6 in state 3, and open resets it to 0.
	 */
	static int selected=0;
	static int keyRepeat = 0;
	/**
	 * Key waiting for the next paint to handle it. The handlers reset it to 57 ('9'), which
	 * keyPressed never stores and no switch case lists.
	 */
	static int lastKey = 57;
	/**
	 * While nonzero, keyPressed drops keys and paint draws nothing; open and the slot handlers set
	 * it to 1.
	 */
	public static int busy = 0;
	int ready;
	static SoundPlayer clickSound = new SoundPlayer("/wav/click.wav", 852, 1);	
	/**
	 * One timer for every open, so opening the menu again starts no new thread.
	 */
	static Timer timer = new Timer();
	static int screenWidth=176;
	static int screenHeight=208;
	/**
	 * 1 is the top menu, 2 the slot-action menu and 3 the saved-slot list; paint and handleKey
	 * dispatch on it.
	 */
	int state = 1;
	static RecordStore store;
	/**
	 * Set when a slot is chosen with macroAction 2. While it is set, the list shows a Yes / No /
	 * DELETE ? bar.
	 */
	static boolean confirmDelete = false;
	
	/**
	 * Row of the slot-action menu that opened the list: 0 loads any slot with loadMacro mode 0, 1
	 * loads only filled slots with mode 1, and 2 asks to delete.
	 */
	static int macroAction = 0;
	/**
	 * Indexes 4 to 9 hold the names for stores Macros5 to Macros10, so list row r uses index r+4
	 * and store Macros(r+5).
	 */
	static String[] macroNames = new String[10];
	
	boolean listVisible = true;
	
	/**
	 * A failed image load is printed and leaves that image field unchanged. The constructor
	 * registers this menu with macroScreen through setMenu.
	 */
	MacroMenu(MenuCanvas mainMenu,MacroScreen macroScreen)
    {   	
		
		midlet = MenuCanvas.midlet;
		active=true;
	    try 
	    {
	    	menuImage = Image.createImage("/icons/macromenu.png");
	    } catch (Exception exception) 
	    {
	    	exception.printStackTrace();
	    } 
	    try 
	    {
	    	pointerImage = Image.createImage("/icons/pointer.png");
	    } catch (Exception exception) 
	    {
	    	exception.printStackTrace();
	    } 
		
	    
	    this.mainMenu = mainMenu;	
	    this.macroScreen = macroScreen;
	    macroScreen.setMenu(this);
    }
	
	/**
	 * busy is set before anything else, so keys and paints are ignored from here on. For state 3,
	 * macroNames is rebuilt from the record stores before the single delayed repaint task is
	 * scheduled.
	 */
	void open(int state,int macroAction)
    {
    	busy = 1;
    	this.listVisible = true;
    	this.state = state;
		selected = 0;
		ready = 1;
		keyRepeat = 0;
		
		if(state == 3)
		{
			this.macroAction = macroAction;	
			// All ten entries start as the literal "  none"; only indexes 4 to 9 are overwritten
			// below.
			for(int i = 1;i<11;i++)
			{
				MacroMenu.macroNames[i-1] = "  none";
			}
			for(int i = 5;i<11;i++)
			{
				try 
				{
		   		  // Opening with create set to false throws for a missing store, and the empty
		   		  // catch then leaves that slot as "  none". Record 1 is decoded as the slot name
		   		  // with the platform default charset.
		   		  store = RecordStore.openRecordStore("Macros"+i, false);
					byte[] macroBytes = store.getRecord(1);
		   		  String name = new String(macroBytes);
		   		  MacroMenu.macroNames[i-1] = name;
					store.closeRecordStore();
		   		}
		   		catch(Exception e)
		   		{	  		
		   		}
				
			}
		}
		
		MacroMenuRepaintTask repaintTask = new MacroMenuRepaintTask(this);
        timer.schedule(repaintTask, 200);
    }
	
		
	
	/**
	 * Accepts '0' to '8', '*', any negative (soft or arrow) key and the FIRE game action. '9' is
	 * excluded, which keeps it apart from the idle value 57.
	 */
	protected void keyPressed(int key)
    {  		
  		if(busy!=0)
  		{
  			return;
  		}
  		
		if(((key>='0'&key<'9')|key=='*'|key<0)|getGameAction(key)==Canvas.FIRE)
    	{	
  			MacroMenu.lastKey = key;
  			repaint();
    	}	
    	
    }
  	
  	/**
  	 * State 1 handler, called from paint with lastKey; states 2 and 3 are forwarded. FIRE, '5' and
  	 * the left soft key (-6) act on the selected row, up and down move the pointer, and left and
  	 * right only repaint.
  	 */
  	protected void handleKey(int key)
  	{
  		if(state == 2)
  		{	handleSlotKey(key);
  			return;
  		}
  		if(state == 3)
  		{	handleListKey(key);
  			return;
  		}
  		
  		// Clearing lastKey first means the repaint calls below, and any later paint, do not act on
  		// the same key again.
  		MacroMenu.lastKey = 57;
  		
  		// right soft key or '3' opens the help screen
  		if ((key == -7)|(key=='3'))
  		{
			MenuCanvas.aboutScreen.setScreen(2);
  			midlet.display.setCurrent(MenuCanvas.aboutScreen);
  			return;
  		}
    	
  		
  		int gameAction = getGameAction(key);
		
  		if(gameAction!=Canvas.FIRE && key!='5' && key!=-6)
  		{
	    	switch(key)
	  		{
	    		case -3:
	    		case '4':
	    			{
	    				repaint();
	        			break;
	    			}
	    		
	    		case -4:
	    		case '6':
	    			{
	    				repaint();
	        			break;
	    			}    		
	    			
	    		case -2:
	    		case '8':
	    			// Stops at 5, so pressing down on the last row leaves the pointer there
	    			// instead of wrapping.
	    			selected+=selected==5?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	    		case -1:
	    		case '2':
	    			selected-=selected==0?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	  	    }
	    	return;
  		}
    	
		// Stopping first restarts the click on each choice; play is called only once the player
		// reports SOUND_STOPPED.
		clickSound.stop();
	    if(clickSound.getState() == Sound.SOUND_STOPPED)
	    {	
	    	clickSound.play(1);
	    }
		// Rows 0 to 3 load macros 0 to 3 with mode 1 and show macroScreen, row 4 opens the
		// slot-action menu, and row 5 returns to the main menu.
		switch(selected)
		{
			case 0:
			case 1:
			case 2:
			case 3:
				{
					try 
				    {
				    	menuImage = Image.createImage("/icons/macromenu.png");
				    } catch (Exception exception) 
				    {
				    	exception.printStackTrace();
				    }
					macroScreen.loadMacro(selected,1);
					MenuCanvas.midlet.display.setCurrent(macroScreen);
					return;
				}
			case 4:
				{
					try 
				    {
				    	menuImage = Image.createImage("/icons/macromenu2.png");
				    } catch (Exception exception) 
				    {
				    	exception.printStackTrace();
				    }
					open(2,0);
					return;
				}
			case 5:
				{
					MenuCanvas.midlet.display.setCurrent(mainMenu);
					return;
				}
		}
  	}
  	
  	/**
  	 * State 2 handler: it uses the same keys as handleKey, keeps selected within 0 to 3 and opens
  	 * help page 3. Rows 0 to 2 open the slot list with macroAction set to the row; row 3 goes back
  	 * to the top menu.
  	 */
  	protected void handleSlotKey(int key)
  	{	
  		MacroMenu.lastKey = 57;
  		
  		// right soft key or '3' opens the help screen
  		if ((key == -7)|(key=='3'))
  		{
  			MenuCanvas.aboutScreen.setScreen(3);
  			midlet.display.setCurrent(MenuCanvas.aboutScreen);
  			return;
  		}
    	
  		
  		int gameAction = getGameAction(key);
		
  		if(gameAction!=Canvas.FIRE && key!='5' && key!=-6)
  		{
	    	switch(key)
	  		{
	    		case -3:
	    		case '4':
	    			{
	    				repaint();
	        			break;
	    			}
	    		
	    		case -4:
	    		case '6':
	    			{
	    				repaint();
	        			break;
	    			}
	    			
	    			    		
	    		case -2:
	    		case '8':
	    			selected+=selected==3?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	    		case -1:
	    		case '2':
	    			selected-=selected==0?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	  	    }
	    	return;
  		}
    	
		clickSound.stop();
	    if(clickSound.getState() == Sound.SOUND_STOPPED)
	    {	
	    	clickSound.play(1);
	    }
		switch(selected)
		{
			case 0:
			case 1:  
			case 2:
				{ 
					busy = 1;
					state = 3;
					
					try 
				    {
				    	menuImage = Image.createImage("/icons/macromenu3.png");
				    } catch (Exception exception) 
				    {
				    	exception.printStackTrace();
				    }
					open(3,selected);
					
					
					return;
				}  					
			case 3:
				{
					try 
				    {
				    	menuImage = Image.createImage("/icons/macromenu.png");
				    } catch (Exception exception) 
				    {
				    	exception.printStackTrace();
				    }
					open(1,0);
					return;
				}
				
		}
  	}
  
  	
  	/**
  	 * State 3 handler. The delete prompt is checked first; any key other than the two soft keys
  	 * falls through to normal navigation with the prompt still up. Row 6 is Back.
  	 */
  	protected void handleListKey(int key)
  	{	
  		MacroMenu.lastKey = 57;
  		  		
  		int gameAction = getGameAction(key);
  		
  		// while asking to delete, left soft key answers yes and right soft key no
  	  	if(confirmDelete & key == -6)
  	  	{
  	  		// != compares references. It is false for the literal "  none" set by open or by a
  	  		// delete, and true for any name read from a record.
  	  		if(MacroMenu.macroNames[selected+4]!="  none")
  	  		{
  	  			try 
  	  			{  	  			  			
  	  			  // Row r deletes store Macros(r+5); for example, row 0 removes Macros5 and clears
  	  			  // macroNames[4]. A failed delete leaves the name shown.
  	  			  RecordStore.deleteRecordStore("Macros"+(selected+5));
  	  			  
  	  			  MacroMenu.macroNames[selected+4] = "  none";
  	  			}
  	  			catch(Exception e)
  	  			{	  		
  	  			}
  	  		}
  	  		confirmDelete = false;
  	  		
  	  		this.repaint();
  	  		return;
  	  	}
  	  	else if(confirmDelete & key == -7)
  	  	{
  	  		// No repaint is needed here: this runs inside paintList, which goes on to draw the
  	  		// normal bar now that confirmDelete is false.
  	  		confirmDelete = false;
  	  		return;
  	  	}
  		
  		// Outside the prompt the left soft key selects a row, like FIRE and '5'.
  		if(gameAction!=Canvas.FIRE && key!='5' && key!=-6)
  		{
	    	switch(key)
	  		{
	    		case -3:
	    		case '4':
	    			{
	    				repaint();
	        			break;
	    			}
	    		
	    		case -4:
	    		case '6':
	    			{
	    				repaint();
	        			break;
	    			}    		
	    			
	    		case -2:
	    		case '8':
	    			selected+=selected==6?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	    		case -1:
	    		case '2':
	    			selected-=selected==0?0:1;
					keyRepeat=0;
	    			repaint();
	    			return;
	  	    }
	    	return;
  		}
    	
		listVisible = true;
		clickSound.stop();
	    if(clickSound.getState() == Sound.SOUND_STOPPED)
	    {	
	    	clickSound.play(1);
	    }
		switch(selected)
		{
			case 0:
			case 1:  
			case 2:
			case 3:    
			case 4:
			case 5:    
			{ 
				 if(macroAction == 0)
				 {	
					try 
					{
						menuImage = Image.createImage("/icons/macromenu2.png");
					} catch (Exception exception) 
					{
						exception.printStackTrace();
					}
					macroScreen.loadMacro(selected+4,0);
					MacroScreen.game.display.setCurrent(macroScreen);
					macroScreen.repaint();
					this.repaint();
				 }
				 else if(macroAction == 1)
				 {
					// Mode 1 loads only a slot whose name is not the "  none" literal; on an empty
					// slot nothing happens.
					if(MacroMenu.macroNames[selected+4]!="  none")
					{
						try 
						{
							menuImage = Image.createImage("/icons/macromenu2.png");
						} catch (Exception exception) 
						{
							exception.printStackTrace();
						}
						macroScreen.loadMacro(selected+4,1);
						MacroScreen.game.display.setCurrent(macroScreen);
						macroScreen.repaint();
						this.repaint();
					}
				 }
				 else if(macroAction == 2)
				 {	
					// Only raises the prompt; the store is deleted on a later left soft key press.
					confirmDelete = true;
				 }
				return;
			}     					
				
			case 6:
				{
					busy = 1;
					state = 2;
					
					try 
				    {
				    	menuImage = Image.createImage("/icons/macromenu2.png");
				    } catch (Exception exception) 
				    {
				    	exception.printStackTrace();
				    }
					open(2,0);
					return;
					
				}
		}
  	}
  	
  	/**
  	 * For state 1 the pending key is handled before drawing. A row chosen now may therefore change
  	 * state, selected or menuImage before the image is drawn.
  	 */
  	protected void paint(Graphics g)
  	{
  		if(busy != 0 )
  		{
  			return;
  		}
  		if(state == 2)
  		{	paintSlotList(g);
  			return;
  		}  
  		if(state == 3)
  		{	paintList(g);
  			return;
  		}
  		
  		handleKey(MacroMenu.lastKey);
  		  		
    	g.drawImage(menuImage,0,0,g.LEFT|g.TOP);
    	
    	g.setColor(0);
    	// The black bar over the bottom 16 pixels (y 192 to 208 at 176x208) holds the soft-key
    	// labels.
    	g.fillRect(0, screenHeight-16, screenWidth, 16);
    	g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    	
    	g.setColor(0xFFFFFF);  
    	g.drawString("Select", 1, screenHeight-1, g.LEFT| g.BOTTOM);
    	g.drawString("Help", screenWidth-1, screenHeight-1, g.RIGHT| g.BOTTOM);    	
    	// Pointer rows are 18 pixels apart starting at y 37: row 0 is at 37 and row 5 at 127.
    	g.drawImage(pointerImage, 28, selected*18+37, g.LEFT|g.TOP);
    	
  	}
  	
  	
  	/**
  	 * Uses the top menu's layout; the pointer for rows 0 to 3 runs from y 37 to 91.
  	 */
  	protected void paintSlotList(Graphics g)
  	{  		  		
  		handleSlotKey(MacroMenu.lastKey);
  		  		
    	g.drawImage(menuImage,0,0,g.LEFT|g.TOP);
    	
    	g.setColor(0);
    	g.fillRect(0, screenHeight-16, screenWidth, 16);
    	g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    	
    	g.setColor(0xFFFFFF);  
    	g.drawString("Select", 1, screenHeight-1, g.LEFT| g.BOTTOM);
    	g.drawString("Help", screenWidth-1, screenHeight-1, g.RIGHT| g.BOTTOM);
    	
    	
    	g.drawImage(pointerImage,28 , selected*18+37, g.LEFT|g.TOP);
    	
  	}
  	  	
  	protected void paintList(Graphics g)
  	{  		
  		handleListKey(MacroMenu.lastKey);
  		
    	g.drawImage(menuImage,0,0,g.LEFT|g.TOP);
    	
    	// Back in handleListKey switches to state 2. Returning after drawing the new background
    	// keeps the slot list off the other menu's picture.
    	if(state!=3)
    	{
    		return;
    	}
    	
    	g.setColor(0xFFFFFF);
    	g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    	g.drawString("Select a macro", 88, 28, g.HCENTER|g.TOP );
    	
    	g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
    	if(listVisible)
    	for(int i = 0;i<6;i++)
    	{    
    		g.drawString(MacroMenu.macroNames[i+4], 48, i*18+46, g.LEFT|g.TOP);
    	} 
    	
    	if(listVisible)
    		g.drawString("Back", 48, 155+6, g.LEFT|g.TOP);
  		
    	g.setColor(0xAA00);
    	if(listVisible)
    	for(int i = 0;i<6;i++)
    	{    
    		// Each row is labelled with the last digit of its store number: rows 0 to 4 show 5 to
    		// 9, and row 5 shows (5+5)%10 = 0 for Macros10.
    		g.drawString(""+(i+5)%10, 20, i*18+46, g.LEFT|g.TOP);
    	} 
    	
    	
    	if(confirmDelete)
    	{
    		g.setColor(0);
    		g.fillRect(0, screenHeight-16, screenWidth, 16);
    		g.setColor(0xFFFFFF);
    		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		
    		// The literals 208 and 175 equal screenHeight and screenWidth-1.
    		g.drawString("Yes", 1, 208, g.LEFT| g.BOTTOM);
    		g.drawString("No", 175, 208, g.RIGHT| g.BOTTOM);
		
    		g.setColor(0xAA0000);
    		
    		g.drawString("DELETE ?", 88, 208, g.HCENTER| g.BOTTOM);    		
    	}
    	else
    	{
    		g.setColor(0);
    		g.fillRect(0, screenHeight-16, screenWidth, 16);
    		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
    		g.setColor(0xFFFFFF);
    		g.drawString("Select", 1, screenHeight-1, g.LEFT| g.BOTTOM);
    	}
    	
    	// Rows 0 to 5 put the pointer 3 pixels above their text (y 43 for text at 46). Back's text
    	// sits at 161, so its pointer is moved down 7 to y 158.
    	if(selected!=6)
    		g.drawImage(pointerImage,28 , selected*18+43, g.LEFT|g.TOP);
    	else
    		g.drawImage(pointerImage,28 , selected*18+43+7, g.LEFT|g.TOP);
    	
  	}
  	
}
