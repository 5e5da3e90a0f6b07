package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

// The schema type of the push-consent result (`registerPushConsent` / `revokePushConsent`: its `infos`).
// Its schema name was lost in the rewrite: the class name stands in for it.
public abstract class SummaryObjectType {
    public static final ObjectType type = new ObjectType("SummaryObjectType", CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final Holder Companion = new Holder();

    public static final class Holder {
        public ObjectType type() {
            return SummaryObjectType.type;
        }

        public ObjectType getType() {
            return SummaryObjectType.type;
        }
    }
}
