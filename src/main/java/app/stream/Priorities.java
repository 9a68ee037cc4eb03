/*
 * Two Priority instances, built once with the values 2 and 3, for reuse.
 */
package app.stream;

import priority.Priority;

/**
 * Shared {@link Priority} constants.
 */
public abstract class Priorities {
    public static final Priority PRIORITY_TWO = new Priority(2);
    public static final Priority PRIORITY_THREE = new Priority(3);
}
