// Stand-in for androidx.compose.runtime.MutableState (obfuscated S.X_2): the one state type, also under its other names.
package S

interface X_2<T> : Q0_2<T>, lib.runtime.StateValue<T>, runtime.StateValue<T>, app.ui.runtime.StateValue<T> {
    override var value: T
}
