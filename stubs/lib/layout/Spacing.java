// Stand-in for Arrangement.spacedBy under an invented name: a plain value.
package lib.layout;

public final class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }
}
