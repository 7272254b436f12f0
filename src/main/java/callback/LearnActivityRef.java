package callback;

/** navigation.LearnActivityRef under the name LearnActivity builds it by. */
public final class LearnActivityRef extends navigation.LearnActivityRef {
    public LearnActivityRef(Object target, int kind) {
        super(target, kind);
    }
}
