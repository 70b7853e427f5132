package app.keydata;

/**
 * Called when the keyboard's abc key goes back to the letter keyboard.
 */
public interface Back2AbcListener {
    void onBack2Abc();
}
