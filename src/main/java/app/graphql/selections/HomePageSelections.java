/*
 * Assembles a nested selection tree bottom-up. List items reuse GallerySelections through a
 * fragment. Those items, a count and a paging-info object sit under a section field. That section
 * field shares the root with a fragment that reuses ItemSelections. Reading
 * GallerySelections.selections and ItemSelections.selections here forces those classes to
 * initialize first. Names come from UnityPlayerActivity.adjustValue, except the plain literals in
 * the root fragment's possible-type list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarTypeProviderTwo;
import app.graphql.types.IntScalarType;
import app.graphql.types.ObjectTypeSchema18;
import app.graphql.types.ObjectTypeWithOneInterface2;
import app.graphql.types.PlainObjectType;
import app.graphql.types.StringScalarType;

/** Compiled GraphQL selection set: typename, a page fragment and a field with three variable arguments. */
public abstract class HomePageSelections {
   /**
    * Root selection list, built once by the static block.
    */
   public static final List<CompiledSelection> selections;

   static {
      // Each list item gets a non-null String plus a fragment whose type condition and single
      // possible type are the same name. The GallerySelections fields therefore apply only when an
      // item's runtime type matches that name.
      CompiledSelection[] nodeSelections = new CompiledSelection[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602")))).selections(GallerySelections.selections).build()};
      List nodeSelectionList = CollectionsKt.listOf(nodeSelections);
      CompiledField firstField = (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C131A221217010102"), StringScalarType.customScalarType)).build();
      // The provider is read once and shared by both non-null fields below, which makes them the
      // same custom scalar type.
      CustomScalarTypeProviderTwo scalarTypeProvider = CustomScalarBoolean.Companion;
      // Paging-info children in order: two nullable Strings, then two non-null fields of the
      // provider's type.
      List infoFields = CollectionsKt.listOf(new CompiledField[]{firstField, (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), new CompiledNotNullType(scalarTypeProvider.getType()))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E311C04110C1D1B033D000904"), new CompiledNotNullType(scalarTypeProvider.getType()))).build()});
      // A non-null Int, placed first under the section field.
      CompiledField countField = (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"), new CompiledNotNullType(IntScalarType.customScalarType))).build();
      // A nullable list of non-null elements: the list itself may be absent, but no element
      // present may be null.
      CompiledListType listType = new CompiledListType(new CompiledNotNullType(ObjectTypeWithOneInterface2.type));
      String listFieldName = UnityPlayerActivity.adjustValue("0B140A041D");
      String infoFieldName = UnityPlayerActivity.adjustValue("1E110A04270F010A");
      // Section children in order: the count, the item list with nodeSelectionList, then the
      // non-null info object with infoFields.
      List sectionFields = CollectionsKt.listOf(new CompiledField[]{countField, (new CompiledField.Builder(listFieldName, listType)).selections(nodeSelectionList).build(), (new CompiledField.Builder(infoFieldName, new CompiledNotNullType(PlainObjectType.Companion.getType()))).selections(infoFields).build()});
      // Three root selections. The first is a non-null String. The second is a fragment applying
      // ItemSelections to any of eight possible types, alternating four adjustValue names with
      // four plain literals. The third is the section field, whose three arguments each read a
      // query variable. The first two arguments use variable names that differ from the argument
      // names. The third uses the same string for both the argument and the variable.
      CompiledSelection[] bellaRa = new CompiledSelection[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D07121335130915"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D22283931310E0B1D1A33020F18041516131A19020F0F0D3610171C093E040F13040D220F1708"), "PinotDefaultBrowsePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192400150E110B3D150C130D093704150B"), "PinotDefaultGamesSdkHomePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"), "PinotDefaultHomePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192C01030E0917281508051D31060217"), "PinotDefaultPostPlayPage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19311C0437091317200C060B"), "PinotDefaultPreQuerySearchPage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19301B04151C210B111F020631060217"), "PinotPausedPlaybackAdPage"}))).selections(ItemSelections.selections).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D150E15070E0916"), ObjectTypeSchema18.schemaType)).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument(UnityPlayerActivity.adjustValue("0F1619041C"), new CompiledVariable(UnityPlayerActivity.adjustValue("1C1F1A221B13140A00")), false), new CompiledArgument(UnityPlayerActivity.adjustValue("08191F121A"), new CompiledVariable(UnityPlayerActivity.adjustValue("1C1F1A12")), false), new CompiledArgument(UnityPlayerActivity.adjustValue("1E110A04380415161B011E"), new CompiledVariable(UnityPlayerActivity.adjustValue("1E110A04380415161B011E")), false)})).selections(sectionFields).build()};
      List rootSelectionList = CollectionsKt.listOf(bellaRa);
      selections = rootSelectionList;
   }
}
