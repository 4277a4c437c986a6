/*
 * Formats and writes log lines under the "Volley" tag. Each line is prefixed with the current
 * thread id and the Class.method that called into this class.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    /**
     * Evaluated once at class load using level 2 (VERBOSE), so debug output stays fixed for the
     * life of the process.
     */
    public static final boolean DEBUG = Log.isLoggable("Volley", 2);
    public static final String CLASS_NAME = VolleyLog.class.getName();

    public static String buildMessage(String msg, Object... args) {
        // Formatting uses Locale.US so numbers render the same whatever the device locale.
        String logMsg = String.format(Locale.US, msg, args);
        StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // Starts at index 2 to skip buildMessage and its direct caller, then walks past any
        // further VolleyLog frames. If every frame belongs to VolleyLog, caller stays "<unknown>".
        for (int i = 2; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(CLASS_NAME)) {
                String callingClass = trace[i].getClassName();
                // Strips the package, then any outer class: "a.b.Foo$Bar" becomes "Foo$Bar" and
                // then "Bar".
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);
                caller = pt0.k(callingClass, ".", trace[i].getMethodName());
                break;
            }
        }
        long threadId = Thread.currentThread().getId();
        return pt0.q(new StringBuilder("[").append(threadId).append("] ").append(caller), ": ", logMsg);
    }

    public static void error(String msg, Object... args) {
        Log.e("Volley", buildMessage(msg, args));
    }

    public static void debug(String msg, Object... args) {
        // Only debug is gated by DEBUG; error always logs.
        if (DEBUG) {
            Log.d("Volley", buildMessage(msg, args));
        }
    }
}
