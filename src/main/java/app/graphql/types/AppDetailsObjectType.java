package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

// The type of `ngpGameSunset` (AppIconSelections). Its schema name was lost in the rewrite: the class name stands in for it.
public abstract class AppDetailsObjectType {
    public static final ObjectType type = new ObjectType("AppDetailsObjectType", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final Holder Companion = new Holder();

    public static final class Holder {
        public ObjectType getType() {
            return AppDetailsObjectType.type;
        }
    }
}
