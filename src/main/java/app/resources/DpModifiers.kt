package app.resources

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java entry point for ResourcesExtensions: Modifier.padding takes Dp, which Java cannot pass.

/** modifier padded by start, top, end and bottom, all in dp. */
fun paddingDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
