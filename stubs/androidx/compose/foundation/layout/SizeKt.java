// Stand-in for androidx.compose.foundation.layout.SizeKt under the names the decompiled code uses: fillMaxWidth, fillMaxSize.
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement a = c_2.a;
    public static final FillElement FillWholeMaxWidth = c_2.a;
    public static final FillElement b = c_2.b;
    public static final FillElement FillWholeMaxSize = c_2.b;

    private SizeKt() {
    }
}
