/*
 * Defines an Apollo union type descriptor with two object type members, ObjectTypeDef52 and
 * ObjectNoSupertypesEight. It is assembled once at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfTwoObjectTypes {
    public static final UnionTypeHolderQ6 Companion = new UnionTypeHolderQ6(null);
    public static final UnionType type;

    static {
        ObjectType[] objectTypeArr = new ObjectType[2];
        objectTypeArr[0] = ObjectTypeDef52.type;
        objectTypeArr[1] = ObjectNoSupertypesEight.type;
        String stringPlus = UnityPlayerActivity.adjustValue("20373D220604040E330D1308121D2E121111011D08");
        // The two-slot array is passed to UnionType together with the adjusted name.
        type = new UnionType(stringPlus, objectTypeArr);
    }
}
