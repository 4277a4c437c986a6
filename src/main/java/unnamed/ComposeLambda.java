/*
 * Draws one of several Jetpack Compose UI pieces: the byte lambdaId picks a branch of the switch
 * in invoke, and the four untyped fields carry the values that branch casts and uses. Compose
 * calls invoke with a layout scope as receiver, the Composer and the change flags. Each branch
 * first asks the composer whether it may skip, then emits its layout nodes by hand:
 * startReusableNode, createNode or useNode, the node setters, and endNode, all in strict nesting
 * order. The branches build a LazyColumn whose content comes from a CommunityFeedViewModel, a
 * shopping row, a profile account section, a post card and a meal plan row. Callbacks made inside
 * a branch are stored in the composer's remembered slots, which are read by call order, and are
 * rebuilt only when the values checked just before them change.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;

import id.selnoren.app.R;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The class serves as its own composable body. The receiver of invoke is a BoxScope, ColumnScope
 * or LazyItemScope depending on lambdaId, so one type can back content for different layouts. An
 * instance does not change after it is built, because every payload field is final.
 */
public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the switch branch in invoke. Only the constructors set it, so a given instance renders
     * the same branch on every call.
     */
    public final byte lambdaId;
    /**
     * first through fourth are captured values whose meaning depends on lambdaId. For example,
     * first is a MutableState for ids 0 and 4 but a click callback for ids 2 and 5. The branches
     * cast without checking, so a value of the wrong type fails with ClassCastException when
     * invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor, which stores the four values as given. Ids 0, 1 and 4 also have typed
     * constructors. Ids 2, 3 and 5, and every id without a branch, can only be built
     * here, so the caller must put each value in the slot that branch casts.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Typed constructor for id 4, the post card. The parameters do not line up with the slots by
     * position: the post goes into second and the menu state into first, which matches the casts
     * in case 4. Third and fourth are handed later to MenuContentLambda.
     */
    public ComposeLambda(CommunityPost second, MutableState first, Function0<Unit> third, Function0<Unit> fourth) {
        lambdaId = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id 0. The view model is stored in fourth, not second.
     */
    public ComposeLambda(MutableState first, CommunityFeedViewModel fourth, MutableState second, MutableState third) {
        lambdaId = 0;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns Unit.INSTANCE for every id; an id without a branch here emits nothing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // The fields are copied into locals once so that each branch can cast them under its own
        // names. These are reference copies, so any value held inside a state is still read live.
        byte id = this.lambdaId;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // These are read once per call, before the switch. Every cache check below compares
        // against Composer.Empty to mean "nothing cached yet".
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        // Not every branch uses these. Cases 0 and 3 use none of them, case 5 uses the row and
        // column alignments, and cases 2 and 4 use all three.
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        // Every exit returns this same Unit, including the skip exits, because Function3 must
        // return an Object.
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (id) {
            case 0: {
                MutableState postsState = (MutableState) firstValue;
                CommunityFeedViewModel viewModel = (CommunityFeedViewModel) fourthValue;
                MutableState hiddenState = (MutableState) secondValue;
                MutableState reportedState = (MutableState) thirdValue;
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                // getClass() is called only for its effect on null: a null receiver throws
                // NullPointerException here, before any node is emitted. The scope is not used
                // anywhere else in this branch.
                scope.getClass();
                // Skip rule built from bits 0 and 4 of changed. A value of 16 (bit 4 only) gives
                // false; 0, 1 and 17 give true. shouldExecute also gets bit 0, and when it returns
                // false, skipToGroupEnd() runs and the body is not emitted.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (!composer.shouldExecute(shouldCompose, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The padding takes 16, 12, 16 and 80, and spacedBy(14) puts 14 between
                // neighbouring items. Both objects are built again on every run of this branch,
                // unlike the cached content lambda.
                PaddingValues contentPadding = ComposeLayout.PaddingValues(16.0f, 12.0f, 16.0f, 80.0f);
                Arrangement.HorizontalOrVertical arrangement = ComposeLayout.spacedBy(14.0f);
                Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Only postsState and viewModel are checked. A new hiddenState or reportedState on its
                // own does not rebuild the content lambda, so the cached ListContentLambda keeps the values it
                // was built with.
                boolean inputsChanged = composer.changed(postsState) | composer.changedInstance(viewModel);
                // rememberedValue() takes no key, so each cached value is matched by call order.
                // Every rememberedValue()/updateRememberedValue pair in a branch must run in the same
                // order on every call, or values come back to the wrong reader.
                Object cachedContent = composer.rememberedValue();
                // On the first composition rememberedValue returns Empty, so the lambda is built
                // even though no input changed. For example, if postsState is replaced by a new
                // instance, changed() returns true and a new ListContentLambda captures all four
                // current values, including whatever hidden and reported states are current at
                // that moment.
                if (inputsChanged || cachedContent == empty) {
                    ListContentLambda content = new ListContentLambda(postsState, viewModel, hiddenState, reportedState, (byte) 10);
                    composer.updateRememberedValue(content);
                    cachedContent = content;
                }
                // The content argument is whichever instance the cache holds. On runs where
                // neither check fired, the same ListContentLambda object is passed again.
                LazyDslKt.LazyColumn(fillModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1<LazyListScope, Unit>) cachedContent, composer, 24582, 490);
                return unit;
            }
            // Shopping row. first is the callback for the trailing icon button, second the
            // ShoppingItem, third the toggle callback and fourth the badge colours. The node tree
            // is an outer row that holds an inner weighted row (checkbox, spacer, and a column
            // with the name and badge), followed by the icon button.
            case 2: {
                Function0<Unit> onClick = (Function0<Unit>) firstValue;
                ShoppingItem item = (ShoppingItem) secondValue;
                Function0<Unit> onToggle = (Function0<Unit>) thirdValue;
                CategoryBadgeColors categoryColors = (CategoryBadgeColors) fourthValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The outer row fills the width and takes padding 12 and 10. The inner row has
                // weight 1 with fill, so it takes up the width left over and the icon button ends
                // up at the trailing edge.
                Modifier rowModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 12.0f, 10.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composer, 54);
                // Long.hashCode folds the 64-bit compositeKeyHashCode into an int as high ^ low. For example,
                // 0x1_0000_0002 gives 1 ^ 2 = 3. The hash is written to the node through
                // setKeyHash.
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // The factory is read once and reused for each of the four nodes this branch may
                // create.
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A node is built from nodeFactory only while inserting; otherwise useNode() runs
                // instead. Each startReusableNode() opens a node that a later endNode() must close.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The setter order is the same for every node: policy, locals, key hash, reuse
                // updater, modifier. The NodeSetters.setKeyHashAndCallback calls below do the key hash and reuse updater steps
                // in one call.
                MiscUtils.setIfChanged(composer, setPolicy, rowPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                MiscUtils.setIfChanged(composer, setLocals, rowLocals);
                Integer rowKey = rowHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                MiscUtils.setIfEnabled(composer, rowKey, setKeyHash);
                // The reuse updater and the three setters read above are reused for every nested
                // node in this branch, so they are fetched only once.
                Function1<ComposeUiNode, Unit> reuseUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                MiscUtils.setCallback(composer, reuseUpdater);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                MiscUtils.setIfChanged(composer, setModifier, rowMaterialized);
                // weight(1, true) sets fill to true, so the inner row is measured to exactly the
                // width left after its unweighted sibling, the icon button.
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int innerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, innerRowPolicy);
                MiscUtils.setIfChanged(composer, setLocals, innerRowLocals);
                NodeSetters.setKeyHashAndCallback(innerRowHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, innerRowModifier);
                // The checkbox state comes from the item. Toggling calls onToggle through a cached
                // CheckedChangeLambda that is rebuilt only when onToggle changes.
                boolean isChecked = item.isChecked();
                boolean toggleChanged = composer.changed(onToggle);
                Object cachedToggle = composer.rememberedValue();
                if (toggleChanged || cachedToggle == empty) {
                    // The new toggle lambda captures the current onToggle. The slot is taken in
                    // the same order on every run, so the value it reads back is always this
                    // toggle lambda.
                    cachedToggle = new CheckedChangeLambda(onToggle, (byte) 0);
                    composer.updateRememberedValue(cachedToggle);
                }
                // The checked state is read from the item during composition. The checkbox
                // therefore shows the item as it was passed in, and it changes only when a new
                // item or value arrives and this branch recomposes.
                CheckboxKt.Checkbox(isChecked, (Function1<Boolean, Unit>) cachedToggle, null, false, ComposeMaterial3.checkboxColors(AppColors.ACCENT, composer), null, composer, 0, 44);
                // An 8 gap separates the checkbox from the text column.
                SpacerKt.Spacer(ComposeLayout.width(modifierCompanion, 8.0f), composer, 0);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, columnPolicy);
                MiscUtils.setIfChanged(composer, setLocals, columnLocals);
                NodeSetters.setKeyHashAndCallback(columnHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, columnModifier);
                String name = item.getName();
                TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                // Checked items use weight Normal, decoration LineThrough and colour onSurfaceVariant passed through
                // ComposeGraphics.copy with 0.6. Unchecked items use SemiBold, None and colour onSurface.
                FontWeight fontWeight = item.isChecked() ? FontWeight.Companion.getNormal() : FontWeight.Companion.getSemiBold();
                TextDecoration decoration = item.isChecked() ? TextDecoration.Companion.getLineThrough() : TextDecoration.Companion.getNone();
                long nameColor;
                // Each branch sits in a replace group with its own key, because getColorScheme is
                // a composable read. If isChecked flips, one group is replaced by the other
                // instead of slots from the old path being reused.
                if (item.isChecked()) {
                    composer.startReplaceGroup(-1602003903);
                    nameColor = ComposeGraphics.copy(ComposeMaterial3.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.6f);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1602001416);
                    nameColor = ComposeMaterial3.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    composer.endReplaceGroup();
                }
                // The Text call passes zero or null for its other arguments. Colour, weight and
                // decoration travel only in the style copied from bodyLarge.
                ComposeMaterial3.Text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(nameStyle, nameColor, 0L, fontWeight, null, 0L, decoration, 0L, null, null, 16773114), composer, 0, 0, 65534);
                // A 2 gap sits between the name and the category badge.
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 2.0f), composer, 0);
                // The badge background and text colour both come from categoryColors (fields background
                // and text).
                Modifier badgeModifier = ComposeLayout.padding(ComposeFoundation.background(ClipKt.clip(modifierCompanion, ComposeFoundation.RoundedCornerShape(6.0f)), categoryColors.background, RectangleShapeKt.getRectangleShape()), 6.0f, 2.0f);
                // The badge modifier runs clip, then background, then padding. The background is
                // drawn inside the rounded 6 clip, and the padding of 6 and 2 sits inside the
                // coloured area around the text.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, boxPolicy);
                MiscUtils.setIfChanged(composer, setLocals, boxLocals);
                NodeSetters.setKeyHashAndCallback(boxHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, boxModifier);
                String category = item.getCategory();
                TextStyle categoryStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                FontWeight categoryWeight = FontWeight.Companion.getSemiBold();
                // The category text uses labelSmall as its base, with the text colour from
                // categoryColors, 10 sp size and SemiBold weight.
                ComposeMaterial3.Text(category, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(categoryStyle, categoryColors.text, TextUnitKt.getSp(10), categoryWeight, null, 0L, null, 0L, null, null, 16777208), composer, 0, 0, 65534);
                // These three endNode() calls close the box, the column and the inner row, in that
                // order. The button then lands in the outer row, which the last endNode() closes.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                ComposeMaterial3.IconButton(onClick, null, false, null, (Function2) ButtonLabels.shoppingDelete, composer, 196608, 30);
                // This final endNode closes the outer row opened first. The four endNode calls in
                // this branch pair with its four startReusableNode calls, so the composer's node
                // stack is balanced again when the branch returns.
                composer.endNode();
                return unit;
            }
            // Account section, emitted as one lazy list item. first is the sign-in callback,
            // second the ProfileViewModel, third the State holding the AuthState, and fourth the
            // State holding the expired flag.
            case 3: {
                Function0<Unit> signIn = (Function0<Unit>) firstValue;
                ProfileViewModel viewModel = (ProfileViewModel) secondValue;
                State accountState = (State) thirdValue;
                State expiredState = (State) fourthValue;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                if (!composer.shouldExecute(shouldCompose, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // An 8 spacer is placed above the section.
                SpacerKt.Spacer(ComposeLayout.height(Modifier.Companion, 8.0f), composer, 0);
                // Reading getValue() during composition records a read, so a change to either
                // state recomposes this item. If the expired state ever held null, unboxing it to
                // boolean would throw NullPointerException.
                AuthState authState = (AuthState) accountState.getValue();
                boolean expired = (Boolean) expiredState.getValue();
                // Each of the three method references is cached separately and rebuilt only when
                // the viewModel instance changes, which is why each has its own changedInstance(viewModel)
                // check.
                boolean renameChanged = composer.changedInstance(viewModel);
                Object cachedRename = composer.rememberedValue();
                if (renameChanged || cachedRename == empty) {
                    // The strings are the target method name and its JVM descriptor.
                    // "(Ljava/lang/String;)V" means the method takes one String and returns void,
                    // which matches the leading arity 1 and the Function1<String, Unit> cast
                    // below.
                    UpdateDisplayNameReference renameReference = new UpdateDisplayNameReference(1, viewModel, ProfileViewModel.class, "updateDisplayName", "updateDisplayName(Ljava/lang/String;)V", 0, (byte) 5);
                    composer.updateRememberedValue(renameReference);
                    cachedRename = renameReference;
                }
                Function1<String, Unit> onRename = (Function1<String, Unit>) cachedRename;
                boolean logoutChanged = composer.changedInstance(viewModel);
                Object cachedLogout = composer.rememberedValue();
                if (logoutChanged || cachedLogout == empty) {
                    // Logout and delete are built with arity 0 and descriptor "()V", so each is
                    // cast to Function0<Unit> and calls a method with no arguments on the captured
                    // viewModel.
                    AccountActionReference logoutReference = new AccountActionReference(0, viewModel, ProfileViewModel.class, "logout", "logout()V", 0, (byte) 1);
                    composer.updateRememberedValue(logoutReference);
                    cachedLogout = logoutReference;
                }
                Function0<Unit> onLogout = (Function0<Unit>) cachedLogout;
                boolean deleteChanged = composer.changedInstance(viewModel);
                Object cachedDelete = composer.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    AccountActionReference deleteReference = new AccountActionReference(0, viewModel, ProfileViewModel.class, "deleteAccount", "deleteAccount()V", 0, (byte) 2);
                    composer.updateRememberedValue(deleteReference);
                    cachedDelete = deleteReference;
                }
                // signIn is passed straight through and is not cached.
                ProfileAccountKt.AccountSection(authState, expired, signIn, onRename, onLogout, (Function0<Unit>) cachedDelete, composer, 0);
                return unit;
            }
            // Post card. The tree is a card column holding an optional cover image and then a
            // padded body column. The body column holds a header row (avatar, spacer, weighted
            // author column and a box with the menu button and dropdown), followed by the title,
            // an optional description and the counts line.
            case 4: {
                CommunityPost post = (CommunityPost) secondValue;
                MutableState menuExpanded = (MutableState) firstValue;
                Function0<Unit> onReport = (Function0<Unit>) thirdValue;
                Function0<Unit> onHide = (Function0<Unit>) fourthValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                if (!composer.shouldExecute(shouldCompose, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                // The card column gets a bare Modifier, so its size comes only from its children.
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
                int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                MiscUtils.setIfChanged(composer, setPolicy, cardPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                MiscUtils.setIfChanged(composer, setLocals, cardLocals);
                Integer cardKey = cardHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                MiscUtils.setIfEnabled(composer, cardKey, setKeyHash);
                Function1<ComposeUiNode, Unit> reuseUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                MiscUtils.setCallback(composer, reuseUpdater);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                MiscUtils.setIfChanged(composer, setModifier, cardModifier);
                // The cover is emitted only for a non-null URL, at full width, height 180, with
                // Crop scaling. The else branch opens an empty group so that both paths take one
                // group position.
                if (post.getCoverImageUrl() != null) {
                    composer.startReplaceGroup(-1576143344);
                    String coverImageUrl = post.getCoverImageUrl();
                    CoilCompose.AsyncImage(coverImageUrl, null, ComposeLayout.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 180.0f), null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1575836351);
                    composer.endReplaceGroup();
                }
                // A padding of 16 on all sides surrounds everything below the cover.
                Modifier bodyPadding = ComposeLayout.padding(modifierCompanion, 16.0f);
                MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
                int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyModifier = ComposedModifierKt.materializeModifier(composer, bodyPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, bodyPolicy);
                MiscUtils.setIfChanged(composer, setLocals, bodyLocals);
                NodeSetters.setKeyHashAndCallback(bodyHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, bodyModifier);
                // The header row uses Start arrangement with centred vertical alignment. Its
                // avatar, the 10 spacer, the author column and the menu box sit side by side.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, headerPolicy);
                MiscUtils.setIfChanged(composer, setLocals, headerLocals);
                NodeSetters.setKeyHashAndCallback(headerHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, headerModifier);
                CommunityFeedKt.PostAvatar(post, composer, 0);
                SpacerKt.Spacer(ComposeLayout.width(modifierCompanion, 10.0f), composer, 0);
                // The author column takes weight 1 with fill, so it takes all the width that the
                // avatar, spacer and menu box leave.
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                MeasurePolicy authorPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
                int authorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap authorLocals = composer.getCurrentCompositionLocalMap();
                Modifier authorModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, authorPolicy);
                MiscUtils.setIfChanged(composer, setLocals, authorLocals);
                NodeSetters.setKeyHashAndCallback(authorHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, authorModifier);
                // When the author name is blank, the community_anonymous string is shown
                // instead of the name.
                composer.startReplaceGroup(-1982381714);
                String authorName = post.getAuthorName();
                String displayedAuthor = StringsKt.isBlank(authorName) ? StringResources_androidKt.stringResource(R.string.community_anonymous, composer, 0) : authorName;
                composer.endReplaceGroup();
                TextStyle authorBaseStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                // The author name uses titleSmall as its base, changed only to SemiBold weight.
                TextStyle authorStyle = ComposeText.copy(authorBaseStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, null, null, 16777211);
                ComposeMaterial3.Text(displayedAuthor, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, authorStyle, composer, 0, 3120, 55294);
                Instant createdAt = post.getCreatedAt();
                // A post with no createdAt shows no timestamp, and its empty replace group keeps
                // the slot layout aligned with the other branch.
                if (createdAt == null) {
                    composer.startReplaceGroup(-1323938612);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1323938611);
                    // The relative time is computed from System.currentTimeMillis() at composition
                    // time with a minimum resolution of 60000 ms (one minute), so the text stays
                    // the same until this branch recomposes.
                    ComposeMaterial3.Text(DateUtils.getRelativeTimeSpanString(createdAt.toEpochMilli(), System.currentTimeMillis(), 60000L).toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), ComposeMaterial3.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                // Closes the author column; the menu box that follows becomes the last child of
                // the header row.
                composer.endNode();
                MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int menuHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                Modifier menuModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, menuPolicy);
                MiscUtils.setIfChanged(composer, setLocals, menuLocals);
                NodeSetters.setKeyHashAndCallback(menuHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, menuModifier);
                // Unlike the other caches, this one has no change check. Once built, the lambda
                // keeps the expandedState it captured first, even if a different MutableState is
                // passed in later.
                Object cachedOpen = composer.rememberedValue();
                MutableState expandedState = menuExpanded;
                if (cachedOpen == empty) {
                    cachedOpen = new MenuExpandedLambda(expandedState, (byte) 16);
                    composer.updateRememberedValue(cachedOpen);
                }
                ComposeMaterial3.IconButton((Function0<Unit>) cachedOpen, null, false, null, (Function2) ButtonLabels.communityMenu, composer, 196614, 30);
                // The expanded flag is read here during composition, so a write to expandedState
                // recomposes this branch and reopens or closes the dropdown.
                boolean expanded = (Boolean) expandedState.getValue();
                // The dismiss lambda is taken from the next slot in order and, like the button
                // lambda, is built only once per composition position.
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new MenuExpandedLambda(expandedState, (byte) 17);
                    composer.updateRememberedValue(cachedDismiss);
                }
                // The dropdown content is a MenuContentLambda that captures onReport, onHide and
                // the same expandedState. A new one is created on each run and handed to
                // rememberComposableLambda under a fixed key.
                ComposeMaterial3.DropdownMenu(expanded, (Function0<Unit>) cachedDismiss, null, 0L, null, null, null, 0L, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(929008582, true, new MenuContentLambda(onReport, onHide, expandedState, (byte) 0), composer, 54), composer, 48);
                // These two calls close the menu box and then the header row, so the spacer and
                // title that follow belong to the body column.
                composer.endNode();
                composer.endNode();
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 10.0f), composer, 0);
                String recipeTitle = post.getRecipeTitle();
                TextStyle titleBaseStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                FontWeight titleWeight = FontWeight.Companion.getBold();
                // The recipe title uses titleMedium as its base, in Bold weight and
                // AppColors.ACCENT colour.
                ComposeMaterial3.Text(recipeTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(titleBaseStyle, AppColors.ACCENT, 0L, titleWeight, null, 0L, null, 0L, null, null, 16777210), composer, 0, 0, 65534);
                // The description and its 4 spacer are added only when the description is not
                // blank.
                if (!StringsKt.isBlank(post.getDescription())) {
                    composer.startReplaceGroup(1504963798);
                    // The 4 spacer is inside the group, so a blank description removes the gap as
                    // well as the text.
                    SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 4.0f), composer, 0);
                    ComposeMaterial3.Text(post.getDescription(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 3120, 55294);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1505291499);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 12.0f), composer, 0);
                // Each count both picks the plural form and fills the format argument. For 1 like
                // and 3 comments, the string from community_likes_count for 1 is joined by two
                // spaces, a middle dot and two spaces to the string from community_comments_count
                // for 3.
                ComposeMaterial3.Text(StringResources_androidKt.pluralStringResource(R.plurals.community_likes_count, post.getLikesCount(), new Object[]{post.getLikesCount()}, composer, 0) + "  ·  " + StringResources_androidKt.pluralStringResource(R.plurals.community_comments_count, post.getCommentsCount(), new Object[]{post.getCommentsCount()}, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), ComposeMaterial3.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 65534);
                // Closes the body column and then the card column. Together with the endNode calls
                // above, this balances all six nodes this branch opens.
                composer.endNode();
                composer.endNode();
                return unit;
            }
            // Meal plan row. first is the button's click callback, second the title, third the
            // subtitle and fourth a MealPlanItem that may be null. The tree is an outer row
            // holding an inner weighted row (title, spacer, text column) and then a Surface
            // button.
            case 5: {
                Function0<Unit> onClick = (Function0<Unit>) firstValue;
                String title = (String) secondValue;
                String subtitle = (String) thirdValue;
                MealPlanItem recipe = (MealPlanItem) fourthValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The outer row fills the width with padding 16. As in case 2, the weighted inner
                // row pushes the button to the trailing edge.
                Modifier rowPadding = ComposeLayout.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f);
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                MiscUtils.setIfChanged(composer, setPolicy, rowPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                MiscUtils.setIfChanged(composer, setLocals, rowLocals);
                Integer rowKey = rowHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                MiscUtils.setIfEnabled(composer, rowKey, setKeyHash);
                Function1<ComposeUiNode, Unit> reuseUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                MiscUtils.setCallback(composer, reuseUpdater);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                MiscUtils.setIfChanged(composer, setModifier, rowModifier);
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int innerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, innerRowPolicy);
                MiscUtils.setIfChanged(composer, setLocals, innerRowLocals);
                NodeSetters.setKeyHashAndCallback(innerRowHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, innerRowModifier);
                // The title is passed 28 sp and no style, so every other text setting comes from
                // the defaults of the Text wrapper.
                ComposeMaterial3.Text(title, null, 0L, TextUnitKt.getSp(28), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                // A 14 gap separates the title from the text column.
                SpacerKt.Spacer(ComposeLayout.width(modifierCompanion, 14.0f), composer, 0);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MiscUtils.setIfChanged(composer, setPolicy, columnPolicy);
                MiscUtils.setIfChanged(composer, setLocals, columnLocals);
                NodeSetters.setKeyHashAndCallback(columnHash, composer, setKeyHash, composer, reuseUpdater);
                MiscUtils.setIfChanged(composer, setModifier, columnModifier);
                TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                long subtitleColor = ComposeMaterial3.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // The subtitle uses labelMedium as its base, in Medium weight and onSurfaceVariant
                // colour.
                ComposeMaterial3.Text(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(subtitleStyle, subtitleColor, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, null, null, 16777210), composer, 0, 0, 65534);
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 2.0f), composer, 0);
                // The loading text is used when recipe is null or its title is null, but weight
                // and colour depend on recipe alone. So a recipe with a null title shows the
                // loading text in the loaded style (weight Bold, colour onSurface).
                String recipeTitle = recipe != null ? recipe.getRecipeTitle() : null;
                if (recipeTitle == null) {
                    composer.startReplaceGroup(1778274916);
                    recipeTitle = StringResources_androidKt.stringResource(R.string.shopping_loading_recipe, composer, 0);
                } else {
                    composer.startReplaceGroup(1778274141);
                }
                // One endReplaceGroup after the if/else closes whichever group was started.
                // stringResource is called only inside the null-title group, so its slots live in
                // that group alone.
                composer.endReplaceGroup();
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                // With no recipe, the title uses Normal weight and onSurfaceVariant passed through
                // ComposeGraphics.copy with 0.5. The loading text therefore looks dimmer than a
                // loaded title.
                FontWeight titleWeight = recipe != null ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                long titleColor;
                if (recipe != null) {
                    composer.startReplaceGroup(1778284866);
                    titleColor = ComposeMaterial3.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(1778286731);
                    titleColor = ComposeGraphics.copy(ComposeMaterial3.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.5f);
                }
                composer.endReplaceGroup();
                ComposeMaterial3.Text(recipeTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ComposeText.copy(titleStyle, titleColor, 0L, titleWeight, null, 0L, null, 0L, null, null, 16777210), composer, 0, 0, 65534);
                // Closes the column and then the inner row. The button follows in the outer row,
                // which the final endNode() closes.
                composer.endNode();
                composer.endNode();
                RoundedCornerShape buttonShape = ComposeFoundation.RoundedCornerShape(14.0f);
                long buttonColor = AppColors.CONTAINER;
                // The button is a Surface with a 14 rounded shape and AppColors.CONTAINER colour
                // that calls onClick. Its content is a WeeklyPlanLambda that captures recipe,
                // which may be null, and is wrapped by rememberComposableLambda under a fixed key.
                ComposeMaterial3.Surface(onClick, ComposeLayout.defaultMinSize(modifierCompanion, 0.0f, 40.0f, 1), false, buttonShape, buttonColor, 0L, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(296338826, true, new WeeklyPlanLambda(recipe, (byte) 21), composer, 54), composer, 0, 996);
                // Closes the outer row, which balances the three startReusableNode calls in this
                // branch.
                composer.endNode();
                return unit;
            }
        }
        // Reached by any lambdaId that no case matches. Since no node is emitted, the caller's
        // node and group structure is left unchanged.
        return unit;
    }
}
