// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name.
package concurrent;

public interface TaskScope extends g4.x_2 {
}
