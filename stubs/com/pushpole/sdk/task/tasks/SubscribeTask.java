// Stand-in for the PushPole SDK's SubscribeTask, the task class TaskManager is asked to schedule.
package com.pushpole.sdk.task.tasks;

public class SubscribeTask {
}
