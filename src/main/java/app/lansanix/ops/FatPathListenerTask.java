/*
 * Defers one of three FatFileSystem calls that take the file system, a path string and a result
 * listener, so the work can be queued and run later. opType 0 selects i, 1 selects g and every
 * other value selects c. The path is passed on exactly as it was stored.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;

// Runs one of the file system operations selected by opType on a path
public final class FatPathListenerTask implements Runnable {
    public final FatFileSystem fileSystem;
    public final String path;
    public final OnFatFsOpResultListener listener;

    public final int opType;

    public FatPathListenerTask(FatFileSystem fileSystem, String path, OnFatFsOpResultListener listener, int opType) {
        this.opType = opType;
        this.fileSystem = fileSystem;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Because of the default branch, every opType leads to exactly one call; for example,
        // opType 5 behaves the same as 2.
        switch (this.opType) {
            case 0: {
                FatFileSystem.i(this.fileSystem, this.path, this.listener);
                break;
            }
            case 1: {
                FatFileSystem.g(this.fileSystem, this.path, this.listener);
                break;
            }
            default: {
                FatFileSystem.c(this.fileSystem, this.path, this.listener);
            }
        }
    }
}
