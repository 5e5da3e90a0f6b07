/*
 * Exposes a static Apollo union type named by UnityPlayerActivity.adjustValue on the literal,
 * whose two members are ObjectSchemaTypeJH.type and ObjectNoSupertypesSixteen.type, plus a
 * companion.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionSchemaTypeH {
  public static final UnionSchemaTypeHCompanion companion = new UnionSchemaTypeHCompanion(null);
  public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B310114082E1B15040A1F0B"), ObjectSchemaTypeJH.type, ObjectNoSupertypesSixteen.type);
}
