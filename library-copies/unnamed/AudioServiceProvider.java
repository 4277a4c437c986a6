/*
 * Gets an AudioManager from the application context and starts a ServiceSession request. The
 * session's client is chosen from the extension version, which is read only on SDK 30 and above.
 * Every failure in start comes back as a failed TaskQueue rather than a thrown exception,
 * including an unsupported version or an exception from the request.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public final class AudioServiceProvider implements InstanceProvider, InstanceConsumer {
    public final Context context;

    public AudioServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object getAudioManager() {
        AudioManager systemService = (AudioManager) context.getApplicationContext().getSystemService("audio");
        return systemService;
    }

    public TaskQueue start(boolean outputChunked) {
        try {
            RequestConfig config = new RequestConfig(outputChunked);
            Context context = this.context;
            ExtensionVersions versions = ExtensionVersions.INSTANCE;
            int sdk = Build.VERSION.SDK_INT;
            // Below SDK 30 the version counts as 0, so no client is built. A version of 5 or more
            // uses client byte 1 and exactly 4 uses byte 0; a version of 3, for example, leads to
            // the IllegalStateException result below.
            int version = sdk >= 30 ? versions.getVersion() : 0;
            ServiceSession session = null;
            ServiceClient client;
            if (version >= 5) {
                client = new ServiceClient(context, (byte) 1);
            } else if ((sdk >= 30 ? versions.getVersion() : 0) == 4) {
                client = new ServiceClient(context, (byte) 0);
            } else {
                client = null;
            }
            if (client != null) {
                session = new ServiceSession(client);
            }
            if (session != null) {
                return session.request(config);
            }
            return FutureUtils.failed(new IllegalStateException());
        } catch (Exception e) {
            return FutureUtils.failed(e);
        }
    }

    @Override
    public void dispose(Object target) {
        ((ContextBound) target).bind(context);
    }
}
