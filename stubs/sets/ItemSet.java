// Stand-in for kotlin-reflect's SmartSet under an invented name: a plain insertion-ordered set.
package sets;

public final class ItemSet extends java.util.LinkedHashSet<Object> {
}
