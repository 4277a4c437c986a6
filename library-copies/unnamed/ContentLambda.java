/*
 * Dispatches on kind to one of two bodies that cast the five slots to fixed types, take a composer
 * and an int flag word, and always return e96.a. In both bodies, O decides whether the body runs,
 * and R is called otherwise. Kind 0 reads L(), stores a new xu through i0 when needed, and then
 * calls cw7.e and ft3.a. Any other kind does the same with an e5, passes modifier and that e5 to
 * vs7.K, and emits its output between b0 and p(true).
 */
package unnamed;

public final class ContentLambda implements xy1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o69 empty = kl0.b;
        e96 unit = e96.a;
        switch (this.kind) {
            case 0: {
                ct3 subject = (ct3) this.first;
                qa1 model = (qa1) this.second;
                a45 options = (a45) this.third;
                wj5 scope = (wj5) this.fourth;
                pa1 content = (pa1) this.fifth;
                ml0 composer = (ml0) composerArg;
                int changed = (Integer) changedArg;
                t02 composerImpl = (t02) composer;
                // O gets the lowest flag bit and whether the two low bits differ from 2: changed =
                // 2 gives O(0, false), and changed = 3 gives O(1, true).
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    g34 ignored = rl0.a;
                    // Plain | runs h on both subject and model, so each one is checked even when
                    // the first already reports a change.
                    boolean invalid = composerImpl.h(subject) | composerImpl.h(model);
                    Object cached = composerImpl.L();
                    if (invalid || cached == empty) {
                        cached = new xu(scope, subject, model, (byte) 7);
                        composerImpl.i0(cached);
                    }
                    cw7.e(subject, (uy1) cached, composerImpl);
                    ft3.a(subject, options, kw2.M(-497631156, new j5(content, subject, (byte) 11), composerImpl),
                            composerImpl, 384);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            default: {
                sn3 modifier = (sn3) this.first;
                pr3 state = (pr3) this.second;
                sj0 content = (sj0) this.third;
                rx renderer = (rx) this.fourth;
                ky1 argument = (ky1) this.fifth;
                ml0 composer = (ml0) composerArg;
                int changed = (Integer) changedArg;
                t02 composerImpl = (t02) composer;
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    g34 ignored = rl0.a;
                    Object cached = composerImpl.L();
                    // Unlike kind 0, the e5 is rebuilt only when L() returns the kl0.b sentinel,
                    // and never because state changed.
                    if (cached == empty) {
                        cached = new e5(state, (byte) 7);
                        composerImpl.i0(cached);
                    }
                    sn3 wrappedModifier = vs7.K(modifier, (uy1) cached);
                    aj3 measurePolicy = y10.c(v9.b, true);
                    int hashCode = Long.hashCode(composerImpl.T);
                    jc4 locals = composerImpl.l();
                    sn3 materialized = gu2.D(composerImpl, wrappedModifier);
                    dl0.Companion.getClass();
                    lm0 factory = cl0.b;
                    composerImpl.b0();
                    // S picks k(factory) or l0 after b0; the five uo3 calls, both content calls
                    // and p(true) follow either way.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.l0();
                    }
                    uo3.w(composerImpl, cl0.f, measurePolicy);
                    uo3.w(composerImpl, cl0.e, locals);
                    uo3.l(composerImpl, hashCode, cl0.g);
                    uo3.s(composerImpl, cl0.h);
                    uo3.w(composerImpl, cl0.d, materialized);
                    content.invoke(composerImpl, Integer.valueOf(0));
                    renderer.b(argument, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
        }
    }
}
