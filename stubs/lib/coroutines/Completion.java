// Stand-in for kotlin.coroutines.Continuation under an invented name.
package lib.coroutines;

public interface Completion extends E2.d_2 {
}
