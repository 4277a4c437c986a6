package unnamed;

/**
 * One class serves three bodies, picked by kind: 0, 1, or any other value. The five slots hold
 * that body's arguments and are cast to its types in invoke, so a mismatched slot fails there with
 * ClassCastException.
 */
public final class ContentLambda implements xy1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This constructor always produces kind 1.
     */
    public ContentLambda(String first, uy1 second, sn3 third, String fourth, uy1 fifth, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o69 empty = kl0.b;
        e96 unit = e96.a;
        switch (this.kind) {
            case 1: {
                ((Integer) changedArg).getClass();
                kv3.a((String) this.first, (uy1) this.second, (sn3) this.third, (String) this.fourth,
                        (uy1) this.fifth, (ml0) composerArg, ft3.G(1));
                return unit;
            }
        }
        return unit;
    }

    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
