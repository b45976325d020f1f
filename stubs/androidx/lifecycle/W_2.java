// Stand-in for androidx.lifecycle.ViewModel under an obfuscated name; a real ViewModel.
package androidx.lifecycle;

public abstract class W_2 extends ViewModel {
}
