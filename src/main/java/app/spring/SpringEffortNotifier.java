package app.spring;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SpringEffortNotifier implements Runnable {
    public final NotificationManagerCompat notificationManager;

    public SpringEffortNotifier(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        NotificationManagerCompat notificationManager = this.notificationManager;
        Intrinsics.checkNotNullParameter(notificationManager, "$notificationManager");
        // Cancelling only removes the notification if both the tag and the id match the ones used
        // when it was posted.
        notificationManager.cancel("spring_effort", 10103);
    }
}
