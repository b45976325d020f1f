// Stand-in for an image request option type (obfuscated j2.w_2): a plain value.
package j2;

public final class w_2 {
    w_2() {
    }
}
