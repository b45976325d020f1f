// Stand-in helper for androidx.compose.ui.layout.MeasurePolicy: a measure policy only tells which kind of container it lays out.
package androidx.compose.ui.layout

interface LayoutKind {
    fun layoutKind(): String
}
