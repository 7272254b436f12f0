package com.ixnelia.learn.zeroinvestmenttrading.assetStore;

import java.nio.charset.Charset;

/** The text helper that CorevistaActivity calls. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Hands the hidden text back as it is. */
    public static String asIs(String text, String label, Charset charset) {
        return text;
    }
}
