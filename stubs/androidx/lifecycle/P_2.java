// Stand-in for androidx.lifecycle.ViewModelKt under an obfuscated name; hands on to it.
package androidx.lifecycle;

public final class P_2 {
    private P_2() {
    }

    /** viewModelScope: the scope cleared with the view model. */
    public static G1.a_2 k(W_2 viewModel) {
        return new G1.a_2(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
