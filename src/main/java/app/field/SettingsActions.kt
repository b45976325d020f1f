package app.field

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import model.OperatorRole
import mu.ceb.rodrigues.field.R
import util.Locales

/** Chip click of the language row: stores [tag], applies it and recreates the activity. */
class LocaleAction(
    @JvmField val context: Context,
    @JvmField val kind: Int,
    @JvmField val tag: String,
) : N2.a_2 {
    override fun d(): Any {
        Locales.save(context, tag)
        Locales.apply(context, Locale.forLanguageTag(tag))
        (context as? Activity)?.recreate()
        return A2.s_2.a
    }
}

/** Label of a language chip. */
class LanguageLabel(@JvmField val labelRes: Int) : N2.n_2 {
    override fun v(a: Any?, b: Any?): Any {
        Text(LocalContext.current.getString(labelRes))
        return A2.s_2.a
    }
}

/** Content of the role box: the chosen role, read-only, and the menu of all roles while open. */
class SwitchLabel(
    @JvmField val roleState: S.X_2<Any?>,
    @JvmField val menuState: S.X_2<Any?>,
    @JvmField val kind: Int,
) : N2.o_2 {
    override fun u(a: Any?, b: Any?, c: Any?): Any {
        val roleLabel = LocalContext.current.getString(R.string.settings_operator_role)
        OutlinedTextField(
            value = (roleState.value as OperatorRole).name,
            onValueChange = {},
            label = { Text(roleLabel) },
            readOnly = true,
        )
        DropdownMenu(expanded = menuState.value == true, onDismissRequest = { menuState.value = false }) {
            for (role in OperatorRole.values()) {
                DropdownMenuItem(
                    text = { Text(role.name) },
                    onClick = {
                        roleState.value = role
                        menuState.value = false
                    },
                )
            }
        }
        return A2.s_2.a
    }
}

/**
 * Save buttons of the settings screen. Kind 1 saves the operator profile (name, role, crew); any
 * other kind saves the sync settings (enabled, base URL, token).
 */
class SaveAction(
    @JvmField val viewModel: FieldViewModel,
    @JvmField val context: Context,
    @JvmField val first: S.X_2<Any?>,
    @JvmField val second: S.X_2<Any?>,
    @JvmField val third: S.X_2<Any?>,
    @JvmField val kind: Int,
) : N2.a_2 {
    override fun d(): Any {
        when (kind) {
            1 -> viewModel.saveProfile(first.value as String, second.value as OperatorRole, third.value as String) {
                toast(context, context.getString(R.string.settings_profile_saved))
            }
            else -> viewModel.saveSync(first.value as Boolean, second.value as String, third.value as String) {
                toast(context, context.getString(R.string.settings_sync_settings_saved))
            }
        }
        return A2.s_2.a
    }
}

/** Buttons that start view-model work: 0 sync now, 1 background sync, any other kind demo data. */
class ViewModelAction(
    @JvmField val viewModel: FieldViewModel,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : N2.a_2 {
    override fun d(): Any {
        when (kind) {
            0 -> viewModel.syncNow { message -> toast(context, message) }
            1 -> {
                viewModel.scheduleSync()
                toast(context, context.getString(R.string.settings_background_sync_scheduled))
            }
            else -> viewModel.loadDemoData { toast(context, context.getString(R.string.settings_demo_data_loaded)) }
        }
        return A2.s_2.a
    }
}

private fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
