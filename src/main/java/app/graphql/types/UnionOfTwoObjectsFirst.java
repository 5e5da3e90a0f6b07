/*
 * Declares an Apollo union type named by adjustValue with two members, ObjectNoSupertypesFifteen
 * and ObjectTypeHolderZ's object type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfTwoObjectsFirst {
    public static final UnionTypeProviderTwo Companion = UnionTypeProviderTwo.INSTANCE;
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E22141A02080817"), new ObjectType[]{ObjectNoSupertypesFifteen.type, ObjectTypeHolderZ.objectType});
}
