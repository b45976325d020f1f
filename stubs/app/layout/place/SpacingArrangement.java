// Stand-in for Arrangement.spacedBy under an invented name: a plain value.
package app.layout.place;

public final class SpacingArrangement {
    public final float space;

    public SpacingArrangement(float space) {
        this.space = space;
    }
}
