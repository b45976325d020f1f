// Stand-in for androidx.compose.runtime.State (obfuscated S.Q0_2).
package S

interface Q0_2<T> {
    val value: T
}
