package app.pinot.multiheadline;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeGroups {
    // Runs the content, then closes the groups and the node opened around it.
    public static void invokeInGroup(int changed, Function2 content, Composer composer) {
        content.invoke(composer, changed);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
