package download;

import org.jetbrains.annotations.NotNull;

import Zi.X_2;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import ni.a0_2;

import nz.co.velvevex.datamapper.ContentItem;

public interface ContentDownloadViewModelDelegate {
    // Default-argument bridge: bit 2 of the mask means the caller left the download type at its default 0.
    static void downloadContentWithDefaults(ContentDownloadViewModelDelegate delegate, ContentItem contentItem, int downloadType, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge cannot serve.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadContent");
        }
        // Example: mask 2 with downloadType 5 calls downloadContent(item, 0); mask 0 passes 5
        // through.
        delegate.downloadContent(contentItem, (mask & 2) != 0 ? 0 : downloadType);
    }

    /**
     * Same mask rule as the download bridge: when mask has the value 2 set, the download type
     * becomes 0.
     */
    static void retryDownloadContentWithDefaults(ContentDownloadViewModelDelegate delegate, String contentId, int downloadType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: retryDownloadContent");
        }
        delegate.retryDownloadContent(contentId, (mask & 2) != 0 ? 0 : downloadType);
    }

    void cancelContent(@NotNull String contentId);

    void downloadContent(@NotNull ContentItem contentItem, int downloadType);

    @NotNull
    a0_2<List<DownloadException>> getDownloadedItems();

    @NotNull
    a0_2<Map<String, X_2>> getDownloadStates();

    void handleState(@NotNull ContentDownloadViewModelDelegate contentDownloadViewModelDelegate, @NotNull CoroutineScope coroutineScope, @NotNull CoroutineExceptionHandler coroutineExceptionHandler);

    void onDownloadComplete(@NotNull DownloadException downloadException);

    void onNewDownload(@NotNull DownloadException downloadException);

    void pauseContent(@NotNull String contentId);

    void removeContent(@NotNull String contentId);

    void resumeContent(@NotNull String contentId);

    void retryDownloadContent(@NotNull String contentId, int downloadType);

    /**
     * Keeps the $default entry names and forwards unchanged to the static bridges above.
     */
    final class DefaultImpls {
        public static void downloadContent$default(ContentDownloadViewModelDelegate delegate, ContentItem contentItem, int downloadType, int mask, Object marker) {
            ContentDownloadViewModelDelegate.downloadContentWithDefaults(delegate, contentItem, downloadType, mask, marker);
        }

        public static void retryDownloadContent$default(ContentDownloadViewModelDelegate delegate, String contentId, int downloadType, int mask, Object marker) {
            ContentDownloadViewModelDelegate.retryDownloadContentWithDefaults(delegate, contentId, downloadType, mask, marker);
        }
    }
}
