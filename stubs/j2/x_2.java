// Stand-in for the AsyncImage composable (obfuscated j2.x_2): records an image node with its source.
package j2;

public final class x_2 {
    public static final w_2 a = new w_2();

    private x_2() {
    }

    /** AsyncImage(request, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality,
     *  clipToBounds, composer, changed, changed1) */
    public static void a(r_2 request, e0.q_2 modifier, A4.h_2 transform, Object onState, e0.i_2 alignment,
                         A0.M contentScale, float alpha, Object colorFilter, int filterQuality, boolean clipToBounds,
                         S.p_2 composer, int changed, int changed1) {
        androidx.compose.runtime.internal.StandIn.image(composer, request.data);
    }
}
