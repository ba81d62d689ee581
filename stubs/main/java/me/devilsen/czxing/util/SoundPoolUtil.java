// Stand-in for the czxing scanner library's SoundPoolUtil, which beeps when a code is found: the
// speaker is a device, so loading, playing and releasing the beep make no sound.
package me.devilsen.czxing.util;

import android.content.Context;

public class SoundPoolUtil {

    public SoundPoolUtil() {
    }

    public void loadDefault(Context context) {
    }

    public void play() {
    }

    public void release() {
    }
}
