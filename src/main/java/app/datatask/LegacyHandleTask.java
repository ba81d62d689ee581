/*
 * Bundles a DataInfo with a CommandBase so that a handler call can be deferred until Runnable.run,
 * where mode decides which of two handler classes receives the pair.
 */
package app.datatask;

import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld;

public final
class LegacyHandleTask implements Runnable {
    public final DataInfo info;
    public final CommandBase command;
    public final int mode;

    public LegacyHandleTask(DataInfo info, CommandBase command, int mode) {
        this.mode = mode;
        this.info = info;
        this.command = command;
    }

    @Override
    public final void run() {
        // Only mode 0 goes to DataHandlerModify; every other value, including negative ones, falls
        // through to DataHandlerOld.
        switch (mode) {
            case 0:
                DataHandlerModify.d(info, command);
                return;

            default:
                DataHandlerOld.c(info, command);
                return;
        }
    }
}
