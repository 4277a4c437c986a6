/*
 * Supplies Coil's image loader and runs the app's one-time startup. onCreate stores Language.ID
 * when no language has been saved yet, then launches AppInitLambda on applicationScope.
 * languageRepository and applicationScope are not assigned here and must be set by the time
 * super.onCreate returns, or an uninitialized-property error is thrown.
 */
package id.selnoren.app;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppInitLambda;
import unnamed.AppInitializer;
import unnamed.CacheProvider;
import unnamed.InjectedApplication;
import unnamed.Language;
import unnamed.LanguageRepository;

public final class SelnorenApplication extends InjectedApplication implements ImageLoaderFactory {

    public final static int DEFAULT_INDEX = 0;

    public AppInitializer appInitializer;

    public LanguageRepository languageRepository;

    public CoroutineScope applicationScope;

    @Override
    public final ImageLoader newImageLoader() {
        // The memory and disk caches both come from CacheProvider, told apart by the selector
        // byte, and crossfade is switched on for loaded images.
        return new ImageLoader.Builder(this)
                .memoryCache(new CacheProvider(this, (byte) 0))
                .diskCache(new CacheProvider(this, (byte) 1))
                .crossfade(true)
                .build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        LanguageRepository repo = this.languageRepository;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageRepository");
            throw null;
        }
        // A default is written only when nothing is stored, so a language the user already chose
        // is kept.
        if (repo.get() == null) {
            repo.set(Language.ID);
        }

        CoroutineScope scope = this.applicationScope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScope");
            throw null;
        }
        // launch returns immediately, so onCreate does not wait for initialization to finish.
        BuildersKt.launch(
                scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AppInitLambda(this, null, (byte) 7)
        );
    }
}
