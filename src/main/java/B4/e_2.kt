package B4

/** Text-field setter (kind 22: the detail screen's field notes). */
class e_2(val state: S.X_2<Any?>, val kind: Int) : N2.k_2 {
    override fun w(arg: Any?): Any? {
        state.value = arg
        return A2.s_2.a
    }
}
