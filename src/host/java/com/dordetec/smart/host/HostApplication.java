package com.dordetec.smart.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.services.BlueToothService;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.IBluetoothProcessor;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetooth_SDK_Processor;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.SendBlueToothData;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.Transfer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

/**
 * The host's part under Robolectric, where the app's two processes (the UI and ":jtoFitBle") share one
 * JVM and so one copy of the watch SDK's singletons. The app itself is unchanged.
 * - On a phone the system creates BlueToothService in ":jtoFitBle" when JToApplication binds to it;
 *   Robolectric creates no service on bindService. So, before JToApplication binds, this registers a
 *   binder that creates the service the way Android would (onCreate, then onBind) when the app's
 *   connection first uses it.
 * - On a phone MainActivity's initSDK sets up the UI process's own SDK copy. Here it would replace the
 *   copy that BlueToothService set up and talks to the watch through, so once MainActivity is created
 *   this points the SDK back at the service's copy, as the BLE process would still have it.
 * - A phone has shared storage, where the app's media folder (getExternalMediaDirs) lives; Robolectric
 *   mounts none, so this mounts a fresh one for each start.
 */
public class HostApplication extends JToApplication {
    private static BlueToothService service;
    private static IBluetoothProcessor bleProcessor;

    public static BlueToothService service() {
        return service;
    }

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("emulated/" + System.nanoTime());
        Intent intent = new Intent(this, BlueToothService.class);
        IBinder binder = new Binder() {
            private IBinder real;

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                if (real == null) {
                    service = Robolectric.buildService(BlueToothService.class, intent).create().get();
                    bleProcessor = currentProcessor();
                    real = service.onBind(intent);
                }
                return real.queryLocalInterface(descriptor);
            }
        };
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, BlueToothService.class), binder);
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof MainActivity && bleProcessor != null) restoreBleProcessCopy();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    private static void restoreBleProcessCopy() {
        JToBluetooth_SDK_Processor.context = service;
        Transfer.getInstance().initProxy(service, bleProcessor.getJToDevProxy());
        SendBlueToothData.getInstance().initProxy(service, bleProcessor.getJToDevProxy());
        JToBluetoothHelper.getInstance().initSDK(service, true, bleProcessor);
    }

    private static IBluetoothProcessor currentProcessor() {
        try {
            Field f = JToBluetoothHelper.class.getDeclaredField("mIBluetoothProcessor");
            f.setAccessible(true);
            return (IBluetoothProcessor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
