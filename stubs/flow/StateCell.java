// Stand-in for MutableStateFlow's state update (StateFlowImpl.updateState) under an invented name.
package flow;

public interface StateCell {
    /** Sets value when expected is null (MutableStateFlow.value = value), else compareAndSet(expected, value). */
    boolean updateState(Object expected, Object value);
}
