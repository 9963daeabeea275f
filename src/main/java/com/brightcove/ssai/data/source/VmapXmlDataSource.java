package com.brightcove.ssai.data.source;

import com.brightcove.iabparser.vmap.VMAP;

import l.O_2;

public class VmapXmlDataSource {

    /**
     * Parses synchronously on the calling thread; parse failures propagate to the caller.
     */
    public VMAP getVmapXml(@O_2 String vmapXmlString) throws Exception {
        VMAP vmapXml = new VMAP(vmapXmlString);
        vmapXml.parse();
        return vmapXml;
    }
}
