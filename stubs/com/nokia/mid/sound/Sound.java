/*
 * Stand-in for the phone maker's sound player, which no registry serves. It is a device stand-in:
 * it keeps the player's state and gain as its callers read them, and no audio comes out.
 */
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_WAV = 5;

    static final int PLAYING = 0;
    static final int STOPPED = 1;
    static final int NOT_READY = 3;

    private int state = NOT_READY;
    private int gain = 255;

    public Sound(byte[] data, int format) {
        init(data, format);
    }

    public void init(byte[] data, int format) {
        state = STOPPED;
    }

    public void play(int loop) {
        if (state != NOT_READY) {
            state = PLAYING;
        }
    }

    public void stop() {
        if (state != NOT_READY) {
            state = STOPPED;
        }
    }

    public int getState() {
        return state;
    }

    public void release() {
        state = NOT_READY;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getGain() {
        return gain;
    }
}
