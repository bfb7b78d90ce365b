/*
 * Wraps one topic name for the lists in a TopicChangeEvent.
 */
package topicstate;

public class TopicEntry {
    public final String topic;

    public TopicEntry(String topic) {
        this.topic = topic;
    }
}
