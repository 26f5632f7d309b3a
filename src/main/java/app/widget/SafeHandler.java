/*
 * Wraps an Android Handler so that the message queue reaches posted Runnables and the message
 * callback only through weak references, while this object holds the strong ones. Each post links
 * a CallbackNode holding the Runnable right after a head node, in a doubly linked list guarded by
 * one shared lock, and queues the node's NodeRunnable instead. When the wrapper runs, it unlinks
 * its node and then runs the Runnable. removeCallbacks finds the node by identity, unlinks it and
 * dequeues its wrapper. Messages go straight to CallbackHandler, which forwards them to the weakly
 * held callback.
 */
package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 避免内存泄露
 */

public class SafeHandler {

    /**
     * Head node, built with no Runnable so it never matches a search; every real node is linked
     * after it.
     */
    public final @VisibleForTesting
    CallbackNode callbackList;

    /**
     * Strong holder of one posted Runnable. While it is linked, it keeps the Runnable reachable
     * from this SafeHandler.
     */
    public static class CallbackNode {
        public final @NonNull Runnable runnable;
        public final @NonNull NodeRunnable wrapper;

        @Nullable
        public CallbackNode next;
        @Nullable
        public CallbackNode previous;

        @NonNull
        public Lock lock;


        /**
         * The wrapper refers back to this node and its Runnable only weakly, so a queued wrapper
         * alone keeps neither of them alive.
         */
        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.wrapper = new NodeRunnable(
                    new WeakReference<>(runnable),
                    new WeakReference<>(this)
            );
        }

        /**
         * Splices node in directly after this one, so inserting after the head gives newest-first
         * order. For example, inserting B into head->A gives head->B->A.
         */
        public void insertAfter(@NonNull CallbackNode node) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.previous = node;
                }

                node.next = this.next;
                this.next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Unlinks this node and clears its own links, so a second call has nothing to unlink. It
         * returns the wrapper so the caller can dequeue it.
         */
        @SuppressWarnings("UnusedReturnValue")
        public NodeRunnable remove() {
            lock.lock();
            try {
                if (previous != null) {
                    previous.next = next;
                }

                if (next != null) {
                    next.previous = previous;
                }

                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return wrapper;
        }

        /**
         * Walks from the node after this one and unlinks the first node whose Runnable is the same
         * object, compared by identity rather than equals. If one Runnable was posted twice, each
         * call removes one posting, the newest first. Returns null when nothing matches.
         */
        @Nullable
        public NodeRunnable findAndRemove(Runnable runnable) {
            lock.lock();
            try {
                CallbackNode current = next;
                while (current != null) {
                    if (current.runnable == runnable) {
                        return current.remove();
                    } else {
                        current = current.next;
                    }
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * The object actually queued on the Handler. Because it holds only weak references, a pending
     * post does not keep the Runnable alive by itself.
     */
    public static class NodeRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<CallbackNode> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnable, WeakReference<CallbackNode> nodeReference) {
            runnableRef = runnable;
            nodeRef = nodeReference;
        }

        @Override
        public void run() {
            // The Runnable is read into a strong local before unlinking. Once the node leaves the
            // list, nothing else may hold the Runnable, and the weak reference could be cleared
            // before it runs.
            final Runnable runnable = runnableRef.get();

            final CallbackNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * One ReentrantLock per SafeHandler, shared by every node. Reentrancy is needed because
     * findAndRemove calls remove while already holding the lock.
     */
    public Lock lock = new ReentrantLock();

    /**
     * Strong reference that keeps the callback alive as long as this SafeHandler, since
     * CallbackHandler holds it only weakly.
     */
    public final Handler.Callback callback;
    public final CallbackHandler handler;

    /**
     * The no-argument Handler binds to the calling thread's Looper. With no callback set, every
     * message is dropped.
     */
    public SafeHandler() {
        this.callbackList = new CallbackNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public SafeHandler(@NonNull final Looper looper, @NonNull final Handler.Callback callback) {
        this.callbackList = new CallbackNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * A null callback is accepted: its weak reference then yields null, and messages are ignored.
     */
    public SafeHandler(@Nullable final Handler.Callback callback) {
        this.callbackList = new CallbackNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull final Looper looper) {
        this.callbackList = new CallbackNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean post(@NonNull final Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    /**
     * Throws NullPointerException for a null Runnable before linking anything. Otherwise it links
     * a new node after the head and returns that node's wrapper for posting.
     */
    public final NodeRunnable wrapRunnable(@NonNull final Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        final CallbackNode node = new CallbackNode(lock, runnable);
        callbackList.insertAfter(node);
        return node.wrapper;
    }

    public final boolean postAtTime(@NonNull final Runnable runnable, final long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTime(final Runnable r, final Object token, final long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(final Runnable r, final long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(final Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * A Runnable that was never posted, or has already run, finds no node, so nothing is dequeued.
     */
    public final void removeCallbacks(final Runnable r) {
        NodeRunnable node = callbackList.findAndRemove(r);
        if (node != null) {
            handler.removeCallbacks(node);
        }
    }

    /**
     * The node is unlinked first. The Handler then dequeues the wrapper only from posts that carry
     * this token.
     */
    public final void removeCallbacks(final Runnable r, final Object token) {
        NodeRunnable node = callbackList.findAndRemove(r);
        if (node != null) {
            handler.removeCallbacks(node, token);
        }
    }

    /**
     * Messages are not wrapped; they arrive at the callback through CallbackHandler.handleMessage.
     */
    public final boolean sendMessage(final Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(final int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(final int what, final long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(final int what, final long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(final Message msg, final long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(final Message msg, final long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(final Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(final int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(final int what, final Object object) {
        handler.removeMessages(what, object);
    }

    public final void removeCallbacksAndMessages(final Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(final int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(final int what, final Object object) {
        return handler.hasMessages(what, object);
    }

    public static class CallbackHandler extends Handler {
        public final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message is dropped when no callback was given or the callback has been
            // collected.
            if (this.callbackRef == null) {
                return;
            }
            final Callback callback = this.callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
