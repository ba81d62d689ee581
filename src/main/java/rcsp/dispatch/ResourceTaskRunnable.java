/*
 * Runnable that defers one of two static UpdateResourceTask calls on a stored task with a code and
 * a name. The overloaded constructors differ only in parameter order, and that order sets kind:
 * (task, int, String) gives 0 and runs b(task, code, name), while (task, String, int) gives 1 and
 * runs a(task, name, code).
 */
package rcsp.dispatch;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;

public final class ResourceTaskRunnable implements Runnable {
    // Selects which UpdateResourceTask method run() forwards to
    public final int kind;
    public final int code;
    public final String name;
    public final UpdateResourceTask task;

    public ResourceTaskRunnable(UpdateResourceTask updateResourceTask, int code, String name) {
        this.kind = 0;
        this.task = updateResourceTask;
        this.code = code;
        this.name = name;
    }

    public ResourceTaskRunnable(UpdateResourceTask updateResourceTask, String name, int code) {
        this.kind = 1;
        this.task = updateResourceTask;
        this.name = name;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UpdateResourceTask.b(this.task, this.code, this.name);
                return;
            // The constructors only set 0 or 1, so this default handles exactly kind 1.
            default:
                UpdateResourceTask.a(this.task, this.name, this.code);
                return;
        }
    }
}
