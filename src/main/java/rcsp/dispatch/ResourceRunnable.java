/*
 * Runnable that replays a code, a name and a float value against a stored owner object when run,
 * so the call happens on whatever thread executes it. The constructor takes the owner as a Thread,
 * but run casts it according to kind. The object passed must be an UpdateResourceTask for kind 0
 * or an UpdateResourceThread otherwise, or run throws ClassCastException.
 */
package rcsp.dispatch;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;
import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class ResourceRunnable implements Runnable {
    // 0 forwards to UpdateResourceTask, anything else to UpdateResourceThread
    public final int kind;
    public final float value;
    public final int code;
    public final String name;
    public final Object owner;

    public ResourceRunnable(Thread thread, int code, String name, float value, int kind) {
        this.kind = kind;
        this.owner = thread;
        this.code = code;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UpdateResourceTask.d((UpdateResourceTask) this.owner, this.code, this.name, this.value);
                return;
            default:
                UpdateResourceThread.c((UpdateResourceThread) this.owner, this.code, this.name, this.value);
                return;
        }
    }
}
