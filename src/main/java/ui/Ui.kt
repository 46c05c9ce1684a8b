package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import runtime.Composer

object Alignments {
    val topStart = Alignment.TopStart
    val center = Alignment.Center
}

object Modifiers {
    fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
