package task;

import java.util.HashMap;

/**
 * Named string values handed to a scheduled task.
 */
public class TaskParams extends HashMap<String, String> {
}
