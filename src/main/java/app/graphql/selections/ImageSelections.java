package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.EnumValue;
import app.graphql.types.IconObjectType;
import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.ObjectTypeSchema38;
import app.graphql.types.StringScalarType;

// Compiled GraphQL selection set of a section's PinotMultiHeadlineSectionTreatment (FeedSelections), as
// app.graphql2.ContentSectionAdapter reads it (DetailsFragmentData): id, headline, subHeadline, the
// orientationMetadata entries (PinotOrientationMetadata: orientation, showGradient; GradientOptionAdapter) and the
// banner's artwork url (NodeWrapperAdapter2, CursorAdapter; its argument as AlertPayload, the carousel's copy,
// gives it). Its class was lost in the rewrite; the orientation enum's schema type is the Game orientation's (EnumValue).
public abstract class ImageSelections {
    public static final List<CompiledSelection> selections;

    static {
        List<CompiledSelection> orientationFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("orientation", EnumValue.Companion.getType()).build(),
                new CompiledField.Builder("showGradient", new CompiledNotNullType(CustomScalarBoolean.type)).build()});
        List<CompiledSelection> artworkFields = CollectionsKt.listOf(new CompiledField.Builder("url", StringScalarType.customScalarType).build());
        List<CompiledSelection> bannerFields = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument("params", new CompiledVariable("imageParamsForBanner"), false),
                new CompiledField.Builder("artwork", IconObjectType.Companion.getType()), artworkFields);
        selections = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("id", new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(),
                new CompiledField.Builder("headline", StringScalarType.customScalarType).build(),
                new CompiledField.Builder("subHeadline", StringScalarType.customScalarType).build(),
                new CompiledField.Builder("orientationMetadata", new CompiledListType(ObjectTypeSchema38.schemaType)).selections(orientationFields).build(),
                new CompiledField.Builder("banner", ObjectTypeSchema34.schemaType).selections(bannerFields).build()});
    }
}
