package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.progress.ButtonGroup

/** What a screen shows in place of its content while it loads: the Hawkins spinner, centred. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ButtonGroup(Modifier.size(32.dp))
    }
}

/** A filled dot of [color] (the size comes from [modifier]). */
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier) { drawCircle(color) }
}

/** A ring of [color], [width] wide, inside the bounds [modifier] gives. */
@Composable
fun Ring(color: Color, width: Dp, modifier: Modifier = Modifier) {
    Canvas(modifier) { drawCircle(color, radius = (size.minDimension - width.toPx()) / 2, style = Stroke(width.toPx())) }
}
