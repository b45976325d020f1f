// Stand-in for an image request (obfuscated j2.r_2): holds the source it shows.
package j2;

public final class r_2 {
    public final Object data;
    public final w_2 option;
    public final i2.i_2 imageLoader;

    public r_2(Object data, w_2 option, i2.i_2 imageLoader) {
        this.data = data;
        this.option = option;
        this.imageLoader = imageLoader;
    }
}
