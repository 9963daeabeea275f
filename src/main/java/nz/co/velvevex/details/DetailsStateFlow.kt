package nz.co.velvevex.details

import app.brivenia.NetworkManager
import app.cast.RentalPaymentWrapper
import app.details.DetailsUiState
import app.extensions.CommonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper
import nz.co.velvevex.datamapper.toContentItemDetails

/**
 * The details page of a title or series: the screen the backend serves for the item, the item with
 * its playback info, and for a rental the payment view that the rent overlay shows. One emission
 * per collection; a failed call throws to the collector.
 */
fun NetworkManager.playerDetailsStateFlow(contentItemId: String): Flow<DetailsUiState> = flow {
    val screen = getScreen(contentItemId)
    val details = getContentItem(contentItemId).toContentItemDetails()
    val carouselItems = CommonUtils.mapScreenComponents(screen)
    val contentItem = details.contentItem
    val rentalProductId = (contentItem as? ContentItemWrapper.Title)?.data
        ?.takeIf { it.isRental == true }?.productId
    emit(
        DetailsUiState(
            path = screen.screen?.path,
            carouselItems = carouselItems,
            imageUrl = carouselItems.firstNotNullOfOrNull {
                (it as? TitleComponentWrapper)?.keyartUrl ?: (it as? SeriesComponentWrapper)?.keyartUrl
            }.orEmpty(),
            contentItem = contentItem,
            playbackInfo = details.contentItemPlaybackInfo,
            rentalInfo = rentalProductId?.takeIf { it.isNotEmpty() }
                ?.let { RentalPaymentWrapper(getRentalPaymentView(contentItemId, it)) },
        )
    )
}
