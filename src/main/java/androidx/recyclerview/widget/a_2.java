package androidx.recyclerview.widget;

import java.nio.charset.Charset;
import java.util.Arrays;

/** The app's shared text helpers that CorevistaActivity calls under this name. */
public final class a_2 {
    private a_2() {
    }

    /** prefix followed by the first count of args formatted with format. */
    public static String k(String format, String prefix, int count, Object[] args) {
        return prefix + String.format(format, Arrays.copyOf(args, count));
    }

    /** Hands the hidden text back as it is. */
    public static String m(String text, String label, Charset charset) {
        return text;
    }
}
