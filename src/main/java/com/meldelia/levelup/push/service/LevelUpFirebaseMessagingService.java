/*
 * Handles incoming push messages and token refreshes. Each message first goes to Braze; if Braze
 * does not take it, the data map is checked for an ignorable refund state. Then, when the app is
 * in the foreground and a user is logged in, order, invite and permission pushes start their
 * screens immediately. Other messages become a system notification unless the stored toggle
 * disables them, and tapping it opens a back stack built by buildNotificationIntents and
 * buildTaskStack. A new token is registered with Braze and queued for server registration.
 */
package com.meldelia.levelup.push.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import androidx.core.app.NotificationManagerCompat;

import com.appboy.Appboy;
import com.appboy.AppboyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.kurejuicebar.kurejuicebar.android.app.R;

import app.navigation.FlowIntents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

import app.campaign.PreferenceEntity;
import app.campaign.PreferenceDao;

import app.levelup.helpers.AppHelpers;

import intents.ActivityIntents;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NotificationCompat;
import android.app.PendingIntent;

import app.flow.HomeFlow;

import app.navigation.navigator.ServiceNavigator;

import push.registration.NotificationRegistrationScheduler;

import app.database.DatabaseProvider;

import ui.NavigationViewModelsKt;

public final class LevelUpFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Adds the intents in list order, so the first becomes the bottom of the back stack and the
     * last is the screen shown.
     */
    public final TaskStackBuilder buildTaskStack(List<Intent> list) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        Iterator<Intent> it = list.iterator();
        while (it.hasNext()) {
            taskStackBuilder.addNextIntent(it.next());
        }
        return taskStackBuilder;
    }

    /**
     * Always returns one or two intents, with home first. Keys are checked in a fixed priority:
     * uuid, then permissions_request_id, then invite. For example, data holding both uuid and
     * invite=true gives home plus the order receipt screen only. Only the last intent, or the lone
     * home intent, gets NEW_TASK and CLEAR_TOP.
     */
    public final List<Intent> buildNotificationIntents(ServiceNavigator serviceNavigator, Map<String, String> map) {
        ArrayList<Intent> arrayList = new ArrayList<>();
        HomeFlow homeFlow = new HomeFlow();
        Intent homeIntent = FlowIntents.createIntent(serviceNavigator.flowProvider, homeFlow);
        if (map.containsKey("uuid")) {
            arrayList.add(homeIntent);
            arrayList.add(ActivityIntents.forAction(this, getString(R.string.levelup_activity_push_receipt)).putExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID", map.get("uuid")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (map.containsKey("permissions_request_id")) {
            arrayList.add(homeIntent);
            arrayList.add(ActivityIntents.forAction(this, getString(R.string.levelup_activity_push_permissions_request)).putExtra(com.meldelia.levelup.ui.activity.PermissionsRequestActivity.PERMISSIONS_REQUEST_ID_EXTRA, map.get("permissions_request_id")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (Boolean.parseBoolean(map.get("invite"))) {
            arrayList.add(homeIntent);
            arrayList.add(ActivityIntents.forAction(this, getString(R.string.levelup_activity_push_refer_a_friend)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            arrayList.add(homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        return arrayList;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A true return means Braze consumed the message, so nothing else is shown.
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        // Refund pushes from order-ahead are dropped only when the resource flag enables that.
        if ("refunded_by_order_ahead".equals(data.get("state")) && getResources().getBoolean(R.bool.levelup_ignore_refunded_by_order_ahead_notifications)) {
            return;
        }
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so this is true only while the
        // process runs foreground UI.
        boolean isForeground = runningAppProcessInfo.importance == 100;
        // In the foreground, order, invite and permission pushes open their screens directly for a logged-in user.
        if (isForeground && (data.containsKey("uuid") || Boolean.parseBoolean(data.get("invite")) || data.containsKey("permissions_request_id"))) {
            StrictMode.noteSlowCall("User is-logged-in check");
            // A non-null row from the basket store stands for a logged-in user. Without one, the
            // message falls through to a notification instead of opening a screen.
            if (DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull() != null) {
                buildTaskStack(buildNotificationIntents(NavigationViewModelsKt.serviceNavigator(this), data)).startActivities();
                return;
            }
        }
        PreferenceDao preferenceDao = DatabaseProvider.requireDatabase().getRestaurantStore();
        PreferenceEntity preferenceEntity = (PreferenceEntity) preferenceDao.findByKey("com.meldelia.levelup.push.storage.preference.boolean_notifications_toggle").executeAsOneOrNull();
        String value;
        boolean notificationsEnabled;
        // A missing preference row or a null value counts as enabled. A stored value other than
        // true, ignoring case, disables notifications.
        if (preferenceEntity != null && (value = preferenceEntity.value) != null) {
            notificationsEnabled = Boolean.parseBoolean(value);
        } else {
            notificationsEnabled = true;
        }
        if (notificationsEnabled) {
            String str = data.get("message");
            // No message text means nothing is posted, even with notifications enabled.
            if (str == null) {
                return;
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.levelup_notification_channel_default_id));
            NotificationCompat.Builder notification = notificationBuilder;
            notification.setSmallIcon(R.drawable.levelup_ic_stat_notify);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(str);
            notificationBuilder.setAutoCancel(true);
            notification.setWhen(System.currentTimeMillis());
            // -1 is Notification.DEFAULT_ALL, which turns on default sound, vibration and lights.
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setColor(getResources().getColor(R.color.levelup_ic_stat_notify, null));
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(str);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setTicker(str);
            List<Intent> notificationIntents = buildNotificationIntents(NavigationViewModelsKt.serviceNavigator(this), data);
            Intent intent = notificationIntents.get(notificationIntents.size() - 1);
            TaskStackBuilder taskStackBuilder = buildTaskStack(notificationIntents);
            // buildNotificationIntents always adds at least one intent, so this guard does not
            // trip for the list built here.
            if (taskStackBuilder.getIntentCount() == 0) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intents = taskStackBuilder.getIntents();
            // The bottom intent is copied before NEW_TASK, CLEAR_TASK and TASK_ON_HOME are added.
            // The tap therefore replaces any existing task, and backing out of its root returns to
            // the home screen.
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            notificationBuilder.setContentIntent(PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_IMMUTABLE, null));
            // The ID is fixed at 0, so each new notification replaces the previous one still
            // showing.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(String str) {
        NotificationRegistrationScheduler notificationRegistrationScheduler = (NotificationRegistrationScheduler) AppHelpers.resolveKoinDependencyByClass(NotificationRegistrationScheduler.class);
        // The token goes to Braze first, then a server registration is enqueued through the
        // Koin-resolved scheduler.
        Appboy.getInstance(this).registerAppboyPushMessages(str);
        notificationRegistrationScheduler.enqueueRegistration();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
