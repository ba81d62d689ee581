/*
 * Defers one of four FatFileSystem calls that take only the file system, chosen by opType when run
 * executes. Values 0, 1 and 2 select r, l and n. Every other value falls through to m, so an
 * out-of-range opType still runs m rather than doing nothing.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;

// Runs one of the file system operations selected by opType
public final class FatNoArgTask implements Runnable {
    public final FatFileSystem fileSystem;

    public final int opType;

    public FatNoArgTask(FatFileSystem fileSystem, int opType) {
        this.opType = opType;
        this.fileSystem = fileSystem;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0: {
                FatFileSystem.r(this.fileSystem);
                break;
            }
            case 1: {
                FatFileSystem.l(this.fileSystem);
                break;
            }
            case 2: {
                FatFileSystem.n(this.fileSystem);
                break;
            }
            default: {
                FatFileSystem.m(this.fileSystem);
            }
        }
    }
}
