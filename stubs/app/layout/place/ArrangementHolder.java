// Stand-in for the Arrangement object holder under an invented name.
package app.layout.place;

public final class ArrangementHolder {
    public static final Arrangements INSTANCE = new Arrangements();

    private ArrangementHolder() {
    }
}
