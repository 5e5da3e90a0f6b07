package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

// The schema's Game type, as AppIconSelections (NgpCurrentPlatformGame's `game`) names it.
public abstract class AppObjectType {
    public static final ObjectType type = new ObjectType("Game", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final Holder Companion = new Holder();

    public static final class Holder {
        public ObjectType getType() {
            return AppObjectType.type;
        }
    }
}
