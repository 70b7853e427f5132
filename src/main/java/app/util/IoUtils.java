/*
 * Stream helpers: a close that ignores errors, and a full read of a stream into a String.
 */
package app.util;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, so callers can close in finally blocks without checking.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }


    public static String readStreamToString(InputStream stream, String charset) throws IOException {
        // A null or empty charset becomes UTF-8.
        if (TextUtils.isEmpty(charset)) {
            charset = "utf-8";
        }
        InputStreamReader streamReader = new InputStreamReader(stream, charset);
        StringBuilder builder = new StringBuilder();
        int COUNT = 1024 * 10;
        char[] buffer = new char[COUNT];
        int len;
        // Reads 10240 characters at a time until read returns -1.
        while ((len = streamReader.read(buffer, 0, COUNT)) > 0) {
            builder.append(buffer, 0, len);
        }
        // Closing the reader also closes the wrapped stream; if read throws, closing is left to
        // the caller.
        IoUtils.closeQuietly(streamReader);
        return builder.toString();
    }
}
