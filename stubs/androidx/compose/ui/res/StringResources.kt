// Stand-in for androidx.compose.ui.res.stringResource: reads the app's string resources through the activity.
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer

fun stringResource(id: Int): String = currentComposer.context.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = currentComposer.context.getString(id, *formatArgs)
