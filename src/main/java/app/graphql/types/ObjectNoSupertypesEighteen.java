/*
 * Declares one Apollo object type, named by adjustValue, with empty key-field and interface lists
 * and a companion holder created with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesEighteen {
    public static final ObjectTypeHolder Companion = new ObjectTypeHolder(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2A191F040D15230A05001C02000A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
