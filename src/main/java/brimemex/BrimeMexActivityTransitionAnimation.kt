package brimemex

/** How BrimeMexViewActivity comes in and goes (its intent's `extra_transition_animation`). */
enum class BrimeMexActivityTransitionAnimation {
    SLIDE,
    FADE,
}
