/*
 * Builds the operating-day entry screen as a scrolling column: a caption and heading, a row of
 * three date buttons, the formatted date, an asset dropdown and a source dropdown, five text
 * fields, an optional error line and a save button. Every field reads its text from its own state
 * holder and writes back through a ValueChangeHandler bound to that holder. The handlers are
 * created once and stored in the composer. The save action is rebuilt when the scope, repository
 * or onSave callback changes, and it reads all the state holders when clicked.
 */
package app.dashboard;

import B.O_2;

import B.U_2;

import B.W_2;

import L0.J_2;

import P.N;

import P.P_2;

import P.Q1_2;

import P.X1_2;

import P.Y1_2;

import P.i1;

import P.l0_2;

import P.q1_2;

import S.Q_2;

import S.R0_2;

import S.X_2;

import S.h0_2;

import androidx.compose.foundation.layout.FillElement;

import app.field.repository.FieldOpsRepository;

import input.ValueChangeHandler;

import java.time.LocalDate;

import app.util.TimeUtils;

import widgets.SourceDropdownContent;

import widgets.SetFlagAction;

public final class OperatingDayScreen implements N2.o_2 {
    public final l4.e_2 $scope;
    public final FieldOpsRepository $repository;
    public final N2.a_2 $onSave;
    public final X_2 $dateState;
    public final X_2 $expandedState;
    public final X_2 $assetsState;
    public final X_2 $selectedAssetState;
    public final X_2 $optionState;
    public final X_2 $optionExpandedState;
    public final X_2 $energyState;
    public final X_2 $startState;
    public final X_2 $uptimeState;
    public final X_2 $tagState;
    public final X_2 $noteState;
    public final X_2 $errorState;

    public OperatingDayScreen(l4.e_2 $scope, FieldOpsRepository $repository, N2.a_2 $onSave, X_2 $dateState, X_2 $expandedState, X_2 $assetsState, X_2 $selectedAssetState, X_2 $optionState, X_2 $optionExpandedState, X_2 $energyState, X_2 $startState, X_2 $uptimeState, X_2 $tagState, X_2 $noteState, X_2 $errorState) {
        this.$scope = $scope;
        this.$repository = $repository;
        this.$onSave = $onSave;
        this.$dateState = $dateState;
        this.$expandedState = $expandedState;
        this.$assetsState = $assetsState;
        this.$selectedAssetState = $selectedAssetState;
        this.$optionState = $optionState;
        this.$optionExpandedState = $optionExpandedState;
        this.$energyState = $energyState;
        this.$startState = $startState;
        this.$uptimeState = $uptimeState;
        this.$tagState = $tagState;
        this.$noteState = $noteState;
        this.$errorState = $errorState;
    }

