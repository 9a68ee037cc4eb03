// Replacement for the sliding root drawer library's gravity type (not served here): which side
// the menu slides in from.
package drawer;

public final class GravityBehavior {
    // 1 moves the content to the right, -1 to the left
    public final int direction;

    public GravityBehavior(int direction) {
        this.direction = direction;
    }
}
