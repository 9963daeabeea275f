package app.cast

import androidx.compose.runtime.z0_2
import lightbox.graphql.type.DynamicEntityName
import nz.co.velvevex.datamapper.CarouselItem

/**
 * subType may be null. Every other field is required.
 */
@z0_2
data class CarouselWrapper(
    override val id: String,
    val contentType: String,
    val header: String,
    val subType: DynamicEntityName?,
    val carouselItems: List<CarouselItem>
): Identifiable
