/*
 * Holds one form section as read from or written to a kotlinx.serialization format, using eight
 * final fields. A nested $serializer singleton encodes the fields by index, and on decode it
 * gathers them together with a bit mask of the fields it has seen. The mask-checking constructor
 * then rejects any missing required field, while encoding goes through write$Self. The Companion
 * hands out the serializer. The field entityId travels under the serial name gameId, and maxScore
 * is the one optional element, with a default of 0.
 */
package com.caltavik.felix.datasource.dto.entity.form.section;

import com.caltavik.felix.beans.enity.Children;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public class FormSectionDto {
    /**
     * Element 2, encoded as a list through the Children serializer.
     */
    private final List<Children> children;
    /**
     * Serialized at index 4 under the name gameId, not entityId.
     */
    private final String entityId;
    private final String id;
    /**
     * The only optional element (index 5); when it is absent from input, or not passed to the
     * default-argument constructor, it stays 0.
     */
    private final int maxScore;
    private final int order;
    private final StaticNode staticNode;
    private final int type;
    private final int version;
    /**
     * Static entry point used to reach the generated serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static void getChildren$annotations() {
    }

    public static void getEntityId$annotations() {
    }

    public static void getId$annotations() {
    }

    public static void getMaxScore$annotations() {
    }

    public static void getOrder$annotations() {
    }

    public static void getStaticNode$annotations() {
    }

    public static void getType$annotations() {
    }

    public static void getVersion$annotations() {
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final int getOrder() {
        return this.order;
    }

    public final StaticNode getStaticNode() {
        return this.staticNode;
    }

    /**
     * Stores every argument as given with no checks; the parameter order matches serial indices 0
     * to 7.
     */
    public FormSectionDto(int type, String id, List<Children> children, int version, String entityId, int maxScore, int order, StaticNode staticNode) {
        this.type = type;
        this.id = id;
        this.children = children;
        this.version = version;
        this.entityId = entityId;
        this.maxScore = maxScore;
        this.order = order;
        this.staticNode = staticNode;
    }

    // Bit 32 of the mask means maxScore was not passed and takes its default of 0.
    public FormSectionDto(int type, String id, List children, int version, String entityId, int maxScore, int order, StaticNode staticNode, int mask, DefaultConstructorMarker marker) {
        this(type, id, children, version, entityId, (mask & 32) != 0 ? 0 : maxScore, order, staticNode);
    }

    /**
     * Called from deserialize. Each bit of seen1 marks a decoded element, from 1 for type up to
     * 128 for staticNode. Required bits are tested in index order, so only the first missing field
     * is named. Example: input with everything except maxScore gives seen1 = 1+2+4+8+16+64+128 =
     * 223; bit 32 is clear, so maxScore becomes 0.
     */
    public FormSectionDto(int seen1, int type, String id, List<Children> children, int version, String entityId, int maxScore, int order, StaticNode staticNode, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("type");
        }
        this.type = type;
        if ((seen1 & 2) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen1 & 4) == 0) {
            throw new MissingFieldException("children");
        }
        this.children = children;
        if ((seen1 & 8) == 0) {
            throw new MissingFieldException("version");
        }
        this.version = version;
        if ((seen1 & 16) == 0) {
            // The message uses the serial name gameId, because that is the key the input would
            // lack.
            throw new MissingFieldException("gameId");
        }
        this.entityId = entityId;
        // A missing maxScore is not an error; it falls back to 0 whatever value was passed.
        int i = seen1 & 32;
        if (i != 0) {
            this.maxScore = maxScore;
        } else {
            this.maxScore = 0;
        }
        if ((seen1 & 64) == 0) {
            throw new MissingFieldException("order");
        }
        this.order = order;
        if ((seen1 & 128) == 0) {
            throw new MissingFieldException("staticNode");
        }
        this.staticNode = staticNode;
    }

    /**
     * Writes the elements in index order 0 to 7. Every element except maxScore is always written,
     * even when it holds zero.
     */
    public static final void write$Self(FormSectionDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.id);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Children.Companion.serializer()), self.children);
        output.encodeIntElement(serialDesc, 3, self.version);
        output.encodeStringElement(serialDesc, 4, self.entityId);
        // maxScore is optional: written only when it differs from its default or the format wants defaults
        boolean hasMaxScore = self.maxScore != 0;
        if (hasMaxScore || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeIntElement(serialDesc, 5, self.maxScore);
        }
        output.encodeIntElement(serialDesc, 6, self.order);
        output.encodeSerializableElement(serialDesc, 7, StaticNode.Companion.serializer(), self.staticNode);
    }

    /**
     * Stateless singleton serializer; its descriptor is built once in the static block and shared
     * by every call.
     */
    public static final class $serializer implements GeneratedSerializer<FormSectionDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element names and indices here must match write$Self, deserialize and
            // childSerializers. The boolean marks an element as optional, and only maxScore is.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.caltavik.felix.datasource.dto.entity.form.section.FormSectionDto", INSTANCE, 8);
            serialDesc.addElement("type", false);
            serialDesc.addElement("id", false);
            serialDesc.addElement("children", false);
            serialDesc.addElement("version", false);
            serialDesc.addElement("gameId", false);
            serialDesc.addElement("maxScore", true);
            serialDesc.addElement("order", false);
            serialDesc.addElement("staticNode", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(Children.Companion.serializer()), IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StaticNode.Companion.serializer()};
        }

        @Override
        public FormSectionDto deserialize(Decoder decoder) {
            StaticNode staticNode;
            int seen1;
            int maxScore;
            int version;
            String entityId;
            List children;
            String id;
            int type;
            int order;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder promises every element in index order, all eight are read directly,
            // with no index lookup.
            if (input.decodeSequentially()) {
                type = input.decodeIntElement(desc, 0);
                id = input.decodeStringElement(desc, 1);
                children = input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(Children.Companion.serializer()), null);
                version = input.decodeIntElement(desc, 3);
                entityId = input.decodeStringElement(desc, 4);
                maxScore = input.decodeIntElement(desc, 5);
                order = input.decodeIntElement(desc, 6);
                // All bits are set, so the constructor treats every element as present, maxScore
                // included.
                seen1 = Integer.MAX_VALUE;
                staticNode = input.decodeSerializableElement(desc, 7, StaticNode.Companion.serializer(), null);
            } else {
                // Otherwise elements may arrive in any order or be missing. Each local starts at
                // zero or null, and each decoded index sets its bit in seen1.
                boolean done = false;
                type = 0;
                id = null;
                children = null;
                version = 0;
                entityId = null;
                maxScore = 0;
                order = 0;
                staticNode = null;
                seen1 = 0;
                while (!done) {
                    // -1 means no elements remain; any index outside 0 to 7 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            type = input.decodeIntElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            id = input.decodeStringElement(desc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            // The list decoded so far is passed back as the old value, so a
                            // repeated children key hands the decoder the earlier list.
                            children = input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(Children.Companion.serializer()), children);
                            seen1 |= 4;
                            break;
                        case 3:
                            version = input.decodeIntElement(desc, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            entityId = input.decodeStringElement(desc, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            maxScore = input.decodeIntElement(desc, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            order = input.decodeIntElement(desc, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            staticNode = input.decodeSerializableElement(desc, 7, StaticNode.Companion.serializer(), staticNode);
                            seen1 |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor checks seen1, so a missing field
            // surfaces as MissingFieldException only after the input has been consumed.
            input.endStructure(desc);
            return new FormSectionDto(seen1, type, id, children, version, entityId, maxScore, order, staticNode, null);
        }

        @Override
        public void serialize(Encoder encoder, FormSectionDto value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            FormSectionDto.write$Self(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Its only instance is the static Companion field; the marker constructor lets the outer class
     * create it with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<FormSectionDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
