package app.ui.screens;

/**
 * One entry of the bottom navigation bar: the route it opens, its label and the icon drawn above
 * the label.
 */
public final class NavItem {
    public final String route;
    public final String label;
    public final Object icon;

    public NavItem(String route, String label, Object icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