    /**
     * u receives the padding values, the composer and a flag word; the padding is applied before
     * the fixed inset so the content clears whatever the caller reserved.
     */
    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        O_2 paddingValues = (O_2) obj;
        final S.p_2 composer = (S.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        O2.k_2.f(paddingValues, "padding");
        // When bits 2 and 4 are clear, f checks the padding and sets 4 on a change and 2
        // otherwise; e.g. 16 with no change becomes 18, and 18 & 19 = 18 lets x() decide whether
        // to skip the whole screen.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.x()) {
            e0.n_2 companion = e0.n_2.a;
            // The column modifier is built inside out: c_2.b, then the incoming padding, then 16,
            // then e2.f_2.L with the value from e2.f_2.G(composer).
            e0.q_2 modifierScroll = e2.f_2.L(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b,
                    paddingValues), 16), e2.f_2.G(composer));
            B.b_2 arrangement = B.k_2.a;
            B.w_2 measurePolicyColumn = B.u_2.a(new B.h_2(12), composer, 6);
            int compoundKey = composer.P;
            h0_2 compositionLocalMap = composer.m();
            e0.q_2 modifierMaterialize = e0.a_2.d(composer, modifierScroll);
            C0.j.a.getClass();
            C0.n_2 constructor = C0.i_2.b;
            // Node setup for the column: l(constructor) runs when composer.O is true and d0()
            // otherwise, and then the measure policy, local map, key hash and modifier are applied
            // in that order.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.h_2 setMeasurePolicy = C0.i_2.e;
            S.d_2.R(setMeasurePolicy, composer, measurePolicyColumn);
            C0.h_2 setCompositionLocalMap = C0.i_2.d;
            S.d_2.R(setCompositionLocalMap, composer, compositionLocalMap);
            C0.h_2 setCompositeKeyHash = C0.i_2.f;
            // The key hash is written only when composer.O is true or the stored value differs
            // from compoundKey, so an unchanged key is not written again.
            if (composer.O || !O2.k_2.a(composer.G(), compoundKey)) {
                V1.m_2.o(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            C0.h_2 setModifier = C0.i_2.c;
            S.d_2.R(setModifier, composer, modifierMaterialize);
            R0_2 localTypography = Y1_2.a;
            J_2 captionStyle = ((X1_2) composer.k(localTypography)).k;
            R0_2 localColorScheme = P_2.a;
            // The day boundary in this caption is literal text and is not read from TimeUtils, so
            // it must be edited by hand if the day rule changes.
            Q1_2.b("Saved on this device immediately (Rodrigues local day, UTC+4).", null, ((N) composer.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            Q1_2.b("Operating day", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(localTypography)).m, composer, 6, 0, 65534);

            // Same node setup for the row that holds the three date buttons; it reuses the
            // constructor and setters from the column.
            W_2 measurePolicyRow = U_2.a(new B.h_2(8), e0.b_2.o, composer, 6);
            int compoundKey2 = composer.P;
            h0_2 compositionLocalMap2 = composer.m();
            e0.q_2 modifierMaterialize2 = e0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            S.d_2.R(setMeasurePolicy, composer, measurePolicyRow);
            S.d_2.R(setCompositionLocalMap, composer, compositionLocalMap2);
            if (composer.O || !O2.k_2.a(composer.G(), compoundKey2)) {
                V1.m_2.o(compoundKey2, composer, compoundKey2, setCompositeKeyHash);
            }
            S.d_2.R(setModifier, composer, modifierMaterialize2);
            // Each Q(key) here is paired with a p(false) after the stored value is read; keep them
            // paired, because the p(true) calls close the row and then the column.
            composer.Q(-1868584555);
            Object rememberedValue = composer.G();
            Q_2 empty = S.l_2.a;
            X_2 dateState = this.$dateState;
            if (rememberedValue == empty) {
                // The three date buttons use SetFlagAction on the same dateState with kinds 1, 2
                // and 3 for previous day, next day and today.
                rememberedValue = new SetFlagAction(dateState, 1);
                composer.a0(rememberedValue);
            }
            N2.a_2 previousDay = (N2.a_2) rememberedValue;
            composer.p(false);
            q1_2.d(previousDay, null, false, null, null, null, null, null, null, ComposableSingletons.previousDayContent, composer, 805306374, 510);
            composer.Q(-1868580145);
            Object rememberedValue2 = composer.G();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SetFlagAction(dateState, 2);
                composer.a0(rememberedValue2);
            }
            N2.a_2 nextDay = (N2.a_2) rememberedValue2;
            composer.p(false);
            q1_2.d(nextDay, null, false, null, null, null, null, null, null, ComposableSingletons.nextDayContent, composer, 805306374, 510);
            composer.Q(-1868575132);
            Object rememberedValue3 = composer.G();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new SetFlagAction(dateState, 3);
                composer.a0(rememberedValue3);
            }
            N2.a_2 today = (N2.a_2) rememberedValue3;
            composer.p(false);
            // The third argument is true only while the shown date is strictly before
            // TimeUtils.today(); on today or any later date it is false.
            q1_2.d(today, null, ((LocalDate) dateState.getValue()).isBefore(TimeUtils.today()), null, null, null, null, null, null, ComposableSingletons.todayContent, composer, 805306374, 506);
            // Closes the row before the date text, so the date and everything below sit in the
            // column.
            composer.p(true);

            LocalDate date = (LocalDate) dateState.getValue();
            // The date text is the state's LocalDate rendered with TimeUtils.dayFormatter, so it
            // changes whenever any of the three buttons changes dateState.
            String formattedDate = date.format(TimeUtils.dayFormatter);
            J_2 bodyStyle = ((X1_2) composer.k(localTypography)).h;
            Q1_2.b(formattedDate, null, 0L, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196608, 0, 65502);
            X_2 expandedState = this.$expandedState;
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            composer.Q(1290450468);
            Object rememberedValue4 = composer.G();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ValueChangeHandler(expandedState, 9);
                composer.a0(rememberedValue4);
            }
            N2.k_2 action = (N2.k_2) rememberedValue4;
            composer.p(false);
            // The asset dropdown is a non-zero kind of AssetDropdown, so it draws the field and
            // nests the item menu; optionState is passed in the text-state position.
            l0_2.a(zBooleanValue, action, null, a0.f_2.b(-2051518050, new AssetDropdown(this.$assetsState, this.$selectedAssetState, expandedState, this.$optionState, 1), composer), composer, 3120);
            X_2 optionExpandedState = this.$optionExpandedState;
            boolean zBooleanValue2 = (Boolean) optionExpandedState.getValue();
            composer.Q(1290494725);
            Object rememberedValue5 = composer.G();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ValueChangeHandler(optionExpandedState, 10);
                composer.a0(rememberedValue5);
            }
            N2.k_2 action2 = (N2.k_2) rememberedValue5;
            composer.p(false);
            // The source dropdown reads and writes optionState and opens from its own
            // optionExpandedState, separate from the asset dropdown's flag.
            l0_2.a(zBooleanValue2, action2, null, a0.f_2.b(1801034837, new SourceDropdownContent(this.$optionState, optionExpandedState, 3), composer), composer, 3120);
            X_2 energyState = this.$energyState;
            String str = (String) energyState.getValue();
            // Energy, start and uptime each build the same H.W_2(9, 123) options; the tag and note
            // fields pass null in that position.
            H.W_2 keyboardOptions = new H.W_2(9, 123);
            FillElement modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composer.Q(1290533537);
            Object obj4RememberedValue = composer.G();
            if (obj4RememberedValue == empty) {
                obj4RememberedValue = new ValueChangeHandler(energyState, 11);
                composer.a0(obj4RememberedValue);
            }
            N2.k_2 onEnergyChange = (N2.k_2) obj4RememberedValue;
            composer.p(false);
            // Energy, start, uptime and tag share one argument pattern, apart from the keyboard
            // options and the last flag words; only the text, handler and label differ.
            i1.a(str, onEnergyChange, modifierFillMaxWidth, false,
                false, null,
                ComposableSingletons.energyLabel, null, null, null, null,
                null, null, false, null,
                keyboardOptions, null, true, 0, 0,
                null, null, null, composer, 1573296, 12779520, 0, 8224696);
            X_2 startState = this.$startState;
            String str1 = (String) startState.getValue();
            H.W_2 keyboardOptions2 = new H.W_2(9, 123);
            composer.Q(1290544991);
            Object rememberedValue6 = composer.G();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ValueChangeHandler(startState, 12);
                composer.a0(rememberedValue6);
            }
            N2.k_2 onStartChange = (N2.k_2) rememberedValue6;
            composer.p(false);
            i1.a(str1, onStartChange, modifierFillMaxWidth, false,
                    false, null,
                    ComposableSingletons.startLabel, null, null, null, null,
                    null, null, false, null,
                    keyboardOptions2, null, true, 0, 0,
                    null, null, null, composer, 1573296, 12779520, 0, 8224696);

            X_2 uptimeState = this.$uptimeState;
            String str2 = (String) uptimeState.getValue();
            H.W_2 keyboardOptions3 = new H.W_2(9, 123);
            composer.Q(1290556577);
            Object rememberedValue7 = composer.G();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ValueChangeHandler(uptimeState, 13);
                composer.a0(rememberedValue7);
            }
            N2.k_2 onUptimeChange = (N2.k_2) rememberedValue7;
            composer.p(false);
            i1.a(str2, onUptimeChange, modifierFillMaxWidth, false,
                    false, null,
                    ComposableSingletons.uptimeLabel, null, null, null, null,
                    null, null, false, null,
                    keyboardOptions3, null, true, 0, 0,
                    null, null, null, composer, 1573296, 12779520, 0, 8224696);

            X_2 tagState = this.$tagState;
            String str3 = (String) tagState.getValue();
            composer.Q(1290568385);
            Object rememberedValue8 = composer.G();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ValueChangeHandler(tagState, 14);
                composer.a0(rememberedValue8);
            }
            N2.k_2 onTagChange = (N2.k_2) rememberedValue8;
            composer.p(false);
            i1.a(str3, onTagChange, modifierFillMaxWidth, false,
                    false, null,
                    ComposableSingletons.tagLabel, null, null, null, null,
                    null, null, false, null,
                    null, null, true, 0, 0,
                    null, null, null, composer, 1573296, 12582912, 0, 8257464);

            X_2 noteState = this.$noteState;
            String str4 = (String) noteState.getValue();
            composer.Q(1290576828);
            Object rememberedValue9 = composer.G();
            if (rememberedValue9 == empty) {
                // The note handler uses kind 8 while the other fields use 11 to 14; each kind is
                // bound to its own state holder, so the numbers are not interchangeable.
                rememberedValue9 = new ValueChangeHandler(noteState, 8);
                composer.a0(rememberedValue9);
            }
            N2.k_2 onNoteChange = (N2.k_2) rememberedValue9;
            composer.p(false);
            // The note field differs from the others in the three arguments before the trailing
            // nulls (false, 0, 2 instead of true, 0, 0) and in its flag words.
            i1.a(str4, onNoteChange, modifierFillMaxWidth, false,
                    false, null,
                    ComposableSingletons.noteLabel, null, null, null, null,
                    null, null, false, null,
                    null, null, false, 0, 2,
                    null, null, null, composer, 1573296, 805306368, 0, 7864248);

            X_2 errorState = this.$errorState;
            String str5 = (String) errorState.getValue();
            composer.Q(1290582467);
            // The error line is emitted only for a non-null message, inside a Q/p group that is
            // opened and closed on both paths.
            if (str5 != null) {
                Q1_2.b(str5, null, ((N) composer.k(localColorScheme)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.p(false);

            composer.Q(1290587984);
            l4.e_2 scope = this.$scope;
            // The single bar evaluates every check, so h runs for scope and repository and f runs
            // for onSave on each pass; any change rebuilds the action.
            boolean zChangedScope = composer.h(scope);
            FieldOpsRepository repository = this.$repository;
            boolean zChangedRepository = zChangedScope | composer.h(repository);
            N2.a_2 onSave = this.$onSave;
            boolean zChanged = zChangedRepository | composer.f(onSave);
            Object obj5RememberedValue2 = composer.G();
            if (zChanged || obj5RememberedValue2 == empty) {
                // The state holders are captured as objects rather than values, so the stored
                // action reads the current field contents when clicked, even though they are not
                // part of the change key.
                SaveEnergyAction action3 = new SaveEnergyAction(scope, this.$selectedAssetState, energyState, errorState, startState, uptimeState, repository, onSave, this.$optionState, dateState, noteState, tagState);
                composer.a0(action3);
                obj5RememberedValue2 = action3;
            }
            N2.a_2 onSaveClick = (N2.a_2) obj5RememberedValue2;
            composer.p(false);
            // The save button fills the width; its click runs SaveEnergyAction, which validates
            // and then saves.
            q1_2.a(onSaveClick, modifierFillMaxWidth, false, null, null, null, null, null, null, ComposableSingletons.saveContent, composer, 805306416, 508);
            composer.p(true);
        } else {
            // Skip path: nothing in the screen is rebuilt and only L() runs.
            composer.L();
        }
        return A2.s_2.a;
    }
}
