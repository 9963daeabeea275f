/*
 * Holds the schema descriptor for the root Query type, plus one compiled argument definition for
 * each argument of its fields. Each property is named __field_argument.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    /**
     * Built with no interfaces, unlike the component types that list QueryableComponent.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * Each definition stores only the argument name. The field it belongs to is known only from
     * the property name, so __marketComponent_path is the path argument of marketComponent.
     */
    val __marketComponent_path: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("path").build()

    val __cuePoints_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    /**
     * config, downloads, pagedSearch and userRating all take an argument named input. Each still
     * gets its own definition object, so renaming one field's argument touches only its own
     * property.
     */
    val __config_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __contentItem_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val __downloads_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __login_email: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()

    val __login_password: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("password").build()

    val __maintenanceMode_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()

    val __playNext_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    val __playbackInfo_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    val __screen_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val __rentalPaymentView_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    /**
     * rentalPaymentView takes three arguments, contentItemId, productId and promotions, and each
     * has its own definition.
     */
    val __rentalPaymentView_productId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productId").build()

    val __rentalPaymentView_promotions: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("promotions").build()

    val __validatePassword_password: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("password").build()

    val __validatePin_pin: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pin").build()

    val __pagedSearch_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __userRating_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
  }
}
