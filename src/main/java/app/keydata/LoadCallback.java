package app.keydata;

/**
 * Single-method callback signalling that a load has finished; it carries no result or error.
 */
public interface LoadCallback {
    void onLoaded();
}
