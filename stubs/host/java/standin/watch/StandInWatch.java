// Stands in for the watch (a device, not rebuilt): a JT09 watch that the app finds, connects to
// and talks to through Robolectric's Bluetooth shadows, answering from a JSON data file.
package standin.watch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * A watch on the far side of the app's Bluetooth link.
 * <ul>
 * <li>While nothing is connected it advertises every {@value #ADVERTISING_INTERVAL_MS} ms: each
 * ScanCallback registered on the adapter's LE scanner gets a ScanResult (name, service 6800, one
 * manufacturer-data entry). Scan filters are not applied.</li>
 * <li>On the app's connectGatt it offers service 6800 (6801 write, 6802 notify) and AE00 (AE01
 * write, AE02 notify), then connects. It sees every write through a wrapper round the app's
 * GATT callback and answers by notifications.</li>
 * <li>On 6801 it speaks the framed protocol {@code [len][main][sub][payload]}: after the app's
 * time write it reports MAC, name, version, battery, feature flags, dial layout, message limits
 * and its history counts, and it answers history pages, sleep and sport records, the health and
 * daily history exchanges, measurements, dial commands and the message-limit request from its
 * records, and it acknowledges the unbind (factory reset, 06/03) with 1. It keeps the SOS contacts
 * it is sent (1B/0) and answers their query (1B/2) with its slot sizes, then the list. Other
 * writes (settings, weather, notifications) are only recorded.</li>
 * <li>On AE01 it answers the dial and firmware link ({@link WatchFiles}) and keeps what it is
 * sent.</li>
 * </ul>
 * Everything it does runs on the main looper, so tests idle the main looper to let it act.
 */
public final class StandInWatch {
    static final UUID DATA_SERVICE = uuid16(0x6800);
    static final UUID DATA_WRITE = uuid16(0x6801);
    static final UUID DATA_NOTIFY = uuid16(0x6802);
    static final UUID FILE_SERVICE = uuid16(0xAE00);
    static final UUID FILE_WRITE = uuid16(0xAE01);
    static final UUID FILE_NOTIFY = uuid16(0xAE02);
    static final UUID CCCD = uuid16(0x2902);

    static final long ADVERTISING_INTERVAL_MS = 500;
    /** Gap between the frames it reports on its own after the time write. */
    static final long REPORT_GAP_MS = 20;
    /** How long a measurement takes. */
    static final long MEASURE_MS = 1000;
    private static final int MAX_FRAME = 255;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final WatchData data;
    private final WatchFiles files;
    private final BluetoothDevice device;
    private final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, Runnable> measuring = new HashMap<>();
    private final Map<Integer, LocalDateTime> healthFrom = new HashMap<>();
    private LocalDateTime dailyFrom = LocalDateTime.MIN;
    private volatile Link link;
    private boolean advertising;
    /** Local time (epoch seconds + zone) the phone set, and when; 0 = not set yet. */
    private long clockSetLocalMs;
    private long clockSetAtMs;

    /**
     * Turns the phone's Bluetooth on, grants the app the Bluetooth and location permissions and
     * puts the watch described by dataFile in range.
     */
    public static StandInWatch install(Context context, Path dataFile) throws IOException {
        Application app = (Application) context.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        adapter.setState(BluetoothAdapter.STATE_ON);
        StandInWatch watch = new StandInWatch(app, WatchData.read(dataFile));
        watch.startAdvertising();
        return watch;
    }

