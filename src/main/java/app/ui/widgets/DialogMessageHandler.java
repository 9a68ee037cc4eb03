/*
 * Handler with two uses fixed by the constructor: mode 0 delivers dialog button clicks and dismiss
 * requests, mode 1 passes input buffers and parameters to wm.b on the given looper. In mode 0 the
 * dialog is held only weakly, and the button listener and the dialog to dismiss arrive in msg.obj.
 * In mode 1 each RuntimeException is handed to SharedHelpers.keepFirstError instead of leaving
 * handleMessage, and the VM objects carried by messages 0 and 1 are added to the shared static
 * deque WM.i once handled.
 */
package app.ui.widgets;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.VM;
import com.google.android.gms.internal.ads.WM;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class DialogMessageHandler extends Handler {

    public final Object owner;
    public final int mode;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one; the WeakReference keeps the handler from holding the dialog
     * strongly.
     */
    public DialogMessageHandler(DialogInterface dialogInterface) {
        super();
        this.mode = 0;
        this.owner = new WeakReference(dialogInterface);
    }

    /**
     * Runs on the given looper and holds wm strongly.
     */
    public DialogMessageHandler(WM wm, Looper looper) {
        super(looper);
        this.mode = 1;
        this.owner = wm;

    }

    @Override
    public final void handleMessage(Message msg) {
        VM pending;
        int mode = this.mode;
        Object obj = this.owner;
        // mode 0 dispatches dialog button messages, mode 1 feeds codec input buffers
        switch (mode) {
            case 0:
                int what = msg.what;
                // The listener of a dialog button travels in msg.obj.
                if (what == DialogInterface.BUTTON_NEUTRAL || what == DialogInterface.BUTTON_NEGATIVE || what == DialogInterface.BUTTON_POSITIVE) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) obj).get(), msg.what);
                    return;
                } else if (what != 1) {
                    return;
                } else {
                    ((DialogInterface) msg.obj).dismiss();
                    return;
                }

            default:
                WM wm = (WM) obj;
                ArrayDeque arrayDeque = WM.i;
                int code = msg.what;
                // Codes: 0 plain input buffer, 1 secure input buffer, 2 calls wm.g.i(), 3 a
                // parameters Bundle; any other code is recorded as an IllegalStateException whose
                // message is the code, so what 7 gives "7".
                if (code == 0) {
                    pending = (VM) msg.obj;
                    int index = pending.a;
                    int size = pending.b;
                    long timeUs = pending.d;
                    int flags = pending.e;
                    try {
                        // Buffer offset is always 0. A RuntimeException is handed to
                        // SharedHelpers.keepFirstError with wm.f instead of being thrown from the
                        // handler.
                        wm.b.queueInputBuffer(index, 0, size, timeUs, flags);
                    } catch (RuntimeException e) {

                        SharedHelpers.keepFirstError(wm.f, e);
                    }
                } else if (code == 1) {
                    pending = (VM) msg.obj;
                    int index = pending.a;
                    MediaCodec.CryptoInfo cryptoInfo = pending.c;
                    long timeUs = pending.d;
                    int flags = pending.e;
                    try {
                        // Secure queueing runs while holding the static WM.j lock, which the plain
                        // path of code 0 does not take.
                        synchronized (WM.j) {
                            wm.b.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags);
                        }
                    } catch (RuntimeException e) {

                        SharedHelpers.keepFirstError(wm.f, e);
                    }
                } else if (code == 2) {

                    wm.g.i();
                    pending = null;
                } else if (code != 3) {
                    pending = null;
                    SharedHelpers.keepFirstError(wm.f, new IllegalStateException(String.valueOf(msg.what)));
                } else {
                    Bundle bundle = (Bundle) msg.obj;
                    try {
                        wm.b.setParameters(bundle);
                    } catch (RuntimeException e) {
                        SharedHelpers.keepFirstError(wm.f, e);
                    }
                    pending = null;
                }
                // Only codes 0 and 1 leave pending set, and they add it to WM.i even when queueing
                // failed; the deque is static, so it is locked for the add.
                if (pending != null) {
                    ArrayDeque arrayDeque2 = WM.i;
                    synchronized (arrayDeque2) {
                        arrayDeque2.add(pending);
                    }
                    return;
                }
                return;
        }
    }
}
