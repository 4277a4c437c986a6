package unnamed;

import android.text.format.DateUtils;
import android.view.View;

import id.selnoren.app.R;

import java.time.Instant;
import java.util.Arrays;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One invoke entry point shared by several composable bodies. lambdaId picks the body and decides
 * how first..fourth and the receiver are cast. If the id and the stored values don't match, the
 * ClassCastException comes from the casts in invoke, not from construction.
 */
public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    public final byte lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor, which stores the four values as given. Ids 0, 1 and 4 also have typed
     * constructors. Ids 2, 3 and 5, and every other id (all of which reach the default branch),
     * can only be built here, so the caller must put each value in the slot that branch casts.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id 4. The post goes in second, the menu state in first, and the two actions in third
     * and fourth, matching the casts in case 4.
     */
    public ComposeLambda(CommunityPost second, pr3 first, Function0<Unit> third, Function0<Unit> fourth) {
        lambdaId = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id 0. The session is stored in fourth, not second.
     */
    public ComposeLambda(pr3 first, Session fourth, pr3 second, pr3 third) {
        lambdaId = 0;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns Unit.INSTANCE for ids 0 to 5. The default branch returns a modifier instead, so callers
     * using that id must take the result.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        byte id = this.lambdaId;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // These are read once per call, before the switch. Every cache check below compares
        // against kl0.b to mean "nothing cached yet".
        fz boxAlignment = v9.b;
        dz columnAlignment = v9.n;
        ez rowAlignment = v9.l;
        Unit unit = Unit.INSTANCE;
        o69 empty = kl0.b;
        int enabledFlag = 1;
        switch (id) {
            case 0: {
                pr3 firstState = (pr3) firstValue;
                Session session = (Session) fourthValue;
                pr3 secondState = (pr3) secondValue;
                pr3 thirdState = (pr3) thirdValue;
                c20 scope = (c20) receiver;
                ml0 composer = (ml0) composerObject;
                int changed = (Integer) flags;
                // Throws NullPointerException on a null receiver before anything is emitted.
                scope.getClass();
                // Skip rule built from bits 0 and 4 of changed. A value of 16 (bit 4 only) gives
                // false; 0, 1 and 17 give true. O also gets bit 0, and when it returns false, R()
                // runs and the body is not emitted.
                boolean shouldCompose = (changed & 0x11) != 16;
                t02 composerImpl = (t02) composer;
                if (!composerImpl.O(changed & 1, shouldCompose)) {
                    composerImpl.R();
                    return unit;
                }
                z64 contentPadding = new z64(16.0f, 12.0f, 16.0f, 80.0f);
                iq arrangement = new iq(14.0f, true, new eq((byte) 0));
                pn3 modifierCompanion = sn3.Companion;
                so1 fillModifier = gh5.c;
                modifierCompanion.getClass();
                // Only firstState and session are checked. A new secondState or thirdState on its
                // own does not rebuild the content lambda, so the cached sb keeps the values it
                // was built with.
                boolean inputsChanged = composerImpl.f(firstState) | composerImpl.h(session);
                // L() takes no key, so each cached value is matched by call order. Every L()/i0
                // pair in a branch must run in the same order on every call, or values come back
                // to the wrong reader.
                Object cachedContent = composerImpl.L();
                if (inputsChanged || cachedContent == empty) {
                    sb content = new sb(firstState, session, secondState, thirdState, (byte) 10);
                    composerImpl.i0(content);
                    cachedContent = content;
                }
                hd.b(fillModifier, null, contentPadding, arrangement, null, null, false, null, (Function1<LazyListScope, Unit>) cachedContent, composerImpl, 24582, 490);
                return unit;
            }
            case 2: {
                Function0<Unit> onClick = (Function0<Unit>) firstValue;
                ShoppingItem item = (ShoppingItem) secondValue;
                Function0<Unit> onToggle = (Function0<Unit>) thirdValue;
                ShapeOwner categoryColors = (ShapeOwner) fourthValue;
                wh0 scope = (wh0) receiver;
                ml0 composer = (ml0) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                t02 composerImpl = (t02) composer;
                // Same skip rule as case 0: changed 16 skips, while 0, 1 and 17 compose.
                if (!composerImpl.O(changed & 1, (changed & 0x11) != 16)) {
                    composerImpl.R();
                    return unit;
                }
                pn3 modifierCompanion = sn3.Companion;
                sn3 rowModifier = n69.I(gh5.b(modifierCompanion, 1.0f), 12.0f, 10.0f);
                z15 rowPolicy = y15.a(j67.v, rowAlignment, composerImpl, 54);
                // Long.hashCode folds the 64-bit T into an int as high ^ low. For example,
                // 0x1_0000_0002 gives 1 ^ 2 = 3. The hash is written to the node through
                // setKeyHash.
                int rowHash = Long.hashCode(composerImpl.T);
                jc4 rowLocals = composerImpl.l();
                sn3 rowMaterialized = gu2.D(composerImpl, rowModifier);
                lm0 nodeFactory = cl0.b;
                composerImpl.b0();
                // A node is built from nodeFactory only when S is set; otherwise l0() runs
                // instead. Each b0() opens a node that a later p(true) must close.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                Function2<Object, Object, Unit> setPolicy = cl0.f;
                // The setter order is the same for every node: policy, locals, key hash, reuse
                // updater, modifier. The pt0.w calls below do the key hash and reuse updater steps
                // in one call.
                uo3.w(composerImpl, setPolicy, rowPolicy);
                Function2<Object, Object, Unit> setLocals = cl0.e;
                uo3.w(composerImpl, setLocals, rowLocals);
                Integer rowKey = rowHash;
                Function2<Object, Object, Unit> setKeyHash = cl0.g;
                uo3.l(composerImpl, rowKey, setKeyHash);
                Function1<Object, Unit> reuseUpdater = cl0.h;
                uo3.s(composerImpl, reuseUpdater);
                Function2<Object, Object, Unit> setModifier = cl0.d;
                uo3.w(composerImpl, setModifier, rowMaterialized);
                n43 weight = new n43(1.0f, true);
                z15 innerRowPolicy = y15.a(j67.q, rowAlignment, composerImpl, 48);
                int innerRowHash = Long.hashCode(composerImpl.T);
                jc4 innerRowLocals = composerImpl.l();
                sn3 innerRowModifier = gu2.D(composerImpl, weight);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, innerRowPolicy);
                uo3.w(composerImpl, setLocals, innerRowLocals);
                pt0.w(innerRowHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, innerRowModifier);
                // The checkbox state comes from the item. Toggling calls onToggle through a cached
                // oy that is rebuilt only when onToggle changes.
                boolean isChecked = item.isChecked();
                boolean toggleChanged = composerImpl.f(onToggle);
                Object cachedToggle = composerImpl.L();
                if (toggleChanged || cachedToggle == empty) {
                    cachedToggle = new oy(onToggle, (byte) 0);
                    composerImpl.i0(cachedToggle);
                }
                i11.a(isChecked, (Function1<Boolean, Unit>) cachedToggle, null, false, n90.l(eh0.a, composerImpl), composerImpl, 0);
                dm3.b(composerImpl, gh5.l(modifierCompanion, 8.0f));
                vh0 columnPolicy = th0.a(j67.s, columnAlignment, composerImpl, 0);
                int columnHash = Long.hashCode(composerImpl.T);
                jc4 columnLocals = composerImpl.l();
                sn3 columnModifier = gu2.D(composerImpl, modifierCompanion);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, columnPolicy);
                uo3.w(composerImpl, setLocals, columnLocals);
                pt0.w(columnHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, columnModifier);
                String name = item.getName();
                yf1 typographyLocal = q76.a;
                uy5 nameStyle = ((o76) composerImpl.j(typographyLocal)).j;
                // Checked items use weight rv1.q, decoration lv5.d and colour s passed through
                // bh0.b with 0.6. Unchecked items use rv1.t, lv5.b and colour q.
                rv1 fontWeight = item.isChecked() ? rv1.q : rv1.t;
                lv5 decoration = item.isChecked() ? lv5.d : lv5.b;
                long nameColor;
                if (item.isChecked()) {
                    // Each colour path opens its own group key, so the checked and unchecked paths
                    // stay in distinct groups.
                    composerImpl.X(-1602003903);
                    nameColor = bh0.b(((kh0) composerImpl.j(lh0.a)).s, 0.6f);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-1602001416);
                    nameColor = ((kh0) composerImpl.j(lh0.a)).q;
                    composerImpl.p(false);
                }
                xx5.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(nameStyle, nameColor, 0L, fontWeight, null, 0L, decoration, 0L, null, null, 16773114), composerImpl, 0, 0, 65534);
                dm3.b(composerImpl, gh5.c(modifierCompanion, 2.0f));
                // The badge background and text colour both come from categoryColors (fields a and
                // c).
                sn3 badgeModifier = n69.I(xi7.q(ni3.j(modifierCompanion, q15.a(6.0f)), categoryColors.a, n76.n), 6.0f, 2.0f);
                aj3 boxPolicy = y10.c(boxAlignment, false);
                int boxHash = Long.hashCode(composerImpl.T);
                jc4 boxLocals = composerImpl.l();
                sn3 boxModifier = gu2.D(composerImpl, badgeModifier);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, boxPolicy);
                uo3.w(composerImpl, setLocals, boxLocals);
                pt0.w(boxHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, boxModifier);
                String category = item.getCategory();
                uy5 categoryStyle = ((o76) composerImpl.j(typographyLocal)).o;
                rv1 categoryWeight = rv1.t;
                xx5.b(category, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(categoryStyle, categoryColors.c, f54.l(10), categoryWeight, null, 0L, null, 0L, null, null, 16777208), composerImpl, 0, 0, 65534);
                // These three p(true) calls close the box, the column and the inner row, in that
                // order. The button then lands in the outer row, which the last p(true) closes.
                composerImpl.p(true);
                composerImpl.p(true);
                composerImpl.p(true);
                vs7.c(onClick, null, false, null, wt4.e, composerImpl, 196608, 30);
                composerImpl.p(true);
                return unit;
            }
            case 3: {
                Function0<Unit> primaryAction = (Function0<Unit>) firstValue;
                ItemState viewModel = (ItemState) secondValue;
                lm5 valueState = (lm5) thirdValue;
                lm5 flagState = (lm5) fourthValue;
                u43 scope = (u43) receiver;
                ml0 composer = (ml0) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                t02 composerImpl = (t02) composer;
                if (!composerImpl.O(changed & 1, shouldCompose)) {
                    composerImpl.R();
                    return unit;
                }
                dm3.b(composerImpl, gh5.c(sn3.Companion, 8.0f));
                Palette palette = (Palette) valueState.getValue();
                boolean flag = (Boolean) flagState.getValue();
                // Each of the three method references is cached separately and rebuilt only when
                // the viewModel instance changes, which is why each has its own h(viewModel)
                // check.
                boolean renameChanged = composerImpl.h(viewModel);
                Object cachedRename = composerImpl.L();
                if (renameChanged || cachedRename == empty) {
                    u renameReference = new u(1, viewModel, ItemState.class, "updateDisplayName", "updateDisplayName(Ljava/lang/String;)V", 0, (byte) 5);
                    composerImpl.i0(renameReference);
                    cachedRename = renameReference;
                }
                Function1<String, Unit> onRename = (Function1<String, Unit>) cachedRename;
                boolean logoutChanged = composerImpl.h(viewModel);
                Object cachedLogout = composerImpl.L();
                if (logoutChanged || cachedLogout == empty) {
                    hc logoutReference = new hc(0, viewModel, ItemState.class, "logout", "logout()V", 0, (byte) 1);
                    composerImpl.i0(logoutReference);
                    cachedLogout = logoutReference;
                }
                Function0<Unit> onLogout = (Function0<Unit>) cachedLogout;
                boolean deleteChanged = composerImpl.h(viewModel);
                Object cachedDelete = composerImpl.L();
                if (deleteChanged || cachedDelete == empty) {
                    hc deleteReference = new hc(0, viewModel, ItemState.class, "deleteAccount", "deleteAccount()V", 0, (byte) 2);
                    composerImpl.i0(deleteReference);
                    cachedDelete = deleteReference;
                }
                // primaryAction is passed straight through and is not cached.
                k5.a(palette, flag, primaryAction, onRename, onLogout, (Function0<Unit>) cachedDelete, composerImpl, 0);
                return unit;
            }
            case 4: {
                CommunityPost post = (CommunityPost) secondValue;
                pr3 menuExpanded = (pr3) firstValue;
                Function0<Unit> firstAction = (Function0<Unit>) thirdValue;
                Function0<Unit> secondAction = (Function0<Unit>) fourthValue;
                wh0 scope = (wh0) receiver;
                ml0 composer = (ml0) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                t02 composerImpl = (t02) composer;
                if (!composerImpl.O(changed & 1, shouldCompose)) {
                    composerImpl.R();
                    return unit;
                }
                pn3 modifierCompanion = sn3.Companion;
                gq verticalArrangement = j67.s;
                vh0 cardPolicy = th0.a(verticalArrangement, columnAlignment, composerImpl, 0);
                int cardHash = Long.hashCode(composerImpl.T);
                jc4 cardLocals = composerImpl.l();
                sn3 cardModifier = gu2.D(composerImpl, modifierCompanion);
                lm0 nodeFactory = cl0.b;
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                Function2<Object, Object, Unit> setPolicy = cl0.f;
                uo3.w(composerImpl, setPolicy, cardPolicy);
                Function2<Object, Object, Unit> setLocals = cl0.e;
                uo3.w(composerImpl, setLocals, cardLocals);
                Integer cardKey = cardHash;
                Function2<Object, Object, Unit> setKeyHash = cl0.g;
                uo3.l(composerImpl, cardKey, setKeyHash);
                Function1<Object, Unit> reuseUpdater = cl0.h;
                uo3.s(composerImpl, reuseUpdater);
                Function2<Object, Object, Unit> setModifier = cl0.d;
                uo3.w(composerImpl, setModifier, cardModifier);
                // The cover image is shown only for a non-null URL. Both branches still open and
                // close a group, so the slots after it line up.
                if (post.getCoverImageUrl() != null) {
                    composerImpl.X(-1576143344);
                    String coverImageUrl = post.getCoverImageUrl();
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(coverImageUrl, null, l67.d(gh5.b(modifierCompanion, 1.0f)), null, null, null, gq0.b, 0.0f, null, 0, false, null, composerImpl, 1573296, 0, 4024);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-1575836351);
                    composerImpl.p(false);
                }
                sn3 bodyPadding = n69.H(modifierCompanion, 16.0f);
                vh0 bodyPolicy = th0.a(verticalArrangement, columnAlignment, composerImpl, 0);
                int bodyHash = Long.hashCode(composerImpl.T);
                jc4 bodyLocals = composerImpl.l();
                sn3 bodyModifier = gu2.D(composerImpl, bodyPadding);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, bodyPolicy);
                uo3.w(composerImpl, setLocals, bodyLocals);
                pt0.w(bodyHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, bodyModifier);
                z15 headerPolicy = y15.a(j67.q, rowAlignment, composerImpl, 48);
                int headerHash = Long.hashCode(composerImpl.T);
                jc4 headerLocals = composerImpl.l();
                sn3 headerModifier = gu2.D(composerImpl, modifierCompanion);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, headerPolicy);
                uo3.w(composerImpl, setLocals, headerLocals);
                pt0.w(headerHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, headerModifier);
                xi7.a(post, composerImpl, 0);
                dm3.b(composerImpl, gh5.l(modifierCompanion, 10.0f));
                n43 weight = new n43(1.0f, true);
                vh0 authorPolicy = th0.a(verticalArrangement, columnAlignment, composerImpl, 0);
                int authorHash = Long.hashCode(composerImpl.T);
                jc4 authorLocals = composerImpl.l();
                sn3 authorModifier = gu2.D(composerImpl, weight);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, authorPolicy);
                uo3.w(composerImpl, setLocals, authorLocals);
                pt0.w(authorHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, authorModifier);
                // When the author name is blank, the community_anonymous string is shown
                // instead of the name.
                composerImpl.X(-1982381714);
                String authorName = post.getAuthorName();
                String displayedAuthor = StringsKt.isBlank(authorName) ? ns3.u(R.string.community_anonymous, composerImpl) : authorName;
                composerImpl.p(false);
                uy5 authorBaseStyle = n76.H(composerImpl).i;
                uy5 authorStyle = uy5.a(authorBaseStyle, 0L, 0L, rv1.t, null, 0L, null, 0L, null, null, 16777211);
                xx5.b(displayedAuthor, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, authorStyle, composerImpl, 0, 3120, 55294);
                Instant createdAt = post.getCreatedAt();
                // A null createdAt shows no timestamp. Otherwise the span is measured against the
                // clock at the moment this runs, with a minimum resolution of 60000 ms, so spans
                // under a minute are reported in minutes. The text only changes when this body
                // runs again.
                if (createdAt == null) {
                    composerImpl.X(-1323938612);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-1323938611);
                    xx5.b(DateUtils.getRelativeTimeSpanString(createdAt.toEpochMilli(), System.currentTimeMillis(), 60000L).toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(n76.H(composerImpl).o, n76.E(composerImpl).s, 0L, null, null, 0L, null, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
                    composerImpl.p(false);
                }
                // Closes the author column. The menu box that follows sits beside it in the header
                // row.
                composerImpl.p(true);
                aj3 menuPolicy = y10.c(boxAlignment, false);
                int menuHash = Long.hashCode(composerImpl.T);
                jc4 menuLocals = composerImpl.l();
                sn3 menuModifier = gu2.D(composerImpl, modifierCompanion);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, menuPolicy);
                uo3.w(composerImpl, setLocals, menuLocals);
                pt0.w(menuHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, menuModifier);
                // The open and dismiss lambdas are cached without any key, so they keep the
                // menuExpanded instance seen on the first call.
                Object cachedOpen = composerImpl.L();
                pr3 expandedState = menuExpanded;
                if (cachedOpen == empty) {
                    cachedOpen = new u4(expandedState, (byte) 16);
                    composerImpl.i0(cachedOpen);
                }
                vs7.c((Function0<Unit>) cachedOpen, null, false, null, vs7.n, composerImpl, 196614, 30);
                boolean expanded = (Boolean) expandedState.getValue();
                Object cachedDismiss = composerImpl.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new u4(expandedState, (byte) 17);
                    composerImpl.i0(cachedDismiss);
                }
                qf.a(expanded, (Function0<Unit>) cachedDismiss, null, 0L, null, null, null, 0L, 0.0f, kw2.M(929008582, new zy2(firstAction, secondAction, expandedState, (byte) 0), composerImpl), composerImpl, 48);
                // Closes the menu box and then the header row. The title and the rest follow in
                // the body column.
                composerImpl.p(true);
                composerImpl.p(true);
                dm3.b(composerImpl, gh5.c(modifierCompanion, 10.0f));
                String recipeTitle = post.getRecipeTitle();
                uy5 titleBaseStyle = n76.H(composerImpl).h;
                rv1 titleWeight = rv1.u;
                xx5.b(recipeTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(titleBaseStyle, eh0.a, 0L, titleWeight, null, 0L, null, 0L, null, null, 16777210), composerImpl, 0, 0, 65534);
                // The description and its 4 spacer are added only when the description is not
                // blank.
                if (!StringsKt.isBlank(post.getDescription())) {
                    composerImpl.X(1504963798);
                    dm3.b(composerImpl, gh5.c(modifierCompanion, 4.0f));
                    xx5.b(post.getDescription(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, n76.H(composerImpl).k, composerImpl, 0, 3120, 55294);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(1505291499);
                    composerImpl.p(false);
                }
                dm3.b(composerImpl, gh5.c(modifierCompanion, 12.0f));
                // Each count selects its plural form and is also the format argument. The two
                // parts are joined with "  ·  ".
                xx5.b(ns3.p(R.plurals.community_likes_count, post.getLikesCount(), new Object[]{post.getLikesCount()}, composerImpl) + "  ·  " + ns3.p(R.plurals.community_comments_count, post.getCommentsCount(), new Object[]{post.getCommentsCount()}, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(n76.H(composerImpl).n, n76.E(composerImpl).s, 0L, null, null, 0L, null, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
                composerImpl.p(true);
                composerImpl.p(true);
                return unit;
            }
            case 5: {
                Function0<Unit> onClick = (Function0<Unit>) firstValue;
                String title = (String) secondValue;
                String subtitle = (String) thirdValue;
                RecipeHolder recipe = (RecipeHolder) fourthValue;
                wh0 scope = (wh0) receiver;
                ml0 composer = (ml0) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                t02 composerImpl = (t02) composer;
                if (!composerImpl.O(skipFlag, shouldCompose)) {
                    composerImpl.R();
                    return unit;
                }
                pn3 modifierCompanion = sn3.Companion;
                sn3 rowPadding = n69.H(gh5.b(modifierCompanion, 1.0f), 16.0f);
                o69 rowArrangement = j67.v;
                z15 rowPolicy = y15.a(rowArrangement, rowAlignment, composerImpl, 54);
                int rowHash = Long.hashCode(composerImpl.T);
                jc4 rowLocals = composerImpl.l();
                sn3 rowModifier = gu2.D(composerImpl, rowPadding);
                lm0 nodeFactory = cl0.b;
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                Function2<Object, Object, Unit> setPolicy = cl0.f;
                uo3.w(composerImpl, setPolicy, rowPolicy);
                Function2<Object, Object, Unit> setLocals = cl0.e;
                uo3.w(composerImpl, setLocals, rowLocals);
                Integer rowKey = rowHash;
                Function2<Object, Object, Unit> setKeyHash = cl0.g;
                uo3.l(composerImpl, rowKey, setKeyHash);
                Function1<Object, Unit> reuseUpdater = cl0.h;
                uo3.s(composerImpl, reuseUpdater);
                Function2<Object, Object, Unit> setModifier = cl0.d;
                uo3.w(composerImpl, setModifier, rowModifier);
                n43 weight = new n43(1.0f, true);
                z15 innerRowPolicy = y15.a(j67.q, rowAlignment, composerImpl, 48);
                int innerRowHash = Long.hashCode(composerImpl.T);
                jc4 innerRowLocals = composerImpl.l();
                sn3 innerRowModifier = gu2.D(composerImpl, weight);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, innerRowPolicy);
                uo3.w(composerImpl, setLocals, innerRowLocals);
                pt0.w(innerRowHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, innerRowModifier);
                xx5.b(title, null, 0L, f54.l(28), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131062);
                dm3.b(composerImpl, gh5.l(modifierCompanion, 14.0f));
                vh0 columnPolicy = th0.a(j67.s, columnAlignment, composerImpl, 0);
                int columnHash = Long.hashCode(composerImpl.T);
                jc4 columnLocals = composerImpl.l();
                sn3 columnModifier = gu2.D(composerImpl, modifierCompanion);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                uo3.w(composerImpl, setPolicy, columnPolicy);
                uo3.w(composerImpl, setLocals, columnLocals);
                pt0.w(columnHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
                uo3.w(composerImpl, setModifier, columnModifier);
                yf1 typographyLocal = q76.a;
                uy5 subtitleStyle = ((o76) composerImpl.j(typographyLocal)).n;
                yf1 colorSchemeLocal = lh0.a;
                long subtitleColor = ((kh0) composerImpl.j(colorSchemeLocal)).s;
                xx5.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(subtitleStyle, subtitleColor, 0L, rv1.r, null, 0L, null, 0L, null, null, 16777210), composerImpl, 0, 0, 65534);
                dm3.b(composerImpl, gh5.c(modifierCompanion, 2.0f));
                // The loading text is used when recipe is null or its title is null, but weight
                // and colour depend on recipe alone. So a recipe with a null title shows the
                // loading text in the loaded style (weight rv1.u, colour q).
                String recipeTitle = recipe != null ? recipe.getRecipeTitle() : null;
                if (recipeTitle == null) {
                    composerImpl.X(1778274916);
                    recipeTitle = ns3.u(R.string.shopping_loading_recipe, composerImpl);
                } else {
                    composerImpl.X(1778274141);
                }
                composerImpl.p(false);
                uy5 titleStyle = ((o76) composerImpl.j(typographyLocal)).h;
                rv1 titleWeight = recipe != null ? rv1.u : rv1.q;
                long titleColor;
                if (recipe != null) {
                    composerImpl.X(1778284866);
                    titleColor = ((kh0) composerImpl.j(colorSchemeLocal)).q;
                } else {
                    composerImpl.X(1778286731);
                    titleColor = bh0.b(((kh0) composerImpl.j(colorSchemeLocal)).s, 0.5f);
                }
                composerImpl.p(false);
                xx5.b(recipeTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, uy5.a(titleStyle, titleColor, 0L, titleWeight, null, 0L, null, 0L, null, null, 16777210), composerImpl, 0, 0, 65534);
                // Closes the column and then the inner row. The button follows in the outer row,
                // which the final p(true) closes.
                composerImpl.p(true);
                composerImpl.p(true);
                p15 buttonShape = q15.a(14.0f);
                long buttonColor = eh0.c;
                // The button content receives the same recipe, which may be null.
                lr5.b(onClick, uo3.v(modifierCompanion), false, buttonShape, buttonColor, 0L, 0.0f, null, null, kw2.M(296338826, new z4(recipe, (byte) 21), composerImpl), composerImpl, 0, 996);
                composerImpl.p(true);
                return unit;
            }
        }
        return unit;
    }
}
