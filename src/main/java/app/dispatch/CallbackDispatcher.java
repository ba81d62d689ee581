/*
 * Adapts one small object to several single-method callback interfaces from CameraX, Bluetooth
 * connection, RCSP, watch and file-system libraries. Each instance captures two objects and a kind
 * code when it is built. Every callback method casts those two objects to the types its target
 * expects. It then passes them, with the argument it received, to one static method. Only
 * onCallback(Object) and onPost read kind to choose a target; the other methods always take the
 * same path. Nothing changes after construction, so one instance can be fired many times with the
 * same captured values.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;
import com.jieli.bluetooth_connect.tool.BaseCbManager;
import com.jieli.bluetooth_connect.tool.BleEventCbManager;
import com.jieli.bluetooth_connect.tool.BtPairEventCbManager;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.record.OnRecordStateCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.RecordState;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.DevStorageInfo;
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam;
import com.jieli.jl_rcsp.model.device.EqPresetInfo;
import com.jieli.jl_rcsp.model.device.FmStatusInfo;
import com.jieli.jl_rcsp.model.device.ID3MusicInfo;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.model.device.MusicNameInfo;
import com.jieli.jl_rcsp.model.device.MusicStatusInfo;
import com.jieli.jl_rcsp.model.device.PlayModeInfo;
import com.jieli.jl_rcsp.model.device.ReverberationParam;
import com.jieli.jl_rcsp.model.device.VoiceMode;
import com.jieli.jl_rcsp.model.device.VolumeInfo;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SportsInfo;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.RecordStateCallbackHelper;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;

import java.util.ArrayList;

/**
 * 回调分发器
 *
 * <p>统一实现 CameraX 选项匹配与完成器、蓝牙连接事件、录制状态、RCSP 回调与事件、
 * 手表回调以及 LansaNix 操作结果等回调接口，把回调转交给对应的处理方法。</p>
 *
 * <p>通过 kind 区分回调场景，在同一方法中选择对应的处理路径。</p>
 */
