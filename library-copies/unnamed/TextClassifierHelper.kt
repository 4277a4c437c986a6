/*
 * Caches one text classification per text and range and turns it into context-menu items.
 * classifyText fills resultFlow under the mutex, while appendActions only peeks at the cache
 * without waiting. appendActions then adds a classification item before the default items and the
 * remaining actions after them.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassifierHelper(
    val scope: ClassifierScope,
    val context: Context,
    val preferences: UserPreferences,
    val userLocales: UserLocales?,
) : TextClassifierApi {
    /**
     * Guards reads and writes of resultFlow between classifyText and appendActions.
     */
    val mutex = Mutex()
    /**
     * Holds null until the first classification finishes, and later calls overwrite it.
     */
    val resultFlow = MutableStateFlow<ClassificationResult?>(null)

    /**
     * The same object is passed to every menu item this helper builds.
     */
    val lock = Any()
    var classifier: TextClassifier? = null

    fun appendActions(
        menu: TextContextMenuBuilder,
        currentText: String,
        range: Long,
        callSuperCall: MenuCallback,
    ) {
        // The cached result is only read if the mutex is free right now; otherwise the
        // default menu is built without classification items.
        var currentResult: TextClassification? = null
        // tryLock never suspends, which appendActions needs because it is not a suspend function.
        if (mutex.tryLock()) {
            val value = resultFlow.value
            currentResult = if (
                value != null && TextRangeUtils.rangesEqual(range, value.range) && currentText == value.text
            ) {
                value.classification
            } else {
                null
            }
            mutex.unlock()
        }

        if (currentResult == null) {
            callSuperCall.invoke(menu)
            return
        }

        // Index 0 puts the first remote action ahead of the default items, and -1 marks an item
        // for the classification itself.
        if (currentResult.actions.isNotEmpty()) {
            menu.items.add(TextClassificationMenuItem(lock, currentResult, 0))
        } else if (
            (currentResult.icon != null || !TextUtils.isEmpty(currentResult.label))
            && (currentResult.intent != null || currentResult.onClickListener != null)
        ) {
            // No remote actions, but the classification itself can be shown as an item.
            menu.items.add(TextClassificationMenuItem(lock, currentResult, -1))
        }

        callSuperCall.invoke(menu)

        val actions = currentResult.actions
        // Index 0 was added above, so only actions from index 1 on go after the default items;
        // with three actions, indices 1 and 2 are appended.
        for (actionIndex in actions.indices) {
            val action: RemoteAction = actions[actionIndex]
            if (actionIndex > 0) {
                menu.items.add(TextClassificationMenuItem(lock, currentResult, actionIndex))
            }
        }
    }

    /** Classifies the given range unless the cached result already covers the same text and range. */
    suspend fun classifyText(
        text: CharSequence,
        range: Long,
        textClassifier: TextClassifier,
    ) {
        // The lock is released before the classifier runs, so appendActions is not held off during
        // classification.
        mutex.withLock {
            val value = resultFlow.value
            if (value != null && TextRangeUtils.rangesEqual(range, value.range) && text == value.text) {
                return
            }
        }

        val classification = textClassifier.classifyText(
            TextClassification.Request.Builder(
                text, TextRangeUtils.start(range), TextRangeUtils.end(range),
            )
                .setDefaultLocales(buildLocaleList())
                .build()
        )

        mutex.withLock {
            resultFlow.value = ClassificationResult(text, range, classification)
        }
    }

    /**
     * Uses every user locale in order, or else only the first current default locale.
     */
    fun buildLocaleList(): LocaleList {
        val localeList = userLocales
        if (localeList != null) {
            return LocaleList(*localeList.locales.map { it.javaLocale }.toTypedArray())
        }
        return LocaleList(DefaultLocales.current.locales[0].javaLocale)
    }
}