    private StandInWatch(Context context, WatchData data) {
        this.context = context;
        this.data = data;
        this.files = new WatchFiles(data);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(data.mac);
        shadowOf(device).setName(data.name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
    }

    // ------------------------------------------------------------------ API

    public String mac() {
        return data.mac;
    }

    /** Sends any frame as the watch (a 6802 notification), if the app has notifications on. */
    public void push(byte[] frame) {
        byte[] copy = frame.clone();
        handler.post(() -> notifyData(copy));
    }

    /** The frames the app wrote to 6801, oldest first. */
    public List<byte[]> written() {
        synchronized (written) {
            List<byte[]> copy = new ArrayList<>();
            for (byte[] f : written) {
                copy.add(f.clone());
            }
            return copy;
        }
    }

    /** The dial and background files the watch holds, by watch path ("/" + name). */
    public Map<String, byte[]> dials() {
        return files.files();
    }

    /** The dial file shown (a watch path), or null. */
    public String currentDial() {
        return files.currentDial();
    }

    /** The firmware images the app sent, oldest first. */
    public List<byte[]> firmware() {
        return files.firmware();
    }

    // ------------------------------------------------------------------ advertising

    private void startAdvertising() {
        if (!advertising) {
            advertising = true;
            handler.post(advertise);
        }
    }

    private final Runnable advertise = new Runnable() {
        @Override
        public void run() {
            if (link != null) {
                advertising = false;
                return;
            }
            for (BluetoothLeScanner scanner : scanners()) {
                for (ScanCallback callback : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
                    // Each callback gets CALLBACK_TYPE_ALL_MATCHES whatever ScanSettings it was
                    // started with, unlike Android, where a scan set to first match or match lost
                    // gets those callback types instead.
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult());
                }
            }
            handler.postDelayed(this, ADVERTISING_INTERVAL_MS);
        }
    };

    private List<BluetoothLeScanner> scanners() {
        List<BluetoothLeScanner> scanners = new ArrayList<>();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        for (BluetoothAdapter adapter : new BluetoothAdapter[]{BluetoothAdapter.getDefaultAdapter(),
                manager == null ? null : manager.getAdapter()}) {
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            boolean seen = false;
            for (BluetoothLeScanner s : scanners) {
                seen |= s == scanner;
            }
            if (scanner != null && !seen) {
                scanners.add(scanner);
            }
        }
        return scanners;
    }

    private ScanResult scanResult() {
        Out ad = new Out();
        ad.u8(2).u8(0x01).u8(0x06);                       // flags: LE general discoverable
        ad.u8(3).u8(0x03).u8(0x00).u8(0x68);              // complete 16-bit services: 6800
        byte[] maker = WatchData.hex(data.manufacturerData);
        ad.u8(3 + maker.length).u8(0xFF).u8(data.manufacturerId).u8(data.manufacturerId >> 8).put(maker);
        byte[] name = data.name.getBytes(StandardCharsets.UTF_8);
        ad.u8(1 + name.length).u8(0x09).put(name);        // complete local name
        ScanRecord record;
        try {
            record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                    .invoke(null, (Object) ad.bytes());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ScanRecord.parseFromBytes is not available", e);
        }
        return new ScanResult(device, record, data.rssi, SystemClock.elapsedRealtimeNanos());
    }

    // ------------------------------------------------------------------ GATT

    private void onNewGatt(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        Link l = new Link(gatt, shadow.getGattCallback());
        shadow.addDiscoverableService(l.dataService);
        shadow.addDiscoverableService(l.fileService);
        shadow.allowCharacteristicNotification(l.dataNotify);
        shadow.allowCharacteristicNotification(l.fileNotify);
        shadow.setGattCallback(l);
        link = l;
        files.reset();
        // Connect once connectGatt has returned, so the app holds the gatt the callbacks name.
        handler.post(() -> {
            if (link == l) {
                shadow.notifyConnection(data.mac);
            }
        });
    }

    private void onDisconnected(Link l) {
        if (link != l) {
            return;
        }
        link = null;
        for (Runnable r : measuring.values()) {
            handler.removeCallbacks(r);
        }
        measuring.clear();
        files.reset();
        startAdvertising();
    }

