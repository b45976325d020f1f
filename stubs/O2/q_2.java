// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name; hands on to it.
package O2;

public final class q_2 extends kotlin.jvm.internal.PropertyReference1Impl implements U2.v_2 {
    /** A top-level property (flags 1) of the file class owner. */
    public q_2(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
