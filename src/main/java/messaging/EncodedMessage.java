/*
 * Wraps a single MessagePayload in an immutable message built through MessageBuilder, and turns it
 * into bytes by handing it to the Firebase Messaging library.
 */
package messaging;

import com.google.android.gms.internal.firebase_messaging.zze;

public final class EncodedMessage {

    private final MessagePayload payload;
    /**
     * Built once when the class loads with no payload set, so its getPayload returns null.
     */
    private static final EncodedMessage defaultInstance = EncodedMessage.newBuilder().build();

    public static final class MessageBuilder {
        /**
         * Starts as null, so calling build without setPayload gives a message whose payload is
         * null.
         */
        private MessagePayload payload = null;

        MessageBuilder() {
        }

        public EncodedMessage build() {
            return new EncodedMessage(payload);
        }

        public MessageBuilder setPayload(MessagePayload payload) {
            this.payload = payload;
            return this;
        }
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }

    EncodedMessage(MessagePayload payload) {
        this.payload = payload;
    }

    public MessagePayload getPayload() {
        return payload;
    }

    /**
     * Serializes the {@link EncodedMessage} to a new {@code byte[]}.
     *
     * @return the serialized message
     */
    public byte[] toByteArray() {
        return zze.zzc(this);
    }
}
