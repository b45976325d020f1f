/*
 * Builds the whole settings screen in one callback, u, which takes padding, a composer and a flags
 * int and emits titles, chips, text fields, a toggle and buttons into that composer. The screen's
 * state lives with the caller, which passes in X_2 holders; u reads each holder with getValue() on
 * every pass and sends edits back through StateSetter objects. The buttons run LocaleAction,
 * SaveAction and ViewModelAction objects, each built from viewModel and context. Each callback is
 * stored in a composer slot and reused on later passes. It is only rebuilt when its key checks
 * report a change or when the slot still holds the S.l_2.a marker.
 */
package app.field;

import B.O_2;
import B.U_2;
import B.W_2;
import B.w_2;

import L0.J_2;

import P.M;
import P.N;
import P.P_2;
import P.Q1_2;
import P.X1_2;
import P.Y1_2;
import P.i1;
import P.l0_2;
import P.q1_2;

import S.Q0_2;
import S.Q_2;
import S.R0_2;
import S.X_2;
import S.h0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import mu.ceb.rodrigues.field.R;

import app.data.SyncConfig;
import ui.StateSetter;
import util.Locales;
import util.TimeFormat;

/**
 * Lays out the settings screen inside a column: language chips, operator profile,
 * sync server fields, checkbox row, action buttons and an about section. u casts its three arguments to padding
 * values, a composer and an int mask.
 */
public final class SettingsScreenContent implements N2.o_2 {
    public final Context context;
    public final FieldViewModel viewModel;
    /**
     * The Modbus button gets this caller-supplied instance directly, with no slot caching, unlike
     * every other button callback in u.
     */
    public final N2.a_2 onOpenModbus;
    /**
     * u reads these holders on each pass. All of them except roleState and syncStatusFlow also get
     * a StateSetter; roleState reaches the UI only through SwitchLabel and the profile SaveAction.
     */
    public final X_2 nameState;
    public final X_2 crewState;
    public final X_2 roleMenuState;
    public final X_2 roleState;
    public final X_2 syncEnabledState;
    public final X_2 baseUrlState;
    public final X_2 tokenState;
    /**
     * Holds a SyncConfig, and u reads only two of its fields, lastSyncMessage and lastSyncEpochMs,
     * to build the status line.
     */
    public final X_2 syncStatusFlow;

