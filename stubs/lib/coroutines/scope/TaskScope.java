// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name.
package lib.coroutines.scope;

public interface TaskScope extends g4.x_2 {
}
