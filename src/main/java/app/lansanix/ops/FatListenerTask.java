/*
 * Defers one of two FatFileSystem calls that take the file system and a result listener. opType 0
 * calls p and every other value calls j. Both references are held as given until run, so neither
 * call happens when the task is built, only when it executes.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;

// Runs one of the file system operations selected by opType with a result listener
public final class FatListenerTask implements Runnable {
    public final FatFileSystem fileSystem;
    public final OnFatFsOpResultListener listener;

    public final int opType;

    public FatListenerTask(FatFileSystem fileSystem, OnFatFsOpResultListener listener, int opType) {
        this.opType = opType;
        this.fileSystem = fileSystem;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0: {
                FatFileSystem.p(this.fileSystem, this.listener);
                break;
            }
            default: {
                FatFileSystem.j(this.fileSystem, this.listener);
            }
        }
    }
}
