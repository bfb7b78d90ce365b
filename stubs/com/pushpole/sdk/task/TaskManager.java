// Stand-in for the PushPole SDK's TaskManager: records each task it is asked to schedule.
package com.pushpole.sdk.task;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import task.TaskParams;

public class TaskManager {
    private static final TaskManager instance = new TaskManager();
    public final List<Scheduled> scheduled = new ArrayList<>();

    public record Scheduled(Class<?> task, TaskParams params) {
    }

    public static TaskManager getInstance(Context context) {
        return instance;
    }

    public void scheduleTask(Class<?> task, TaskParams params) {
        scheduled.add(new Scheduled(task, params));
    }
}
