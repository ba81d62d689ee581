/*
 * Defers one of three static FatFileSystem calls that take the file system and an int, so they run
 * on whichever thread executes this Runnable. opType 0 selects b and 1 selects s. Every other
 * value, including negatives, selects f.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;

// Runs one of the file system operations selected by opType with an int argument
public final class FatIntArgTask implements Runnable {
    public final FatFileSystem fileSystem;
    public final int value;

    public final int opType;

    public FatIntArgTask(FatFileSystem fileSystem, int value, int opType) {
        this.opType = opType;
        this.fileSystem = fileSystem;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0: {
                FatFileSystem.b(this.fileSystem, this.value);
                break;
            }
            case 1: {
                FatFileSystem.s(this.fileSystem, this.value);
                break;
            }
            default: {
                FatFileSystem.f(this.fileSystem, this.value);
            }
        }
    }
}
