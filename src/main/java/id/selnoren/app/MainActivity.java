/*
 * Hosts the app's Compose screen and wires startup around it. onCreate installs the splash screen,
 * runs the base creation, passes the launching intent to handleDeepLink and, on a fresh start, to
 * the router, then starts the consent request and sets the content. onNewIntent repeats both link
 * steps for intents sent to the running activity, and onResume queries the update client each time
 * the activity comes to the foreground. The fields supabaseClient, consentManager, inAppUpdates
 * and deepLinkRouter are never assigned here, and each use throws the named uninitialized-property
 * error if one is still null. handleDeepLink turns an auth callback URI into a session, picking
 * fragment import or code exchange by the client's configured flow.
 */
package id.selnoren.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.FlowType;
import io.github.jan.supabase.auth.UrlUtilsKt;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityInjector;
import unnamed.AdsInitializer;
import unnamed.ConsentFinishedListener;
import unnamed.ConsentManager;
import unnamed.ConsentSuccessCallback;
import unnamed.DeepLinkRouter;
import unnamed.DirectExecutor;
import unnamed.EmptyCallback;
import unnamed.ExchangeCodeCoroutine;
import unnamed.ImportedSessionCallback;
import unnamed.InAppUpdates;
import unnamed.InjectedApplication;
import unnamed.InjectingViewModelFactory;
import unnamed.MainActivityCallback;
import unnamed.MainActivityContent;
import unnamed.MultiLambda;
import unnamed.OnboardingViewModel;
import unnamed.UpdateCheckLambda;
import unnamed.UpdateResultCallback;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public SupabaseClient supabaseClient;
    public ConsentManager consentManager;
    public InAppUpdates inAppUpdates;
    public DeepLinkRouter deepLinkRouter;
    public final Object lock;
    public boolean ready;
    /**
     * Handed to UpdateCheckLambda in onResume, so an update flow found there can be started from
     * this launcher.
     */
    public final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;
    public final ViewModelLazy<OnboardingViewModel> viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public MainActivity() {
        lock = new Object();
        ready = false;
        // The listener fires inside the base onCreate, reached through setupViewModel, so it runs
        // before the remaining steps of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (byte) 1));
        // The update flow's launcher must be registered while the activity is still being constructed.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new UpdateResultCallback());
        // The view model is built on first access, not here, and uses
        // getDefaultViewModelProviderFactory below, so it goes through the injecting factory.
        viewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(OnboardingViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * The default factory is wrapped so that the view models the component builds are built by the
     * injecting factory. requireNonNull fails at once if no default factory is present.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The cast assumes the application is an InjectedApplication; any other application class
        // makes this throw ClassCastException.
        return new InjectingViewModelFactory(((InjectedApplication) getApplication()).component,
                Objects.requireNonNull(factory));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // installSplashScreen is called before the base onCreate, as the splash library requires.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        setupViewModel(bundle);
        // The splash stays on screen for as long as this condition returns true.
        splashScreen.setKeepOnScreenCondition(new MainActivityCallback(this, (byte) 19));
        EdgeToEdge.enable(this);
        // Link handling runs on every creation, including recreation after a configuration change.
        handleDeepLink(getIntent());
        // The router runs only on a fresh start, so a restored activity does not route the same
        // launching intent a second time.
        if (bundle == null) {
            DeepLinkRouter router = deepLinkRouter;
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deepLinkRouter");
                throw null;
            }
            router.handleIntent(getIntent());
        }
        ConsentManager consent = consentManager;
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        ConsentFinishedListener onFinished = new ConsentFinishedListener(this, (byte) 12);
        // Built with no options set, so the request uses default parameters.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInfo = consent.consentInfo;
        ConsentSuccessCallback onSuccess = new ConsentSuccessCallback(this, consent, onFinished, (byte) 4);
        MainActivityCallback onFailure = new MainActivityCallback(onFinished, (byte) 0);
        // The request runs on the consent executor, and the success and failure paths both carry
        // onFinished.
        consentInfo.requestConsentInfoUpdate(this, params, onSuccess, onFailure);
        ConsentManager consent2 = consentManager;
        if (consent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        // The check runs right after the asynchronous request is started, not after it completes.
        if (consent2.consentInfo.canRequestAds()) {
            AdsInitializer.initialize(getApplicationContext());
        }
        // The Compose root is set last, after link handling has run and the consent request has
        // started.
        ComponentActivityKt.setContent(this, null, (Function2) MainActivityContent.root);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent);
        handleDeepLink(intent);
        // Unlike in onCreate, the router runs for every new intent, with no saved-state check.
        DeepLinkRouter router = deepLinkRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkRouter");
            throw null;
        }
        router.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        InAppUpdates updates = inAppUpdates;
        if (updates == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdates");
            throw null;
        }
        // Runs on every resume, so an update is checked again each time the user returns to the
        // app.
        Task<AppUpdateInfo> task = updates.client.getAppUpdateInfo();
        UpdateCheckLambda onInfo = new UpdateCheckLambda(updates, activityResultLauncher, (byte) 20);
        MainActivityCallback onSuccess = new MainActivityCallback(onInfo, (byte) 16);
        // Success hands the info to onInfo, which holds the launcher. Failure goes to a separate
        // callback built from updates.
        task.addOnSuccessListener(DirectExecutor.INSTANCE, onSuccess);
        task.addOnFailureListener(new MainActivityCallback(updates, (byte) 17));
    }

    public final void handleDeepLink(Intent intent) {
        Uri data;
        String scheme;
        // A null intent or an intent without data gives a null scheme, which matches neither
        // string below.
        if (intent != null && (data = intent.getData()) != null) {
            scheme = data.getScheme();
        } else {
            scheme = null;
        }
        // Only the "selnoren" and "resepkance" schemes are handled. Any other intent, including one
        // without data, is ignored.
        if (Intrinsics.areEqual(scheme, "selnoren") || Intrinsics.areEqual(scheme, "resepkance")) {
            SupabaseClient client = supabaseClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("supabase");
                throw null;
            }
            // onSessionSaved is used by both flows, while onError is passed only to the PKCE code
            // exchange.
            EmptyCallback onSessionSaved = new EmptyCallback((byte) 5);
            EmptyCallback onError = new EmptyCallback((byte) 6);
            Uri uri = intent.getData();
            if (uri != null) {
                String uriScheme = uri.getScheme();
                if (uriScheme != null) {
                    String host = uri.getHost();
                    // The URI is processed only when its scheme and host both equal those in the
                    // auth config. For example, a link with a matching scheme but a different host
                    // falls through and does nothing.
                    if (host != null
                            && uriScheme.equals(AuthKt.getAuth(client).getConfig().getScheme())
                            && host.equals(AuthKt.getAuth(client).getConfig().getHost())) {
                        // The implicit flow reads tokens from the fragment and PKCE reads a "code"
                        // query parameter. Any other flow goes to the unsupported handler.
                        FlowType flowType = AuthKt.getAuth(client).getConfig().getFlowType();
                        if (flowType != FlowType.IMPLICIT) {
                            if (flowType != FlowType.PKCE) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // When handledUrlParameterError returns true, the code is not read and
                            // nothing is launched.
                            if (!UrlUtilsKt.handledUrlParameterError(AuthKt.getAuth(client), (Function1) new MultiLambda(uri, (byte) 7))) {
                                String code = uri.getQueryParameter("code");
                                // A URI without a code parameter ends the method with no exchange
                                // started.
                                if (code != null) {
                                    // Launched in a scope of the client's own, as the auth plugin's scope is internal.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(client.getCoroutineDispatcher()),
                                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new ExchangeCodeCoroutine(client, code, onSessionSaved, onError, null, (byte) 0));
                                    // launch returns at once, so the exchange finishes later and
                                    // reports through onSessionSaved or onError.
                                    return;
                                }
                            }
                        } else {
                            String fragment = uri.getFragment();
                            // A URI with no fragment is ignored in the implicit flow.
                            if (fragment != null) {
                                Auth auth = AuthKt.getAuth(client);
                                ImportedSessionCallback onImported = new ImportedSessionCallback(onSessionSaved, (byte) 0);
                                // A fragment with an error parameter, or one that does not parse into
                                // a session, calls onImported with null. A parsed session is completed
                                // with its user and imported in the auth scope.
                                UrlUtilsKt.parseFragmentAndImportSession(auth, fragment, onImported);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only forwards to the base onCreate. The view model itself is created lazily through
     * viewModelLazy.
     */
    public final void setupViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
