/*
 * Declares one Apollo object type whose schema name comes from adjustValue; its key-field and
 * implemented-interface lists are both empty lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesTen {
    public static final ObjectTypeProviderThirteen Companion = ObjectTypeProviderThirteen.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A210B1C0B3102001E00002C1C0202052415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
