// Stand-in for the start-destination step of navigation's findStartDestination (obfuscated H1.b_2): graph to its start node.
package H1;

public final class b_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> p =
            destination -> destination instanceof NavGraph ? ((NavGraph) destination).getStartDestination() : null;

    private b_2() {
    }
}
