package core.support.ad;

/**
 * Stand-in for the outside ad and agreement service, which no registry serves and which is not
 * rebuilt here. It shows no ad and asks no server: every request is answered at once as completed.
 */
public final class AdService {

    public interface Listener {
        void onComplete(boolean ok);
    }

    private AdService() {
    }

    public static void request(int action, Listener listener) {
        listener.onComplete(true);
    }
}
