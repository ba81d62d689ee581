/*
 * Runs background tasks on a single shared pool that is built on the first getInstance() call. It
 * keeps one core thread per processor and queues at most that many waiting tasks, then grows to
 * twice the processor count. Past that, tasks run on the thread that submitted them, and each
 * submission logs the thread and queue counts.
 */
package com.ixmelia.jtofitsdk.utils;

import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT;

    private static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE * 2;
    private static final int KEEP_ALIVE_SECONDS = 60;
    private static final String TAG = "ThreadPoolManager";
    private static ExecutorService THREAD_POOL_EXECUTOR;
    /**
     * The bounded queue is what lets the pool grow past its core size. With 4 processors and
     * long-running tasks, the first 4 take core threads, the next 4 wait here and the next 4 start
     * extra threads, so a 13th task is rejected and runs on the caller.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(CORE_POOL_SIZE);
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "MangoTask #" + mCount.getAndIncrement());
        }
    };

    // Rejected tasks run on the submitting thread.
    public static class RejectedHandler implements RejectedExecutionHandler {

        private RejectedHandler() {
        }


        /**
         * On rejection the task runs on the thread that called execute(), unless the pool is
         * shut down.
         */
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (!executor.isShutdown()) {
                r.run();
            }
        }
    }

    public static class Holder {
        /**
         * The JVM initializes Holder once, on first use, so the pool is created lazily and only
         * one instance exists even when the first calls come at the same time.
         */
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

        private Holder() {
        }

        public static ThreadPoolManager getSingleton() {
            return INSTANCE;
        }
    }

    public static ThreadPoolManager getInstance() {
        return Holder.getSingleton();
    }

    private ThreadPoolManager() {
        initThreadPool();
    }

    /**
     * 初始化线程池
     */
    private void initThreadPool() {
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                sPoolWorkQueue, sThreadFactory, new RejectedHandler()) {
            @Override
            public void execute(Runnable r) {
                // The counts are logged only after super.execute returns, so a rejected task has
                // already finished on the calling thread by the time they appear.
                super.execute(r);
                JToLog.e(TAG, "ActiveCount=" + getActiveCount());
                JToLog.e(TAG, "PoolSize=" + getPoolSize());
                JToLog.e(TAG, "Queue=" + getQueue().size());

            }
        };

    }

    public void execute(Runnable task) {
        THREAD_POOL_EXECUTOR.execute(task);
    }


}
