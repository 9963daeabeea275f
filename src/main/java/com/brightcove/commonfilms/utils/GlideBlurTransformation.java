/*
 * Blurs bitmaps with RenderScript's intrinsic blur at radius 20 by overriding g_2's a method. A
 * single RenderScript context is created per instance and reused for every transform.
 * updateDiskCacheKey feeds a fixed string into the digest, so every instance contributes the same
 * key bytes.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import d4.d_2;

import j4.g_2;

import java.security.MessageDigest;

public final class GlideBlurTransformation extends g_2 {
    private final RenderScript renderScript;

    public GlideBlurTransformation(Context context) {
        RenderScript create = RenderScript.create(context);
        this.renderScript = create;
    }

    @Override
    protected Bitmap a(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Copies into a mutable ARGB_8888 bitmap because the blur result is copied back into it
        // and the U8_4 element expects four 8-bit channels; the incoming bitmap is left unchanged.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Allocation tmpIn = Allocation.createFromBitmap(this.renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, 128);

        Allocation tmpOut = Allocation.createTyped(this.renderScript, tmpIn.getType());

        RenderScript renderScript = this.renderScript;
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setInput(tmpIn);

        // RenderScript's intrinsic blur accepts radii above 0 and up to 25.
        theIntrinsic.setRadius(20.0f);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(blurredBitmap);
        // Native allocations and the script are released on every call; only the RenderScript
        // context lives on with the instance.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] bytes = "blur transformation".getBytes(zg.d_2.b);
        messageDigest.update(bytes);
    }
}