public final class CallbackDispatcher implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver,
        BaseCbManager.CallbackImpl, CallbackImpl, WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl,
        OnFatFsOpResultListener {

    /**
     * The first captured object, cast differently per callback, for example a BluetoothDevice in
     * the RCSP paths or a ProcessCameraProvider in attachCompleter.
     */
    private final Object first;
    /**
     * The payload that travels with first, such as event info, raw bytes or a CameraX instance;
     * which type it must be depends on the path chosen.
     */
    private final Object second;
    /**
     * Read only by onCallback(Object) and onPost; values 2 and 3 matter to the first, 6 through
     * 0x15 to the second, and any other value falls to that method's default branch.
     */
    private final int kind;

    /**
     * 初始化回调分发器构造方法
     *
     * @param first 首要操作目标
     * @param second 次要数据容器
     * @param kind 路由分类码，决定分发逻辑
     */
    public CallbackDispatcher(Object first, Object second, int kind) {
        // No check ties kind to the runtime types of first and second; a mismatch shows up only
        // when a callback fires, as a ClassCastException at the cast.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * 处理CameraX完成器附加的异步分发
     *
     * <p>处理CameraX ProcessCameraProvider的异步完成器结果分发。</p>
     *
     * @param completer 完成器对象
     * @return 分发结果对象
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind and hands the completer on; whatever the static method returns goes back to
        // CallbackToFutureAdapter unchanged.
        return ProcessCameraProvider.c((ProcessCameraProvider) this.first, (CameraX) this.second, completer);
    }

    /**
     * 处理手表回调的分发
     *
     * <p>把设备和外部Flash消息响应交给WatchCallbackManager处理。</p>
     *
     * @param info 手表操作回调接口
     */
    @Override
    public void onCallback(OnWatchCallback info) {
        // Runs for calls whose argument is typed as OnWatchCallback, whatever kind holds; the
        // device and flash response go first and the callback last.
        WatchCallbackManager.b((BluetoothDevice) this.first, (ExternalFlashMsgResponse) this.second, info);
    }

    /**
     * 处理蓝牙连接与录制状态回调的分发
     *
     * @param listener 回调监听器对象
     */
    @Override
    public void onCallback(Object listener) {
        // Example: kind 2 sends a GATT and characteristic to the BLE listener, kind 3 sends a
        // device and ErrorInfo to the pairing listener, and kind 6 or 0 falls to the record-state
        // path.
        switch (kind) {
            case 0x2:
                BleEventCbManager.v((BluetoothGatt) this.first, (BluetoothGattCharacteristic) this.second, (OnBtBleListener) listener);
                return;
            case 0x3:
                BtPairEventCbManager.d((BluetoothDevice) this.first, (ErrorInfo) this.second, (OnBtDevicePairListener) listener);
                return;
            // Takes every kind other than 2 and 3, so a dispatcher meant for record state works
            // with any such value.
            default:
                RecordStateCallbackHelper.b((BluetoothDevice) this.first, (RecordState) this.second, (OnRecordStateCallback) listener);
        }
    }

    /**
     * 处理CaptureRequestOptions选项匹配的分发判别
     *
     * @param option 配置选项
     * @return 是否匹配
     */
    @Override
    public boolean onOptionMatched(Config.Option option) {
        // Ignores kind; the boolean comes straight from the builder's static helper, which gets
        // the captured builder, the source Config and the option being visited.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    /**
     * 处理RCSP回调与事件的分发
     *
     * @param listener 回调监听器对象
     */
    @Override
    public void onPost(Object listener) {
        // Each case pairs one kind with one payload type for second, e.g. kind 0xA expects
        // DevStorageInfo and 0x14 expects VolumeInfo; every case expects a BluetoothDevice in
        // first.
        switch (kind) {
            // Only kind 6 targets an OnRcspCallback and passes raw bytes; the other cases target
            // OnRcspEventListener.
            case 0x6:
                RcspCallbackManager.g((BluetoothDevice) this.first, (byte[]) this.second, (OnRcspCallback) listener);
                return;
            case 0x7:
                RcspEventListenerManager.x((BluetoothDevice) this.first, (FmStatusInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x8:
                RcspEventListenerManager.l((BluetoothDevice) this.first, (ReverberationParam) this.second, (OnRcspEventListener) listener);
                return;
            case 0x9:
                RcspEventListenerManager.y((BluetoothDevice) this.first, (AlarmListInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0xA:
                RcspEventListenerManager.s((BluetoothDevice) this.first, (DevStorageInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0xB:
                RcspEventListenerManager.m((BluetoothDevice) this.first, (HealthData) this.second, (OnRcspEventListener) listener);
                return;
            case 0xC:
                RcspEventListenerManager.t((BluetoothDevice) this.first, (ID3MusicInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0xD:
                RcspEventListenerManager.B((BluetoothDevice) this.first, (MusicNameInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0xE:
                RcspEventListenerManager.i((BluetoothDevice) this.first, (SportsInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0xF:
                RcspEventListenerManager.f((BluetoothDevice) this.first, (EqPresetInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x10:
                RcspEventListenerManager.C((BluetoothDevice) this.first, (HealthSettingInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x11:
                RcspEventListenerManager.F((BluetoothDevice) this.first, (DynamicLimiterParam) this.second, (OnRcspEventListener) listener);
                return;
            case 0x12:
                RcspEventListenerManager.n((BluetoothDevice) this.first, (MusicStatusInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x13:
                RcspEventListenerManager.c((BluetoothDevice) this.first, (PlayModeInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x14:
                RcspEventListenerManager.k((BluetoothDevice) this.first, (VolumeInfo) this.second, (OnRcspEventListener) listener);
                return;
            case 0x15:
                RcspEventListenerManager.r((BluetoothDevice) this.first, (LightControlInfo) this.second, (OnRcspEventListener) listener);
                return;
            // Any kind not listed, such as 2 or 0x16, lands here, and second is treated as a
            // VoiceMode.
            default:
                RcspEventListenerManager.J((BluetoothDevice) this.first, (VoiceMode) this.second, (OnRcspEventListener) listener);
        }
    }

    /**
     * 处理FatFs手表操作结果的分发回调
     *
     * @param list 操作结果列表
     */
    @Override
    public void onResult(Object list) {
        // Ignores kind; list arrives as Object and is cast to a raw ArrayList, so its element type
        // is not checked here.
        FatFsWatch.e((FatFsWatch) this.first, (OnWatchOpCallback) this.second, (ArrayList) list);
    }
}
