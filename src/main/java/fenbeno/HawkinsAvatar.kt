package fenbeno

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.social.model.FenbeNo
import com.netflix.imageloader.AsyncImage

/** The sizes a player's avatar is drawn at. */
enum class AvatarSize(val size: Dp) {
    Big(64.dp),
}

/**
 * A player's avatar image (their avatarUrl through the screen's image repository), square with rounded corners.
 * The first commit's player cards name it but it has no source: written from them.
 */
@Composable
fun HawkinsAvatar(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.Big,
) {
    AsyncImage(
        url = fenbeNo.avatarUrl,
        contentDescription = null,
        modifier = modifier.size(size.size).clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
    )
}
