package core.support.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the outside ad and agreement service, which no registry serves and which is not
 * rebuilt here. It shows no ad and asks no server: every request is answered as completed, on the
 * main thread.
 */
public final class AdService {

    public interface Listener {
        void onComplete(boolean ok);
    }

    private AdService() {
    }

    public static void request(int action, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(true));
    }
}
