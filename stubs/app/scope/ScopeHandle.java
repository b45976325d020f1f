// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name.
package app.scope;

public interface ScopeHandle extends g4.x_2 {
}
