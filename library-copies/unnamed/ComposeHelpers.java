package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public abstract class ComposeHelpers {
    public static final int DEFAULT_FLAGS = 0;
    public static final fq defaultMode = new fq((byte) 0);
    public static final fq alternateMode = new fq((byte) 1);
    /**
     * Built in the static initializer as an sj0 with a fixed int key, a false flag and an eq
     * instance; secondaryLambda follows the same shape with a vd instance.
     */
    public static final sj0 primaryLambda;
    public static final sj0 secondaryLambda;
    public static final k91 sharedRegistry;
    /**
     * Map key under which indexOfElement stores each descriptor's name-to-index table inside the
     * json schema cache, so every lookup for one descriptor reuses one table.
     */
    public static final o69 elementNameIndexKey;
    public static final yy8 NO_OWNER;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final co1 SIGN_OUT_FEATURE;
    public static final co1 SAVE_PASSWORD_FEATURE;
    public static final co1 GET_SIGN_IN_INTENT_FEATURE;
    /**
     * Holds the same co1 instances as the named feature constants plus five more, so identity or
     * equality checks against the named constants match entries of this array.
     */
    public static final co1[] AUTH_CREDENTIALS_FEATURES;
    public static final p57 sharedHandler;
    public static final x38 sharedProvider;
    public static final rk8 sharedFactory;

    static {
        eq eq1 = new eq((byte) 14);
        primaryLambda = new sj0(-648996062, false, eq1);
        vd vd1 = new vd((byte) 16);
        secondaryLambda = new sj0(-521047832, false, vd1);
        sharedRegistry = new k91();
        elementNameIndexKey = new o69((byte) 11);
        NO_OWNER = new yy8("NO_OWNER", (byte) 3);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // Filled out of order: slot 0 is set first, the named constants are created next, then
        // slots 1 to 7 are filled, giving the order begin sign in, sign out, authorize, revoke
        // access, save password, get sign-in intent, save account linking token, phone number hint
        // intent.
        co1[] features = new co1[8];
        features[0] = new co1("auth_api_credentials_begin_sign_in", 9L);
        SIGN_OUT_FEATURE = new co1("auth_api_credentials_sign_out", 2L);
        co1 authorize = new co1("auth_api_credentials_authorize", 1L);
        co1 revokeAccess = new co1("auth_api_credentials_revoke_access", 1L);
        SAVE_PASSWORD_FEATURE = new co1("auth_api_credentials_save_password", 4L);
        GET_SIGN_IN_INTENT_FEATURE = new co1("auth_api_credentials_get_sign_in_intent", 6L);
        co1 saveAccountLinkingToken = new co1("auth_api_credentials_save_account_linking_token", 3L);
        co1 phoneNumberHintIntent = new co1("auth_api_credentials_get_phone_number_hint_intent", 3L);
        features[1] = SIGN_OUT_FEATURE;
        features[2] = authorize;
        features[3] = revokeAccess;
        features[4] = SAVE_PASSWORD_FEATURE;
        features[5] = GET_SIGN_IN_INTENT_FEATURE;
        features[6] = saveAccountLinkingToken;
        features[7] = phoneNumberHintIntent;
        AUTH_CREDENTIALS_FEATURES = features;
        sharedHandler = new p57((byte) 9);
        sharedProvider = new x38((byte) 11);
        sharedFactory = new rk8((byte) 4);
    }

    /**
     * Linear interpolation from f to f2 by fraction f3, written as a weighted sum so f3 of 0 gives
     * exactly f and 1 gives exactly f2; values outside 0..1 extrapolate. Example: f 10, f2 20, f3
     * 0.25 gives 5 + 7.5 = 12.5.
     */
    public static final float lerpFloat(float f, float f2, float f3) {
        return (f2 * f3) + (f * (1.0f - f3));
    }

    /**
     * Interpolates between i and i2 by fraction f, rounding the offset half up with Math.round on
     * a double before adding it to i. Example: f 0.5, i 0, i2 3 gives round(1.5) = 2; f 0.5, i 3,
     * i2 0 gives 3 + round(-1.5) = 3 - 1 = 2.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    /**
     * Each getClass call throws NullPointerException for a null argument, so a null json or
     * descriptor fails here, before indexOfElement uses either.
     */
    public static final void checkElementKind(uo2 json, kb5 descriptor) {
        descriptor.getClass();
        json.getClass();
        Objects2.f(descriptor.getKind(), ByteMode.MODE_PRIMARY);
    }

    /**
     * Turns a URL fragment into an ab6 session. uc2.r splits it into a map; the four required keys
     * access_token, refresh_token, expires_in and token_type are checked in that order, and the
     * first one absent ends the method with a ContinuationUtils.n report and a null result. type
     * defaults to an empty string, and both provider tokens may be null. The expiry instant is now
     * plus expires_in seconds, so expires_in=3600 yields an instant one hour after the call.
     */
    public static final ab6 parseFragmentToken(ct client, String fragment) {
        Map map = uc2.r(fragment);
        wd9 loggerHolder = ((cu) client).c;
        bw2 logger = (bw2) loggerHolder.r;
        String tag = (String) loggerHolder.q;
        oe3 level = oe3.DEBUG;
        // The map exists before this check, but the message string is only concatenated when
        // logger.a reports DEBUG enabled.
        if (logger.a(level)) {
            logger.b(level, tag, null, "Fragment parts: " + map);
        }
        String accessToken = (String) map.get("access_token");
        if (accessToken == null) {
            ContinuationUtils.n("No access token found");
            return null;
        }
        String refreshToken = (String) map.get("refresh_token");
        if (refreshToken == null) {
            ContinuationUtils.n("No refresh token found");
            return null;
        }
        String expiresIn = (String) map.get("expires_in");
        if (expiresIn == null) {
            ContinuationUtils.n("No expires in found");
            return null;
        }
        // Long.parseLong throws NumberFormatException for a non-numeric expires_in; nothing here
        // catches it, so it reaches the caller.
        long parseLong = Long.parseLong(expiresIn);
        String tokenType = (String) map.get("token_type");
        if (tokenType == null) {
            ContinuationUtils.n("No token type found");
            return null;
        }
        String type = (String) map.get("type");
        if (type == null) {
            type = "";
        }
        String providerToken = (String) map.get("provider_token");
        String providerRefreshToken = (String) map.get("provider_refresh_token");
        di2 now = fi2.a.n();
        sf1 durationCompanion = tf1.Companion;
        di2 expiresAt = now.b(kw2.V(parseLong, xf1.SECONDS));
        // The argument order differs from the reading order above: providerRefreshToken comes
        // before providerToken, and the seventh slot is always null.
        return new ab6(accessToken, refreshToken, providerRefreshToken, providerToken, parseLong, tokenType, null, type,
                expiresAt);
    }

    /**
     * True for every method other than exactly GET and HEAD; the comparison is case-sensitive, so
     * "get" or "Post" both return true. A null method throws NullPointerException from getClass.
     */
    public static final boolean isNonIdempotent(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Sets the Android collection info on nodeInfo from node's semantics. An rg0 entry under ma5.f
     * wins and supplies rows a and columns b directly. Otherwise, when the node has an entry under
     * ma5.e, the children from ia5.j(4, node) for which c(ma5.J) holds are gathered, and their
     * count becomes one row or one column as isGridLayout decides. With neither entry, or no
     * matching children, nothing is set.
     */
    public static final void applyCollectionInfo(h4 nodeInfo, ia5 node) {
        AccessibilityNodeInfo info = nodeInfo.a;
        da5 config = node.k();
        pa5 collectionInfoKey = ma5.f;
        rg0 collectionInfo = (rg0) config.o.g(collectionInfoKey);
        if (collectionInfo != null) {
            // CollectionInfo.obtain takes rowCount, columnCount, hierarchical and selectionMode;
            // selectionMode 0 is SELECTION_MODE_NONE, so the collection is reported as flat and
            // non-selectable.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0));
            return;
        }
        ArrayList selectableChildren = new ArrayList<>();
        da5 groupConfig = node.k();
        pa5 selectableGroupKey = ma5.e;
        if (groupConfig.o.g(selectableGroupKey) != null) {
            List children = ia5.j(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                ia5 child = (ia5) children.get(i);
                da5 childConfig = child.k();
                pa5 selectedKey = ma5.J;
                if (childConfig.o.c(selectedKey)) {
                    selectableChildren.add(child);
                }
            }
        }
        if (!selectableChildren.isEmpty()) {
            // Example: three children 50 apart in x and 0 in y give horizontal true, so obtain(1,
            // 3, ...) reports one row of three columns; the same children stacked vertically give
            // obtain(3, 1, ...). A single child counts as horizontal and gives obtain(1, 1, ...).
            boolean horizontal = isGridLayout(selectableChildren);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectableChildren.size(),
                    horizontal ? selectableChildren.size() : 1, false, 0));
        }
    }

    /**
     * The nested ternary resolves as follows: if name equals prefix, or prefixFq.c() holds, or
     * lo5.O accepts the two strings and a '.' follows the prefix length inside name, then
     * prefixFq.c() returns name unchanged, an equal pair returns lw1.c, and anything else returns
     * the text after that dot. Every other pair returns name. Example: name "a.b.c" with prefix
     * "a.b", accepted by lo5.O, yields "c"; for name "a.bc" the character after the prefix is 'c',
     * so name comes back unchanged.
     */
    public static final lw1 relativeTo(lw1 name, lw1 prefix) {
        name.getClass();
        nw1 nameFq = name.a;
        prefix.getClass();
        nw1 prefixFq = prefix.a;
        return (name.equals(prefix) || prefixFq.c() || (lo5.O(nameFq.a, prefixFq.a, false) && nameFq.a.charAt(prefixFq.a.length()) == '.')) ? !prefixFq.c() ? name.equals(prefix) ? lw1.c : new lw1(nameFq.a.substring(prefixFq.a.length() + 1)) : name : name;
    }

    /**
     * Runs block under context merged into the continuation's context and picks one of three
     * paths. The identical context runs block directly in a g65. A different context with the same
     * fh1.t element runs block in a b96, with thread-context state swapped in through q10.a0 and
     * restored in finally even when block throws. A different fh1.t element starts block through
     * an eb1 and then settles a race with its completion.
     */
    public static final Object runBlockingSuspend(FunctionTwo block, st0 context, lr0 continuation) {
        try {
            st0 oldContext = continuation.getContext();
            st0 newContext;
            // The fold with bk0 decides how the two contexts combine: a plain plus when it yields
            // false, otherwise gu2.p with false.
            if (!((Boolean) context.fold(Boolean.FALSE, new bk0((byte) 5)))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = gu2.p(oldContext, context, false);
            }
            q10.o(newContext);
            Object result;
            // Reference comparison: only the very same context object takes the direct path; any
            // other instance goes on to the fh1.t comparison below.
            if (newContext == oldContext) {
                g65 scopeCoroutine = new g65(continuation, newContext);
                result = fo3.F(scopeCoroutine, true, scopeCoroutine, block);
            } else {
                fh1 interceptorKey = fh1.t;
                if (!Objects2.f(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    eb1 dispatchedCoroutine = new eb1(continuation, newContext);
                    try {
                        j67.G(n76.I(n76.t(dispatchedCoroutine, dispatchedCoroutine, block)), IntrinsicsHolder.a);
                    } catch (Throwable e) {
                        wk2.m(dispatchedCoroutine, e);
                        throw null;
                    }
                    // Try to move the decision state from undecided (0) to suspended (1).
                    Unsafe unsafe;
                    long offset;
                    // The loop repeats only when compareAndSwapInt loses to a concurrent change of
                    // the state. Winning from state 0 means the dispatched block has not finished,
                    // so the suspension marker is returned; state 2 means it already completed, so
                    // its result is unwrapped here and a ui0 result rethrows its exception; any
                    // other state is reported as already suspended.
                    do {
                        unsafe = ir.a;
                        offset = eb1.s;
                        int state = unsafe.getIntVolatile(dispatchedCoroutine, offset);
                        if (state != 0) {
                            if (state == 2) {
                                result = n76.O(dispatchedCoroutine.L());
                                if (result instanceof ui0) {
                                    throw ((ui0) result).a;
                                }
                                return result;
                            }
                            ContinuationUtils.o("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatchedCoroutine, offset, 0, 1));
                    return eu0.COROUTINE_SUSPENDED;
                }
                b96 undispatchedCoroutine = new b96(continuation, newContext);
                st0 coroutineContext = undispatchedCoroutine.q;
                // The previous value is kept so the finally block can put it back whatever block
                // does.
                Object previousState = q10.a0(coroutineContext, null);
                try {
                    result = fo3.F(undispatchedCoroutine, true, undispatchedCoroutine, block);
                } finally {
                    q10.W(coroutineContext, previousState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, checked or not, so callers
            // see the exact exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills defaults by mask: bit 0 set replaces context with zi1.o, and the context merged by
     * gu2.F backs a q41 started with gu0.DEFAULT. Example: mask 1 ignores the given context
     * entirely, mask 0 keeps it.
     */
    public static q41 startCoroutineDefault(du0 scope, st0 context, FunctionTwo block, int mask) {
        st0 newContext = gu2.F(scope, (mask & 1) != 0 ? zi1.o : context);
        q41 coroutine = new q41(newContext, true);
        coroutine.i0(gu0.DEFAULT, coroutine, block);
        return coroutine;
    }

    /**
     * Connects the handle stored on viewModel under the saved-state tag to registry and lifecycle.
     * A missing handle, or one whose q flag is set, leaves everything untouched. After a.(...)
     * attaches it, registry.z() runs at once when the lifecycle is INITIALIZED or at least
     * STARTED; for the states in between a k31 observer is added to lifecycle instead.
     */
    public static final void attachSavedStateObserver(of6 viewModel, v28 registry, f93 lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        t45 handle = (t45) viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        if (handle != null && !handle.q) {
            handle.a(registry, lifecycle);
            e93 currentState = lifecycle.getCurrentState();
            // compareTo follows the e93 declaration order, so any state that is neither
            // INITIALIZED nor at least STARTED takes the observer branch.
            if (currentState == e93.INITIALIZED || currentState.compareTo(e93.STARTED) >= 0) {
                registry.z();
            } else {
                lifecycle.addObserver(new k31(lifecycle, registry, (byte) 1));
            }
        }
    }

    // True when the summed distances between neighbouring items are larger horizontally than vertically.
    public static final boolean isGridLayout(ArrayList items) {
        // Fewer than two items return true at once. Otherwise each neighbour pair yields the
        // absolute x and y differences of their g().b() values, packed into a j14 long with x in
        // the high 32 bits and y in the low 32 bits; the pairs are folded with j14.f and the
        // result is true only when total y is below total x. Example: items at (0,0), (50,5) and
        // (100,0) give (50,5) twice, total (100,10), so true.
        if (items.size() >= 2) {
            List distances;
            if (items.size() <= 1) {
                distances = cj1.o;
            } else {
                ArrayList pairDistances = new ArrayList<>();
                Object previous = items.get(0);
                int last = items.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = items.get(index);
                    ia5 currentNode = (ia5) current;
                    ia5 previousNode = (ia5) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.g().b() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.g().b() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.g().b() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.g().b() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    pairDistances.add(new j14(packed));
                    previous = current;
                }
                distances = pairDistances;
            }
            long total;
            // A single pair needs no folding; with several, the fold starts from the first element
            // and applies j14.f with each later one in order.
            if (distances.size() == 1) {
                total = ((j14) tg0.m0(distances)).a;
            } else {
                if (distances.isEmpty()) {
                    xb3.b("Empty collection can't be reduced.");
                }
                Object sum = tg0.m0(distances);
                int lastIndex = distances.size() - 1;
                for (int i = 1; i <= lastIndex; i++) {
                    sum = new j14(j14.f(((j14) sum).a, ((j14) distances.get(i)).a));
                }
                total = ((j14) sum).a;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Ties return false, so equal x and y totals count as vertical; a NaN total also fails
            // the comparison and returns false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Chooses a reflective accessor for property's getter or setter from the kind of JVM signature
     * p25.b reports, then wraps it with dm3.m. A property whose E().x lu2.o.c accepts
     * short-circuits to pz5.a. For js2 signatures the named method is looked up on E().v; when
     * none is found, an inline-class underlying property is read through its unbox method and any
     * other property falls back to its backing field. Missing accessors are reported through mb2.g
     * and yield null.
     */
    public static final y70 createPropertyAccessor(e71 property, boolean isGetter) {
        if (lu2.o.c(property.E().x)) {
            return pz5.a;
        }
        ae0 builtInsId = p25.a;
        r56 signature = p25.b(property.E().C());
        Class inlineClass = null;
        y70 accessor;
        if (signature instanceof js2) {
            js2 kotlinSignature = (js2) signature;
            ls3 nameResolver = kotlinSignature.r;
            qs2 jvmSignature = kotlinSignature.q;
            os2 methodSignature = null;
            if (isGetter) {
                // The getter exists when jvmSignature.g() holds and the setter when bit 8 of p is
                // set; either one missing leaves methodSignature null, so the lookup is skipped
                // and the field path below is taken.
                if (jvmSignature.g()) {
                    methodSignature = jvmSignature.s;
                }
            } else if ((jvmSignature.p & 8) == 8) {
                methodSignature = jvmSignature.t;
            }
            Method method = methodSignature != null
                    ? property.E().v.F(nameResolver.getString(methodSignature.q), nameResolver.getString(methodSignature.r))
                    : null;
            if (method == null) {
                xk4 descriptor = property.E().C();
                int inlineClassMarker = rg2.a;
                // Only a descriptor with no v1() and an empty D1() qualifies as an inline-class
                // underlying property; its name must also match the container's inline
                // representation and its visibility must be u81.d.
                if (descriptor.v1() == null && descriptor.D1().isEmpty()) {
                    m11 container = descriptor.H_2();
                    zn3 containerClass = container instanceof zn3 ? (zn3) container : null;
                    js3 underlyingName;
                    if (containerClass != null) {
                        int classIdMarker = s81.a;
                        ic6 representation = containerClass.q();
                        qg2 inlineRepresentation = representation instanceof qg2 ? (qg2) representation : null;
                        underlyingName = inlineRepresentation != null ? inlineRepresentation.a : null;
                    } else {
                        underlyingName = null;
                    }
                    if (Objects2.f(underlyingName, descriptor.getName())
                            && Objects2.f(property.E().C().getVisibility(), u81.d)) {
                        m11 owner = property.E().C().H_2();
                        if (owner instanceof zn3 && rg2.a(owner)) {
                            zn3 ownerClass = (zn3) owner;
                            inlineClass = ub6.q(ownerClass);
                            if (inlineClass == null) {
                                throw new hu0("Class object for the class " + ownerClass.getName()
                                        + " cannot be found (classId=" + s81.f((re0) owner) + ")");
                            }
                        }
                        if (inlineClass == null) {
                            throw new hu0("Underlying property of inline class " + property.E() + " should have a field");
                        }
                        Method unboxMethod = dm3.p(inlineClass, property.E());
                        accessor = wt4.n0(property) ? new ik2(unboxMethod, wt4.g0(property.E())) : new jk2(unboxMethod);
                        return dm3.m(accessor, property, cj1.o, false);
                    }
                }
                Field field = property.E().e();
                if (field == null) {
                    mb2.g(property.E(), "No accessors or field is found for property ");
                    return null;
                }
                accessor = createFieldAccessor(property, isGetter, field);
            } else if (!Modifier.isStatic(method.getModifiers())) {
                if (wt4.n0(property)) {
                    accessor = new k80(method, wt4.g0(property.E()));
                } else {
                    accessor = new n80(method, false, 6, (byte) 0);
                }
            } else if (property.E().C().getAnnotations().f(ub6.a)) {
                if (wt4.n0(property)) {
                    accessor = new l80(method, false, 4);
                } else {
                    accessor = new n80(method, true, 4, (byte) 1);
                }
            } else if (wt4.n0(property)) {
                accessor = new m80(method, false, wt4.g0(property.E()));
            } else {
                accessor = new n80(method, false, 6, (byte) 2);
            }
        } else if (signature instanceof hs2) {
            // hs2 names the field directly, so no method lookup is tried.
            accessor = createFieldAccessor(property, isGetter, ((hs2) signature).o);
        } else if (signature instanceof is2) {
            Method method;
            // The getter is taken from o as it is; a setter comes from p, and a null p is reported
            // and returns null.
            if (isGetter) {
                method = ((is2) signature).o;
            } else {
                is2 javaSignature = (is2) signature;
                method = javaSignature.p;
                if (method == null) {
                    mb2.g(javaSignature.o, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            if (wt4.n0(property)) {
                accessor = new k80(method, wt4.g0(property.E()));
            } else {
                accessor = new n80(method, false, 6, (byte) 0);
            }
        } else if (signature instanceof ks2) {
            pr2 javaMethod;
            if (isGetter) {
                javaMethod = ((ks2) signature).o;
            } else {
                javaMethod = ((ks2) signature).p;
                if (javaMethod == null) {
                    mb2.g(property.E(), "No setter found for property ");
                    return null;
                }
            }
            // The method is resolved from the U and V strings on the container; a miss is reported
            // instead of falling back to a field.
            lu2 container = property.E().v;
            rr2 methodInfo = javaMethod.C;
            Method method = container.F(methodInfo.U, methodInfo.V);
            if (method != null) {
                Modifier.isStatic(method.getModifiers());
                if (wt4.n0(property)) {
                    return new k80(method, wt4.g0(property.E()));
                }
                return new n80(method, false, 6, (byte) 0);
            }
            mb2.g(property.E(), "No accessor found for property ");
            return null;
        } else {
            // Any other signature kind goes to c.c() and yields null.
            c.c();
            return null;
        }
        return dm3.m(accessor, property, cj1.o, false);
    }

    /**
     * Builds the getter or setter wrapper for a raw Field. Static access is used only when the
     * field is static and viaCompanionInstance is false: properties annotated with ub6.a get d80,
     * e80(true), h80 or i80(true), the rest e80(false) or i80(false). Every other field is reached
     * through an instance, with c80 or g80 when wt4.n0 holds. Every setter built here receives
     * requiresBoxing.
     */
    public static final o80 createFieldAccessor(e71 property, boolean isGetter, Field field) {
        m11 descriptor = property.E().C();
        m11 container = descriptor.H_2();
        container.getClass();
        // Fields of companion objects are reached through the companion instance unless they are static in the outer class.
        boolean viaCompanionInstance = false;
        if (q81.k(container)) {
            m11 outer = container.H_2();
            // && binds tighter than ||, so the companion-instance path applies when the outer
            // class is neither an interface nor an annotation class, or when the descriptor is a
            // u91 whose O passes xs2.d, whatever the outer kind.
            viaCompanionInstance = !q81.l(outer, ce0.INTERFACE) && !q81.l(outer, ce0.ANNOTATION_CLASS)
                    || descriptor instanceof u91 && xs2.d(((u91) descriptor).O);
        }
        if (!viaCompanionInstance && Modifier.isStatic(field.getModifiers())) {
            if (property.E().C().getAnnotations().f(ub6.a)) {
                if (isGetter) {
                    if (wt4.n0(property)) {
                        return new d80(field, false);
                    }
                    return new e80(field, true, (byte) 1);
                } else if (wt4.n0(property)) {
                    return new h80(field, requiresBoxing(property), false);
                } else {
                    return new i80(field, requiresBoxing(property), true, (byte) 1);
                }
            } else if (isGetter) {
                return new e80(field, false, (byte) 2);
            } else {
                return new i80(field, requiresBoxing(property), false, (byte) 2);
            }
        }
        if (isGetter) {
            if (wt4.n0(property)) {
                return new c80(field, wt4.g0(property.E()));
            }
            return new e80(field, true, (byte) 0);
        } else if (wt4.n0(property)) {
            return new g80(field, requiresBoxing(property), wt4.g0(property.E()));
        } else {
            return new i80(field, requiresBoxing(property), true, (byte) 0);
        }
    }

    /**
     * True exactly when v66.e rejects the property's type; createFieldAccessor passes this to
     * every setter it builds.
     */
    public static final boolean requiresBoxing(e71 property) {
        return !v66.e(property.E().C().getType());
    }

    /**
     * Inclusive on all four edges, with a and c bounding x and b and d bounding y. Example: rect
     * (0,0,10,10) contains (10,5) and (0,0); a NaN coordinate fails every comparison and returns
     * false, and a rect with a greater than c contains nothing.
     */
    public static final boolean containsPoint(ds4 rect, float x, float y) {
        return rect.a <= x && x <= rect.c && rect.b <= y && y <= rect.d;
    }

    /**
     * Draws each child paragraph in list order, then calls canvas.n with 0 and that child's b()
     * value before the next one. Nothing reverses those calls, so the canvas returns with the sum
     * of every child's b() applied; an empty list draws nothing and leaves the canvas as it was.
     */
    public static final void drawChildren(mp3 paragraph, e90 canvas, z20 brush, float alpha, nd5 shadow, lv5 decoration, ue1 drawStyle) {
        ArrayList children = paragraph.h;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            q84 child = (q84) children.get(i);
            child.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.n(0.0f, child.a.b());
        }
    }

    // Bit-level initial guess refined by two Newton iterations.
    public static final float cubeRoot(float f) {
        // Each step computes x - (x - f / x²) / 3, which is (2x + f / x²) / 3, the Newton update
        // for x³ = f; Newton roughly doubles the correct digits per step. Example: an estimate of
        // 2.2 for f = 8 becomes 2.2 - (2.2 - 1.6529) / 3 ≈ 2.0176, and the second step gives about
        // 2.0002.
        float intBitsToFloat = Float.intBitsToFloat((int) ((((long) Float.floatToRawIntBits(f)) & 8589934591L) / 3) + 709952852);
        float f2 = 0.33333334f;
        float f3 = intBitsToFloat - (f2 * (intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))));
        return f3 - (f2 * (f3 - (f / (f3 * f3))));
    }

    /**
     * Same lookup as findClassifier, but any result that is not a zn3 becomes null.
     */
    public static final zn3 findClassOrNull(co3 module, ae0 classId) {
        module.getClass();
        classId.getClass();
        re0 classifier = findClassifier(module, classId);
        if (classifier instanceof zn3) {
            return (zn3) classifier;
        }
        return null;
    }

    /**
     * Resolves classId segment by segment: the first segment of the relative name is looked up in
     * the package's member scope and each later one in the previous class's m() scope. Any step
     * that yields nothing or a non-zn3 returns null. When module.F1(j67.F) is non-null the walk is
     * not tried; h35.n() runs and null is returned. Example: Outer.Inner resolves Outer in the
     * package, then Inner in Outer's scope.
     */
    public static final re0 findClassifier(co3 module, ae0 classId) {
        module.getClass();
        classId.getClass();
        if (module.F1(j67.F) == null) {
            e83 packageView = module.M1(classId.a);
            nw1 relativeName = classId.b.a;
            relativeName.getClass();
            List segments = nw1.f(relativeName);
            m2 memberScope = packageView.u;
            js3 first = (js3) tg0.m0(segments);
            hx3 location = hx3.FROM_DESERIALIZATION;
            re0 result = memberScope.d(first, location);
            if (result != null) {
                // The loop starts at the second segment because the first was resolved above; a
                // single-segment name skips it and returns the first result, which need not be a
                // zn3.
                for (js3 segment : (List<js3>) segments.subList(1, segments.size())) {
                    if (!(result instanceof zn3)) {
                        return null;
                    }
                    re0 nested = ((zn3) result).m().d(segment, location);
                    if (nested instanceof zn3) {
                        result = (zn3) nested;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        return null;
                    }
                }
                return result;
            }
            return null;
        }
        h35.n();
        return null;
    }

    /**
     * Returns the real class when findClassOrNull finds one; otherwise notFoundClasses.H builds a
     * substitute from classId and a value derived from ep1.p and classId through fb5.D, fb5.F with
     * tk1.s, and fb5.G.
     */
    public static final zn3 findClassOrFallback(co3 module, ae0 classId, d26 notFoundClasses) {
        module.getClass();
        classId.getClass();
        notFoundClasses.getClass();
        zn3 found = findClassOrNull(module, classId);
        return found == null ? notFoundClasses.H(classId, fb5.G(fb5.F(fb5.D(ep1.p, classId), tk1.s))) : found;
    }

    /**
     * Peels lb5 wrappers recursively until a wq0 is reached and returns its b; any other
     * descriptor, at any depth, yields null.
     */
    public static final qt2 unwrapDelegate(kb5 descriptor) {
        descriptor.getClass();
        if (descriptor instanceof wq0) {
            return ((wq0) descriptor).b;
        }
        if (descriptor instanceof lb5) {
            return unwrapDelegate(((lb5) descriptor).a);
        }
        return null;
    }

    /**
     * Returns descriptor.d(name) unless that is -3 and json.a.j is enabled; only then is a name
     * table built by tp2 consulted. The table is built on the first such miss and stored per
     * descriptor under elementNameIndexKey; a name missing from it still yields -3.
     */
    public static final int indexOfElement(kb5 descriptor, uo2 json, String name) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        checkElementKind(json, descriptor);
        int index = descriptor.d(name);
        // -3 is the not-found value shared with indexOfOrThrow; every other result, including
        // other negative codes, passes straight through.
        if (index != -3 || !json.a.j) {
            return index;
        }
        mh6 schemaCache = json.c_2;
        tp2 namesBuilder = new tp2(descriptor, json, (byte) 0);
        ConcurrentHashMap cache = (ConcurrentHashMap) schemaCache.p;
        Map descriptorCache = (Map) cache.get(descriptor);
        o69 key = elementNameIndexKey;
        Object names = descriptorCache != null ? descriptorCache.get(key) : null;
        if (names == null) {
            names = namesBuilder.invoke();
            Object entries = cache.get(descriptor);
            // The inner map is created with capacity 2 on first use and stored in the cache, so
            // later calls for the same descriptor read it back.
            if (entries == null) {
                entries = new ConcurrentHashMap<>(2);
                cache.put(descriptor, entries);
            }
            ((Map) entries).put(key, names);
        }
        Integer found = (Integer) ((Map) names).get(name);
        if (found != null) {
            return found;
        }
        return -3;
    }

    /**
     * Same lookup, but -3 becomes a ub5 whose message names descriptor.a() and the quoted name,
     * with suffix appended right after the closing quote and no separator.
     */
    public static final int indexOfOrThrow(kb5 descriptor, uo2 json, String name, String suffix) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        int index = indexOfElement(descriptor, json, name);
        if (index != -3) {
            return index;
        }
        throw new ub5(descriptor.a() + " does not contain element with name '" + name + "'" + suffix);
    }

    /**
     * Filters parameters to those whose r() is ev2.VALUE, keeping their order; a callable with
     * none yields a new empty list.
     */
    public static final ArrayList valueParameters(nt2 callable) {
        callable.getClass();
        Iterable parameters = callable.getParameters();
        ArrayList result = new ArrayList<>();
        for (Object parameter : parameters) {
            if (((yt4) parameter).r() == ev2.VALUE) {
                result.add(parameter);
            }
        }
        return result;
    }

    /**
     * Searches from type through its supertypes for any type that is x and not F0, or that is O,
     * returning true on the first hit. The start type is tested before state.b() is called; once
     * the search starts, every exit calls state.a(). visited stops repeats, so cycles end the
     * search. Types for which F0 holds are never expanded, because their policy becomes skipPolicy
     * and then null.
     */
    public static boolean hasReachableSubtype(w46 state, mz4 type, gq3 supertypesPolicy) {
        gq3 skipPolicy = v46.c;
        state.getClass();
        type.getClass();
        r66 context = state.c;
        if ((context.x(type) && !context.F0(type)) || context.O(type)) {
            return true;
        }
        state.b();
        ArrayDeque queue = state.g;
        queue.getClass();
        bi5 visited = state.h;
        visited.getClass();
        // The start is pushed at the head and popped from the head, while supertypes are appended
        // at the tail with add, so after the start the order is first in, first out.
        queue.push(type);
        while (!queue.isEmpty()) {
            mz4 current = (mz4) queue.pop();
            current.getClass();
            if (visited.add(current)) {
                gq3 policy;
                if (context.F0(current)) {
                    policy = skipPolicy;
                } else {
                    policy = supertypesPolicy;
                }
                if (policy.equals(skipPolicy)) {
                    policy = null;
                }
                if (policy == null) {
                    continue;
                }
                for (j13 supertype : (Collection<j13>) context.E(context.G(current))) {
                    mz4 next = policy.E(state, supertype);
                    // Each supertype is tested as soon as policy.E produces it, before queuing, so
                    // a hit returns without waiting for its turn.
                    if ((context.x(next) && !context.F0(next)) || context.O(next)) {
                        state.a();
                        return true;
                    }
                    queue.add(next);
                }
            }
        }
        state.a();
        return false;
    }

    /**
     * A set json.a.b makes every descriptor count as marked. Otherwise the annotations are scanned
     * and the first mp2 instance returns true; an empty list returns false.
     */
    public static final boolean hasMarkerAnnotation(uo2 json, kb5 descriptor) {
        descriptor.getClass();
        json.getClass();
        if (json.a.b) {
            return true;
        }
        List annotations = descriptor.getAnnotations();
        if (annotations != null && annotations.isEmpty()) {
            return false;
        }
        Iterator it = annotations.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!(((Annotation) it.next()) instanceof mp2));
        return true;
    }

    /**
     * Inverts a 4x4 float matrix held in 16 consecutive elements, using the twelve 2x2 minors b00
     * to b11 of the top two and bottom two rows for both the determinant and every cofactor.
     * Returns false and leaves target untouched when either array is shorter than 16 or the
     * determinant is exactly 0. All source elements are read into locals first, so source and
     * target may be the same array. Example: the identity gives b00 = b11 = 1, the other minors 0,
     * det 1, and target becomes the identity.
     */
    public static final boolean invertMatrix(float[] source, float[] target) {
        if (source.length < 16 || target.length < 16) {
            return false;
        }
        float m00 = source[0];
        float m01 = source[1];
        float m02 = source[2];
        float m03 = source[3];
        float m10 = source[4];
        float m11 = source[5];
        float m12 = source[6];
        float m13 = source[7];
        float m20 = source[8];
        float m21 = source[9];
        float m22 = source[10];
        float m23 = source[11];
        float m30 = source[12];
        float m31 = source[13];
        float m32 = source[14];
        float m33 = source[15];
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        if (det != 0.0f) {
            float invDet = 1.0f / det;
            target[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
            target[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
            target[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
            target[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
            float negM10 = -m10;
            target[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
            target[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
            float negM30 = -m30;
            target[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
            target[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
            target[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
            target[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
            target[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
            target[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
            target[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
            target[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
            target[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
            target[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
        }
        return !(det == 0.0f);
    }

    /**
     * Checks type itself first: w accepts and F0 rejects, in that order, so a type passing both
     * returns true. When state.b is set, context.Y(type) runs before the supertypes from G(type)
     * go to j0 with supertypesPolicy, whose answer is returned.
     */
    public static boolean hasAccessibleType(w46 state, mz4 type, z46 supertypesPolicy) {
        r66 context = state.c;
        if (context.w(type)) {
            return true;
        }
        if (context.F0(type)) {
            return false;
        }
        if (state.b) {
            context.Y(type);
        }
        return context.j0(context.G(type), supertypesPolicy);
    }

    /**
     * Builds the coroutine on the scope-merged context: a LAZY start gets an i83 that also keeps
     * block, any other start gets an active ql5. i0 then receives start and block in both cases.
     */
    public static final ql5 createLazyFlow(du0 scope, st0 context, gu0 start, FunctionTwo block) {
        ql5 coroutine;
        st0 newContext = gu2.F(scope, context);
        // start is null-checked here, before the LAZY comparison.
        start.getClass();
        if (start == gu0.LAZY) {
            coroutine = new i83(newContext, block);
        } else {
            coroutine = new ql5(newContext, true);
        }
        coroutine.i0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Mask bits fill defaults: bit 0 replaces context with zi1.o and bit 1 replaces start with
     * gu0.DEFAULT. Example: mask 3 ignores both arguments, mask 2 keeps context and forces
     * DEFAULT.
     */
    public static ql5 createLazyFlowDefault(du0 scope, st0 context, gu0 start, FunctionTwo block, int mask) {
        if ((mask & 1) != 0) {
            context = zi1.o;
        }
        if ((mask & 2) != 0) {
            start = gu0.DEFAULT;
        }
        return createLazyFlow(scope, context, start, block);
    }

    public abstract void onFailure(Throwable cause);

    public abstract void attach(d26 resolver);

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is
     * without a throws clause at call sites; the RuntimeException return type only lets callers
     * write throw sneakyThrow(e), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
