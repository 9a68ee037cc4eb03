// Replacement for the sliding root drawer library's gravities (not served here).
package drawer;

public final class SlideGravity {
    public static final GravityBehavior LEFT = new GravityBehavior(1);
}
