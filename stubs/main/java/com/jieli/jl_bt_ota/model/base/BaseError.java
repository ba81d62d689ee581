// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.model.base;

/**
 * Why an OTA step failed. code is a status the watch answered, or one of BluetoothOTAManager's
 * local codes (0x101 and up); subCode is 0 in this stand-in.
 */
public class BaseError {
    private final int code;
    private final int subCode;
    private final String message;

    public BaseError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message=" + message + "}";
    }
}
