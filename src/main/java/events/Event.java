package events;

/**
 * Something handed to a listener.TaskListener.
 */
public interface Event {
}
