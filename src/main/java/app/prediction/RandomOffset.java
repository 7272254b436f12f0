package app.prediction;

public final class RandomOffset {
    /**
     * Starts at 0 and is never bounded, so it drifts with each call.
     */
    public double offset;

    // Moves the offset by a random step in [-40, 40)
    public double nextOffset() {
        // Example: e() returning 0.75 gives (0.25) * 2 * 40 = 20.
        double delta = (Y4.d.b.e() - 0.5) * 2 * 40.0;
        offset += delta;
        return offset;
    }

    // The same offset under the name Infranext and Telvigo read and write.
    public double getValue() {
        return offset;
    }

    public void setValue(double value) {
        offset = value;
    }
}
