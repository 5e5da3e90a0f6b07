/*
 * Declares an object type with no key fields and no interfaces. Its name is computed by
 * UnityPlayerActivity.adjustValue from a hex constant and kept in a static final field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeF {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C230B0A11053E0215280E120B162B021F0E1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider09 Companion = new ObjectTypeProvider09(null);
}
