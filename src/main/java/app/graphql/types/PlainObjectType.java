package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

// The schema type of one entry of a push-consent result's `infos` (ArgumentMapSelections, PlatformImageSelections).
// Its schema name was lost in the rewrite: the class name stands in for it.
public abstract class PlainObjectType {
    public static final ObjectType type = new ObjectType("PlainObjectType", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final Holder Companion = new Holder();

    public static final class Holder {
        public ObjectType type() {
            return PlainObjectType.type;
        }

        public ObjectType getType() {
            return PlainObjectType.type;
        }
    }
}
