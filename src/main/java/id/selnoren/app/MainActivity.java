package id.selnoren.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityLifecycle;
import unnamed.ActivityViewModelFactory;
import unnamed.AdsInitializer;
import unnamed.AppCompatStateProvider;
import unnamed.AuthClient;
import unnamed.AuthPluginImpl;
import unnamed.AuthSession;
import unnamed.BackendClient;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.CallbackLambda;
import unnamed.CapturedLambda;
import unnamed.Checks;
import unnamed.ClassRefs;
import unnamed.ClientHelpers;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentOwner;
import unnamed.ComponentRegistry;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposeHost;
import unnamed.ConsentExecutorHolder;
import unnamed.ConsentInfo;
import unnamed.ConsentManager;
import unnamed.ConsentRequestParams;
import unnamed.ConsentRunnable;
import unnamed.ConsentSuccessCallback;
import unnamed.ContextListener;
import unnamed.DarkDetector;
import unnamed.DeepLinkRouter;
import unnamed.DefaultExtras;
import unnamed.DirectExecutor;
import unnamed.EdgeToEdgeProbe;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeUtils;
import unnamed.EntryPointLookup;
import unnamed.ExchangeCodeCoroutine;
import unnamed.ExtrasHolder;
import unnamed.InAppUpdates;
import unnamed.InjectingViewModelFactory;
import unnamed.InvalidFragment;
import unnamed.KotlinClassRef;
import unnamed.LayoutDefaults;
import unnamed.LazyViewModel;
import unnamed.LifecycleContainer;
import unnamed.LifecycleOwnerTree;
import unnamed.LifecycleState;
import unnamed.LogContext;
import unnamed.LogSeverity;
import unnamed.LogSink;
import unnamed.MainActivityCompanion;
import unnamed.MainActivityContent;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.MultiLambda;
import unnamed.Objects2;
import unnamed.OnboardingViewModel;
import unnamed.ParsedSession;
import unnamed.PlayCoreLogger;
import unnamed.PlayTask;
import unnamed.ProvideSessionCoroutine;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncherWrapper;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerTree;
import unnamed.SavedStateViewModel;
import unnamed.ServiceConnector;
import unnamed.SessionCallback;
import unnamed.SessionChecks;
import unnamed.SkipFragment;
import unnamed.SplashScreenImpl;
import unnamed.SplashScreenImpl31;
import unnamed.SystemBarsApi26;
import unnamed.SystemBarsApi28;
import unnamed.SystemBarsApi29;
import unnamed.SystemBarsApi30;
import unnamed.SystemBarsApi35;
import unnamed.SystemBarsLegacy;
import unnamed.SystemBarsSetup;
import unnamed.TaskSource;
import unnamed.TokenSaver;
import unnamed.UnsupportedFlowHandler;
import unnamed.UpdateCheckLambda;
import unnamed.UpdateClient;
import unnamed.UpdateException;
import unnamed.UpdateRunnable;
import unnamed.UpdateServiceHolder;
import unnamed.UrlParser;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeys;
import unnamed.ViewModelKtx;
import unnamed.ViewModelLambda;
import unnamed.ViewModelOwner;
import unnamed.ViewModelStoreOwnerTree;

