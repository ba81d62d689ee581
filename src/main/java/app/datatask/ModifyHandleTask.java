/*
 * Defers a call that passes a DataHandlerModify instance and a DataInfo to that class until run,
 * choosing one of two static methods by mode.
 */
package app.datatask;

import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;

public final
class ModifyHandleTask implements Runnable {

    public final DataHandlerModify modify;
    public final DataInfo info;
    public final int mode;

    public ModifyHandleTask(DataHandlerModify modify, DataInfo info, int mode) {
        this.mode = mode;
        this.modify = modify;
        this.info = info;
    }

    @Override
    public final void run() {
        // Mode 0 selects c; any other value selects f.
        switch (mode) {
            case 0:
                DataHandlerModify.c(modify, info);
                return;

            default:
                DataHandlerModify.f(modify, info);
                return;
        }
    }
}
