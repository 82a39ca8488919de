package app.task;

import u_2.Worker;
import w4.SupportDatabase;

/**
 * Holds the worker that MediaMetadataTask kind 0 executes; assign before posting.
 */
public final class WorkerHolder implements SupportDatabase {
    public Worker worker;
}
