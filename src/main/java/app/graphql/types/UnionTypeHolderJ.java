/*
 * Builds one Apollo union type when the class initializes, with a name from
 * UnityPlayerActivity.adjustValue and three member object types.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderJ {
    public static final UnionTypeHolderYG Companion = new UnionTypeHolderYG(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // All three members are static field reads, so their classes initialize first if needed.
        // Array order is member order.
        memberTypes = new ObjectType[]{ObjectTypeDef37.type, ObjectNoSupertypesFive.type, ObjectTypeSchema33.schemaType};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A3F18150D0E0A00"), memberTypes);
    }
}
