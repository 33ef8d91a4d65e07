// Stand-in for the AdBrix Remaster SDK's com.igaworks.v2.core.AdBrixRm (not served by the registry;
// ad and attribution services are not rebuilt). Events are accepted and dropped.
package com.igaworks.v2.core;

import java.util.HashMap;
import java.util.Map;

public class AdBrixRm {

    public enum AdBrixEventUploadTimeInterval {
        MIN
    }

    /** The attributes of one event. */
    public static class AttrModel {
        private final Map<String, Object> attrs = new HashMap<>();

        public AttrModel setAttrs(String key, String value) {
            attrs.put(key, value);
            return this;
        }
    }

    /**
     * The interval is ignored here, since no event is ever uploaded.
     */
    public static void setEventUploadTimeInterval(AdBrixEventUploadTimeInterval interval) {
    }

    public static void event(String eventName) {
    }

    public static void event(String eventName, AttrModel attrModel) {
    }
}
