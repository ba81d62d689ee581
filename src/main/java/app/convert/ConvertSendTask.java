/*
 * Packs the arguments of one of two deferred calls into a Runnable so they can be run later on
 * whatever thread executes it. The constructor stores five untyped values, and run casts them to
 * the types its chosen branch needs. The caller must therefore supply values that match the opType
 * it passes, or run throws ClassCastException.
 */
package app.convert;

import android.bluetooth.BluetoothDevice;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_rcsp.impl.RcspOpImpl$1;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;

// Runs a bitmap conversion (opType 0) or a command send (any other opType)
public final class ConvertSendTask implements Runnable {
    /**
     * Cast to BmpConvert when opType is 0 and to RcspOpImpl$1 otherwise; listener, path and name
     * likewise change type with opType.
     */
    public final Object owner;
    public final Object listener;
    public final Object path;
    public final int count;
    public final Object name;

    public final int opType;

    public ConvertSendTask(Object owner, Object listener, Object path, int count, Object name, int opType) {
        this.opType = opType;
        this.owner = owner;
        this.listener = listener;
        this.path = path;
        this.count = count;
        this.name = name;
    }

    @Override
    public final void run() {
        // Every value other than 0, including negatives, takes the default branch.
        switch (this.opType) {
            case 0: {
                BmpConvert.b((BmpConvert)this.owner, (OnConvertListener)this.listener, (String)this.path, this.count, (String)this.name);
                break;
            }
            default: {
                RcspOpImpl$1.a((RcspOpImpl$1)this.owner, (BluetoothDevice)this.listener, (CommandBase)this.path, this.count, (RcspCommandCallback)this.name);
            }
        }
    }
}
