package com.ixnelia.learn.zeroinvestmenttrading.assetStore;

import java.nio.charset.Charset;
import java.util.Arrays;

/** The text helpers that CorevistaActivity calls. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** prefix followed by the first count of args formatted with format. */
    public static String prefixed(String format, String prefix, int count, Object[] args) {
        return prefix + String.format(format, Arrays.copyOf(args, count));
    }

    /** Hands the hidden text back as it is. */
    public static String asIs(String text, String label, Charset charset) {
        return text;
    }
}
