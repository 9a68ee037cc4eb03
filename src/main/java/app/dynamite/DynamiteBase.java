/*
 * Finds the context class loader of a thread named "GmsDynamite" in a group named "dynamiteLoader"
 * under the main thread's group. When the group or thread is missing it creates it, and it caches
 * the thread and loader in static fields. The method is synchronized on the class, so only one
 * caller runs the lookup at a time. Subclasses supply the abstract hooks, and the view callbacks
 * do nothing by default.
 */
package app.dynamite;

import ui.ViewCallback;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.LB;

import java.util.Set;

public abstract class DynamiteBase implements ViewCallback {
    public static ClassLoader dynamiteClassLoader;
    public static Thread loaderThread;

    public static synchronized ClassLoader getDynamiteClassLoader() {
        // A null loader is not remembered, so a later call repeats the work after an earlier one
        // yields null.
        if (DynamiteBase.dynamiteClassLoader == null) {
            Thread thread = DynamiteBase.loaderThread;
            ClassLoader classLoader = null;
            // The group and thread search runs only while no thread is remembered; after that,
            // calls go straight to reading the thread's loader.
            if (thread == null) {
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup != null) {
                    // The search holds a lock on Void.class, so any other code locking that object
                    // cannot create a second group or thread at the same moment.
                    synchronized (Void.class) {
                        try {
                            // The array size comes from a snapshot count, and enumerate fills at
                            // most that many slots; slots left over stay null.
                            ThreadGroup[] groups = new ThreadGroup[mainGroup.activeGroupCount()];
                            mainGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groups.length; i++) {
                                if (groups[i] != null && "dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            // Example: if the main group's subgroups have other names or the array
                            // holds only nulls, a new "dynamiteLoader" group is created as a child
                            // of the main group.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }
                            // Threads started after activeCount is read are missed, and the search
                            // then starts another thread with the same name.
                            Thread[] threads = new Thread[loaderGroup.activeCount()];
                            loaderGroup.enumerate(threads);
                            for (int j = 0; j < threads.length; j++) {
                                if (threads[j] != null && "GmsDynamite".equals(threads[j].getName())) {
                                    thread = threads[j];
                                    break;
                                }
                            }
                            if (thread == null) {
                                // No loader thread yet: start one without a context class loader
                                thread = new DynamiteThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                DynamiteBase.loaderThread = thread;
            }

            if (thread != null) {
                synchronized (thread) {
                    try {
                        // loaderThread equals thread at this point, so the read happens under that
                        // thread's monitor.
                        classLoader = DynamiteBase.loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            DynamiteBase.dynamiteClassLoader = classLoader;
        }
        return DynamiteBase.dynamiteClassLoader;
    }

    /**
     * Empty view callbacks; subclasses override them only when they need attach or detach
     * handling.
     */
    @Override
    public void onAttachView(View view) {
    }

    @Override
    public void onDetach() {
    }

    public abstract View getChildView(int i);

    public abstract int getState(LB lb);

    public abstract boolean isReady();

    public abstract void populate(LB lb, Set set);

    public abstract void start();

    public abstract void stop();

    public abstract void write(byte[] buffer, int offset, int length);
}
