/*
 * Tests TopicSubscriber with PushPole messaging. A TopicChangeEvent listing topics makes it
 * subscribe each one with the /topics/ prefix removed, record the result in the topic_store and
 * topic_registry preferences, and log it. Topics whose subscription fails are gathered and
 * rescheduled as a single SubscribeTask through TaskManager.
 */
package topic;

import android.content.Context;

import com.pushpole.sdk.PushPole;
import com.pushpole.sdk.task.TaskManager;
import com.pushpole.sdk.task.tasks.SubscribeTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import events.TopicChangeEvent;
import topicstate.TopicEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicSubscriberTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PushPole.Messaging messaging = PushPole.getFirebaseMessaging(context);
    /**
     * topics, failing and scheduled live on objects reached through static accessors and may
     * outlive one test, so clear() empties them first.
     */
    private final List<TaskManager.Scheduled> scheduled = TaskManager.getInstance(context).scheduled;

    @Before
    public void clear() {
        messaging.topics.clear();
        messaging.failing.clear();
        scheduled.clear();
    }

    private void execute(String... topics) {
        List<TopicEntry> entries = new java.util.ArrayList<>();
        for (String topic : topics) {
            entries.add(new TopicEntry(topic));
        }
        // Each topic becomes a TopicEntry in the event's first list; the second list is empty.
        new TopicSubscriber(context).execute(new TopicChangeEvent(entries, List.of()));
    }

    /** A topic change subscribes through the push service without "/topics/", records and logs it. */
    @Test
    public void executeSubscribesRecordsAndLogs() {
        execute("/topics/news");
        assertEquals(List.of("news"), List.copyOf(messaging.topics));
        assertTrue(context.getSharedPreferences("topic_store", 0).getBoolean("news", false));
        // topic_store holds the stripped name with true, while topic_registry holds the full
        // /topics/ name with 0.
        assertEquals(0, context.getSharedPreferences("topic_registry", 0).getInt("/topics/news", -1));
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(l -> l.msg.equals("Topic Subscription Successful [topic=news]")));
        // Nothing is rescheduled when every subscription succeeds.
        assertTrue(scheduled.isEmpty());
    }

    /** Topics whose call throws IOException are collected and scheduled again once, joined by ';'; the others still go through. */
    @Test
    public void failedTopicsScheduledAgainJoined() {
        // Marking a and c as failing makes their subscribe calls throw; only b is then subscribed
        // and recorded.
        messaging.failing.add("a");
        messaging.failing.add("c");
        execute("/topics/a", "/topics/b", "/topics/c");
        assertEquals(List.of("b"), List.copyOf(messaging.topics));
        assertFalse(context.getSharedPreferences("topic_store", 0).contains("a"));
        assertEquals(1, scheduled.size());
        assertEquals(SubscribeTask.class, scheduled.get(0).task());
        // The failed full names are joined in order into one parameter of the single scheduled
        // task.
        assertTrue(scheduled.get(0).params().containsValue("/topics/a;/topics/c"));
    }
}