    /** One connection: the services offered on it and the wrapper round the app's callback. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattService dataService = new BluetoothGattService(DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattService fileService = new BluetoothGattService(FILE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattCharacteristic dataWrite = writable(DATA_WRITE);
        final BluetoothGattCharacteristic dataNotify = notifying(DATA_NOTIFY);
        final BluetoothGattCharacteristic fileWrite = writable(FILE_WRITE);
        final BluetoothGattCharacteristic fileNotify = notifying(FILE_NOTIFY);
        volatile boolean dataNotifyOn;
        volatile boolean fileNotifyOn;
        volatile int mtu = 23;

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
            dataService.addCharacteristic(dataWrite);
            dataService.addCharacteristic(dataNotify);
            fileService.addCharacteristic(fileWrite);
            fileService.addCharacteristic(fileNotify);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Read the value before the app's callback lets its queue write the next one.
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            if (DATA_WRITE.equals(c.getUuid())) {
                written.add(value);
                handler.post(() -> onDataFrame(this, value));
            } else if (FILE_WRITE.equals(c.getUuid())) {
                for (byte[] frame : files.feed(value)) {
                    handler.post(() -> onFileFrame(this, frame));
                }
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            boolean on = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    || Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            if (CCCD.equals(d.getUuid()) && DATA_NOTIFY.equals(d.getCharacteristic().getUuid())) {
                dataNotifyOn = on;
            } else if (CCCD.equals(d.getUuid()) && FILE_NOTIFY.equals(d.getCharacteristic().getUuid())) {
                fileNotifyOn = on;
            }
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                this.mtu = mtu;
            }
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                handler.post(() -> onDisconnected(this));
            }
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(g, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            app.onServiceChanged(g);
        }

        // Hidden in the SDK's public surface, so no @Override; still forwarded.
        public void onConnectionUpdated(BluetoothGatt g, int interval, int latency, int timeout, int status) {
            app.onConnectionUpdated(g, interval, latency, timeout, status);
        }

        public void onSubrateChange(BluetoothGatt g, int subrateFactor, int latency, int contNum, int timeout, int status) {
            app.onSubrateChange(g, subrateFactor, latency, contNum, timeout, status);
        }
    }

    private static BluetoothGattCharacteristic writable(UUID uuid) {
        return new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** A 6802 notification, if the app has turned them on. Main thread. */
    private void notifyData(byte[] frame) {
        Link l = link;
        if (l == null || !l.dataNotifyOn) {
            return;
        }
        l.dataNotify.setValue(frame);
        l.app.onCharacteristicChanged(l.gatt, l.dataNotify);
    }

    /** Frames reported one after another, {@value #REPORT_GAP_MS} ms apart. */
    private void report(List<byte[]> frames) {
        for (int i = 0; i < frames.size(); i++) {
            byte[] f = frames.get(i);
            handler.postDelayed(() -> notifyData(f), REPORT_GAP_MS * (i + 1));
        }
    }

    // ------------------------------------------------------------------ the dial and firmware link

    private void onFileFrame(Link l, byte[] frame) {
        if (link != l) {
            return;
        }
        byte[] answer = files.answer(frame);
        if (!l.fileNotifyOn) {
            return;
        }
        int piece = Math.max(20, l.mtu - 3);
        for (int pos = 0; pos < answer.length; pos += piece) {
            l.fileNotify.setValue(Arrays.copyOfRange(answer, pos, Math.min(answer.length, pos + piece)));
            // Each piece goes through the two-argument onCharacteristicChanged alone, as in
            // notifyData, and all pieces of one answer are delivered at once in this loop instead
            // of one per radio event.
            l.app.onCharacteristicChanged(l.gatt, l.fileNotify);
        }
    }

    // ------------------------------------------------------------------ the framed protocol on 6801

    private void onDataFrame(Link l, byte[] f) {
        if (link != l || f.length < 3 || (f[0] & 0xFF) < 3 || (f[0] & 0xFF) > f.length) {
            return;
        }
        int main = f[1] & 0xFF;
        int sub = f[2] & 0xFF;
        byte[] p = Arrays.copyOfRange(f, 3, f[0] & 0xFF);
        try {
            answerData(main, sub, p);
        } catch (RuntimeException e) {
            // A frame the watch cannot make sense of is ignored, as a device would (logged).
            System.err.println("stand-in watch ignored frame " + Arrays.toString(f) + ": " + e);
        }
    }

