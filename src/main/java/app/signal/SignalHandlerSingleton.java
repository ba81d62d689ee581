package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Shared signal handler instance.<br/>
 */
public final
class SignalHandlerSingleton implements SignalHandler {

    /**
     * It holds no state, so this one shared instance can be registered for any number of signals.
     */
    public static final SignalHandlerSingleton INSTANCE = new SignalHandlerSingleton();

    @Override
    public void handle(Signal signal) {
        // Signals are ignored.
    }
}
