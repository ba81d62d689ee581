package com.ixmelia.jtofitsdk.utils;

/**
 * Converts the SDK's connect status (0 disconnected, 1 connecting, 2 connected) to the status the
 * JL dial and OTA libraries take. It is the same mapping JtoOTAManager keeps privately.
 */
public class ConnectStatusUtil {

    /**
     * 1 (connecting) gives 3, 2 (connected) gives 1, and anything else gives 0 (disconnected).
     */
    public static int changeConnectStatus(int connectStatus) {
        switch (connectStatus) {
            case 1:
                return 3;
            case 2:
                return 1;
            default://未连接
                return 0;
        }
    }
}