    private void answerData(int main, int sub, byte[] p) {
        switch (main) {
            case 0x01:
                if (p.length >= 4) {
                    setClock(p);
                    report(hello());
                }
                break;
            case 0x06:
                if (sub == 3) {
                    notifyData(frame(0x06, 3, new Out().u8(1).bytes()));
                }
                break;
            case 0x18:
                if (sub == 4) {
                    notifyData(frame(0x18, 5, new Out().u16(data.msgMaxContent).u8(data.msgMaxTitle).bytes()));
                }
                break;
            case 0x1B:
                if (sub == 0 && p.length >= 1) {
                    keepSosContacts(p);
                } else if (sub == 2) {
                    notifyData(frame(0x1B, 2, new Out().u8(data.sos.max).u8(data.sos.nameLen).u8(data.sos.phoneLen).bytes()));
                    notifyData(sosContacts());
                }
                break;
            case 0x20:
                if (sub == 4 && p.length >= 3) {
                    // Every history page request comes as 0x20; it is answered from the heart rates.
                    notifyData(heartRatePage(u16(p, 0), p[2] & 0xFF));
                } else if (sub == 2 && p.length >= 1) {
                    measure(main, p[0] & 0xFF);
                }
                break;
            case 0x21:
            case 0x24:
                if (sub == 2 && p.length >= 1) {
                    measure(main, p[0] & 0xFF);
                }
                break;
            case 0x27:
                if (sub == 6 && p.length >= 1 && (p[0] & 0xFF) < data.sports.size()) {
                    notifyData(sportRecord(p[0] & 0xFF));
                }
                break;
            case 0x28:
                if (sub == 3) {
                    notifyData(dialLayout());
                } else if (sub == 2 && p.length >= 3) {
                    data.dials.current = u16(p, 1);
                    notifyData(frame(0x28, 1, new Out().u8(data.dials.current).bytes()));
                } else if (sub == 4) {
                    if (!data.dials.builtIn.isEmpty()) {
                        data.dials.current = data.dials.builtIn.get(0);
                    }
                    notifyData(frame(0x28, 1, new Out().u8(data.dials.current).bytes()));
                }
                break;
            case 0x2A:
                if (sub == 4 && p.length >= 1 && (p[0] & 0xFF) < data.sleep.size()) {
                    notifyData(sleepRecord(p[0] & 0xFF));
                }
                break;
            case 0xD0:
                if (sub == 3 && p.length >= 6) {
                    int id = p[0] & 0xFF;
                    healthFrom.put(id, fromBytes(p, 1));
                    notifyData(frame(0xD0, 2, new Out().u8(id).u16(health(id).size()).bytes()));
                } else if (sub == 1 && p.length >= 4) {
                    notifyData(healthPage(p[0] & 0xFF, u16(p, 1), p[3] & 0xFF));
                }
                break;
            case 0xD2:
                if (sub == 3 && p.length >= 5) {
                    dailyFrom = fromBytes(p, 0);
                    notifyData(frame(0xD2, 2, new Out().u16(daily().size()).bytes()));
                } else if (sub == 1 && p.length >= 3) {
                    notifyData(dailyPage(u16(p, 0), p[2] & 0xFF));
                }
                break;
            default:
                break;
        }
    }

