package app.util

import kotlin.random.Random

/** Draws once: true for about this share of draws, never for 0 or less, always for 1 or more. */
fun Float.selectByRatio(): Boolean = Random.nextFloat() < this
