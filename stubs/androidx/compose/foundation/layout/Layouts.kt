// Stand-in for androidx.compose.foundation.layout (Column, Row, PaddingValues, the column scope): plain recorded containers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StandIn

/** The one padding object: scaffold content gets it under every padding name of the decompiled code. */
class PaddingValues() : B.O_2, lib.layout.InsetValues, app.layout.place.PaddingValues

/** The column scope handed to card and menu content (B.x_2 and layout.ContentScope of the decompiled code). */
object ColumnScopeInstance : B.x_2, layout.ContentScope

fun Column(modifier: Any? = null, content: () -> Unit) = StandIn.layout(currentComposer, "column", content)

fun Row(modifier: Any? = null, content: () -> Unit) = StandIn.layout(currentComposer, "row", content)
