/*
 * Turns a parsed VAST ad into OM SDK verification scripts and loads the bundled OM SDK script text
 * from a raw resource. getOmidVerifications asks findAdVerifications for one AdVerifications
 * block, then converts every Verification in that block through toVerificationScripts.
 * findAdVerifications takes the block from the InLine element, or else from the first extension
 * that carries one. An ad with no InLine element or no block yields an empty list, not null.
 * loadOmidScript and readRawResource need an Android Context for its Resources, and registerView
 * hands the player view to an existing OMID session.
 */
package com.brightcove.ssai.omid;

import omsdk.OmidSession;
import omsdk.VerificationScript;

import android.content.Context;
import android.content.res.Resources;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.vast.AdVerifications;
import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.BaseResource;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.iabparser.vast.JavaScriptResource;
import com.brightcove.iabparser.vast.Verification;
import com.brightcove.iabparser.vast.VerificationParameters;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import annotation.RawRes;
import annotation.RestrictTo;

/**
 * Commons object to OMID integration
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class OmidUtils {
    /**
     * Raw resource id of the bundled OM SDK script that loadOmidScript reads.
     */
    @RawRes
    public static final int OMSDK_SCRIPT_RES = R.raw.omsdk_v1;

    /**
     * Always throws, so the class is used only through its static methods.
     */
    public OmidUtils() {
        throw new IllegalStateException("no instances");
    }

    public static List<VerificationScript> getOmidVerifications(Ad vastAd) {
        List<VerificationScript> verifications = new ArrayList<>();
        final AdVerifications adVerifications = findAdVerifications(vastAd);
        if (adVerifications != null) {
            for (Verification verification : adVerifications.getVerifications()) {
                verifications.addAll(toVerificationScripts(verification));
            }
        }
        return verifications;
    }

    /**
     * Builds one script per JavaScriptResource whose text parses as a URL, and handles each
     * resource on its own so one bad entry does not drop the others.
     */
    public static List<VerificationScript> toVerificationScripts(Verification verification) {
        final VerificationParameters verificationParameters = verification.getVerificationParameters();
        final List<VerificationScript> verificationScripts = new ArrayList<>();
        for (BaseResource javaScriptResource : verification.getJavaScriptResources()) {
            try {
                URL url = new URL(javaScriptResource.getText());
                String vendorKey = verification.getVendor();
                String params = verificationParameters != null ? verificationParameters.getText() : null;
                VerificationScript verificationScript;
                // Parameters are attached only when both the vendor key and the parameter text are
                // present; a vendor with no VerificationParameters element, for example, gets a
                // script without parameters.
                if (params != null && vendorKey != null) {
                    verificationScript = VerificationScript.withParameters(vendorKey, url, params);
                } else {
                    verificationScript = VerificationScript.withoutParameters(url);
                }
                verificationScripts.add(verificationScript);
            } catch (IllegalArgumentException | MalformedURLException e) {
                e.printStackTrace();
                // ignore this and continue
            }
        }
        return verificationScripts;
    }

    public static AdVerifications findAdVerifications(Ad vastAd) {
        final InLine inLine = vastAd.getInLine();
        if (inLine != null) {
            // The InLine block takes priority over extensions. Extensions are then searched in
            // list order and the first non-null block wins, with a null container or list treated
            // as empty.
            if (inLine.getAdVerifications() != null) {
                return inLine.getAdVerifications();
            }
            // Otherwise look for the AdVerifications in the extensions
            final Extensions extensions = inLine.getExtensions();
            if (extensions != null) {
                List<Extension> extensionList = extensions.getExtensionList();
                if (extensionList != null) {
                    for (Extension extension : extensionList) {
                        final AdVerifications adVerifications = extension.getAdVerifications();
                        if (adVerifications != null) {
                            return adVerifications;
                        }
                    }
                }
            }
        }

        // Null means no verification block was found, which getOmidVerifications turns into an
        // empty list.
        return null;
    }

    public static String loadOmidScript(Context context) {
        return readRawResource(context, OmidUtils.OMSDK_SCRIPT_RES);
    }

    /**
     * Reads the whole resource into memory in 8 KB chunks and decodes it as UTF-8;
     * try-with-resources closes the stream on both the success and failure paths.
     */
    public static String readRawResource(Context context, @RawRes int resId) {
        Resources resources = context.getResources();
        try (InputStream inputStream = resources.openRawResource(resId)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int size;
            while ((size = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, size);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Read failures are rethrown unchecked, with the resource name added for context.
            String resName = resources.getResourceName(resId);
            throw new IllegalArgumentException(resName + " not found", e);
        }
    }

    public static void registerView(BaseVideoView videoView, OmidSession omid) {
        omid.registerAdView(videoView);
    }
}
