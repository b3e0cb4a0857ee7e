/*
 * Reads a WAV resource into memory and plays it through a Nokia Sound object. Playing needs the
 * per-instance muted flag off and both static flags, enabled and soundOn, on; toggleSound flips
 * soundOn for every player at once. play also skips a Sound that is still uninitialized and sets
 * errorCode to 1 if playing throws.
 */
import com.nokia.mid.sound.Sound;

import java.io.InputStream;

public class SoundPlayer
{
	boolean muted = false;
	public static final int MODE_SINGLE = 0;
	public static final int MODE_LOOP = 1;
	public static final int MODE_REPEAT = 2;
	public static final int MODE_STOP = 3;
	public static final int MODE_MAX = MODE_STOP;
	
	public static int volume;
	public static boolean enabled = true;
	public static int volumeLevel = 120;
	
	int timeout;
	byte[] soundData;
	int dataLength;
	public static boolean soundOn = true;
	public static void toggleSound() {
		soundOn = !soundOn;
	}
	public boolean isSoundOn() {
		return soundOn;
	}
	Sound player;
	
	public int errorCode = 0;
	
	public SoundPlayer(String resourceName, int streamLength, int format)
	{ 
		if (muted) {
			return;
		}
		timeout = 1000;
		
		InputStream stream;
		stream = getClass().getResourceAsStream(resourceName);
		
		// streamLength must be the resource's size in bytes; reads go on until the buffer is full
		// or the resource ends.
		byte temp[]= new byte[streamLength];
		try {
			int filled = 0, got;
			// read may return fewer bytes than asked, so the loop continues from filled; a missing
			// or short resource leaves the rest of the buffer zero, and that buffer still goes to
			// Sound.
			while (filled < temp.length && (got = stream.read(temp,filled,temp.length-filled)) > 0) {
				filled += got;
			}
			stream.close();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		// Kept so init can reinitialize the player with the same bytes.
		soundData = temp;
		
		player = new Sound(temp, Sound.FORMAT_WAV);
	}
	
	public void init() {
		if (muted) {
			return;
		}
		player.init(soundData,Sound.FORMAT_WAV);
	}
	
	public void play(int mode)
	{
		if (muted) {
			return;
		}
		if (!enabled) {
			return;
		}
		if (!soundOn) {
			return;
		}
		try {
			int state = player.getState();
			if (state != Sound.SOUND_UNINITIALIZED)
			player.play(mode);
		} 
		catch (Exception e) {
			e.printStackTrace();
			errorCode = 1;
		}
		
	}
	
	public void stop()
	{
		if (muted) {
			return;
		}
		player.stop();
	}
	
	public void ignore(int mode)
	{
	}
	
	public void release()
	{
			player.release();
	}
	
	public int getState() {
		// A muted player reports stopped, never uninitialized, so ScoreScreen's check still calls
		// stop and play, which return at once.
		if (muted) {
			return Sound.SOUND_STOPPED;
		}
		return player.getState();
	}
	
	public void setGain(int value) {
		player.setGain(value);
	}
	
	public int getGain() {
		return player.getGain();
	}
}
