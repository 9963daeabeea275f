package nz.co.velvevex.datamapper

/**
 * The id of the wrapped title, series, episode, screen or trailer; an empty string for Empty.
 */
fun ContentItemWrapper.contentId(): String = when (this) {
    is ContentItemWrapper.Title -> data.id
    is ContentItemWrapper.Series -> data.id
    is ContentItemWrapper.Episode -> data.id
    is ContentItemWrapper.Screen -> data.id
    is ContentItemWrapper.Trailer -> id
    ContentItemWrapper.Empty -> ""
}
