package navigation;

/**
 * Holds the screen that a list's rows act on; ItemClickListener reads target as the LearnActivity.
 */
public final class LearnActivityRef {
    public final Object target;
    public final int kind;

    public LearnActivityRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
