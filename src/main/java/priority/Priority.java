package priority;

/**
 * A priority level, a plain number.
 */
public final class Priority {
    /**
     * No range is enforced; any int, negative ones included, is accepted.
     */
    public final int value;

    public Priority(int value) {
        this.value = value;
    }
}
