/*
 * Declares one static Apollo interface descriptor, whose name is computed by
 * UnityPlayerActivity.adjustValue. ObjectTypeWithTwoInterfacesC lists it first, ahead of
 * InterfaceTypeStandalone.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeSecondary {
   public static final InterfaceTypeHolderThree companion = InterfaceTypeHolderThree.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("270200002B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
