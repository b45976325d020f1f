/*
 * Hands owner.alpha, 0f and the value from w.d_2.k to w.d_2.e.
 */
package app.animation

import g4.x_2

suspend fun AlphaAnimationJob(owner: AnimatedItem) {
    val animation = w.d_2.k(400f, 0.5f, 1)
    w.d_2.e(owner.alpha, 0f, animation)
}
