package app.activity

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Java entry points for ContentPaddingModifier: animateDpAsState and Modifier.height take Dp, which Java
// cannot pass.

/** Animates the toolbar's bottom padding towards targetDp with the default Dp spring. */
@Composable
fun animateToolbarPadding(targetDp: Float): State<Dp> = animateDpAsState(targetDp.dp, label = "toolbarPadding")

/** modifier with a fixed height of heightDp. */
fun heightDp(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)
