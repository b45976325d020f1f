// Stand-in for LocalTypography under an invented name, with plain defaults.
package theme;

public final class TypeScaleLocal {
    public static final S.R0_2<TypeScale> CURRENT = new S.R0_2<>(TypeScale.DEFAULT);

    private TypeScaleLocal() {
    }
}
