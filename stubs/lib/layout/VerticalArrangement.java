// Stand-in for Arrangement.Vertical under an invented name: a plain value.
package lib.layout;

public final class VerticalArrangement {
    VerticalArrangement() {
    }
}
