package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

// The type of `ngpCurrentPlatformGame` (AppIconSelections). Its schema name was lost in the rewrite: the class name stands in for it.
public abstract class AppRootObjectType {
    public static final ObjectType type = new ObjectType("AppRootObjectType", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final Holder Companion = new Holder();

    public static final class Holder {
        public ObjectType getType() {
            return AppRootObjectType.type;
        }
    }
}
