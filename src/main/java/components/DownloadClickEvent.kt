package components

import otherui.DownloadActionListener

/** What a download button reports when tapped; screens pass their otherui.DownloadActions. */
typealias DownloadClickEvent = DownloadActionListener
