package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;

/**
 * The schema's UPIPublicIdentity object type (a player's public identity: its handle), the type of NgpPublicUsers'
 * publicIdentity field (PageDetailSelections). PageDetailSelections named it NestedObjectType, a name the other
 * selections give to other object types (loggingData, a presence's app), so it stands under its own name.
 */
public abstract class PublicIdentityObjectType {
    public static final ObjectType type = new ObjectType("UPIPublicIdentity", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
