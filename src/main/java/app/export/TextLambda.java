/*
 * Composable text for an OperatingPeriod. Kind 0 shows its label field, and any other kind shows a
 * string resource chosen by LabelResources.labelRes.
 */
package app.export;

import app.labels.LabelResources;
import period.OperatingPeriod;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import runtime.Composer;
import theme.TextElements;

public final class TextLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final OperatingPeriod state;

    /**
     * kind only selects the text source, and nothing else depends on it.
     */
    public TextLambda(OperatingPeriod state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer n;
        switch (this.kind) {
            case 0:
                n = (Composer) p1;
                // Skips when changed masked with 3 is 2 and the composer can skip. For example,
                // changed 2 skips and changed 3 draws. The default branch uses the same test.
                if ((((Number) p2).intValue() & 3) == 2 && n.isSkipping()) n.skipToGroupEnd();
                else TextElements.text(this.state.label, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                n = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && n.isSkipping()) n.skipToGroupEnd();
                else TextElements.text(StringResources.stringResource(LabelResources.labelRes(this.state), n), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, n, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
