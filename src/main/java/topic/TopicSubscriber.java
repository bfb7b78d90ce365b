/*
 * Applies topic subscription changes through the push SDK's Firebase messaging and schedules a
 * retry for changes that fail with an IO error. execute takes a TopicChangeEvent and runs
 * processTopicChanges once on its toSubscribe list and once on its toUnsubscribe list. For each
 * non-empty failure list it schedules a SubscribeTask whose params hold the failed topics joined
 * by joinTopics. processTopicChanges strips the "/topics/" prefix, calls subscribe or unsubscribe,
 * and records the new state in both TopicStore and TopicRegistry.
 */
package topic;

import android.content.Context;
import android.util.Log;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.PushPole;
import com.pushpole.sdk.a_2;
import com.pushpole.sdk.task.TaskManager;
import com.pushpole.sdk.task.tasks.SubscribeTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import events.Event;
import events.TopicChangeEvent;
import listener.TaskListener;
import logging.LogParam;
import logging.Logger;
import task.TaskParams;
import topicstate.TopicEntry;
import topicstate.TopicRegistry;
import topicstate.TopicStore;

public final class TopicSubscriber implements TaskListener {
    public final Context context;

    public TopicSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Returns the entries whose call threw IOException. If the action matches neither branch, no
     * entry is touched and the returned list is empty.
     */
    public final ArrayList processTopicChanges(String action, List topics) {
        TopicStore store = new TopicStore(this.context);
        ArrayList failed = new ArrayList();
        Iterator iterator = topics.iterator();

        while(iterator.hasNext()) {
            TopicEntry entry = (TopicEntry)iterator.next();

            try {
                if (action.equals(Constants.a(""))) {
                    Logger.debug("Subscribing to topic", new LogParam("Topic", entry.topic));
                    // The messaging call gets the bare name, so "/topics/news" becomes "news".
                    // TopicStore is keyed by this bare name, while TopicRegistry is given the full
                    // entry.topic.
                    String topicName = entry.topic.replace("/topics/", "");
                    PushPole.getFirebaseMessaging(store.context).subscribeToTopic(topicName);
                    store.setSubscribed(topicName, true);
                    Logger.event("Topic Subscription Successful", new LogParam("topic", topicName));
                    Log.i("PushPole", "Successfully subscribed to topic");
                    // Registry state 0 is written after a subscribe and 1 after an unsubscribe.
                    TopicRegistry.getInstance().saveState(this.context, entry.topic, 0);
                } else if (action.equals(Constants.a(""))) {
                    Logger.debug("Unsubscribing from topic", new LogParam("Topic", entry.topic));
                    String topicName = entry.topic.replace("/topics/", "");
                    PushPole.getFirebaseMessaging(store.context).unsubscribeFromTopic(topicName);
                    store.setSubscribed(topicName, false);
                    Logger.event("Topic Unsubscription Successful", new LogParam("topic", topicName));
                    Log.i("PushPole", "Successfully unsubscribed from topic");
                    TopicRegistry.getInstance().saveState(this.context, entry.topic, 1);
                }
            } catch (IllegalArgumentException e) {
                Logger.error("Error subscribing/unsubscribing to topic - " + e.getLocalizedMessage(), new LogParam("Error", e.getMessage()));
            } catch (a_2 e) {
                Logger.error("Error subscribing/unsubscribing to topic - " + e.getLocalizedMessage(), new LogParam("Error", e.getMessage()));
            } catch (IOException e) {
                Logger.error("Topic subscription/unsubscription failed - " + e.getLocalizedMessage(), new LogParam("Topic", entry.topic));
                failed.add(entry);
            }
        }

        return failed;
    }

    /**
     * Joins topics with ';' and adds no trailing separator. For example, "a", "b", "c" give
     * "a;b;c", and an empty list gives "".
     */
    public static String joinTopics(ArrayList topics) {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < topics.size(); ++i) {
            if (i != 0) {
                sb.append(';');
            }

            sb.append(((TopicEntry)topics.get(i)).topic);
        }

        return sb.toString();
    }

    @Override
    public final void execute(Event event) {
        TopicChangeEvent changeEvent = (TopicChangeEvent)event;
        ArrayList sFailed = this.processTopicChanges(Constants.a(""), changeEvent.toSubscribe);
        ArrayList usFailed = this.processTopicChanges(Constants.a(""), changeEvent.toUnsubscribe);
        // A retry is scheduled only when at least one topic failed, with at most one SubscribeTask
        // for each direction.
        if (sFailed.size() > 0) {
            Logger.error("Subscribing topics failed, scheduling task");
            TaskParams subscribeParams = new TaskParams();
            subscribeParams.put(Constants.a(""), String.valueOf(Constants.a("")));
            subscribeParams.put(Constants.a(""), joinTopics(sFailed));
            TaskManager.getInstance(this.context).scheduleTask(SubscribeTask.class, subscribeParams);
        }

        if (usFailed.size() > 0) {
            Logger.error("Unsubscribing topics failed, scheduling task");
            TaskParams unsubscribeParams = new TaskParams();
            unsubscribeParams.put(Constants.a(""), Constants.a(""));
            unsubscribeParams.put(Constants.a(""), joinTopics(usFailed));
            TaskManager.getInstance(this.context).scheduleTask(SubscribeTask.class, unsubscribeParams);
        }

    }
}
