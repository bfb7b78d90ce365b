/*
 * Carries two lists of TopicEntry to a TaskListener, one to subscribe and one to unsubscribe; the
 * constructor keeps the lists it is given without copying them.
 */
package events;

import java.util.List;

import topicstate.TopicEntry;

/**
 * Topics to subscribe to and to unsubscribe from.
 */
public class TopicChangeEvent implements Event {
    public final List<TopicEntry> toSubscribe;
    public final List<TopicEntry> toUnsubscribe;

    public TopicChangeEvent(List<TopicEntry> toSubscribe, List<TopicEntry> toUnsubscribe) {
        this.toSubscribe = toSubscribe;
        this.toUnsubscribe = toUnsubscribe;
    }
}
