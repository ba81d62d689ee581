/*
 * Runnable that defers one of two static UpdateResourceThread calls on a stored thread object. As
 * in ResourceTaskRunnable, constructor parameter order chooses the call, but the kind numbers are
 * swapped: (thread, int, String) sets 1 and runs b(thread, code, name), while (thread, String,
 * int) sets 0 and runs e(thread, name, code).
 */
package rcsp.dispatch;

import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class ThreadResourceRunnable implements Runnable {
    // Selects which UpdateResourceThread method run() forwards to
    public final int kind;
    public final int code;
    public final String name;
    public final UpdateResourceThread thread;

    public ThreadResourceRunnable(UpdateResourceThread updateResourceThread, int code, String name) {
        this.kind = 1;
        this.thread = updateResourceThread;
        this.code = code;
        this.name = name;
    }

    public ThreadResourceRunnable(UpdateResourceThread updateResourceThread, String name, int code) {
        this.kind = 0;
        this.thread = updateResourceThread;
        this.name = name;
        this.code = code;
    }

    @Override
    public final void run() {
        // Changing either constructor's kind value without swapping these branches would send the
        // arguments to the other method.
        switch (this.kind) {
            case 0:
                UpdateResourceThread.e(this.thread, this.name, this.code);
                return;
            default:
                UpdateResourceThread.b(this.thread, this.code, this.name);
                return;
        }
    }
}
