/*
 * Parses VMAP markup held in a string on the calling thread, letting any construction or parse
 * exception reach the caller.
 */
package com.brightcove.ssai.data.source;

import com.brightcove.iab.vmap.VMAP;

import androidx.annotation.NonNull;

public class VmapXmlDataSource {

    public VMAP getVmapXml(@NonNull String vmapXmlString) throws Exception {
        VMAP vmapXml = new VMAP(vmapXmlString);
        vmapXml.parse();
        return vmapXml;
    }
}
