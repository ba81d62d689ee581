package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

/**
 * 调度运行器
 *
 * <p>统一封装异步任务的执行逻辑，根据负载类型分发到 Camera2 控制、视频捕获、
 * RCSP 认证、文件系统操作以及扫码页面的处理方法。</p>
 *
 * <p>采用 opcode 分发机制，在单一 run 方法中根据负载类型选择对应的处理路径。</p>
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(); target must have the type that branch casts to, or run() throws
     * ClassCastException.
     */
    private final int opcode;
    private final Object target;
    private final boolean flag;

    /**
     * 初始化调度运行器构造方法
     *
     * <p>配置运行器的负载类型、执行目标和控制标志。</p>
     *
     * @param target 任务目标对象
     * @param flag 控制标志
     * @param opcode 负载类型标识码
     */
    public DispatchRunnable(Object target, boolean flag, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
    }

    /**
     * 初始化视频捕获调度运行器
     *
     * <p>专用于视频捕获任务，负载类型固定为 1。</p>
     *
     * @param stopImmediately 传给视频捕获处理的标志
     * @param encoder 媒体编解码器
     */
    public DispatchRunnable(boolean stopImmediately, MediaCodec encoder) {
        // Fixed to 1 so run() casts target back to MediaCodec.
        this.opcode = 0x1;
        this.flag = stopImmediately;
        this.target = encoder;
    }

    /**
     * 执行异步调度任务
     *
     * <p>根据 opcode 分发到不同的处理逻辑，支持 Camera2、VideoCapture、RcspAuth、
     * FatFileSystem 和 QrScanActivity 的异步操作。</p>
     */
    @Override
    public final void run() {
        // Only opcodes 0 to 3 have their own branch; any other value takes the QrScanActivity
        // path, so an unexpected code fails in that cast.
        switch (opcode) {
            case 0x0:
                Camera2CameraControl.g((Camera2CameraControl) target, flag);
                return;
            case 0x1:
                VideoCapture.s(flag, (MediaCodec) target);
                return;
            case 0x2:
                com.jieli.jl_bt_ota.impl.RcspAuth.c((com.jieli.jl_bt_ota.impl.RcspAuth) target, flag);
                return;
            case 0x3:
                com.jieli.jl_lansanix.FatFileSystem.e((com.jieli.jl_lansanix.FatFileSystem) target, flag);
                return;
            default:
                com.dordetec.smart.mvp.view.activity.QrScanActivity.onLightSwitch((com.dordetec.smart.mvp.view.activity.QrScanActivity) target, flag);
        }
    }

}
