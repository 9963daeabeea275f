/*
 * Registers no extensions and leaves the given registry unchanged.
 */
package app.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionsStubC {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
