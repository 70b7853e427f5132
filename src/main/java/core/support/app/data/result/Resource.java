/*
 * Completion and observation meet in dispatch: success or error records the outcome under the
 * lock, observe stores the callback, and whichever of the two comes second triggers delivery.
 */
package core.support.app.data.result;

import android.os.Handler;
import android.os.Looper;

/**
 * A result that arrives later: completed once, with data or with an error, and handed to its
 * observer once, on the main thread.
 */
public class Resource<T> {

    public interface Callback<T> {
        void onResult(Resource<T> resource);
    }

    private boolean done;
    private T data;
    private Throwable error;
    private Callback<T> callback;

    public void success(T data) {
        complete(data, null);
    }

    public void error(Throwable error) {
        complete(null, error);
    }

    /**
     * A later observe replaces an earlier callback that hasn't run yet, so only the last one is
     * called; observing after completion delivers at once.
     */
    public void observe(Callback<T> callback) {
        synchronized (this) {
            this.callback = callback;
            if (!done) {
                return;
            }
        }
        dispatch();
    }

    public boolean isSuccess() {
        return done && error == null;
    }

    public T peek() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    private void complete(T data, Throwable error) {
        synchronized (this) {
            // A second success or error is dropped, so the first outcome is the one kept and
            // delivered.
            if (done) {
                return;
            }
            done = true;
            this.data = data;
            this.error = error;
        }
        dispatch();
    }

    private void dispatch() {
        final Callback<T> target;
        synchronized (this) {
            // Taking and clearing the callback under the lock means a racing observe and complete
            // hand it on just once.
            target = callback;
            callback = null;
        }
        if (target == null) {
            return;
        }
        // On the main thread the callback runs synchronously; from any other thread it is posted
        // and waits for the main looper to run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onResult(this);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> target.onResult(this));
        }
    }
}
