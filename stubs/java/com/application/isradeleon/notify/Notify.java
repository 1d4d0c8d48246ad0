// Stand-in for the Notify library, which no registry serves here: builds a notification and
// posts it through Android's NotificationManager, on a channel of its own from API 26. The large
// icon is given as an image URL, which this stand-in does not fetch, so the notification shows
// the small icon only.
package com.application.isradeleon.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class Notify {

    private static final String CHANNEL_ID = "notify_default";
    private static final String CHANNEL_NAME = "Notifications";
    private static final long[] VIBRATION = {0, 250, 250, 250};
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private String title = "";
    private String content = "";
    private int smallIcon;
    private int colorRes;
    private String largeIcon;
    private boolean largeCircularIcon;
    private boolean autoCancel;
    private boolean vibration;
    private Intent action;

    private Notify(Context context) {
        this.context = context;
    }

    public static Notify build(Context context) {
        return new Notify(context);
    }

    public Notify setTitle(String title) {
        this.title = title;
        return this;
    }

    public Notify setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * @param smallIcon a drawable resource id
     */
    public Notify setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * @param colorRes a colour resource id, the notification's accent colour
     */
    public Notify setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /**
     * @param largeIcon the URL of the large image; recorded, not fetched
     */
    public Notify setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /**
     * Only recorded here; since no large icon is shown, the circular crop the library applies
     * never happens.
     */
    public Notify largeCircularIcon() {
        this.largeCircularIcon = true;
        return this;
    }

    public Notify setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notify enableVibration(boolean vibration) {
        this.vibration = vibration;
        return this;
    }

    /**
     * @param action the Intent that a tap on the notification starts as an activity
     */
    public Notify setAction(Intent action) {
        this.action = action;
        return this;
    }

    /**
     * Posts the notification, each under a new id so one does not replace another.
     */
    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        int id = NEXT_ID.getAndIncrement();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(vibration);
            if (vibration)
                channel.setVibrationPattern(VIBRATION);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(autoCancel);
        if (smallIcon != 0)
            builder.setSmallIcon(smallIcon);
        if (colorRes != 0)
            builder.setColor(ContextCompat.getColor(context, colorRes));
        if (vibration)
            builder.setVibrate(VIBRATION);
        if (action != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flags |= PendingIntent.FLAG_IMMUTABLE;
            builder.setContentIntent(PendingIntent.getActivity(context, id, action, flags));
        }
        manager.notify(id, builder.build());
    }
}
