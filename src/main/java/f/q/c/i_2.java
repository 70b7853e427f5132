package f.q.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of a parameter by name.
 */
public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
