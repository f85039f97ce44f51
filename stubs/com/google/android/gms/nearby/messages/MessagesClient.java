// Stand-in for Google Nearby Messages' MessagesClient (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
// No scanning happens: subscriptions are kept for the whole process, and a message reaches the subscribers only
// through this stand-in's own deliver(Message) / deliverLost(Message), which send each subscribed PendingIntent
// with the message in its extras; handleIntent reads it back out and tells the listener.
package com.google.android.gms.nearby.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class MessagesClient {
    private static final String EXTRA_CONTENT = "com.google.android.gms.nearby.messages.CONTENT";
    private static final String EXTRA_TYPE = "com.google.android.gms.nearby.messages.TYPE";
    private static final String EXTRA_FOUND = "com.google.android.gms.nearby.messages.FOUND";

    private static final class Subscription {
        final Context context;
        final PendingIntent pendingIntent;
        final SubscribeOptions options;

        Subscription(Context context, PendingIntent pendingIntent, SubscribeOptions options) {
            this.context = context;
            this.pendingIntent = pendingIntent;
            this.options = options;
        }
    }

    private static final List<Subscription> subscriptions = new ArrayList<>();

    private final Context context;

    /** Made by Nearby.getMessagesClient. */
    public MessagesClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Keeps the subscription (one per PendingIntent: subscribing it again replaces the options). */
    public Task<Void> subscribe(PendingIntent pendingIntent, SubscribeOptions options) {
        synchronized (subscriptions) {
            for (int i = 0; i < subscriptions.size(); i++) {
                if (subscriptions.get(i).pendingIntent.equals(pendingIntent)) {
                    subscriptions.remove(i);
                    break;
                }
            }
            subscriptions.add(new Subscription(context, pendingIntent, options));
        }
        // Completes at once with success; the real task completes later and can fail.
        return Tasks.forResult(null);
    }

    /** Tells the listener about the message an intent sent by deliver/deliverLost carries; other intents are ignored. */
    public void handleIntent(Intent intent, MessageListener listener) {
        if (intent == null || !intent.hasExtra(EXTRA_CONTENT)) {
            return;
        }
        Message message = new Message(intent.getByteArrayExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_TYPE));
        if (intent.getBooleanExtra(EXTRA_FOUND, true)) {
            listener.onFound(message);
        } else {
            listener.onLost(message);
        }
    }

    /** The stand-in's own call: a beacon's message came into range. */
    public static void deliver(Message message) {
        send(message, true);
    }

    /** The stand-in's own call: a beacon's message went out of range. */
    public static void deliverLost(Message message) {
        send(message, false);
    }

    private static void send(Message message, boolean found) {
        List<Subscription> targets;
        synchronized (subscriptions) {
            targets = new ArrayList<>(subscriptions);
        }
        for (Subscription subscription : targets) {
            Intent fillIn = new Intent();
            fillIn.putExtra(EXTRA_CONTENT, message.getContent());
            fillIn.putExtra(EXTRA_TYPE, message.getType());
            fillIn.putExtra(EXTRA_FOUND, found);
            try {
                subscription.pendingIntent.send(subscription.context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                synchronized (subscriptions) {
                    subscriptions.remove(subscription);
                }
            }
        }
    }
}
