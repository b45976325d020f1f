/*
 * Maps an upstream Flow by collecting it through a FlowCollectorAdapter that wraps the downstream
 * collector. The mapping value picks the adapter mode: 0 gives mode 3 and any other value gives
 * mode 4. SettingsRepository passes 0 for the sync flow and 1 for the Modbus flow.
 */
package app.data;

import collectors.FlowCollectorAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowWrapper implements Flow {
    // Selects which collector mapping is applied to the upstream values
    public final int mapping;
    public final Flow $this_map;

    public FlowWrapper(Flow $this_map, int mapping) {
        this.mapping = mapping;
        this.$this_map = $this_map;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector downstream, @NotNull Continuation $completion) {
        switch (mapping) {
            case 0:
                {
                    FlowCollectorAdapter collectorAdapter = new FlowCollectorAdapter(downstream, 3);
                    Object collect = $this_map.collect(collectorAdapter, $completion);
                    // The suspension marker is passed up unchanged so that the caller suspends
                    // too; any completed result is replaced by Unit.
                    return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
            default:
                {
                    FlowCollectorAdapter collectorAdapter = new FlowCollectorAdapter(downstream, 4);
                    Object collect = $this_map.collect(collectorAdapter, $completion);
                    return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
        }
    }
}
