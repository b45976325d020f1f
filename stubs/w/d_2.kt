// Stand-in for androidx.compose.animation.core (spring, Animatable.animateTo) under an obfuscated name: headless, a value settles at its target at once.
package w

object d_2 {
    class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float)

    class Animatable(var value: Float)

    /** spring(stiffness, visibilityThreshold) with the default damping ratio 1 (mask bit 1). */
    @JvmStatic
    fun k(stiffness: Float, visibilityThreshold: Float, mask: Int): SpringSpec =
        SpringSpec(1f, stiffness, visibilityThreshold)

    /** animatable.animateTo(targetValue, animationSpec). */
    @JvmStatic
    suspend fun e(animatable: Animatable, targetValue: Float, animationSpec: SpringSpec) {
        animatable.value = targetValue
    }
}
