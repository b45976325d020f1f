package app.animation

/** Something that fades: its alpha is animated by AlphaAnimationJob. */
interface AnimatedItem {
    val alpha: w.d_2.Animatable
}
