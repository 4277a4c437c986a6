/*
 * Static helpers that reset a notification action builder's emphasis hint or style hint to zero.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {
    public static void applyEmphasisHintNone(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void applyStyleHintNone(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
