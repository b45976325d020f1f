// Stand-in for kotlin.coroutines.Continuation under an invented name.
package coroutines;

public interface TaskContinuation extends E2.d_2 {
}