    /** What the watch reports by itself once the phone has set its clock. */
    private List<byte[]> hello() {
        List<byte[]> out = new ArrayList<>();
        Out mac = new Out();
        String[] parts = data.mac.split(":");
        for (int i = parts.length - 1; i >= 0; i--) {
            mac.u8(Integer.parseInt(parts[i], 16));
        }
        out.add(frame(0x00, 0, mac.bytes()));
        byte[] name = data.name.getBytes(StandardCharsets.UTF_8);
        out.add(frame(0x02, 0, new Out().u8(name.length).put(name).bytes()));
        out.add(frame(0x04, 0, data.version.getBytes(StandardCharsets.US_ASCII)));
        out.add(frame(0x05, 0, new Out().u8(data.battery).bytes()));
        out.add(frame(0x03, 0, WatchData.hex(data.functionFlags)));
        out.add(dialLayout());
        out.add(frame(0x18, 5, new Out().u16(data.msgMaxContent).u8(data.msgMaxTitle).bytes()));
        addCount(out, 0x20, data.heartRate.size());
        addCount(out, 0x21, data.spo2.size());
        addCount(out, 0x24, data.bloodPressure.size());
        addCount(out, 0x25, data.activity.size());
        if (!data.sleep.isEmpty()) {
            out.add(frame(0x2A, 6, new Out().u8(data.sleep.size()).bytes()));
        }
        if (!data.sports.isEmpty()) {
            out.add(frame(0x27, 8, new Out().u8(data.sports.size()).bytes()));
            for (int i = 0; i < data.sports.size(); i++) {
                out.add(sportRecord(i));
            }
        }
        Out kinds = new Out();
        int n = 0;
        for (int id = 2; id <= 4; id++) {
            if (!all(id).isEmpty()) {
                kinds.u8(id).u8(data.historyDays);
                n++;
            }
        }
        if (n > 0) {
            out.add(frame(0xD0, 4, new Out().u8(n).put(kinds.bytes()).bytes()));
        }
        if (!data.activity.isEmpty()) {
            out.add(frame(0xD2, 4, new Out().u8(data.historyDays).bytes()));
        }
        return out;
    }

    private static void addCount(List<byte[]> out, int main, int count) {
        if (count > 0) {
            out.add(frame(main, 5, new Out().u16(count).bytes()));
        }
    }

    private byte[] dialLayout() {
        WatchData.Screen s = data.screen;
        Out o = new Out().u8(s.shapeByte).u8(s.chamfer).u16(s.width).u16(s.height)
                .u16(s.previewWidth).u16(s.previewHeight).u8(s.customBackground)
                .u16(data.dials.current).u8(data.dials.builtIn.size());
        for (int d : data.dials.builtIn) {
            o.u16(d);
        }
        o.u8(data.dials.online.size());
        for (int d : data.dials.online) {
            o.u16(d);
        }
        return frame(0x28, 0, o.bytes());
    }

    private byte[] heartRatePage(int offset, int wanted) {
        List<WatchData.Reading> all = data.heartRate;
        int n = count(all.size(), offset, wanted, 5, 6);
        Out o = new Out().u16(offset).u8(n);
        for (int i = offset; i < offset + n; i++) {
            o.u32((int) at(all.get(i).at).toEpochSecond(ZoneOffset.UTC)).u8(all.get(i).value);
        }
        return frame(0x20, 3, o.bytes());
    }

    private byte[] healthPage(int id, int offset, int wanted) {
        List<WatchData.Reading> list = health(id);
        int size = id == 4 ? 7 : 6;
        int n = count(list.size(), offset, wanted, size, 7);
        Out o = new Out().u8(id).u16(offset).u8(n);
        for (int i = offset; i < offset + n; i++) {
            WatchData.Reading r = list.get(i);
            o.time5(at(r.at));
            if (id == 4) {
                // a history record holds diastolic first (a live reading: systolic first)
                o.u8(r.diastolic).u8(r.systolic);
            } else {
                o.u8(r.value);
            }
        }
        return frame(0xD0, 0, o.bytes());
    }

    private byte[] dailyPage(int offset, int wanted) {
        List<WatchData.Activity> list = daily();
        int n = count(list.size(), offset, wanted, 13, 6);
        Out o = new Out().u16(offset).u8(n);
        for (int i = offset; i < offset + n; i++) {
            WatchData.Activity a = list.get(i);
            o.time5(at(a.at)).u32(a.steps).u16(a.calories).u16(a.distance);
        }
        return frame(0xD2, 0, o.bytes());
    }

