/*
 * Immutable, identifiable carousel model holding a header, content type, optional subtype and its
 * list of carousel items.
 */
package app.cast

import androidx.compose.runtime.Immutable
import lightbox.graphql.type.DynamicEntityName
import nz.co.velvevex.datamapper.CarouselItem

@Immutable
data class CarouselWrapper(
    override val id: String,
    val contentType: String,
    val header: String,
    val subType: DynamicEntityName?,
    val items: List<CarouselItem>
): Identifiable
