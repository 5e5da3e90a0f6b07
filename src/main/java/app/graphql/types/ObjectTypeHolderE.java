/*
 * Holds one Apollo object type created when the class is first initialized. Its name is the result
 * of UnityPlayerActivity.adjustValue, and both its key-field and interface lists are empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderE {
    public static final ObjectTypeProvider33 Companion = new ObjectTypeProvider33(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C350827172C1C02020504032B1D1A36021400052217000102"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
