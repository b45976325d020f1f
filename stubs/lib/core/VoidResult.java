// Stand-in for kotlin.Unit under an invented name: its INSTANCE is kotlin.Unit.INSTANCE.
package lib.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
