/*
 * Runs one of two compose bodies chosen by lambdaId over four captured values. Id 1 builds the
 * objects derived from the state, and when target is set it also ties a holder to the current View
 * and registers an effect; it then extends the modifier and calls n76.g, returning the unit value.
 * Every other id works out a modifier: vs7.z over a cached df when four conditions hold, otherwise
 * sn3.Companion. Both bodies cache each built object and pair every X call with a later p(false)
 * on the same path.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

/**
 * The four captures are untyped; each body casts them to its own types, so a mismatch between
 * lambdaId and the captured values fails with ClassCastException.
 */
public final class ComposeLambda implements yy1 {
    public final byte lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        byte id = this.lambdaId;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        fz boxAlignment = v9.b;
        dz columnAlignment = v9.n;
        ez rowAlignment = v9.l;
        e96 unit = e96.a;
        o69 empty = kl0.b;
        int enabledFlag = 1;
        switch (id) {
            case 1: {
                d73 target = (d73) secondValue;
                sn3 modifier = (sn3) thirdValue;
                p63 listener = (p63) fourthValue;
                pr3 state = (pr3) firstValue;
                a45 scope = (a45) receiver;
                ml0 composer = (ml0) composerObject;
                ((Integer) flags).getClass();
                g34 compositionMarker = rl0.a;
                t02 composerImpl = (t02) composer;
                Object cachedFlow = composerImpl.L();
                ml0.Companion.getClass();
                // A new object is built only when the read value is the empty marker kl0.b, so
                // each one is made on first run and reused afterwards.
                if (cachedFlow == empty) {
                    cachedFlow = new n63(scope, new u4(state, (byte) 26));
                    composerImpl.i0(cachedFlow);
                }
                n63 flow = (n63) cachedFlow;
                Object cachedHolder = composerImpl.L();
                if (cachedHolder == empty) {
                    cachedHolder = new jp5(new v28(flow));
                    composerImpl.i0(cachedHolder);
                }
                jp5 holder = (jp5) cachedHolder;
                // With no target, only the X(1737291469) marker is opened, no effect is registered
                // and the modifier stays as given.
                if (target != null) {
                    composerImpl.X(1743490539);
                    composerImpl.X(887527095);
                    ni4 viewHolder = pi4.a;
                    // When pi4.a is set, it is used directly and the View lookup below is skipped.
                    if (viewHolder != null) {
                        composerImpl.X(1345554384);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1345603457);
                        View view = (View) composerImpl.j(jd.f);
                        boolean viewChanged = composerImpl.f(view);
                        Object cachedViewHolder = composerImpl.L();
                        // A holder already stored on the View under the saveable tag is reused, so
                        // every call on the same View shares one holder; otherwise a new vg is
                        // created and stored there.
                        if (viewChanged || cachedViewHolder == empty) {
                            Object tag = view.getTag(R.id.compose_view_saveable_id_tag);
                            ni4 taggedHolder = tag instanceof ni4 ? (ni4) tag : null;
                            if (taggedHolder == null) {
                                cachedViewHolder = new vg(view);
                                view.setTag(R.id.compose_view_saveable_id_tag, cachedViewHolder);
                            } else {
                                cachedViewHolder = taggedHolder;
                            }
                            composerImpl.i0(cachedViewHolder);
                        }
                        viewHolder = (ni4) cachedViewHolder;
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    Object[] keys = {target, flow, holder, viewHolder};
                    // The non-short-circuit | makes all four checks run every time, even after one
                    // has reported a change.
                    boolean keysChanged = composerImpl.f(target) | composerImpl.h(flow) | composerImpl.h(holder) | composerImpl.h(viewHolder);
                    Object cachedAction = composerImpl.L();
                    if (keysChanged || cachedAction == empty) {
                        sb action = new sb(target, flow, holder, viewHolder, (byte) 11);
                        composerImpl.i0(action);
                        cachedAction = action;
                    }
                    uy1 effect = (uy1) cachedAction;
                    // Every key is checked again over a four-element copy; the loop ORs without
                    // stopping early, so each check runs.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean anyChanged = false;
                    for (Object key : keyCopy) {
                        anyChanged |= composerImpl.f(key);
                    }
                    Object cachedEffect = composerImpl.L();
                    if (anyChanged || cachedEffect == empty) {
                        composerImpl.i0(new mb1(effect));
                    }
                } else {
                    composerImpl.X(1737291469);
                }
                composerImpl.p(false);
                int unusedValue = e73.a;
                if (target != null) {
                    sn3 combined = modifier.then(new i36(target));
                    // A null result from then keeps the original modifier instead of clearing it.
                    modifier = combined == null ? modifier : combined;
                }
                // The j5 callback is rebuilt when either flow or listener reports a change.
                boolean callbackChanged = composerImpl.f(flow) | composerImpl.f(listener);
                Object cachedCallback = composerImpl.L();
                if (callbackChanged || cachedCallback == empty) {
                    cachedCallback = new j5(flow, listener, (byte) 17);
                    composerImpl.i0(cachedCallback);
                }
                n76.g(holder, modifier, (xy1) cachedCallback, composerImpl, 8);
                return unit;
            }
            default: {
                z20 source = (z20) firstValue;
                w83 fieldState = (w83) secondValue;
                dx5 layoutValue = (dx5) thirdValue;
                // The range is read before any condition is tested and is passed later to my5.c
                // and my5 as a long.
                long range = layoutValue.b;
                t14 manager = (t14) fourthValue;
                sn3 modifier = (sn3) receiver;
                ml0 composer = (ml0) composerObject;
                ((Integer) flags).getClass();
                t02 composerImpl = (t02) composer;
                composerImpl.X(-84507373);
                g34 compositionMarker = rl0.a;
                // Unboxing throws NullPointerException if the local value is null.
                boolean localFlag = (Boolean) composerImpl.j(mm0.x);
                boolean flagChanged = composerImpl.g(localFlag);
                Object cachedState = composerImpl.L();
                if (flagChanged || cachedState == empty) {
                    cachedState = new lx0(localFlag);
                    composerImpl.i0(cachedState);
                }
                lx0 handleState = (lx0) cachedState;
                // Disabled only for an ek5 source whose value is 16
                int enabled = source instanceof ek5 && ((ek5) source).a == 16L ? 0 : enabledFlag;
                sn3 result;
                // All four conditions must hold and && stops at the first false one, so
                // fieldState.b() is not called when the first test fails. For example, an ek5
                // source with a equal to 16 sets enabled to 0, which leads to the else branch and
                // the result sn3.Companion.
                if ((Boolean) ((o83) (hi6) composerImpl.j(mm0.u)).a.getValue() && fieldState.b() && my5.c(range) && enabled != 0) {
                    composerImpl.X(-707487962);
                    vk text = layoutValue.a;
                    my5 rangeKey = new my5(range);
                    boolean stateChanged = composerImpl.h(handleState);
                    Object cachedEffect = composerImpl.L();
                    if (stateChanged || cachedEffect == empty) {
                        cachedEffect = new k50(handleState, null, (byte) 12);
                        composerImpl.i0(cachedEffect);
                    }
                    cw7.l(text, rangeKey, (xy1) cachedEffect, composerImpl);
                    // The df modifier is rebuilt when any of its five inputs reports a change; |
                    // runs every check.
                    boolean inputsChanged = composerImpl.h(handleState) | composerImpl.h(manager) | composerImpl.f(layoutValue) | composerImpl.h(fieldState) | composerImpl.f(source);
                    Object cachedModifier = composerImpl.L();
                    if (inputsChanged || cachedModifier == empty) {
                        cachedModifier = new df(handleState, manager, layoutValue, fieldState, source);
                        composerImpl.i0(cachedModifier);
                    }
                    result = vs7.z(modifier, (uy1) cachedModifier);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-705473241);
                    composerImpl.p(false);
                    // Whenever the conditions fail, the modifier passed in is dropped and not
                    // returned.
                    result = sn3.Companion;
                }
                // This closes the X(-84507373) marker opened at the start, which both branches
                // leave open.
                composerImpl.p(false);
                return result;
            }
        }
    }
}
