/*
 * Asks for a name under which to save a macro: the form holds one text field, and the form itself
 * handles the save and cancel commands. A save goes through only when isValidName accepts the
 * text. It then stores the name in MacroScreen's static macroName, calls MacroScreen.saveMacro,
 * clears MacroScreen.background and shows the owner's menu. Cancel shows the owner screen again.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class MacroNameForm extends Form implements CommandListener
{
	TextField nameField;
	private Command okCommand;
	private Command exitCommand;
	private Command cancelCommand;
	private Command saveCommand;
	MacroScreen owner;

	MacroNameForm(MacroScreen mcanvas)
	{
		super(null);		// no title
		saveCommand = new Command("OK", Command.OK, 10);
		okCommand = new Command("OK", Command.BACK, 10);
		exitCommand = new Command("Exit", Command.EXIT, 10);
		cancelCommand = new Command("Cancel", Command.CANCEL, 10);
		nameField = new TextField("", "", 15, TextField.ANY);
		owner = mcanvas;
		nameField.setMaxSize(15);
		append("Please Enter Macros Name:");
        append(nameField);
		addCommand(saveCommand);
		addCommand(cancelCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable s)
	{
       if(c == saveCommand)
       {
	    if(isValidName())
		{
		   // saveMacro takes no arguments, so the name has to be in the static field before it is
		   // called.
		   MacroScreen.macroName = nameField.getString();
		   MacroScreen.saveMacro();
	       MacroScreen.background = null;
		   owner.menu.open(2, 0);
		   owner.display.setCurrent(owner.menu);
		   owner.menu.repaint();
		}
       }
       else if(c == exitCommand || c == cancelCommand)
       {
	   // Cancel returns to the macro screen and sets its paused flag back to 0.
	   owner.display.setCurrent(owner);
	   owner.paused = 0;
	   owner.repaint();
       }
	}
	boolean isValidName()
	{
	    // Rejects the empty string and these five names, matched exactly and case-sensitively; a
	    // variant with extra spaces or other letter case passes.
	    boolean invalid = ((nameField.getString().equals("")) |
		                   (nameField.getString().equals("Switch 3 edges")) |
		                   (nameField.getString().equals("Switch 3 corners")) |
		                   (nameField.getString().equals("Twist 2 corners")) |
		                   (nameField.getString().equals("Flip 2 edges")) |
		                   (nameField.getString().equals("  none")));
	    if(invalid) return false;
		return true;

	}
}
