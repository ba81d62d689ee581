/*
 * Runs the take-and-send step on a single background thread. Each execution of the shared runnable
 * blocks for one message from the queue and sends it: main command -100 immediately, others after
 * 40 ms on the static handler. Each sendBleData call queues exactly one more take. clear replaces
 * the thread, which interrupts the blocked take.
 */
package com.ixmelia.jtofitsdk.queue;

import android.os.Handler;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JToDevQueueHelper {

    private ExecutorService executorService;
    private JToDevQueue jToDevQueue;
    /**
     * The message most recently taken. The delayed post sends the message it captured when the
     * message was taken.
     */
    private JToProtocolData jToProtocolData;
    /**
     * Static and built with no Looper argument, so it binds to the thread that first loads this
     * class; delayed sends run on that thread.
     */
    private static Handler handler=new Handler();
    private TackAndSendBle tackAndSendBle;

    public JToDevQueueHelper(JToDevQueue jToDevQueue) {
        this.jToDevQueue = jToDevQueue;
        // With one thread, queued takes run strictly one after another, each blocking until a
        // message arrives.
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(getTackAndSWendBle(jToDevQueue));
    }

    public static  class  TackAndSendBle implements Runnable{
        private final static String TAG="TackAndSendBle";
        public JToDevQueue devQueue;
        public JToDevQueueHelper devQueueHelper;

        public TackAndSendBle( JToDevQueue devQueue, JToDevQueueHelper devQueueHelper) {
            this.devQueue = devQueue;
            this.devQueueHelper = devQueueHelper;
        }

        @Override
        public void run() {
            try {
                 devQueueHelper.jToProtocolData = devQueue.dataQueue.take();
                 // Captured in a local so the delayed send uses this message even if the field is
                 // cleared or overwritten within the 40 ms.
                 final JToProtocolData takenData = devQueueHelper.jToProtocolData;
                if(devQueueHelper.jToProtocolData.getMainCmd() == -100){
                    devQueue.sendProtocolData(devQueueHelper.jToProtocolData);
                    JToLog.i(TAG, "ae02 push offer " + devQueue.dataQueue.size());
                }else{
                    // Commands other than -100 wait 40 ms before sending; the take returns at
                    // once, so the thread is free for the next queued take.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            devQueue.sendProtocolData(takenData);
                            JToLog.i(TAG, "6800 push offer " + devQueue.dataQueue.size());
                        }
                    },40);
                }

            } catch (InterruptedException e) {
                // shutdownNow in clear interrupts the blocked take, which ends here without
                // sending anything.
                JToLog.e("", "获取消息队列消息出错");
            } catch (Exception e) {
                e.printStackTrace();
                JToLog.e("", "获取消息队列消息出错2");
            }
        }

        public void setCeDevQueue(JToDevQueue devQueue) {
            this.devQueue = devQueue;
        }
    }

    private TackAndSendBle getTackAndSWendBle(JToDevQueue jToDevQueue){
        // The runnable is built once and reused; only clear nulls it, which forces a new instance.
        if(tackAndSendBle == null) {
            tackAndSendBle = new TackAndSendBle(jToDevQueue, this);
        }else {
            tackAndSendBle.setCeDevQueue(jToDevQueue);
        }
        return tackAndSendBle;
    }

    public void clear(){
        if (!executorService.isShutdown()){
            // Interrupts the worker; the old executor accepts no further tasks.
            executorService.shutdownNow();
        }
        executorService = Executors.newSingleThreadExecutor();
        // A delayed post still pending will still send the message it captured.
        jToProtocolData=null;
        tackAndSendBle=null;
        executorService.execute(getTackAndSWendBle(jToDevQueue));
    }

    public void sendBleData(){
        // Called after each send outcome; extra calls queue extra takes, and each of those
        // consumes one message.
        executorService.execute(getTackAndSWendBle(jToDevQueue));
    }
}
