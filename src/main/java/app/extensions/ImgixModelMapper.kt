package app.extensions

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImgixModelMapper @Inject constructor() : Mapper<ImgixModel, Uri> {
    override fun map(data: ImgixModel, options: Options): Uri {
        // Any query already on the source URL is dropped, so only the parameters set below reach
        // the request.
        val imgixUri = data.urlValue.toUri().buildUpon().apply {
            clearQuery()
        }
        
        val param = options.size
        
        with(Imgix.Dimension) {
            // AUTO omits the parameter. ORIGINAL takes the pixel size Coil requests. Any other
            // value is sent as is.
            if (data.widthValue != AUTO) {
                if (data.widthValue == ORIGINAL) {
                    // When the requested size yields no pixel width, no "w" is sent. The same
                    // holds for the other three dimensions.
                    param.width.asInt?.let { width ->
                        imgixUri.appendQueryParameter("w", "$width")
                    }
                } else {
                    imgixUri.appendQueryParameter("w", "${data.widthValue.value}")
                }
            }
            
            if (data.heightValue != AUTO) {
                if (data.heightValue == ORIGINAL) {
                    param.height.asInt?.let { height ->
                        imgixUri.appendQueryParameter("h", "$height")
                    }
                } else {
                    imgixUri.appendQueryParameter("h", "${data.heightValue.value}")
                }
            }
            
            // The max-w and max-h bounds are set independently of w and h, so both kinds can
            // appear in one request.
            if (data.maxWidthValue != AUTO) {
                if (data.maxWidthValue == ORIGINAL) {
                    param.width.asInt?.let { width ->
                        imgixUri.appendQueryParameter("max-w", "$width")
                    }
                } else {
                    imgixUri.appendQueryParameter("max-w", "${data.maxWidthValue.value}")
                }
            }
            
            if (data.maxHeightValue != AUTO) {
                if (data.maxHeightValue == ORIGINAL) {
                    param.height.asInt?.let { height ->
                        imgixUri.appendQueryParameter("max-h", "$height")
                    }
                } else {
                    imgixUri.appendQueryParameter("max-h", "${data.maxHeightValue.value}")
                }
            }
        }

	// Blank strings count as absent, so no empty "ar", "fit", "fm" or "trim" parameter is sent.
	data.aspectRatioValue?.ifBlank { null }?.let { ar ->
            imgixUri.appendQueryParameter("ar", ar)
        }

	data.resizeFitModeValue?.ifBlank { null }?.let { fitMode ->
            imgixUri.appendQueryParameter("fit", fitMode)
        }

	val cropMode = data.cropModeValue
	// An empty list sends no "crop". A list of "faces" and "center" becomes "faces,center".
	if (cropMode.isNotEmpty()) {
		imgixUri.appendQueryParameter("crop", cropMode.joinToString(","))
	}

	data.qualityValue?.let { quality ->
            imgixUri.appendQueryParameter("q", "$quality")
        }

	data.outputFormatValue?.ifBlank { null }?.let { format ->
            imgixUri.appendQueryParameter("fm", format)
        }

	data.losslessValue?.let { lossless ->
            imgixUri.appendQueryParameter("lossless", "$lossless")
        }

        data.trimValue?.ifBlank { null }?.let { trim ->
            imgixUri.appendQueryParameter("trim", trim)
        }
        
        return imgixUri.build()
    }
}
