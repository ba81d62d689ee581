/*
 * Bundles many single-method callback interfaces into one class. Each instance holds a target b
 * and a selector a, and whichever interface method is called forwards b and its arguments to one
 * static helper. Only attachCompleter and onCallback read a; the other methods ignore it and
 * always cast b to one fixed type. The creator must pair a with a b of the type the firing branch
 * expects, or the cast throws ClassCastException when the callback runs rather than at
 * construction.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;
import com.jieli.bluetooth_connect.tool.BaseCbManager;
import com.jieli.bluetooth_connect.tool.BleEventCbManager;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;
import com.dordetec.commonlib.dialog.CalendarDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnCalendarDialogChangeDateListener;

public final class b_2 implements CallbackToFutureAdapter.Resolver, Function,
        InputConnectionCompat.OnCommitContentListener, BaseCbManager.CallbackImpl, CallbackImpl,
        OnFatFsOpResultListener, OnItemClickListener, CalendarDialog.OnDateSelected {
    /**
     * Selects the branch in attachCompleter (0 to 5, anything else goes to AudioSource) and in
     * onCallback (9, anything else goes to LrcReadObserverHelper).
     */
    public final int a;
    /**
     * Passed as the first argument of every forwarded call; its required runtime type depends on
     * which interface method fires and, for two of them, on a.
     */
    public final Object b;

    /**
     * Both fields are final, so an instance forwards to the same target for its whole life; a
     * second target needs a second instance.
     */
    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.b, completer);
            case 1:
                return CameraRepository.a((CameraRepository) this.b, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) this.b, completer);
            case 3:
                return LiveDataObservable.d((LiveDataObservable) this.b, completer);
            case 4:
                // Unlike the other cases, b here is a ListenableFuture rather than the object that
                // owns the helper.
                return Futures.a((ListenableFuture) this.b, completer);
            case 5:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) this.b, completer);
            // Every selector other than 0 to 5, negative values included, lands here, so a wrong a
            // shows up as a ClassCastException on AudioSource and not as an error about the
            // selector.
            default:
                return AudioSource.e((AudioSource) this.b, completer);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores a; b must be a Context and the argument a CameraX, or the cast fails.
        return ProcessCameraProvider.d((Context) this.b, (CameraX) obj);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i,
            Bundle bundle) {
        // b must be a View; the boolean from the helper is returned to the caller unchanged.
        return InputConnectionCompat.a((View) this.b, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onCallback(Object obj) {
        // Only 9 is tested, so every other value, including the 0 to 5 used by attachCompleter,
        // takes the default branch.
        switch (this.a) {
            case 9:
                BleEventCbManager.s((BluetoothGatt) this.b, (OnBtBleListener) obj);
                return;
            default:
                LrcReadObserverHelper.c((String) this.b, (LrcReadObserver) obj);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // b must be an OnWatchOpCallback and the result must be a byte array.
        FatFsWatch.c((OnWatchOpCallback) this.b, (byte[]) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CalendarDialog.g((CalendarDialog) this.b, baseQuickAdapter, view, i);
    }

    @Override
    public final void onSelected(int i, int i2, int i3) {
        // The three ints are forwarded in the order received, with b as the listener.
        DialogHelper.notifyCalendarDateChanged((OnCalendarDialogChangeDateListener) this.b, i,
                i2, i3);
    }
}