    /** How many records of a page fit: no more than asked, held, or fit one frame. */
    private static int count(int held, int offset, int wanted, int recordSize, int headerSize) {
        int fit = (MAX_FRAME - headerSize) / recordSize;
        return Math.max(0, Math.min(Math.min(wanted, held - offset), fit));
    }

    private byte[] sleepRecord(int index) {
        WatchData.Sleep s = data.sleep.get(index);
        LocalDateTime day = at(s.date);
        Out o = new Out().u8(index).u8(day.getYear() - 2000).u8(day.getMonthValue()).u8(day.getDayOfMonth())
                .u8(s.segments.size());
        for (WatchData.Segment seg : s.segments) {
            String[] hm = seg.at.trim().split(":");
            o.u8(Integer.parseInt(hm[0])).u8(Integer.parseInt(hm[1])).u8(seg.type);
        }
        return frame(0x2A, 3, o.bytes());
    }

    /** The SOS contacts the phone sets: [count] then fixed slots of name and phone, zero-padded. */
    private void keepSosContacts(byte[] p) {
        int slot = data.sos.nameLen + data.sos.phoneLen;
        data.sos.contacts.clear();
        for (int i = 0; i < (p[0] & 0xFF) && 1 + (i + 1) * slot <= p.length; i++) {
            WatchData.SosContact c = new WatchData.SosContact();
            c.name = text(p, 1 + i * slot, data.sos.nameLen);
            c.phone = text(p, 1 + i * slot + data.sos.nameLen, data.sos.phoneLen);
            data.sos.contacts.add(c);
        }
    }

    private byte[] sosContacts() {
        Out o = new Out().u8(data.sos.contacts.size());
        for (WatchData.SosContact c : data.sos.contacts) {
            o.put(Arrays.copyOf(c.name.getBytes(StandardCharsets.UTF_8), data.sos.nameLen))
                    .put(Arrays.copyOf(c.phone.getBytes(StandardCharsets.UTF_8), data.sos.phoneLen));
        }
        return frame(0x1B, 0, o.bytes());
    }

    private static String text(byte[] b, int from, int length) {
        return new String(b, from, length, StandardCharsets.UTF_8).replace("\0", "");
    }

    private byte[] sportRecord(int index) {
        WatchData.Sport s = data.sports.get(index);
        Out o = new Out().u8(index).u8(s.type).time6(at(s.at)).u16(s.duration).u16(s.steps)
                .u16(s.distance).u16(s.calories).u16(s.pace[0]).u16(s.pace[1]).u16(s.pace[2])
                .u8(s.heartRate[0]).u8(s.heartRate[1]).u8(s.heartRate[2])
                .u8(s.cadence[0]).u8(s.cadence[1]).u8(s.cadence[2]);
        return frame(0x27, 4, o.bytes());
    }

