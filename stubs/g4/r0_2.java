// Stand-in for kotlinx.coroutines.SupervisorJobImpl (package-private) under its obfuscated name: a real CompletableJob.
package g4;

/** A job whose children fail on their own: a child's failure does not cancel it. */
public final class r0_2 extends kotlinx.coroutines.JobImpl {
    public r0_2() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
