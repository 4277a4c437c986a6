/*
 * Builds a PackageEvent that carries the app's package name and a named EventInfo. It hands the
 * event to a new EventDispatcher and connects that dispatcher's client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class EventReporter {
    public final Context context;
    public final Looper looper;

    public EventReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void report(String eventName) {
        MessageBuilder packageEventBuilder = PackageEvent.newBuilder();
        String packageName = context.getPackageName();
        // Every setter below is preceded by copyOnWrite on the same builder before its instance is
        // written; keep that pairing when adding fields.
        packageEventBuilder.copyOnWrite();
        PackageEvent.setPackageName((PackageEvent) packageEventBuilder.instance, packageName);
        packageEventBuilder.copyOnWrite();
        PackageEvent.setDefaultSource((PackageEvent) packageEventBuilder.instance);
        MessageBuilder eventBuilder = EventInfo.newBuilder();
        eventBuilder.copyOnWrite();
        EventInfo.setName((EventInfo) eventBuilder.instance, eventName);
        eventBuilder.copyOnWrite();
        EventInfo.setDefaultKind((EventInfo) eventBuilder.instance);
        packageEventBuilder.copyOnWrite();
        PackageEvent.setEvent((PackageEvent) packageEventBuilder.instance, (EventInfo) eventBuilder.build());
        PackageEvent packageEvent = (PackageEvent) packageEventBuilder.build();
        EventDispatcher dispatcher = new EventDispatcher(context, looper, packageEvent);
        // A new dispatcher is made on each call, so the started flag only stops a second connect
        // on this one instance. The lock keeps the check and the set together.
        synchronized (dispatcher.lock) {
            if (!dispatcher.started) {
                dispatcher.started = true;
                ((DispatcherClient) dispatcher.client).connect();
            }
        }
    }
}
