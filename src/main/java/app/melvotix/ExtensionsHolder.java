/*
 * Defines protobuf-lite extensions on several descriptor message types and registers them
 * together. The static block creates every extension once, when the class is loaded.
 * registerAllExtensions then adds each one to an ExtensionRegistryLite, which a parser must be
 * given before it can decode these fields rather than keep them as unknown fields. Most of the
 * extensions are repeated Child messages; priority is a singular int32 and data is a singular
 * message.
 */
package app.melvotix;

import java.util.List;

import app.proto.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import wire.WireFormat;

public final class ExtensionsHolder {
    /**
     * Singular int32 extension with number 151 on Priority, read as 0 when absent.
     */
    public static final GeneratedExtension<Descriptors.Priority, Integer> priorityExtension;

    /**
     * Number 150 is reused by the repeated Child extensions on different extendee types, which is
     * allowed because extension numbers only need to be unique within one extended message.
     */
    public static final GeneratedExtension<Descriptors.Parent, List<Descriptors.Child>> childrenExtension;
    public static final GeneratedExtension<Descriptors.Item, List<Descriptors.Child>> itemsExtension;
    public static final GeneratedExtension<Descriptors.Name, List<Descriptors.Child>> nameExtension;
    public static final GeneratedExtension<Descriptors.Value, List<Descriptors.Child>> valueExtension;
    /**
     * Value is extended four times here (150, 151, 152, 153), so those numbers must stay distinct
     * from each other.
     */
    public static final GeneratedExtension<Descriptors.Value, List<Descriptors.Child>> tagExtension;
    public static final GeneratedExtension<Descriptors.Value, List<Descriptors.Child>> statusExtension;

    /**
     * Singular Kind message on Value, number 151, defaulting to Kind's default instance.
     */
    public static final GeneratedExtension<Descriptors.Value, Descriptors.Child.Meta.Kind> dataExtension;

    public static final GeneratedExtension<Descriptors.Node, List<Descriptors.Child>> nodesExtension;
    public static final GeneratedExtension<Descriptors.Link, List<Descriptors.Child>> linksExtension;

    public static final GeneratedExtension<Descriptors.Range, List<Descriptors.Child>> rangeExtension;

    public static final GeneratedExtension<Descriptors.Label, List<Descriptors.Child>> labelExtension;
    
    /**
     * The order of the add calls does not matter, because the registry keys each extension by its
     * extendee and number. A new extension must also be added here, or parsers using this registry
     * will not recognise it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(priorityExtension);
        registry.add(childrenExtension);
        registry.add(itemsExtension);
        registry.add(nameExtension);
        registry.add(valueExtension);
        registry.add(tagExtension);
        registry.add(statusExtension);
        registry.add(dataExtension);
        registry.add(nodesExtension);
        registry.add(linksExtension);
        registry.add(rangeExtension);
        registry.add(labelExtension);
    }

    static {
        // Assigning the fields in the static initializer guarantees they are set before
        // registerAllExtensions can read them.
        Descriptors.Priority defaultInstance = Descriptors.Priority.getDefaultInstance();
        // This boxed 0 is the value returned when the priority extension is absent.
        Integer num = 0;
        // The null message prototype and null enum map suit a plain int32 value.
        priorityExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, num, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
        // Null enum map and isPacked false, because message fields cannot be packed; each Child is
        // written as its own tagged entry.
        childrenExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Parent.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        itemsExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Item.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        nameExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Name.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        valueExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Value.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        // Uses 152 rather than 150 because Value already carries valueExtension at 150.
        tagExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Value.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 152, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        // Uses 153 so that it clashes with none of Value's other three extensions.
        statusExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Value.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 153, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        // Kind's default instance is passed twice: once as the value returned when absent, and
        // once as the prototype used to parse the message.
        dataExtension = GeneratedMessageLite.newSingularGeneratedExtension(Descriptors.Value.getDefaultInstance(), Descriptors.Child.Meta.Kind.getDefaultInstance(), Descriptors.Child.Meta.Kind.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE, Descriptors.Child.Meta.Kind.class);
        nodesExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Node.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        linksExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Link.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        rangeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Range.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
        labelExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(Descriptors.Label.getDefaultInstance(), Descriptors.Child.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, Descriptors.Child.class);
    }
}
