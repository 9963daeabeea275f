package nz.co.velvevex.datamapper

/**
 * Other wrapper kinds, and episodes without a series, give an empty string, never null.
 */
fun getDisplayTitle(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.id
        is ContentItemWrapper.Episode -> contentItem.data.series?.id ?: ""
        is ContentItemWrapper.Title -> contentItem.data.title
        is ContentItemWrapper.Screen -> contentItem.data.title
        else -> ""
    }
}

fun getDisplayImage(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.path ?: ""
        is ContentItemWrapper.Episode -> contentItem.data.series?.path ?: ""
        is ContentItemWrapper.Title -> contentItem.data.image ?: ""
        is ContentItemWrapper.Screen -> if (contentItem.data.isTitleShown) contentItem.data.title else contentItem.data.image
        else -> ""
    }
}

fun getDisplaySubHeader(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.productId ?: ""
        is ContentItemWrapper.Episode -> contentItem.data.series?.productId ?: ""
        is ContentItemWrapper.Title -> contentItem.data.subtitle ?: ""
        else -> ""
    }
}

/**
 * A null flag counts as not featured, because it is compared with true.
 */
fun isFeatured(wrapper: ContentItemWrapper?): Boolean {
    return wrapper is ContentItemWrapper.Title && wrapper.data.isFeatured == true
}

/**
 * Series count through isRental and titles through isPromoted. A null wrapper or null flag gives
 * false.
 */
fun isPromoted(wrapper: ContentItemWrapper?): Boolean {
    return ((wrapper is ContentItemWrapper.Series && wrapper.data.isRental == true) ||
            (wrapper is ContentItemWrapper.Title && wrapper.data.isPromoted == true))
}
