// Stand-in for kotlin.Result.Failure under its obfuscated name: the failed outcome of a runCatching.
package A2;

public final class m_2 {
    public final Throwable exception;

    public m_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
