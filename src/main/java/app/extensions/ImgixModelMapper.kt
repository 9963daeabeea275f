/*
 * Builds the URL Coil loads for an ImgixModel. It starts from the model's url with its query
 * cleared, then appends imgix query parameters from the model's fields. Each dimension field equal
 * to auto is left out. One equal to original takes the size Coil resolved for the request. Any
 * other value writes its own pixel count. Optional text fields are added only when non-null and
 * non-blank, so the query lists only what the model sets.
 */
package app.extensions

import android.net.Uri
import androidx.core.net.toUri
import coil3.map.Mapper
import coil3.request.Options
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImgixModelMapper @Inject constructor() : Mapper<ImgixModel, Uri> {
    override fun map(data: ImgixModel, options: Options): Uri {
        val imgixUri = data.url.toUri().buildUpon().apply {
            // Dropping the existing query keeps only the parameters added below, so a url ending
            // in "?w=10" loses that w=10.
            clearQuery()
        }
        
        val param = options.size
        
        // The with block lets auto and original be compared without the Imgix.Dimension prefix.
        with(Imgix.Dimension) {
            if (data.width != auto) {
                if (data.width == original) {
                    // When asInteger yields null for the requested width, no w parameter is
                    // written at all.
                    param.width.asInteger()?.let { width ->
                        imgixUri.appendQueryParameter("w", "$width")
                    }
                } else {
                    imgixUri.appendQueryParameter("w", "${data.width.pixel}")
                }
            }
            
            if (data.height != auto) {
                if (data.height == original) {
                    param.height.asInteger()?.let { height ->
                        imgixUri.appendQueryParameter("h", "$height")
                    }
                } else {
                    imgixUri.appendQueryParameter("h", "${data.height.pixel}")
                }
            }
            
            if (data.maxWidth != auto) {
                if (data.maxWidth == original) {
                    // max-w takes the same requested width as w, so original gives a cap equal to
                    // the display width.
                    param.width.asInteger()?.let { width ->
                        imgixUri.appendQueryParameter("max-w", "$width")
                    }
                } else {
                    imgixUri.appendQueryParameter("max-w", "${data.maxWidth.pixel}")
                }
            }
            
            if (data.maxHeight != auto) {
                if (data.maxHeight == original) {
                    param.height.asInteger()?.let { height ->
                        imgixUri.appendQueryParameter("max-h", "$height")
                    }
                } else {
                    imgixUri.appendQueryParameter("max-h", "${data.maxHeight.pixel}")
                }
            }
        }

	// A blank string counts as unset, so "ar=" with an empty value is never appended.
	data.aspectRatio?.ifBlank { null }?.let { ar ->
            imgixUri.appendQueryParameter("ar", ar)
        }

	data.resizeFitMode?.ifBlank { null }?.let { fitMode ->
            imgixUri.appendQueryParameter("fit", fitMode)
        }

	val cropMode = data.cropMode
	// An empty collection adds no crop parameter; two modes such as faces and top become
	// crop=faces,top.
	if (cropMode.isNotEmpty()) {
		imgixUri.appendQueryParameter("crop", cropMode.joinToString(","))
	}

	data.quality?.let { quality ->
            imgixUri.appendQueryParameter("q", "$quality")
        }

	data.outputFormat?.ifBlank { null }?.let { format ->
            imgixUri.appendQueryParameter("fm", format)
        }

	data.lossless?.let { lossless ->
            imgixUri.appendQueryParameter("lossless", "$lossless")
        }

        data.trim?.ifBlank { null }?.let { trim ->
            imgixUri.appendQueryParameter("trim", trim)
        }
        
        return imgixUri.build()
    }
}