public final class MainActivity extends BaseActivity implements ComponentOwner {
    public static final int DEFAULT_INDEX;
    private static final MainActivityCompanion Companion;
    public volatile ActivityComponentHolder componentManager;
    public BackendClient supabaseClient;
    public ConsentManager consentManager;
    public InAppUpdates inAppUpdates;
    public DeepLinkRouter deepLinkRouter;
    public final Object lock;
    public boolean ready;
    public final ResultLauncherWrapper activityResultLauncher;
    public final LazyViewModel viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
        Companion = new MainActivityCompanion();
    }

    public MainActivity() {
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat",
                new AppCompatStateProvider(this));
        addOnContextAvailableListener(new ContextListener(this, (byte) 0));
        lock = new Object();
        ready = false;
        addOnContextAvailableListener(new ContextListener(this, (byte) 1));
        ResultContract contract = new ResultContract();
        ResultCallback callback = new ResultCallback();
        ResultRegistry registry = this.activityResultRegistry;
        // Each registration gets its own key from the counter, for example "activity_rq#0" and
        // then "activity_rq#1", so two launchers never share a key.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        ActivityLifecycle lifecycle = this.lifecycleRegistry;
        // The result launcher must be registered while the activity is still being constructed.
        // Registering once the lifecycle is STARTED or later throws IllegalStateException instead
        // of attaching the observer.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        // An existing container for the key is reused, so its observers stay on one lifecycle. A
        // new container is only created when none is stored.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        activityResultLauncher = new ResultLauncherWrapper(registry, key, contract, (byte) 0);
        ViewModelLambda factoryProducer = new ViewModelLambda(this, (byte) 0);
        viewModelLazy = new LazyViewModel(ClassRefs.factory.classOf(OnboardingViewModel.class),
                new ViewModelLambda(this, (byte) 1), factoryProducer, new ViewModelLambda(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The default factory is wrapped so that view models listed in the component's keys are built
     * by the injecting factory. requireNonNull fails at once if no default factory is present.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory factory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPointLookup.fromActivity(ComponentEntryPoint.class, this);
        ViewModelKeys keys = component.getViewModelKeys();
        SplashScreenImpl componentBuilder = new SplashScreenImpl(component.singletonComponent,
                component.retainedComponent, (byte) 6);
        return new InjectingViewModelFactory(keys, Objects.requireNonNull(factory), componentBuilder);
    }

    /**
     * Double-checked locking: componentManager is volatile, so a thread that skips the lock still
     * sees a fully built holder, and the activity never gets more than one holder.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen is installed before setupViewModel, which runs super.onCreate. The
        // keep-on-screen condition is attached only after the view model is ready.
        int sdk = Build.VERSION.SDK_INT;
        SplashScreenImpl splashScreen;
        if (sdk >= 31) {
            splashScreen = new SplashScreenImpl31(this);
        } else {
            splashScreen = new SplashScreenImpl(this);
        }
        splashScreen.install();
        setupViewModel(bundle);
        splashScreen.setKeepOnScreenCondition(new CallbackLambda(this, (byte) 19));
        int defaultLightScrim = EdgeToEdgeUtils.lightScrim;
        DarkDetector statusDarkDetector = new DarkDetector((byte) 14);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDarkDetector);
        int lightScrim = EdgeToEdgeUtils.lightScrim;
        int darkScrim = EdgeToEdgeUtils.darkScrim;
        DarkDetector navigationDarkDetector = new DarkDetector((byte) 14);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDarkDetector);
        View decorView = getWindow().getDecorView();
        // The system-bars implementation is chosen from the SDK level once and cached for later
        // activities. For example, SDK 33 gets SystemBarsApi30.
        SystemBarsSetup impl = EdgeToEdgeUtils.impl;
        if (impl == null) {
            impl = sdk >= 35 ? new SystemBarsApi35()
                    : sdk >= 30 ? new SystemBarsApi30()
                    : sdk >= 29 ? new SystemBarsApi29()
                    : sdk >= 28 ? new SystemBarsApi28()
                    : sdk >= 26 ? new SystemBarsApi26() : new SystemBarsLegacy();
            EdgeToEdgeUtils.impl = impl;
        }
        EdgeToEdgeRunnable setUp = new EdgeToEdgeRunnable(impl, statusBarStyle, navigationBarStyle, this, decorView,
                (byte) 1);
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        // Adds a hidden probe view once, unless a child tagged with the setup already exists
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View probe = new EdgeToEdgeProbe(setUp, context);
                probe.setTag(impl);
                // Visibility 8 is View.GONE, so the probe takes no layout space and never draws.
                probe.setVisibility(8);
                probe.setWillNotDraw(true);
                group.addView(probe);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            if (child == null) {
                // A null child inside the reported child count is treated as an index error.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof SystemBarsSetup) {
                break;
            }
            index = next;
        }
        // The setup runs now whether or not a probe was added during this call.
        setUp.run();
        Window window = getWindow();
        impl.adjustCutoutMode(window);
        handleDeepLink(getIntent());
        // Deep links are parsed on every creation. The router only sees the launch intent on a
        // fresh start, so recreation with a saved bundle does not route it a second time.
        if (bundle == null) {
            DeepLinkRouter router = deepLinkRouter;
            if (router == null) {
                Objects2.throwUninitializedProperty("deepLinkRouter");
                // This branch never continues past a missing router.
                throw null;
            }
            router.handleIntent(getIntent());
        }
        ConsentManager consent = consentManager;
        if (consent == null) {
            Objects2.throwUninitializedProperty("consentManager");
            throw null;
        }
        CapturedLambda onFinished = new CapturedLambda(this, (byte) 12);
        ConsentRequestParams params = new ConsentRequestParams((byte) 7);
        ConsentInfo consentInfo = consent.consentInfo;
        ConsentSuccessCallback onSuccess = new ConsentSuccessCallback(this, consent, onFinished, (byte) 4);
        CallbackLambda onFailure = new CallbackLambda(onFinished, (byte) 0);
        // The pending flag is set under the consent lock. The request itself then runs on the
        // consent executor, and the success and failure paths both carry onFinished.
        synchronized (consentInfo.lock) {
            consentInfo.requestPending = true;
        }
        consentInfo.requestParams = params;
        ConsentExecutorHolder executorHolder = consentInfo.executorHolder;
        ConsentRunnable request = new ConsentRunnable(executorHolder, this, params, onSuccess, onFailure, (byte) 4,
                false);
        ((Executor) executorHolder.executor).execute(request);
        ConsentManager consent2 = consentManager;
        if (consent2 == null) {
            Objects2.throwUninitializedProperty("consentManager");
            throw null;
        }
        // This reads the consent state as it is now. The code does not wait for the request posted
        // above.
        if (consent2.consentInfo.canRequestAds()) {
            AtomicBoolean initialized = AdsInitializer.initialized;
            Context applicationContext = getApplicationContext();
            AdsInitializer.initialize(applicationContext);
        }
        ComposableLambda content = MainActivityContent.root;
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.contentLayoutParams;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost host;
        // If the content view already holds a ComposeHost, only its content is replaced. The owner
        // tags and setContentView are skipped.
        if (existing instanceof ComposeHost) {
            host = (ComposeHost) existing;
        } else {
            host = null;
        }
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(content);
            return;
        }
        ComposeHost newHost = new ComposeHost(this);
        newHost.setParentCompositionContext(null);
        newHost.setContent(content);
        View decor = getWindow().getDecorView();
        // Registers this activity as the view tree's lifecycle, view model store and saved state owner
        if (LifecycleOwnerTree.find(decor) == null) {
            // Owners already found in the tree are not overwritten. A tag is set only where the
            // lookup returns null.
            decor.setTag(2131296753, this);
        }
        if (ViewModelStoreOwnerTree.find(decor) == null) {
            decor.setTag(2131296757, this);
        }
        if (SavedStateOwnerTree.find(decor) == null) {
            decor.setTag(2131296756, this);
        }
        // The owners are tagged on the decor before the host is attached, so the composition can
        // find them when it attaches.
        setContentView(newHost, LayoutDefaults.contentLayoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder sits in a view model and can outlive this activity. Clearing its extras drops
        // the defaults taken from this instance.
        ExtrasHolder extrasHolder = getComponentManager().extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls return it. Unlike
        // onCreate, every new intent is routed.
        setIntent(intent);
        handleDeepLink(intent);
        DeepLinkRouter router = deepLinkRouter;
        if (router == null) {
            Objects2.throwUninitializedProperty("deepLinkRouter");
            throw null;
        }
        router.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        InAppUpdates updates = inAppUpdates;
        if (updates == null) {
            Objects2.throwUninitializedProperty("inAppUpdates");
            throw null;
        }
        ResultLauncherWrapper launcher = activityResultLauncher;
        UpdateClient client = updates.client;
        UpdateServiceHolder service = client.service;
        String packageName = client.context.getPackageName();
        ServiceConnector connector = service.connector;
        PlayTask task;
        // Without a service connector the update check fails at once with code -9. An error is
        // logged only if PlayCore logging allows level 6, which is Log.ERROR.
        if (connector == null) {
            PlayCoreLogger logger = UpdateServiceHolder.logger;
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            UpdateException error = new UpdateException(-9);
            task = new PlayTask();
            task.setException(error);
        } else {
            UpdateServiceHolder.logger.info("requestUpdateInfo(%s)", packageName);
            TaskSource source = new TaskSource();
            UpdateRunnable request = new UpdateRunnable(service, source, packageName, source);
            UpdateRunnable connectAndRun = new UpdateRunnable(connector, source, source, request, (byte) 2);
            // The request is posted to the connector's handler, so the returned task completes
            // later.
            connector.getHandler().post(connectAndRun);
            task = source.task;
        }
        UpdateCheckLambda onInfo = new UpdateCheckLambda(updates, launcher, (byte) 20);
        CallbackLambda onSuccess = new CallbackLambda(onInfo, (byte) 16);
        // The success listener uses a direct executor, so it runs on whichever thread completes
        // the task.
        task.addOnSuccessListener(DirectExecutor.INSTANCE, onSuccess);
        task.addOnFailureListener(new CallbackLambda(updates, (byte) 17));
    }

    public final void handleDeepLink(Intent intent) {
        Uri data;
        String scheme;
        if (intent != null && (data = intent.getData()) != null) {
            scheme = data.getScheme();
        } else {
            scheme = null;
        }
        // Only the "selnoren" and "resepkance" schemes are handled. Any other intent, including one
        // without data, is ignored.
        if (Objects2.areEqual(scheme, "selnoren") || Objects2.areEqual(scheme, "resepkance")) {
            BackendClient client = supabaseClient;
            if (client == null) {
                Objects2.throwUninitializedProperty("supabase");
                throw null;
            }
            SessionCallback onSessionSaved = new SessionCallback((byte) 5);
            SessionCallback onError = new SessionCallback((byte) 6);
            // The intent is non-null here because a matching scheme needs intent data.
            Uri uri = intent.getData();
            if (uri != null) {
                String uriScheme = uri.getScheme();
                if (uriScheme != null) {
                    String host = uri.getHost();
                    // The URI must also match the scheme and host set in the auth plugin config,
                    // or nothing happens.
                    if (host != null
                            && uriScheme.equals(((AuthPluginImpl) ClientHelpers.unwrap(client)).config.scheme)
                            && host.equals(((AuthPluginImpl) ClientHelpers.unwrap(client)).config.host)) {
                        // Mode ordinal 0 reads tokens from the fragment and ordinal 1 reads a
                        // "code" query parameter. Any other mode goes to the unsupported handler.
                        int ordinal = ((AuthPluginImpl) ClientHelpers.unwrap(client)).config.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                UnsupportedFlowHandler.handle();
                                return;
                            }
                            // A URI already matched by the session check is skipped. Without a
                            // "code" parameter nothing is exchanged.
                            if (!SessionChecks.containsMatch(ClientHelpers.unwrap(client), new MultiLambda(uri, (byte) 7))) {
                                String code = uri.getQueryParameter("code");
                                if (code != null) {
                                    ComposeHelpers.createLazyFlowDefault(((AuthPluginImpl) ClientHelpers.unwrap(client)).scope,
                                            null, null,
                                            new ExchangeCodeCoroutine(client, code, onSessionSaved, onError, null, (byte) 0),
                                            3);
                                    return;
                                }
                            }
                        } else {
                            String fragment = uri.getFragment();
                            if (fragment != null) {
                                AuthClient auth = ClientHelpers.unwrap(client);
                                TokenSaver tokenSaver = new TokenSaver(onSessionSaved, (byte) 0);
                                AuthPluginImpl authImpl = (AuthPluginImpl) auth;
                                LogContext logContext = authImpl.logContext;
                                LogSink logger = (LogSink) logContext.logger;
                                String tag = (String) logContext.tag;
                                LogSeverity debug = LogSeverity.DEBUG;
                                if (logger.isLoggable(debug)) {
                                    logger.log(debug, tag, null, "Parsing fragment/hash ".concat(fragment));
                                }
                                Map parameters = UrlParser.parseFragment(fragment);
                                Object parsedFragment;
                                parse: {
                                    // A matching parameter set yields SkipFragment. A fragment
                                    // that fails to parse is logged and ignored rather than
                                    // thrown.
                                    if (SessionChecks.containsMatch(auth, new CapturedLambda(parameters, (byte) 1))) {
                                        parsedFragment = SkipFragment.INSTANCE;
                                    } else {
                                        AuthSession session;
                                        try {
                                            session = ComposeHelpers.parseFragmentToken(auth, fragment);
                                        } catch (IllegalArgumentException error) {
                                            LogSink errorLogger = (LogSink) logContext.logger;
                                            if (errorLogger.isLoggable(debug)) {
                                                errorLogger.log(debug, tag, error,
                                                        "Received invalid session fragment. Ignoring.");
                                            }
                                            parsedFragment = InvalidFragment.INSTANCE;
                                            break parse;
                                        }
                                        parsedFragment = new ParsedSession(session);
                                    }
                                }
                                // Skipped and invalid fragments both call tokenSaver with null.
                                // Only a parsed session is handed to the auth scope to be
                                // provided.
                                if (!(parsedFragment instanceof ParsedSession)) {
                                    tokenSaver.invoke(null);
                                } else {
                                    AuthSession session = ((ParsedSession) parsedFragment).session;
                                    ComposeHelpers.createLazyFlowDefault(authImpl.scope, null, null,
                                            new ProvideSessionCoroutine(auth, session, tokenSaver, null, (byte) 9), 3);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is where the base onCreate runs, so it must be called exactly once, before any work
     * that needs the created activity.
     */
    public final void setupViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentHolder manager = getComponentManager();
        ComponentRegistry registry = manager.registry;
        ViewModelOwner owner = registry.owner;
        MainActivity activity = registry.activity;
        ActivityViewModelFactory viewModelFactory = new ActivityViewModelFactory(activity, (byte) 0);
        ModelStore store = owner.getViewModelStore();
        DefaultExtras creationExtras = ViewModelKtx.defaultCreationExtras(owner);
        ModelProvider viewModelProvider = new ModelProvider(store, viewModelFactory, creationExtras);
        KotlinClassRef keyClass = ClassRefs.factory.classOf(SavedStateViewModel.class);
        String qualifiedName = keyClass.qualifiedName();
        // A local or anonymous class has no qualified name and cannot form the key, so it is
        // rejected.
        if (qualifiedName != null) {
            // The key uses the same prefix as the default provider key. Any other lookup through
            // this store for the same class therefore returns the same instance rather than a
            // second one.
            ExtrasHolder holder = ((SavedStateViewModel) viewModelProvider.getViewModel(keyClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).holder;
            manager.extrasHolder = holder;
            // Extras are set only while still empty, and only when the holder reports a
            // ComponentActivity. Later recreations keep the extras already stored.
            if (holder.extras == null) {
                ViewModelExtras defaultExtras = manager.activity.getDefaultExtras();
                if (holder.componentActivity) {
                    holder.extras = defaultExtras;
                    return;
                }
                Checks.illegalState("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        Checks.illegalArgument("Local and anonymous classes can not be ViewModels");
    }
}
