/*
 * Defines one singular message extension of type SortOptionsButton on the extendable message
 * E_2.D_2. Adding it to a registry lets parsers that use that registry decode it.
 */
package app.model;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ItemExtensions {
    public static final int EXTENSION_NUMBER = 72295728;

    /**
     * The arguments are the extended type's default, the default value, the message prototype, no
     * enum map, the field number, the wire type and the value class.
     */
    public static final GeneratedMessageLite.GeneratedExtension<com.google.protobuf.E_2.D_2, SortOptionsButton> ITEM_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            com.google.protobuf.E_2.D_2.Fj(),
            SortOptionsButton.getDefaultInstance(),
            SortOptionsButton.getDefaultInstance(),
            null,
            72295728,
            WireFormat.FieldType.MESSAGE,
            SortOptionsButton.class);

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        extensionRegistry.add(ITEM_EXTENSION);
    }
}
