// Stand-in for androidx.compose.ui.Modifier under an invented name of the decompiled code.
package app.ui.modifier;

public interface Modifier {
}
