/*
 * Declares an object type with no key fields and no interfaces. Its name is computed by
 * UnityPlayerActivity.adjustValue from a hex constant and fixed after class initialisation.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeM {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E0907112609000B1109182B190E16061D351F130113"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider19 Companion = new ObjectTypeProvider19(null);
}
