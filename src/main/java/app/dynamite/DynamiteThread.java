package app.dynamite;

/**
 * A thread that waits until it is interrupted, so a later lookup finds it by name in its group.
 */
public final class DynamiteThread extends Thread {

    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
        // Daemon, so it never keeps the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            // wait can wake without a notify; only an interrupt ends the thread.
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
