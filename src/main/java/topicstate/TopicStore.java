package topicstate;

import android.content.Context;

/**
 * Whether the app is subscribed to each topic, kept in the preferences file "topic_store".
 */
public class TopicStore {
    public final Context context;

    public TopicStore(Context context) {
        this.context = context;
    }

    public void setSubscribed(String topic, boolean subscribed) {
        context.getSharedPreferences("topic_store", Context.MODE_PRIVATE).edit().putBoolean(topic, subscribed).commit();
    }
}
