// Stand-in for the androidx.compose.material3 components new code calls: each records its node into the headless tree.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StandIn

/**
 * color, fontWeight, style and modifier are dropped here; Material3's Text applies them to the
 * drawn text.
 */
fun Text(text: String, modifier: Any? = null, color: Any? = null, fontWeight: Any? = null, style: Any? = null) =
    StandIn.text(currentComposer, text)

fun Button(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, content: () -> Unit) =
    StandIn.button(currentComposer, "button", onClick, enabled, content, true)

fun OutlinedButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, content: () -> Unit) =
    StandIn.button(currentComposer, "button", onClick, enabled, content, true)

fun TextButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, content: () -> Unit) =
    StandIn.button(currentComposer, "button", onClick, enabled, content, true)

fun IconButton(onClick: () -> Unit, modifier: Any? = null, content: () -> Unit) =
    StandIn.button(currentComposer, "iconbutton", onClick, true, content, false)

fun FloatingActionButton(onClick: () -> Unit, modifier: Any? = null, content: () -> Unit) =
    StandIn.button(currentComposer, "fab", onClick, true, content, false)

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Any? = null,
    label: (() -> Unit)? = null,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = false,
) = StandIn.textField(currentComposer, value, onValueChange, enabled, readOnly, label, null)

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit) =
    StandIn.chip(currentComposer, selected, onClick, label)

fun AssistChip(onClick: () -> Unit, label: () -> Unit) = StandIn.chip(currentComposer, null, onClick, label)

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) =
    StandIn.toggle(currentComposer, "checkbox", checked, onCheckedChange, true)

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) =
    StandIn.toggle(currentComposer, "switch", checked, onCheckedChange, true)

fun Card(onClick: (() -> Unit)? = null, modifier: Any? = null, content: () -> Unit) =
    StandIn.card(currentComposer, onClick, content)

/**
 * onDismissRequest is ignored; Material3 calls it on an outside tap or back press.
 */
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: () -> Unit) =
    StandIn.menu(currentComposer, expanded, content)

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit) = StandIn.menuItem(currentComposer, text, onClick)

/**
 * Holds no insets, unlike Material3's Scaffold, which derives content padding from the measured
 * bars.
 */
private val scaffoldPadding = PaddingValues()

fun Scaffold(
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    content: (PaddingValues) -> Unit,
) = StandIn.layout(currentComposer, "scaffold") {
    topBar()
    content(scaffoldPadding)
    bottomBar()
    floatingActionButton()
}

fun TopAppBar(title: () -> Unit, navigationIcon: () -> Unit = {}, actions: () -> Unit = {}) =
    StandIn.layout(currentComposer, "topbar") {
        navigationIcon()
        title()
        actions()
    }
