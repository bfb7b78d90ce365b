package topicstate;

import android.content.Context;

/**
 * The last state recorded for each topic (0 subscribed, 1 unsubscribed), kept in the preferences
 * file "topic_registry".
 */
public class TopicRegistry {
    private static TopicRegistry instance;

    public static synchronized TopicRegistry getInstance() {
        if (instance == null) {
            instance = new TopicRegistry();
        }
        return instance;
    }

    public void saveState(Context context, String topic, int state) {
        context.getSharedPreferences("topic_registry", Context.MODE_PRIVATE).edit().putInt(topic, state).commit();
    }
}
