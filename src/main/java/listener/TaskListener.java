/*
 * A single callback through which an Event, such as a TopicChangeEvent, is delivered.
 */
package listener;

import events.Event;

public interface TaskListener {
    void execute(Event event);
}