    /** Start (0) or stop (1) a measurement; it reads the data file's measure values. */
    private void measure(int main, int action) {
        Runnable running = measuring.remove(main);
        if (running != null) {
            handler.removeCallbacks(running);
        }
        if (action != 0) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                measuring.remove(main);
                LocalDateTime now = now();
                WatchData.Reading reading = new WatchData.Reading();
                reading.at = now.format(STAMP);
                Out o = new Out().time6(now);
                if (main == 0x20) {
                    // Every reading is the data file's fixed measure value, ready after
                    // MEASURE_MS, where a real watch reports what its sensor reads.
                    reading.value = data.measure.heartRate;
                    data.heartRate.add(reading);
                    o.u8(reading.value).u8(0);
                } else if (main == 0x21) {
                    reading.value = data.measure.spo2;
                    data.spo2.add(reading);
                    o.u8(reading.value);
                } else {
                    reading.systolic = data.measure.systolic;
                    reading.diastolic = data.measure.diastolic;
                    data.bloodPressure.add(reading);
                    o.u8(reading.systolic).u8(reading.diastolic);
                }
                notifyData(frame(main, 0, o.bytes()));
            }
        };
        measuring.put(main, r);
        handler.postDelayed(r, MEASURE_MS);
    }

    // ------------------------------------------------------------------ records and the clock

    private List<WatchData.Reading> all(int id) {
        return id == 2 ? data.heartRate : id == 3 ? data.spo2 : id == 4 ? data.bloodPressure
                : Collections.<WatchData.Reading>emptyList();
    }

    /** The health records of one kind (2 heart rate, 3 SpO2, 4 blood pressure) since the asked start. */
    private List<WatchData.Reading> health(int id) {
        LocalDateTime from = healthFrom.getOrDefault(id, LocalDateTime.MIN);
        List<WatchData.Reading> list = new ArrayList<>();
        for (WatchData.Reading r : all(id)) {
            if (!at(r.at).isBefore(from)) {
                list.add(r);
            }
        }
        return list;
    }

    private List<WatchData.Activity> daily() {
        List<WatchData.Activity> list = new ArrayList<>();
        for (WatchData.Activity a : data.activity) {
            if (!at(a.at).isBefore(dailyFrom)) {
                list.add(a);
            }
        }
        return list;
    }

    /** A start time [year MM dd HH mm]; the phone sends the year's low byte (2025 -> 0xE9). */
    private static LocalDateTime fromBytes(byte[] p, int i) {
        int y = p[i] & 0xFF;
        int year = y >= 100 ? 0x700 | y : 2000 + y;
        return LocalDateTime.of(year, p[i + 1], p[i + 2], p[i + 3], p[i + 4]);
    }

    /** The phone's time write: local seconds (epoch + zone) and the zone in minutes. */
    private void setClock(byte[] p) {
        long local = ((p[0] & 0xFFL) << 24) | ((p[1] & 0xFF) << 16) | ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
        clockSetLocalMs = local * 1000;
        clockSetAtMs = System.currentTimeMillis();
    }

    /** The watch's local time. */
    private LocalDateTime now() {
        long nowMs = System.currentTimeMillis();
        long local = clockSetLocalMs != 0 ? clockSetLocalMs + (nowMs - clockSetAtMs)
                : nowMs + TimeZone.getDefault().getOffset(nowMs);
        return LocalDateTime.ofEpochSecond(Math.floorDiv(local, 1000), 0, ZoneOffset.UTC);
    }

    private LocalDateTime at(String text) {
        return WatchData.at(text, now().toLocalDate());
    }

    // ------------------------------------------------------------------ bytes

    static byte[] frame(int main, int sub, byte[] payload) {
        int len = 3 + payload.length;
        if (len > MAX_FRAME) {
            throw new IllegalArgumentException("frame too long: " + len);
        }
        byte[] f = new byte[len];
        f[0] = (byte) len;
        f[1] = (byte) main;
        f[2] = (byte) sub;
        System.arraycopy(payload, 0, f, 3, payload.length);
        return f;
    }

    private static int u16(byte[] b, int i) {
        return ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF);
    }

    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    /** Big-endian payload builder. */
    static final class Out {
        private final ByteArrayOutputStream b = new ByteArrayOutputStream();

        Out u8(int v) {
            b.write(v);
            return this;
        }

        Out u16(int v) {
            return u8(v >> 8).u8(v);
        }

        Out u32(int v) {
            return u16(v >> 16).u16(v);
        }

        Out put(byte[] bytes) {
            b.write(bytes, 0, bytes.length);
            return this;
        }

        /** yy MM dd HH mm, years since 2000. */
        Out time5(LocalDateTime t) {
            return u8(t.getYear() - 2000).u8(t.getMonthValue()).u8(t.getDayOfMonth()).u8(t.getHour()).u8(t.getMinute());
        }

        Out time6(LocalDateTime t) {
            return time5(t).u8(t.getSecond());
        }

        byte[] bytes() {
            return b.toByteArray();
        }
    }
}
