/*
 * Gathers unrelated static helpers that share no state. They cover index and range checks that
 * build exception messages, locked updates on a Resource, query-string parsing, pointer-state
 * tests, item filtering over a node tree, cursor column lookup, array slot copies and
 * star-projection types. A subclass must supply writeLine, and forClass returns a LoggerImpl for
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class MiscUtils implements Logger {
    /**
     * Throws when i is outside 0 to i2-1, and a negative index is reported first. If the index is
     * not negative but i2 is, the call goes to ErrorUtils.fail and the method returns. For
     * example, i=5 and i2=3 gives "index (5) must be less than size (3)".
     */
    public static void checkIndex(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = ContinuationUtils.format("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                ErrorUtils.fail(HashUtil.concatInt(i2, "negative size: "));
                return;
            } else {
                format = ContinuationUtils.format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Builds the message only; callers have already decided that the index is out of range. It
     * returns null after ErrorUtils.fail when the size is negative and the index is not.
     */
    public static String safeCheckIndex(String str, int index, int size) {
        if (index < 0) {
            return ContinuationUtils.format("%s (%s) must not be negative", str, index);
        }
        if (size < 0) {
            ErrorUtils.fail(HashUtil.concatInt(size, "negative size: "));
            return null;
        }
        return ContinuationUtils.format("%s (%s) must not be greater than size (%s)", str, index, size);
    }

    /**
     * The range is valid when 0 <= start <= end <= size. A start outside 0..size is blamed first,
     * then an end outside it, and only when both lie in range is end < start reported. For
     * example, start=2, end=1, size=5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? ContinuationUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : safeCheckIndex("end index", end, size) : safeCheckIndex("start index", start, size));
        }
    }

    /**
     * Adds a QueuedTask wrapping a NamedTask for appName as a listener on the runner at the
     * default priority.
     */
    public static void requestDeactivateApp(TaskQueue runner, String appName) {
        NamedTask item = new NamedTask(appName, (byte) 3);
        TaskPriority priority = TaskPriorities.DEFAULT;
        runner.addListener(new QueuedTask(runner, item, (byte) 0), priority);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Uses byte 0 when java.vm.name equals Dalvik ignoring case and byte 1 otherwise; the tag is
     * the class's simple name.
     */
    public static MiscUtils forClass(Class<?> clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new LoggerImpl(clazz.getSimpleName(), (byte) 0);
        }
        return new LoggerImpl(clazz.getSimpleName(), (byte) 1);
    }

    public abstract void writeLine(String str);

    /**
     * The decrement and the read happen under the Resource's monitor, so the returned count is the
     * one this call wrote even when other callers also lock on it. Nothing stops the count from
     * going below zero.
     */
    public int decrementCount(Resource tv) {
        int intValue;
        synchronized (tv) {
            intValue = tv.count - 1;
            tv.count = intValue;
        }
        return intValue;
    }

    /**
     * Only the first set is stored; once names is non-null, later calls leave it as it is.
     */
    public void setSetIfNull(Resource tv, Set set) {
        synchronized (tv) {
            if (tv.names == null) {
                tv.names = set;
            }
        }
    }

    /**
     * Maps 0..13 to the next value, so 13 gives 14. Any other input, 14 and negatives included,
     * gives 0.
     */
    public static int incrementOrZero(int i) {
        switch (i) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
        }
        return 0;
    }

    /**
     * Keeps the list's order. Each hidden entry becomes the shared ColumnInfo.HIDDEN and the
     * others become a ColumnInfo of name and width; an empty list gives an adapter with no
     * headers.
     */
    public static EntryAdapter createAdapter(List list, Context applicationContext) {
        ArrayList arrayList = new ArrayList();
        for (EntryInfo attribute : (List<EntryInfo>) list) {
            if (attribute.hidden) {
                arrayList.add(ColumnInfo.HIDDEN);
            } else {
                arrayList.add(new ColumnInfo(attribute.name, attribute.width));
            }
        }
        ColumnInfo[] headers = (ColumnInfo[]) arrayList.toArray(new ColumnInfo[arrayList.size()]);
        return new EntryAdapter(applicationContext, headers);
    }

    /**
     * Returns position minus previousPosition, or 0 for a consumed state unless ignoreConsumed is
     * true.
     */
    public static final long getOffset(PointerState pointerState, boolean ignoreConsumed) {
        long e = Offsets.subtract(pointerState.position, pointerState.previousPosition);
        if (!ignoreConsumed && pointerState.isConsumed()) {
            return 0L;
        }
        return e;
    }

    /**
     * True on the change from not pressed to pressed, consumed or not; isDownOnly below also
     * requires the change to be unconsumed.
     */
    public static final boolean isActivePress(PointerState pointerState) {
        return !pointerState.previousPressed && pointerState.pressed;
    }

    /**
     * The release counterpart of isActivePress, also without a consumption check, unlike
     * isUpAfterDown.
     */
    public static final boolean isUpOnly(PointerState pointerState) {
        return pointerState.previousPressed && !pointerState.pressed;
    }

    public static final boolean isDownOnly(PointerState pointerState) {
        return (pointerState.isConsumed() || pointerState.previousPressed || !pointerState.pressed) ? false : true;
    }

    public static final boolean isUpAfterDown(PointerState pointerState) {
        return (pointerState.isConsumed() || !pointerState.previousPressed || pointerState.pressed) ? false : true;
    }

    /**
     * The first change whose type is not 2 decides the result: true only if the input event exists
     * and comes from one of the two sources tested. If every change has type 2, or there are no
     * changes, the result is true.
     */
    public static final boolean isMouseOrTouch(Pointer pointerEvent) {
        List changes = pointerEvent.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            int type = ((PointerState) changes.get(i)).type;
            if (type != 2) {
                InputEvent event = pointerEvent.getInputEvent();
                if (event != null && event.isFromSource(8194)) {
                    return true;
                }
                InputEvent event2 = pointerEvent.getInputEvent();
                if (event2 != null && event2.isFromSource(1048584)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * position and extendedPadding pack two floats as raw bits, with x in the high 32 bits and y
     * in the low 32. Padding counts only when type is 1 and is multiplied by 0 otherwise. For
     * example, with width 100, x padding 10 and type 1, x=105 is inside, while x=111 or x=-11 is
     * outside.
     */
    public static final boolean isOutsideBounds(PointerState pointerState, long size, long extendedPadding) {
        int touch = pointerState.type == 1 ? 1 : 0;
        long position = pointerState.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float factor = touch;
        float paddingX = Float.intBitsToFloat((int) (extendedPadding >> 32)) * factor;
        float paddingY = Float.intBitsToFloat((int) (extendedPadding & 0xffffffffL)) * factor;
        // size holds integer width and height, not float bits
        return x > (int) (size >> 32) + paddingX | x < -paddingX | y < -paddingY
                | y > (int) (size & 0xffffffffL) + paddingY;
    }

    /**
     * The owner scope is created and stored on first use and reused after that. Reads made inside
     * block are then observed for that scope with the ON_COMMIT callback.
     */
    public static final void observeOwnerScope(DrawCacheNode rn, ScopeBlock block) {
        ObserverScope ownerScope = rn.getOwnerScope$ui();
        if (ownerScope == null) {
            ownerScope = new ObserverScope((ScopedNode) rn);
            rn.setOwnerScope$ui(ownerScope);
        }
        SnapshotObserverHolder snapshotObserver = ((OwnerView) NodeUtils.requireOwner(rn)).getSnapshotObserver();
        CommitCallbacks snapshotStateObserver = CommitCallbacks.ON_COMMIT;
        snapshotObserver.observer.observeReads(ownerScope, snapshotStateObserver, block);
    }

    /**
     * Splits the query on '&' and passes each segment to parseQueryPair, and the text after the
     * last '&' is parsed after the loop. Once the 1000-pair limit is reached, the rest of the
     * string is ignored. For example, "a=1&b" gives a=1 and b with EmptyValues, and an empty query
     * returns EMPTY.
     */
    public static Parameters parseQuery(String query) {
        if (query.length() - 1 < 0) {
            return ParametersCompanion.EMPTY;
        }
        ParametersBuilder builder = new ParametersBuilder((byte) 4);
        int last = query.length() - 1;
        int count = 0;
        int equalsIndex = -1;
        int start;
        if (last >= 0) {
            int index = 0;
            start = 0;
            equalsIndex = -1;
            while (true) {
                // at most 1000 pairs are parsed
                if (count == 1000) {
                    return builder.build();
                }
                char charAt = query.charAt(index);
                if (charAt != '&') {
                    // Only the first '=' in a segment is recorded, so "a=b=c" gives key a with
                    // value "b=c".
                    if (charAt == '=' && equalsIndex == -1) {
                        equalsIndex = index;
                    }
                } else {
                    parseQueryPair(builder, query, start, equalsIndex, index);
                    start = index + 1;
                    count++;
                    equalsIndex = -1;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        } else {
            start = 0;
        }
        // count can only be 1000 here when the 1000th '&' is the last character, and the empty
        // tail after it is then skipped.
        if (count != 1000) {
            parseQueryPair(builder, query, start, equalsIndex, query.length());
        }
        return builder.build();
    }

    /**
     * Trims whitespace from both the key and the value. A segment whose key trims to empty is
     * dropped, and one without '=' becomes a name with EmptyValues. The value may be empty: " k =
     * " gives k with "".
     */
    public static final void parseQueryPair(ParametersBuilder builder, String str, int start, int indexOfEquals, int end) {
        if (indexOfEquals == -1) {
            int trimStart = trimStart(str, start, end);
            int trimEnd = trimEnd(str, trimStart, end);
            if (trimEnd > trimStart) {
                builder.appendAll(str.substring(trimStart, trimEnd), EmptyValues.INSTANCE);
            }
        } else {
            int trimStart = trimStart(str, start, indexOfEquals);
            int trimEnd = trimEnd(str, trimStart, indexOfEquals);
            if (trimEnd > trimStart) {
                String substring = str.substring(trimStart, trimEnd);
                int valueStart = trimStart(str, indexOfEquals + 1, end);
                builder.append(substring, str.substring(valueStart, trimEnd(str, valueStart, end)));
            }
        }
    }

    /**
     * Moves endOffset left past whitespace but never below startOffset, so a range of only
     * whitespace returns startOffset.
     */
    public static final int trimEnd(String str, int startOffset, int endOffset) {
        while (endOffset > startOffset && CharUtils.isWhitespace(str.charAt(endOffset - 1))) {
            endOffset--;
        }
        return endOffset;
    }

    /**
     * Moves startOffset right past whitespace, stopping at endOffset.
     */
    public static final int trimStart(String str, int startOffset, int endOffset) {
        while (startOffset < endOffset && CharUtils.isWhitespace(str.charAt(startOffset))) {
            startOffset++;
        }
        return startOffset;
    }

    /**
     * Fills a FilterHolder by traversing source under FilterTraverseKey, then copies its values
     * into a new list. A non-separator is kept only if every registered filter returns true for
     * it, and a trailing separator is removed. For example, [sep, a, sep, sep, b, sep] with all
     * filters passing gives [a, sep, b].
     */
    public static final FilterResult createFilteredFlow(SourceNode source) {
        FilterHolder filters = new FilterHolder();
        FilterReference addFilter = new FilterReference(1, filters, FilterHolder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 22);
        AddAction holderAction = new AddAction(filters, (byte) 11);
        AddAction dispatchTo = new AddAction(holderAction, addFilter);
        TreeUtils.traverse(source, FilterTraverseKey.INSTANCE, dispatchTo);
        ItemList result = new ItemList();
        ItemList take = filters.values;
        Object[] items = take.items;
        int n = take.size;
        boolean ambiguity = true;
        FilterItem lastValue = null;
        Separator separator = Separator.INSTANCE;
        for (int i = 0; i < n; i++) {
            FilterItem cv = (FilterItem) items[i];
            // leading separators are dropped
            if (ambiguity && cv == separator) {
                continue;
            }
            // This turns false at the first non-separator, even if the filters then reject that
            // item.
            ambiguity = false;
            // repeated separators are collapsed
            if (cv == separator && lastValue == separator) {
                continue;
            }
            // lastValue changes only for kept items, so a rejected item between two separators
            // leaves them adjacent and the second one is collapsed.
            if (cv != separator) {
                ItemList filterList = filters.filters;
                Object[] filterItems = filterList.items;
                int filterCount = filterList.size;
                boolean accepted = true;
                for (int i2 = 0; i2 < filterCount; i2++) {
                    if (!(Boolean) ((DrawCacheCallback) filterItems[i2]).invoke(cv)) {
                        accepted = false;
                        break;
                    }
                }
                if (!accepted) {
                    continue;
                }
            }
            result.add(cv);
            lastValue = cv;
        }

        // Separators are never kept next to each other, so at most one can trail and a single
        // removal is enough.
        if ((FilterItem) (!result.isEmpty() ? result.items[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // The view is built once and cached on the list.
        ItemListView view = result.view;
        if (view == null) {
            view = new ItemListView(result, (byte) 0);
            result.view = view;
        }
        return new FilterResult(view);
    }

    /**
     * Tries three matches in order and returns the first column found, or -1 if none match. The
     * first is the exact name and the second is the form produced by HashUtil.escape. The third
     * applies only on SDK 25 and below with a non-empty name: a column ending in '.' plus the
     * name, or in its escaped dotted form.
     */
    public static final int findColumnIndex(Cursorish cursor, String columnName) {
        int columnCount = cursor.getColumnCount();
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (columnName.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        String strEscapeQuoted = HashUtil.escape('`', "`", columnName);
        int columnCount2 = cursor.getColumnCount();
        int quotedIndex = 0;
        while (true) {
            if (quotedIndex >= columnCount2) {
                quotedIndex = -1;
                break;
            }
            if (strEscapeQuoted.equals(cursor.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        if (Build.VERSION.SDK_INT <= 25 && columnName.length() != 0) {
            int columnCount3 = cursor.getColumnCount();
            String str3 = ".".concat(columnName);
            String strEscapeQuoted2 = HashUtil.escape('`', ".", columnName);
            for (int i = 0; i < columnCount3; i++) {
                String columnName4 = cursor.getColumnName(i);
                // The column must be at least two characters longer than the name, so a name "id"
                // needs a column of length 4 or more, such as "t.id".
                if (columnName4.length() >= columnName.length() + 2 && (StringMatching.endsWith(columnName4, str3, false) || (columnName4.charAt(0) == '`' && StringMatching.endsWith(columnName4, strEscapeQuoted2, false)))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The whole part and the fraction are multiplied separately: the whole product is truncated to
     * long, the fraction product is rounded, and the two are summed. For example, whole 2,
     * fraction 0.6 and multiplier 1.5 give 3 + round(0.9) = 4.
     */
    public static final long computeDuration(Timing timing) {
        long whole = (long) (((IntState) timing.state.whole).getIntValue() * timing.getMultiplier());
        return MathUtils.roundToLong(((FloatState) timing.state.fraction).getFloatValue() * timing.getMultiplier()) + whole;
    }

    public static Styling withDefaults(Styling sn) {
        return StylingOps.combine(sn, new DefaultsElement(null, (byte) 5));
    }

    /**
     * Allocates an array two slots longer and writes obj and obj2 at i and i+1 after the copies,
     * so those two slots always hold the new pair.
     */
    public static final Object[] insertTwo(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayCopy.copyIntoDefault(0, i, 6, objArr, objArr2);
        int i2 = i + 2;
        ArrayCopy.copyInto(i2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Allocates an array one slot shorter, and the two copies fill it from objArr around index i.
     */
    public static final Object[] removeAt(Object[] objArr, int i) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopy.copyIntoDefault(0, i, 6, objArr, objArr2);
        ArrayCopy.copyInto(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Like removeAt but drops two slots; an objArr with fewer than two elements fails at the
     * allocation with NegativeArraySizeException.
     */
    public static final Object[] removeTwo(Object[] objArr, int i) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopy.copyIntoDefault(0, i, 6, objArr, objArr2);
        ArrayCopy.copyInto(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Builds a substitution from the constructors of every type parameter of the owning class or
     * callable, then substitutes into typeParameter's first upper bound with out variance. When
     * that gives null, the built-ins' default bound is returned. Any other kind of container goes
     * to ErrorUtils.fail.
     */
    public static final TypeRef getStarProjection(TypeParam typeParameter) {
        Declaration containingDeclaration = typeParameter.getContainer();
        boolean isClass = containingDeclaration instanceof ClassDecl;
        VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
        if (isClass) {
            Iterable parameters = ((ClassDecl) containingDeclaration).getTypeConstructor().getParameters();
            ArrayList types = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));
            for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
                types.add(parameter.getConstructor());
            }
            List upperBounds = typeParameter.getUpperBounds();
            BuiltinTypes builtIns = Builtins.of(typeParameter);
            TypeSubstitution substitutor = new TypeSubstitution(types, (byte) 0);
            TypeRef m = new TypeSubstitutor(substitutor).substitute((TypeRef) ListUtils.first(upperBounds), outVariance);
            return m == null ? builtIns.getDefaultBound() : m;
        }
        if (containingDeclaration instanceof CallableDecl) {
            Iterable typeParameters = ((CallableDecl) containingDeclaration).getTypeParameters();
            ArrayList arguments = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
            for (TypeParam parameter : (Iterable<TypeParam>) typeParameters) {
                arguments.add(parameter.getConstructor());
            }
            List upperBounds2 = typeParameter.getUpperBounds();
            BuiltinTypes builtIns2 = Builtins.of(typeParameter);
            TypeSubstitution substitutor2 = new TypeSubstitution(arguments, (byte) 0);
            TypeRef m2 = new TypeSubstitutor(substitutor2).substitute((TypeRef) ListUtils.first(upperBounds2), outVariance);
            return m2 == null ? builtIns2.getDefaultBound() : m2;
        }
        ErrorUtils.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
        return null;
    }

    /**
     * Shifts right by bit and keeps the low five bits, so the result is always 0..31. For example,
     * n=108 and bit=2 give 27.
     */
    public static final int extractBits(int n, int bit) {
        return (n >> bit) & 31;
    }

    /**
     * Matcher.find(int) resets the matcher before searching from start; null means there is no
     * match from there.
     */
    public static final Matched findMatch(Matcher matcher, int start, CharSequence charSequence) {
        if (matcher.find(start)) {
            return new Matched(matcher, charSequence);
        }
        return null;
    }
}