    public SettingsScreenContent(Context context, FieldViewModel viewModel, N2.a_2 onOpenModbus,
                           X_2 nameState, X_2 crewState, X_2 roleMenuState,
                           X_2 roleState, X_2 syncEnabledState, X_2 baseUrlState,
                           X_2 tokenState, X_2 syncStatusFlow) {
        this.context = context;
        this.viewModel = viewModel;
        this.onOpenModbus = onOpenModbus;
        this.nameState = nameState;
        this.crewState = crewState;
        this.roleMenuState = roleMenuState;
        this.roleState = roleState;
        this.syncEnabledState = syncEnabledState;
        this.baseUrlState = baseUrlState;
        this.tokenState = tokenState;
        this.syncStatusFlow = syncStatusFlow;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        O_2 paddingValues = (O_2) obj;
        S.p_2 composer = (S.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        O2.k_2.f(paddingValues, "padding");
        // composer.f(paddingValues) is consulted only when both bits of mask 6 are clear, and its
        // result ORs in 4 for true or 2 for false. For example, an incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // Worked case: intValue 2 gives 2 & 19 = 2, which is not 18, so the body runs without
        // calling composer.x(). The else branch needs the masked value to be exactly 18 and
        // composer.x() to return true.
        if ((intValue & 19) != 18 || !composer.x()) {
            e0.n_2 baseModifier = e0.n_2.a;
            // The modifier is built from the inside out: c_2.b with the padding applied via a_2.f,
            // then 16 via a_2.g, and finally e2.f_2.L with e2.f_2.G(composer).
            e0.q_2 columnModifier = e2.f_2.L(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues), 16), e2.f_2.G(composer));
            B.b_2 topArrangement = B.k_2.a;
            // The column takes B.h_2(12), while the chip row and the button row below take
            // B.h_2(spacing) with spacing set to 8.
            w_2 column = B.u_2.a(new B.h_2(12), composer, 6);
            // The hash is read from composer.P before composer.U() and before any child is
            // emitted. It is written through setHash later only if composer.O is set or
            // composer.G() no longer equals it.
            int columnHash = composer.P;
            h0_2 columnLocals = composer.m();
            e0.q_2 columnMaterialized = e0.a_2.d(composer, columnModifier);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            // When composer.O is set, composer.l(nodeFactory) runs; otherwise composer.d0() runs.
            // The four setters after this run in both cases.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // The setters follow a fixed order: measure policy, locals, hash (only when new or
            // changed), then modifier. Each row below repeats this sequence with its own values.
            C0.h_2 setMeasurePolicy = C0.i_2.e;
            S.d_2.R(setMeasurePolicy, composer, column);
            C0.h_2 setLocals = C0.i_2.d;
            S.d_2.R(setLocals, composer, columnLocals);
            C0.h_2 setHash = C0.i_2.f;
            if (composer.O || !O2.k_2.a(composer.G(), columnHash)) {
                V1.m_2.o(columnHash, composer, columnHash, setHash);
            }
            C0.h_2 setModifier = C0.i_2.c;
            S.d_2.R(setModifier, composer, columnMaterialized);
            // Section titles pass Q0.k_2.j, later held as titleWeight, together with the flag
            // 196608. Plain body lines such as the about entries pass 0 and 131070 instead.
            Q1_2.b(W1.w_2.J(R.string.language_title, composer), null, 0L, 0L, null, Q0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            List supportedLocales = Locales.supported;
            // This is read once per pass, and each chip compares it to its own tag with equals. A
            // current value other than en, fr or pt therefore leaves all three chips unselected.
            String locale = Locales.current(context);
            // Language chips row
            float spacing = 8;
            B.h_2 rowArrangement = new B.h_2(spacing);
            e0.h_2 rowAlignment = e0.b_2.o;
            W_2 rowPolicy = U_2.a(rowArrangement, rowAlignment, composer, 6);
            int rowHash = composer.P;
            h0_2 rowLocals = composer.m();
            e0.q_2 rowMaterialized = e0.a_2.d(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            S.d_2.R(setMeasurePolicy, composer, rowPolicy);
            S.d_2.R(setLocals, composer, rowLocals);
            if (composer.O || !O2.k_2.a(composer.G(), rowHash)) {
                V1.m_2.o(rowHash, composer, rowHash, setHash);
            }
            S.d_2.R(setModifier, composer, rowMaterialized);
            // This Q call is matched by the composer.p(false) right after the loop. Inside the
            // loop, each chip has its own Q(-22797926)/p(false) pair around its callback lookup.
            composer.Q(-201372897);
            Q_2 empty = S.l_2.a;
            // There are exactly three fixed pairs of tag and label resource, and chips are emitted
            // in the order en, fr, pt.
            for (Object item : B2.r_2.j0(new A2.k_2[]{new A2.k_2("en", Integer.valueOf(R.string.language_en)), new A2.k_2("fr", Integer.valueOf(R.string.language_fr)), new A2.k_2("pt", Integer.valueOf(R.string.language_pt))})) {
                A2.k_2 entry = (A2.k_2) item;
                // The String cast on f and the Number cast on g match the tag-then-resource order
                // of the pairs built above.
                String localeTag = (String) entry.f;
                int labelRes = ((Number) entry.g).intValue();
                boolean selected = locale.equals(localeTag);
                composer.Q(-22797926);
                // A non-short-circuit | joins the two checks, so both run on every chip. If
                // neither context nor the tag such as "fr" has changed, the LocaleAction cached on
                // an earlier pass is reused.
                boolean localeChanged = composer.h(context) | composer.f(localeTag);
                Object onSelect = composer.G();
                if (localeChanged || onSelect == empty) {
                    onSelect = new LocaleAction(context, 0, localeTag);
                    composer.a0(onSelect);
                }
                composer.p(false);
                M.c(selected, (N2.a_2) onSelect, a0.f_2.b(-1593082941, new LanguageLabel(labelRes), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
            }
            composer.p(false);
            // The four composer.U() calls in u are matched by four composer.p(true) calls in
            // nested order: this one for the chip row, then the toggle row, the button row, and
            // last the column.
            composer.p(true);
            // Operator profile
            Q0.k_2 titleWeight = Q0.k_2.j;
            Q1_2.b(W1.w_2.J(R.string.operator_title, composer), null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            String operatorHint = W1.w_2.J(R.string.operator_hint, composer);
            R0_2 typographyLocal = Y1_2.a;
            // Hint text takes field l of the X1_2 read from Y1_2.a, plus field s of the N read
            // from P_2.a as its color. The connection hint, the Modbus hint and the footer use the
            // same pair.
            J_2 hintStyle = ((X1_2) composer.k(typographyLocal)).l;
            R0_2 colorsLocal = P_2.a;
            Q1_2.b(operatorHint, null, ((N) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            String name = (String) nameState.getValue();
            // This modifier is shared by every text field, the four full-width buttons, and the
            // toggle and button rows. The two side-by-side buttons instead get B.X_2.a(rowScope,
            // baseModifier).
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-37791481);
            Object onNameChange = composer.G();
            // Built once, when the slot holds the empty marker, and never rebuilt, so it keeps the
            // nameState seen on that first pass. The other StateSetter blocks below follow the
            // same rule.
            if (onNameChange == empty) {
                // The second StateSetter argument differs for each holder, running 1 through 6
                // across the six setters in u: name, crew, role menu, sync enabled, base URL,
                // token.
                onNameChange = new StateSetter(nameState, 1);
                composer.a0(onNameChange);
            }
            composer.p(false);
            i1.a(name, (N2.k_2) onNameChange, fillWidth, false, false, null, SettingsStrings.nameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            String crew = (String) crewState.getValue();
            composer.Q(-37782489);
            Object onCrewChange = composer.G();
            if (onCrewChange == empty) {
                onCrewChange = new StateSetter(crewState, 2);
                composer.a0(onCrewChange);
            }
            composer.p(false);
            i1.a(crew, (N2.k_2) onCrewChange, fillWidth, false, false, null, SettingsStrings.crewLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            boolean roleMenuOpen = ((Boolean) roleMenuState.getValue()).booleanValue();
            composer.Q(-37772849);
            Object onRoleMenuChange = composer.G();
            if (onRoleMenuChange == empty) {
                onRoleMenuChange = new StateSetter(roleMenuState, 3);
                composer.a0(onRoleMenuChange);
            }
            composer.p(false);
            // roleState has no setter of its own here. It enters the menu only through
            // SwitchLabel, which also receives roleMenuState and the value 1.
            l0_2.a(roleMenuOpen, (N2.k_2) onRoleMenuChange, null, a0.f_2.b(1188839383, new SwitchLabel(roleState, roleMenuState, 1), composer), composer, 3120);
            composer.Q(-37735277);
            boolean profileChanged = composer.h(viewModel) | composer.h(context);
            Object onSaveProfile = composer.G();
            // Rebuilt only when viewModel or context changes; the three states passed in are
            // captured at creation and play no part in that check.
            if (profileChanged || onSaveProfile == empty) {
                // The state arguments go in name, role, crew order, which differs from the
                // name-then-crew order of the fields above. The last argument is 1 here and 0 for
                // the sync save.
                onSaveProfile = new SaveAction(viewModel, context, nameState, roleState, crewState, 1);
                composer.a0(onSaveProfile);
            }
            composer.p(false);
            q1_2.a((N2.a_2) onSaveProfile, fillWidth, false, null, null, null, null, null, null, SettingsStrings.saveProfileLabel, composer, 805306416, 508);
            Q1_2.b(W1.w_2.J(R.string.connection_title, composer), null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            J_2 advancedHintStyle = ((X1_2) composer.k(typographyLocal)).l;
            // This text is a literal instead of an R.string lookup, and it passes flag 6 where the
            // resource-based operator hint passes 0. The Modbus hint is handled the same way.
            Q1_2.b("POST {baseUrl}/v1/field/sync with pending generation logs and work orders when online. Use HTTPS for remote servers; HTTP only on trusted LAN.", null, ((N) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, advancedHintStyle, composer, 6, 0, 65530);
            // Row with the checkbox
            e0.h_2 switchRowAlignment = e0.b_2.p;
            W_2 switchRowPolicy = U_2.a(B.k_2.f, switchRowAlignment, composer, 54);
            int switchRowHash = composer.P;
            h0_2 switchRowLocals = composer.m();
            e0.q_2 switchRowMaterialized = e0.a_2.d(composer, fillWidth);
            C0.j.a.getClass();
            // These re-read the same C0.i_2 fields as nodeFactory and the column setters. The
            // toggle row and the button row therefore use the same node factory and setters as the
            // column and the chip row.
            C0.n_2 rowNodeFactory = C0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.d0();
            }
            C0.h_2 rowSetMeasurePolicy = C0.i_2.e;
            S.d_2.R(rowSetMeasurePolicy, composer, switchRowPolicy);
            C0.h_2 rowSetLocals = C0.i_2.d;
            S.d_2.R(rowSetLocals, composer, switchRowLocals);
            C0.h_2 rowSetHash = C0.i_2.f;
            if (composer.O || !O2.k_2.a(composer.G(), switchRowHash)) {
                V1.m_2.o(switchRowHash, composer, switchRowHash, rowSetHash);
            }
            C0.h_2 rowSetModifier = C0.i_2.c;
            S.d_2.R(rowSetModifier, composer, switchRowMaterialized);
            Q1_2.b(W1.w_2.J(R.string.enable_sync, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            boolean syncEnabled = ((Boolean) syncEnabledState.getValue()).booleanValue();
            composer.Q(-201258451);
            Object onSyncEnabledChange = composer.G();
            if (onSyncEnabledChange == empty) {
                onSyncEnabledChange = new StateSetter(syncEnabledState, 4);
                composer.a0(onSyncEnabledChange);
            }
            composer.p(false);
            // The toggle receives the current syncEnabled value and its cached StateSetter, with
            // flag 48.
            androidx.compose.material3.a_2.a(syncEnabled, (N2.k_2) onSyncEnabledChange, null, null, false, null, null, composer, 48);
            // Closes the checkbox row, so the base URL and token fields below go back into the outer
            // column.
            composer.p(true);
            String baseUrl = (String) baseUrlState.getValue();
            composer.Q(-37695574);
            Object onBaseUrlChange = composer.G();
            if (onBaseUrlChange == empty) {
                onBaseUrlChange = new StateSetter(baseUrlState, 5);
                composer.a0(onBaseUrlChange);
            }
            composer.p(false);
            i1.a(baseUrl, (N2.k_2) onBaseUrlChange, fillWidth, false, false, null, SettingsStrings.baseUrlLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            String token = (String) tokenState.getValue();
            composer.Q(-37686452);
            Object onTokenChange = composer.G();
            if (onTokenChange == empty) {
                onTokenChange = new StateSetter(tokenState, 6);
                composer.a0(onTokenChange);
            }
            composer.p(false);
            i1.a(token, (N2.k_2) onTokenChange, fillWidth, false, false, null, SettingsStrings.tokenLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // The Q/p(false) pair wraps the entire if, so it runs the same way whether or not the
            // status line is shown.
            composer.Q(-37679470);
            Q0_2 status = syncStatusFlow;
            // Last sync result, with its time when one is recorded
            if (!d4.g_2.j0(((SyncConfig) status.getValue()).lastSyncMessage)) {
                String lastMessage = ((SyncConfig) status.getValue()).lastSyncMessage;
                // The time goes on a second line only when lastSyncEpochMs is above 0; with 0 the text
                // is "Last: " followed by the message alone.
                String last = ((SyncConfig) status.getValue()).lastSyncEpochMs > 0L ? "\n" + TimeFormat.formatMillis(((SyncConfig) status.getValue()).lastSyncEpochMs) : "";
                Q1_2.b(B1.a_2.h("Last: ", lastMessage, last), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-37664125);
            boolean syncChanged = composer.h(viewModel) | composer.h(context);
            Object onSaveSync = composer.G();
            if (syncChanged || onSaveSync == empty) {
                // Keyed the same way as the profile save: only viewModel and context trigger a
                // rebuild, and the three states stay as captured.
                onSaveSync = new SaveAction(viewModel, context, syncEnabledState, baseUrlState, tokenState, 0);
                composer.a0(onSaveSync);
            }
            composer.p(false);
            q1_2.a((N2.a_2) onSaveSync, fillWidth, false, null, null, null, null, null, null, SettingsStrings.saveSyncLabel, composer, 805306416, 508);
            // Two weighted buttons side by side
            W_2 buttonRowPolicy = U_2.a(new B.h_2(spacing), rowAlignment, composer, 6);
            int buttonRowHash = composer.P;
            h0_2 buttonRowLocals = composer.m();
            e0.q_2 buttonRowMaterialized = e0.a_2.d(composer, fillWidth);
            composer.U();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.d0();
            }
            S.d_2.R(rowSetMeasurePolicy, composer, buttonRowPolicy);
            S.d_2.R(rowSetLocals, composer, buttonRowLocals);
            if (composer.O || !O2.k_2.a(composer.G(), buttonRowHash)) {
                V1.m_2.o(buttonRowHash, composer, buttonRowHash, rowSetHash);
            }
            S.d_2.R(rowSetModifier, composer, buttonRowMaterialized);
            B.X_2 rowScope = B.X_2.a;
            composer.Q(-201206512);
            boolean leftChanged = composer.h(viewModel) | composer.h(context);
            Object onLeftAction = composer.G();
            if (leftChanged || onLeftAction == empty) {
                // ViewModelAction receives 0 and 1 for the two row buttons and 2 for the
                // sample-data button. All three are keyed only on viewModel and context.
                onLeftAction = new ViewModelAction(viewModel, context, 0);
                composer.a0(onLeftAction);
            }
            composer.p(false);
            // The side-by-side buttons use q1_2.d with flag 805306368. The sample-data button also
            // uses q1_2.d but with 805306416, the same flag as the q1_2.a buttons that take
            // fillWidth.
            q1_2.d((N2.a_2) onLeftAction, B.X_2.a(rowScope, baseModifier), false, null, null, null, null, null, null, SettingsStrings.leftActionLabel, composer, 805306368, 508);
            composer.Q(-201194993);
            boolean rightChanged = composer.h(viewModel) | composer.h(context);
            Object onRightAction = composer.G();
            if (rightChanged || onRightAction == empty) {
                onRightAction = new ViewModelAction(viewModel, context, 1);
                composer.a0(onRightAction);
            }
            composer.p(false);
            q1_2.d((N2.a_2) onRightAction, B.X_2.a(rowScope, baseModifier), false, null, null, null, null, null, null, SettingsStrings.rightActionLabel, composer, 805306368, 508);
            composer.p(true);
            Q1_2.b(W1.w_2.J(R.string.modbus_title, composer), null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            J_2 modbusHintStyle = ((X1_2) composer.k(typographyLocal)).l;
            Q1_2.b("Read holding registers from a local gateway (Grenade / Pointe Monnier LAN).", null, ((N) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modbusHintStyle, composer, 6, 0, 65530);
            a0.a_2 modbusButtonLabel = SettingsStrings.modbusButtonLabel;
            // Unlike the other buttons, this one does not look up or store a callback in the
            // composer; it passes the constructor-supplied onOpenModbus as is.
            q1_2.a(onOpenModbus, fillWidth, false, null, null, null, null, null, null, modbusButtonLabel, composer, 805306416, 508);
            Q1_2.b(W1.w_2.J(R.string.sample_data_title, composer), null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            composer.Q(-37605468);
            boolean sectionChanged = composer.h(viewModel) | composer.h(context);
            Object onSectionAction = composer.G();
            if (sectionChanged || onSectionAction == empty) {
                onSectionAction = new ViewModelAction(viewModel, context, 2);
                composer.a0(onSectionAction);
            }
            composer.p(false);
            q1_2.d((N2.a_2) onSectionAction, fillWidth, false, null, null, null, null, null, null, SettingsStrings.sectionButtonLabel, composer, 805306416, 508);
            // About section
            Q1_2.b(W1.w_2.J(R.string.about_title, composer), null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            // The version, app id and grid text are literals, each passed as the single format
            // argument. about_line is read with no arguments.
            Q1_2.b(W1.w_2.K(R.string.about_version, new Object[]{"0.3.3"}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Q1_2.b(W1.w_2.K(R.string.about_app_id, new Object[]{"com.example.field"}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Q1_2.b(W1.w_2.K(R.string.about_grid, new Object[]{"Sample isolated grid (Rodrigues-style)"}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Q1_2.b(W1.w_2.J(R.string.about_line, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Build time is formatted on every pass from TimeFormat.buildTime using the formatter
            // returned by TimeFormat.formatter().
            String format = TimeFormat.formatter().format(TimeFormat.buildTime);
            O2.k_2.e(format, "format(...)");
            Q1_2.b(W1.w_2.K(R.string.about_build_time, new Object[]{format}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            String footer = W1.w_2.J(R.string.about_footer, composer);
            J_2 footerStyle = ((X1_2) composer.k(typographyLocal)).l;
            Q1_2.b(footer, null, ((N) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530);
            composer.p(true);
        } else {
            // None of the screen's content is emitted on this path; only composer.L() runs.
            composer.L();
        }
        // Both branches return this same A2.s_2.a value, so the caller gets the same result
        // whether or not the body ran.
        return A2.s_2.a;
    }
}
