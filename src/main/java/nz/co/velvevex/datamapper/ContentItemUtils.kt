package nz.co.velvevex.datamapper

/**
 * Other wrapper kinds, and episodes without a series, give an empty string, never null.
 */
fun getDisplayTitle(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.title ?: ""
        is ContentItemWrapper.Episode -> contentItem.data.series?.title ?: ""
        is ContentItemWrapper.Title -> contentItem.data.title
        is ContentItemWrapper.Screen -> contentItem.data.path
        else -> ""
    }
}

fun getDisplayImage(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.path ?: ""
        is ContentItemWrapper.Episode -> contentItem.data.series?.path ?: ""
        is ContentItemWrapper.Title -> contentItem.data.keyartUri ?: ""
        is ContentItemWrapper.Screen -> contentItem.data.path
        else -> ""
    }
}

fun getDisplaySubHeader(contentItem: ContentItemWrapper): String {
    return when (contentItem) {
        is ContentItemWrapper.Series -> contentItem.data.productId ?: ""
        is ContentItemWrapper.Episode -> contentItem.data.series?.productId ?: ""
        is ContentItemWrapper.Title -> contentItem.data.description ?: ""
        else -> ""
    }
}

/**
 * Titles carry no featured flag of their own: a rental title counts as featured. A null flag
 * counts as not featured, because it is compared with true.
 */
fun isFeatured(wrapper: ContentItemWrapper?): Boolean {
    return wrapper is ContentItemWrapper.Title && wrapper.data.isRental == true
}

/**
 * Series and titles count through isRental. A null wrapper or null flag gives false.
 */
fun ContentItemWrapper?.isPromoted(wrapper: ContentItemWrapper? = this): Boolean {
    return ((wrapper is ContentItemWrapper.Series && wrapper.data.isRental == true) ||
            (wrapper is ContentItemWrapper.Title && wrapper.data.isRental == true))
}
