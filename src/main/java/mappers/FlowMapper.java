/*
 * Lazily maps an upstream flow of preferences snapshots. Nothing runs until a collector calls
 * collect, and each collection subscribes upstream anew with a fresh FlowCollectorAdapter whose
 * mode is this flow's kind.
 */
package mappers;

import app.data.SettingsRepository;

import collectors.FlowCollectorAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flow that maps each upstream preferences snapshot through a FlowCollectorAdapter of the same
 * kind. Kind 8 gives the operator profile.
 */
public final class FlowMapper implements Flow {
    public final Flow $this_map;
    public final int kind;
    public final SettingsRepository repository;

    public FlowMapper(Flow $this_map, int kind, SettingsRepository repository) {
        this.$this_map = $this_map;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector downstream, @NotNull Continuation $completion) {
        // Passing the caller's continuation straight through lets upstream suspension reach
        // whoever collects this flow.
        Object collect = $this_map.collect(new FlowCollectorAdapter(downstream, kind), $completion);
        // Upstream's own completion value is dropped; the caller gets either the suspension marker
        // or Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
