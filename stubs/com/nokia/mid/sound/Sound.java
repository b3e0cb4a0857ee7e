/*
 * Stand-in for the phone maker's sound player, which no registry serves. It is a device stand-in:
 * it keeps the player's state and gain as its callers read them, and no audio comes out.
 */
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_WAV = 5;

    public static final int SOUND_PLAYING = 0;
    public static final int SOUND_STOPPED = 1;
    public static final int SOUND_UNINITIALIZED = 3;

    private int state = SOUND_UNINITIALIZED;
    private int gain = 255;

    public Sound(byte[] data, int format) {
        init(data, format);
    }

    public void init(byte[] data, int format) {
        state = SOUND_STOPPED;
    }

    public void play(int loop) {
        if (state != SOUND_UNINITIALIZED) {
            state = SOUND_PLAYING;
        }
    }

    public void stop() {
        if (state != SOUND_UNINITIALIZED) {
            state = SOUND_STOPPED;
        }
    }

    public int getState() {
        return state;
    }

    public void release() {
        state = SOUND_UNINITIALIZED;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getGain() {
        return gain;
    }
}
