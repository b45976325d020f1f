/*
 * Writes an operator's name, role and team into a preferences edit. invoke binds the
 * MutablePreferences through create and runs the body straight away.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import model.OperatorRole;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperatorProfileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $operatorName;
    public final OperatorRole $operatorRole;
    public final String $operatorTeam;

    public OperatorProfileWriter(String operatorName, OperatorRole operatorRole, String operatorTeam, Continuation continuation) {
        super(2, continuation);
        $operatorName = operatorName;
        $operatorRole = operatorRole;
        $operatorTeam = operatorTeam;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        OperatorRole operatorRole = this.$operatorRole;
        String operatorTeam = this.$operatorTeam;
        // Each edit gets its own copy that carries the three captured values, with the preferences
        // stored in L$0.
        OperatorProfileWriter writer = new OperatorProfileWriter($operatorName, operatorRole, operatorTeam, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failure result passed on resume is rethrown here, before any key is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // Name and team are stored trimmed, so "  shift two " becomes "shift two". The team goes
        // under the operator_crew key.
        $this$edit.set(SettingsRepository.operatorNameKey, StringsKt.trim($operatorName).toString());
        // The role is stored as its enum constant name. A null role throws NullPointerException
        // here, after the name has already been set in the edit.
        $this$edit.set(SettingsRepository.operatorRoleKey, $operatorRole.name());
        $this$edit.set(SettingsRepository.operatorCrewKey, StringsKt.trim($operatorTeam).toString());
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(Object mutablePreferences, Object continuation) {
        MutablePreferences preferences = (MutablePreferences) mutablePreferences;
        OperatorProfileWriter writer = (OperatorProfileWriter) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so Unit is returned at once.
        writer.invokeSuspend(unit);
        return unit;
    }
}
