// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.tool.callback;

public class BaseCallbackManager {

    /**
     * One event to post to a listener.
     */
    public interface CallbackImpl {
        void onPost(Object callback);
    }
}
