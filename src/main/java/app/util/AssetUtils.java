/*
 * Reads a whole asset file as text. IoUtils does the decoding, and a null charset falls back to
 * UTF-8. The finally block closes the stream on both success and failure. Any error prints a stack
 * trace and yields null.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class AssetUtils {

    @Nullable
    public static String readAssetText(@NonNull String fileName,
                                       @Nullable String charset,
                                       Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            return IoUtils.readStreamToString(is, charset);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
        }
        return null;
    }


}
