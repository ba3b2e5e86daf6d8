/*
 * Defines two protocol buffer messages, a precreate request and a precreate response, each
 * carrying a ShopCartMessage from ShopProto, plus the descriptors the protobuf runtime uses to
 * reflect over them. A static block hands a serialized file descriptor to the runtime, which calls
 * back to fill the per-message descriptors and field accessor tables that both messages and their
 * builders read. A message is immutable once built. A Builder collects values and presence bits,
 * buildPartial copies them into a new message, and build also enforces the required fields. Bytes
 * enter through each message's PARSER, which reads tags in a loop, and leave through writeTo,
 * which first computes and caches the serialized sizes.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.ShopProto.ShopCartMessage;
import com.taldedex.chess.net.message.ShopProto.ShopCartMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the file-level descriptor and the two message types. Its private constructor keeps it
 * from being instantiated, so it is used only through its static members and nested classes.
 */
public final class AliPayPrecreateProto
{
	private AliPayPrecreateProto()
	{
	}

	/**
	 * The body is empty, so calling this leaves the given registry unchanged. It is kept so
	 * callers can register extensions uniformly across message files.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	/**
	 * Returns the file descriptor that the assigner callback in the static block stores. Reading
	 * it before that block has finished would yield null.
	 */
	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	/**
	 * These four fields are written exactly once, inside the assigner callback. Every
	 * getDescriptor and internalGetFieldAccessorTable in the nested classes reads them, so none of
	 * them may be used before class initialization completes.
	 */
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		// Serialized form of the file descriptor, split into string pieces that the runtime joins
		// and parses. Its field numbers and names have to agree with the parsing switches, the
		// field number constants and the accessor name arrays below. If one is changed without the
		// others, reflection or wire compatibility breaks.
		String[] descriptorData = {
			"\n\032pay/alipay_precreate.proto\022\036com.talded" +
			"ex.chess.net.message\032\016pay/shop.proto\"p\n\031" +
			"AliPayPrecreateReqMessage\022B\n\tshop_cart\030\001" +
			" \002(\0132/.com.taldedex.chess.net.message.Sh" +
			"opCartMessage\022\017\n\007orderNo\030\002 \001(\t\"\304\001\n\031AliPa" +
			"yPrecreateResMessage\022\014\n\004code\030\001 \002(\t\022\013\n\003ms" +
			"g\030\002 \002(\t\022\024\n\014out_trade_no\030\003 \001(\t\022\017\n\007qr_code" +
			"\030\004 \001(\t\022\020\n\010sub_code\030\005 \001(\t\022\017\n\007sub_msg\030\006 \001(" +
			"\t\022B\n\tshop_cart\030\007 \001(\0132/.com.taldedex.ches" +
			"s.net.message.ShopCartMessageB8\n\036com.tal",
			"dedex.chess.net.messageB\024AliPayPrecreate" +
			"ProtoH\001"
		};
		// The runtime invokes this callback once the descriptor has been built and linked to its
		// dependencies. It is the only place the static descriptor fields get their values.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				// The index into getMessageTypes follows declaration order in the descriptor: 0 is
				// the request and 1 is the response. Reordering the messages there would silently
				// swap these bindings.
				internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor = getDescriptor().getMessageTypes().get(0);
				// The names are the camel-case field names in field-number order. The accessor
				// table resolves them to methods such as hasShopCart and getOrderNo by reflection,
				// so renaming an accessor without updating this array breaks reflective access.
				internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor, new String[] {"ShopCart", "OrderNo"});
				internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor = getDescriptor().getMessageTypes().get(1);
				internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor, new String[] { "Code", "Msg", "OutTradeNo", "QrCode", "SubCode", "SubMsg", "ShopCart" });
				// Returning null tells the runtime that no extension registry has to be populated
				// for this file.
				return null;
			}
		};
		// ShopProto's descriptor is passed as a dependency because both messages embed
		// ShopCartMessage. Calling ShopProto.getDescriptor here forces that class to initialize
		// first.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { ShopProto.getDescriptor(), }, assigner);
	}

	/**
	 * Immutable request message with a required shop cart (field 1) and an optional order number
	 * string (field 2). Instances come from a Builder, from PARSER, or from the shared default
	 * instance.
	 */
	public static final class AliPayPrecreateReqMessage extends GeneratedMessage implements AliPayPrecreateReqMessageOrBuilder
	{

		/**
		 * Shared empty instance, created in the static initializer below. Builders compare against
		 * it by identity to skip no-op merges.
		 */
		private static final AliPayPrecreateReqMessage defaultInstance;
		private final UnknownFieldSet unknownFields;
		/**
		 * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means
		 * true.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Cached byte size of the encoded message, with -1 meaning not yet computed. It is filled
		 * on the first call to getSerializedSize.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Presence bits: 0x1 is set when shopCart is present and 0x2 when orderNo is present. The
		 * has-methods, writeTo and getSerializedSize all test these bits rather than the field
		 * values.
		 */
		private int bitField0_;
		public static final int SHOP_CART_FIELD_NUMBER = 1;
		private ShopCartMessage shopCart_;
		public static final int ORDERNO_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString. The getters convert between the two lazily and
		 * cache the result, so the field's type can change after construction while its content
		 * stays the same.
		 */
		private Object orderNo_;
		private static final long serialVersionUID = 0L;

		/**
		 * Used by Builder.buildPartial. Only unknown fields are taken here; the caller assigns the
		 * field values and the presence bits right after construction.
		 */
		private AliPayPrecreateReqMessage(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create the default instance. The flag is ignored, and the fields stay null
		 * until the static initializer calls initFields.
		 */
		private AliPayPrecreateReqMessage(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static AliPayPrecreateReqMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public AliPayPrecreateReqMessage getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Parses one message from the stream. It reads tags until tag 0, which marks end of input,
		 * or until parseUnknownField returns false on an end-group tag. A tag is (field number <<
		 * 3) | wire type, so field 1 as length-delimited type 2 gives 10 and field 2 gives 18. Any
		 * other tag is kept in unknownFields so it survives re-serialization.
		 */
		private AliPayPrecreateReqMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			// Set the defaults first so fields absent from the input read as the empty string or
			// the default ShopCartMessage rather than null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					default:
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
						{
							done = true;
						}
						break;
					case 10:
						ShopCartMessage.Builder subBuilder = null;
						// If field 1 appears more than once, the later occurrence is merged into
						// the earlier one rather than replacing it, following protobuf's rule for
						// repeated singular message fields.
						if ((this.bitField0_ & 0x1) == 1)
						{
							subBuilder = this.shopCart_.toBuilder();
						}
						this.shopCart_ = (ShopCartMessage) input.readMessage(ShopCartMessage.PARSER, extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(this.shopCart_);
							this.shopCart_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x1;
						break;
					case 18:
						this.bitField0_ |= 2;
						// The raw bytes are stored without decoding. UTF-8 conversion is deferred
						// to getOrderNo, so a parse that never reads the value pays nothing for
						// it. As the last case, it needs no break.
						this.orderNo_ = input.readBytes();
					}

				}

			}
			catch (InvalidProtocolBufferException e)
			{
				// Attaching the half-built message lets Builder.mergeFrom recover whatever fields
				// were read before the error.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				// Any other I/O failure is rethrown as the protobuf exception type, again with the
				// partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// Runs on success and on failure alike, so the final unknownFields field is always
				// assigned before the object can escape through an exception.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// Binds the reflection accessors to this class and its Builder the first time it is
			// called. Later calls return the already initialized table.
			return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AliPayPrecreateReqMessage.class, Builder.class);
		}

		public Parser<AliPayPrecreateReqMessage> getParserForType()
		{
			return PARSER;
		}

		public boolean hasShopCart()
		{
			// Tests the presence bit, not the value. An unset cart still reads as
			// ShopCartMessage's default instance through getShopCart.
			return (this.bitField0_ & 0x1) == 1;
		}

		public ShopCartMessage getShopCart()
		{
			return this.shopCart_;
		}

		/**
		 * The message itself serves as the read-only view here, because an immutable message has
		 * no nested builder.
		 */
		public ShopCartMessageOrBuilder getShopCartOrBuilder()
		{
			return this.shopCart_;
		}

		public boolean hasOrderNo()
		{
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Decodes the stored bytes on demand. The String is cached only when the bytes are valid
		 * UTF-8, so invalid input is decoded again on every call and the original bytes are kept
		 * intact for re-serialization. For example, bytes "A1" are cached as the String "A1".
		 */
		public String getOrderNo()
		{
			Object ref = this.orderNo_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.orderNo_ = s;
			}
			return s;
		}

		/**
		 * Encodes a cached String to UTF-8 and keeps the ByteString instead, so writeTo and
		 * getSerializedSize do not re-encode it on each call.
		 */
		public ByteString getOrderNoBytes()
		{
			Object ref = this.orderNo_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.orderNo_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Defaults shared by the parsing constructor and the default instance: an empty order
		 * number and an empty cart, with no presence bits set.
		 */
		private void initFields()
		{
			this.shopCart_ = ShopCartMessage.getDefaultInstance();
			this.orderNo_ = "";
		}

		/**
		 * Memoized, which is valid because the message never changes. It is true only when the
		 * shop cart is present and that cart's own required fields are set; the order number is
		 * optional and plays no part.
		 */
		public final boolean isInitialized()
		{
			int isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1)
			{
				return isInitialized == 1;
			}
			if (!hasShopCart())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!getShopCart().isInitialized())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calls getSerializedSize first so that this message and its nested cart have their sizes
		 * cached before writeMessage writes the cart's length prefix. Fields are written in
		 * field-number order, and unknown fields come last.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1)
			{
				output.writeMessage(1, this.shopCart_);
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				output.writeBytes(2, getOrderNoBytes());
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Computed once and cached. For example, an order number "A1" alone contributes 4 bytes:
		 * one tag byte, one length byte and two content bytes, plus whatever the unknown fields
		 * add.
		 */
		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1)
			{
				size += CodedOutputStream.computeMessageSize(1, this.shopCart_);
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				size += CodedOutputStream.computeBytesSize(2, getOrderNoBytes());
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Delegates Java serialization to the superclass's replacement object instead of
		 * serializing these fields directly.
		 */
		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Each static parse overload delegates to PARSER. The non-partial forms throw
		 * InvalidProtocolBufferException when the parsed message fails isInitialized, for example
		 * when the shop cart is missing.
		 */
		public static AliPayPrecreateReqMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(data);
		}

		public static AliPayPrecreateReqMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(data, extensionRegistry);
		}

		public static AliPayPrecreateReqMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(data);
		}

		public static AliPayPrecreateReqMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(data, extensionRegistry);
		}

		public static AliPayPrecreateReqMessage parseFrom(InputStream input) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(input);
		}

		public static AliPayPrecreateReqMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message, so several messages can be read one
		 * after another from the same stream.
		 */
		public static AliPayPrecreateReqMessage parseDelimitedFrom(InputStream input) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseDelimitedFrom(input);
		}

		public static AliPayPrecreateReqMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AliPayPrecreateReqMessage parseFrom(CodedInputStream input) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(input);
		}

		public static AliPayPrecreateReqMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateReqMessage) PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype into it. Only fields present in
		 * the prototype are copied.
		 */
		public static Builder newBuilder(AliPayPrecreateReqMessage prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		/**
		 * Creates a builder attached to a parent builder, so edits to it notify the parent that
		 * its state has changed.
		 */
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builds the shared default instance. initFields has to run here because the noInit
		 * constructor leaves every field null.
		 */
		static
		{
			defaultInstance = new AliPayPrecreateReqMessage(true);

			defaultInstance.initFields();
		}

		/**
		 * Mutable counterpart of the request. It keeps its own presence bits and values until
		 * buildPartial copies them into a new message.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements AliPayPrecreateProto.AliPayPrecreateReqMessageOrBuilder
		{
			private int bitField0_;
			/**
			 * Either shopCart_ or shopCartBuilder_ holds the cart, never both. Once
			 * getShopCartFieldBuilder creates the nested builder, shopCart_ is set to null and
			 * every access goes through shopCartBuilder_.
			 */
			private ShopCartMessage shopCart_ = ShopCartMessage.getDefaultInstance();
			private SingleFieldBuilder<ShopCartMessage, ShopCartMessage.Builder, ShopCartMessageOrBuilder> shopCartBuilder_;
			private Object orderNo_ = "";

			public static final Descriptors.Descriptor getDescriptor()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AliPayPrecreateProto.AliPayPrecreateReqMessage.class,
								AliPayPrecreateProto.AliPayPrecreateReqMessage.Builder.class);
			}

			private Builder()
			{
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is on, the nested cart builder is
			 * created eagerly so that code path is always taken.
			 */
			private void maybeForceBuilderInitialization()
			{
				if (AliPayPrecreateProto.AliPayPrecreateReqMessage.alwaysUseFieldBuilders)
				{
					getShopCartFieldBuilder();
				}
			}

			private static Builder create()
			{
				return new Builder();
			}

			/**
			 * Masks of -2 and -3 are ~0x1 and ~0x2, and they clear the cart and order number
			 * presence bits. A nested cart builder, if one exists, is cleared in place rather than
			 * discarded.
			 */
			public Builder clear()
			{
				super.clear();
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ShopCartMessage.getDefaultInstance();
				}
				else
				{
					this.shopCartBuilder_.clear();
				}
				this.bitField0_ &= -2;
				this.orderNo_ = "";
				this.bitField0_ &= -3;
				return this;
			}

			/**
			 * Takes a snapshot with buildPartial and merges it into a new builder, so the clone
			 * shares no nested builder state with this one.
			 */
			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
			}

			public AliPayPrecreateProto.AliPayPrecreateReqMessage getDefaultInstanceForType()
			{
				return AliPayPrecreateProto.AliPayPrecreateReqMessage.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException when the shop cart is missing or incomplete;
			 * buildPartial skips that check.
			 */
			public AliPayPrecreateProto.AliPayPrecreateReqMessage build()
			{
				AliPayPrecreateProto.AliPayPrecreateReqMessage result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies only the presence bits that are set. For example, after setOrderNo alone,
			 * to_bitField0_ becomes 0x2 and hasShopCart on the result is false. The cart value is
			 * copied even when its bit is clear, which is harmless because readers check the bit
			 * first.
			 */
			public AliPayPrecreateProto.AliPayPrecreateReqMessage buildPartial()
			{
				AliPayPrecreateProto.AliPayPrecreateReqMessage result = new AliPayPrecreateProto.AliPayPrecreateReqMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1)
				{
					to_bitField0_ |= 1;
				}
				if (this.shopCartBuilder_ == null)
				{
					result.shopCart_ = this.shopCart_;
				}
				else
				{
					// When a nested builder is active, the cart is built from it at this point. A
					// cart still missing required fields therefore fails here, even inside
					// buildPartial.
					result.shopCart_ = ((ShopCartMessage) this.shopCartBuilder_.build());
				}
				if ((from_bitField0_ & 0x2) == 2)
				{
					to_bitField0_ |= 2;
				}
				result.orderNo_ = this.orderNo_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A message of a different type is merged through the superclass's reflective path. A
			 * request message takes the typed fast path below.
			 */
			public Builder mergeFrom(Message other)
			{
				if ((other instanceof AliPayPrecreateProto.AliPayPrecreateReqMessage))
				{
					return mergeFrom((AliPayPrecreateProto.AliPayPrecreateReqMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Merging the default instance is skipped by identity because it carries no fields. A
			 * present cart is merged field by field, a present order number overwrites the current
			 * one, and unknown fields are appended.
			 */
			public Builder mergeFrom(AliPayPrecreateProto.AliPayPrecreateReqMessage other)
			{
				if (other == AliPayPrecreateProto.AliPayPrecreateReqMessage.getDefaultInstance())
				{
					return this;
				}
				if (other.hasShopCart())
				{
					mergeShopCart(other.getShopCart());
				}
				if (other.hasOrderNo())
				{
					this.bitField0_ |= 2;
					// Copies the other message's internal representation, String or ByteString, as
					// it is, without converting it.
					this.orderNo_ = other.orderNo_;
					onChanged();
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, because the builder can change between calls. The rule is the same as
			 * on the message: the shop cart must be present and initialized.
			 */
			public final boolean isInitialized()
			{
				if (!hasShopCart())
					return false;
				if (!getShopCart().isInitialized())
				{
					return false;
				}
				return true;
			}

			/**
			 * Parses with parsePartialFrom, which skips the required-field check. If parsing fails
			 * partway, the finally block still merges the fields read before the failure into this
			 * builder, and then the exception propagates.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				AliPayPrecreateProto.AliPayPrecreateReqMessage parsedMessage = null;
				try
				{
					parsedMessage = (AliPayPrecreateProto.AliPayPrecreateReqMessage) AliPayPrecreateProto.AliPayPrecreateReqMessage.PARSER.parsePartialFrom(input,
							extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (AliPayPrecreateProto.AliPayPrecreateReqMessage) e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasShopCart()
			{
				return (this.bitField0_ & 0x1) == 1;
			}

			/**
			 * When the nested builder is active, the current cart is built from it on each call.
			 */
			public ShopCartMessage getShopCart()
			{
				if (this.shopCartBuilder_ == null)
				{
					return this.shopCart_;
				}
				return (ShopCartMessage) this.shopCartBuilder_.getMessage();
			}

			/**
			 * Replaces the cart and sets the presence bit. On the direct path a null value throws
			 * NullPointerException before anything is changed.
			 */
			public Builder setShopCart(ShopCartMessage value)
			{
				if (this.shopCartBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.shopCart_ = value;

					onChanged();
				}
				else
				{
					this.shopCartBuilder_.setMessage(value);
				}
				this.bitField0_ |= 1;
				return this;
			}

			/**
			 * The given builder is built right away, so later changes to it do not reach this
			 * builder.
			 */
			public Builder setShopCart(ShopCartMessage.Builder builderForValue)
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ((ShopCartMessage) builderForValue.build());

					onChanged();
				}
				else
				{
					this.shopCartBuilder_.setMessage((ShopCartMessage) builderForValue.build());
				}
				this.bitField0_ |= 1;
				return this;
			}

			/**
			 * If a non-default cart is already present, the new value is merged into a copy of it.
			 * Otherwise the value simply replaces the current one. For example, merging into an
			 * unset cart just stores value, while merging into a set cart combines both field by
			 * field.
			 */
			public Builder mergeShopCart(ShopCartMessage value)
			{
				if (this.shopCartBuilder_ == null)
				{
					if (((this.bitField0_ & 0x1) == 1) && (this.shopCart_ != ShopCartMessage.getDefaultInstance()))
					{
						this.shopCart_ = ((ShopCartMessage) ShopCartMessage.newBuilder(this.shopCart_).mergeFrom(value).buildPartial());
					}
					else
					{
						this.shopCart_ = value;
					}
					onChanged();
				}
				else
				{
					this.shopCartBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 1;
				return this;
			}

			/**
			 * Resets the cart to its default, or clears the nested builder, and then drops
			 * presence bit 0x1.
			 */
			public Builder clearShopCart()
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ShopCartMessage.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.shopCartBuilder_.clear();
				}
				this.bitField0_ &= -2;
				return this;
			}

			/**
			 * Sets the presence bit at once, even if the caller never edits the returned builder.
			 * From then on this builder stays in nested-builder mode for the cart.
			 */
			public ShopCartMessage.Builder getShopCartBuilder()
			{
				this.bitField0_ |= 1;
				onChanged();
				return (ShopCartMessage.Builder) getShopCartFieldBuilder().getBuilder();
			}

			public ShopCartMessageOrBuilder getShopCartOrBuilder()
			{
				if (this.shopCartBuilder_ != null)
				{
					return (ShopCartMessageOrBuilder) this.shopCartBuilder_.getMessageOrBuilder();
				}
				return this.shopCart_;
			}

			/**
			 * Lazily moves the current cart value into a SingleFieldBuilder that reports changes
			 * to this builder through getParentForChildren. Setting shopCart_ to null right after
			 * enforces the single-holder rule on the two fields.
			 */
			private SingleFieldBuilder<ShopCartMessage, ShopCartMessage.Builder, ShopCartMessageOrBuilder> getShopCartFieldBuilder()
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCartBuilder_ = new SingleFieldBuilder(this.shopCart_, getParentForChildren(), isClean());

					this.shopCart_ = null;
				}
				return this.shopCartBuilder_;
			}

			public boolean hasOrderNo()
			{
				return (this.bitField0_ & 0x2) == 2;
			}

			/**
			 * Unlike the message getter, this one replaces the stored bytes with the decoded
			 * String whatever their UTF-8 validity. A later getOrderNoBytes then re-encodes that
			 * String.
			 */
			public String getOrderNo()
			{
				Object ref = this.orderNo_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.orderNo_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getOrderNoBytes()
			{
				Object ref = this.orderNo_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.orderNo_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Rejects null before any state changes, then stores the String and marks the order
			 * number present.
			 */
			public Builder setOrderNo(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.orderNo_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears presence bit 0x2 and restores the default instance's value, which initFields
			 * set to the empty string.
			 */
			public Builder clearOrderNo()
			{
				this.bitField0_ &= -3;
				this.orderNo_ = AliPayPrecreateProto.AliPayPrecreateReqMessage.getDefaultInstance().getOrderNo();
				onChanged();
				return this;
			}

			/**
			 * The bytes are stored as given and are not checked for valid UTF-8; that check
			 * happens only when a message getter later decodes them.
			 */
			public Builder setOrderNoBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.orderNo_ = value;
				onChanged();
				return this;
			}
		}

		/**
		 * Its parsePartialFrom builds a message through the parsing constructor without checking
		 * required fields. The inherited parseFrom methods add that check.
		 */
		public static Parser<AliPayPrecreateReqMessage> PARSER = new AbstractParser<AliPayPrecreateReqMessage>()
		{
			public AliPayPrecreateProto.AliPayPrecreateReqMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new AliPayPrecreateProto.AliPayPrecreateReqMessage(input, extensionRegistry);
			}
		};

	}

	/**
	 * Read-only view shared by the request message and its Builder, so code can accept either one
	 * and read the cart and order number.
	 */
	public static abstract interface AliPayPrecreateReqMessageOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasShopCart();

		public abstract ShopCartMessage getShopCart();

		public abstract ShopCartMessageOrBuilder getShopCartOrBuilder();

		public abstract boolean hasOrderNo();

		public abstract String getOrderNo();

		public abstract ByteString getOrderNoBytes();
	}

	/**
	 * Immutable response message. Code (field 1) and msg (field 2) are required. Out trade number,
	 * QR code, sub code, sub message (fields 3 to 6) and a shop cart (field 7) are optional.
	 */
	public static final class AliPayPrecreateResMessage extends GeneratedMessage implements AliPayPrecreateResMessageOrBuilder
	{

		private static final AliPayPrecreateResMessage defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		/**
		 * Presence bits run from 0x1 to 0x40 for fields 1 through 7 in order. For example, a
		 * response with only code and msg set holds 0x3.
		 */
		private int bitField0_;
		public static final int CODE_FIELD_NUMBER = 1;
		/**
		 * Each String-typed field below holds either a String or a ByteString and is converted
		 * lazily by its getters, the same way as the request's order number.
		 */
		private Object code_;
		public static final int MSG_FIELD_NUMBER = 2;
		private Object msg_;
		public static final int OUT_TRADE_NO_FIELD_NUMBER = 3;
		private Object outTradeNo_;
		public static final int QR_CODE_FIELD_NUMBER = 4;
		private Object qrCode_;
		public static final int SUB_CODE_FIELD_NUMBER = 5;
		private Object subCode_;
		public static final int SUB_MSG_FIELD_NUMBER = 6;
		private Object subMsg_;
		public static final int SHOP_CART_FIELD_NUMBER = 7;
		private ShopCartMessage shopCart_;
		private static final long serialVersionUID = 0L;

		/**
		 * Called by Builder.buildPartial, which then assigns every field and the presence bits
		 * itself.
		 */
		private AliPayPrecreateResMessage(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AliPayPrecreateResMessage(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static AliPayPrecreateResMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public AliPayPrecreateResMessage getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Same parse loop as the request. The tags are (field << 3) | 2: 10, 18, 26, 34, 42, 50
		 * and 58 for fields 1 through 7, all length-delimited. Any other tag goes to
		 * unknownFields.
		 */
		private AliPayPrecreateResMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					default:
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
						{
							done = true;
						}
						break;
					case 10:
						this.bitField0_ |= 1;
						this.code_ = input.readBytes();
						break;
					case 18:
						this.bitField0_ |= 2;
						this.msg_ = input.readBytes();
						break;
					case 26:
						this.bitField0_ |= 4;
						this.outTradeNo_ = input.readBytes();
						break;
					case 34:
						this.bitField0_ |= 8;
						this.qrCode_ = input.readBytes();
						break;
					case 42:
						this.bitField0_ |= 16;
						this.subCode_ = input.readBytes();
						break;
					case 50:
						this.bitField0_ |= 32;
						this.subMsg_ = input.readBytes();
						break;
					case 58:
						ShopCartMessage.Builder subBuilder = null;
						// Bit 0x40 marks the cart as seen earlier in this parse. A repeated field
						// 7 is then merged into the earlier cart instead of replacing it. As the
						// last case, it needs no break.
						if ((this.bitField0_ & 0x40) == 64)
						{
							subBuilder = this.shopCart_.toBuilder();
						}
						this.shopCart_ = (ShopCartMessage) input.readMessage(ShopCartMessage.PARSER, extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(this.shopCart_);
							this.shopCart_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 64;
					}

				}

			}
			catch (InvalidProtocolBufferException e)
			{
				// The partly parsed response goes along with the exception so a builder can keep
				// the fields read so far.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// Runs on every exit path so the final unknownFields field is always assigned.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AliPayPrecreateResMessage.class, Builder.class);
		}

		public Parser<AliPayPrecreateResMessage> getParserForType()
		{
			return PARSER;
		}

		/**
		 * Bit 0x1 is set only when code was parsed or set explicitly. An absent code still reads
		 * as the empty string.
		 */
		public boolean hasCode()
		{
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * Decodes lazily and caches the String only for valid UTF-8, so bytes that are not valid
		 * UTF-8 stay available unchanged for writeTo.
		 */
		public String getCode()
		{
			Object ref = this.code_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.code_ = s;
			}
			return s;
		}

		/**
		 * Replaces a cached String with its UTF-8 bytes so the size and write paths do not encode
		 * it again.
		 */
		public ByteString getCodeBytes()
		{
			Object ref = this.code_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.code_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasMsg()
		{
			return (this.bitField0_ & 0x2) == 2;
		}

		public String getMsg()
		{
			Object ref = this.msg_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.msg_ = s;
			}
			return s;
		}

		public ByteString getMsgBytes()
		{
			Object ref = this.msg_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.msg_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasOutTradeNo()
		{
			return (this.bitField0_ & 0x4) == 4;
		}

		public String getOutTradeNo()
		{
			Object ref = this.outTradeNo_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.outTradeNo_ = s;
			}
			return s;
		}

		public ByteString getOutTradeNoBytes()
		{
			Object ref = this.outTradeNo_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.outTradeNo_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Bit 0x8 tracks the optional QR code. An absent one reads as the empty string, so callers
		 * need hasQrCode to tell an absent value from an empty one.
		 */
		public boolean hasQrCode()
		{
			return (this.bitField0_ & 0x8) == 8;
		}

		public String getQrCode()
		{
			Object ref = this.qrCode_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.qrCode_ = s;
			}
			return s;
		}

		public ByteString getQrCodeBytes()
		{
			Object ref = this.qrCode_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.qrCode_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasSubCode()
		{
			return (this.bitField0_ & 0x10) == 16;
		}

		public String getSubCode()
		{
			Object ref = this.subCode_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.subCode_ = s;
			}
			return s;
		}

		public ByteString getSubCodeBytes()
		{
			Object ref = this.subCode_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.subCode_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public boolean hasSubMsg()
		{
			return (this.bitField0_ & 0x20) == 32;
		}

		public String getSubMsg()
		{
			Object ref = this.subMsg_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.subMsg_ = s;
			}
			return s;
		}

		public ByteString getSubMsgBytes()
		{
			Object ref = this.subMsg_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.subMsg_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Bit 0x40 tracks the optional cart. getShopCart returns ShopCartMessage's default
		 * instance when it is absent.
		 */
		public boolean hasShopCart()
		{
			return (this.bitField0_ & 0x40) == 64;
		}

		public ShopCartMessage getShopCart()
		{
			return this.shopCart_;
		}

		public ShopCartMessageOrBuilder getShopCartOrBuilder()
		{
			return this.shopCart_;
		}

		/**
		 * Defaults used by the parsing constructor and the default instance: six empty strings and
		 * an empty cart.
		 */
		private void initFields()
		{
			this.code_ = "";
			this.msg_ = "";
			this.outTradeNo_ = "";
			this.qrCode_ = "";
			this.subCode_ = "";
			this.subMsg_ = "";
			this.shopCart_ = ShopCartMessage.getDefaultInstance();
		}

		/**
		 * Memoized. A response is complete only with both code and msg present. A missing cart is
		 * accepted, but a present cart must itself be initialized. For example, code "X" with no
		 * msg yields false.
		 */
		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1)
			{
				return isInitialized == 1;
			}
			if (!hasCode())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasMsg())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasShopCart()) && (!getShopCart().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Sizes are computed first so the nested cart's length prefix is available. Fields go out
		 * in number order 1 through 7, followed by unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1)
			{
				output.writeBytes(1, getCodeBytes());
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				output.writeBytes(2, getMsgBytes());
			}
			if ((this.bitField0_ & 0x4) == 4)
			{
				output.writeBytes(3, getOutTradeNoBytes());
			}
			if ((this.bitField0_ & 0x8) == 8)
			{
				output.writeBytes(4, getQrCodeBytes());
			}
			if ((this.bitField0_ & 0x10) == 16)
			{
				output.writeBytes(5, getSubCodeBytes());
			}
			if ((this.bitField0_ & 0x20) == 32)
			{
				output.writeBytes(6, getSubMsgBytes());
			}
			if ((this.bitField0_ & 0x40) == 64)
			{
				output.writeMessage(7, this.shopCart_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Each present string adds its tag byte, length prefix and content. For example, msg "ok"
		 * adds 1 + 1 + 2 = 4 bytes. The total is cached, and only present fields count toward it.
		 */
		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1)
			{
				size += CodedOutputStream.computeBytesSize(1, getCodeBytes());
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				size += CodedOutputStream.computeBytesSize(2, getMsgBytes());
			}
			if ((this.bitField0_ & 0x4) == 4)
			{
				size += CodedOutputStream.computeBytesSize(3, getOutTradeNoBytes());
			}
			if ((this.bitField0_ & 0x8) == 8)
			{
				size += CodedOutputStream.computeBytesSize(4, getQrCodeBytes());
			}
			if ((this.bitField0_ & 0x10) == 16)
			{
				size += CodedOutputStream.computeBytesSize(5, getSubCodeBytes());
			}
			if ((this.bitField0_ & 0x20) == 32)
			{
				size += CodedOutputStream.computeBytesSize(6, getSubMsgBytes());
			}
			if ((this.bitField0_ & 0x40) == 64)
			{
				size += CodedOutputStream.computeMessageSize(7, this.shopCart_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Each static parse overload delegates to PARSER. The non-partial forms throw
		 * InvalidProtocolBufferException when code or msg is missing.
		 */
		public static AliPayPrecreateResMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(data);
		}

		public static AliPayPrecreateResMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(data, extensionRegistry);
		}

		public static AliPayPrecreateResMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(data);
		}

		public static AliPayPrecreateResMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(data, extensionRegistry);
		}

		public static AliPayPrecreateResMessage parseFrom(InputStream input) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(input);
		}

		public static AliPayPrecreateResMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(input, extensionRegistry);
		}

		public static AliPayPrecreateResMessage parseDelimitedFrom(InputStream input) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseDelimitedFrom(input);
		}

		public static AliPayPrecreateResMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AliPayPrecreateResMessage parseFrom(CodedInputStream input) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(input);
		}

		public static AliPayPrecreateResMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (AliPayPrecreateResMessage) PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Copies only the fields present in the prototype into an empty builder.
		 */
		public static Builder newBuilder(AliPayPrecreateResMessage prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * initFields is required here because the noInit constructor leaves every field null.
		 */
		static
		{
			defaultInstance = new AliPayPrecreateResMessage(true);

			defaultInstance.initFields();
		}

		/**
		 * Mutable response builder. The six strings are stored directly, while the cart uses the
		 * same either-value-or-nested-builder scheme as the request builder.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements AliPayPrecreateProto.AliPayPrecreateResMessageOrBuilder
		{
			private int bitField0_;
			private Object code_ = "";
			private Object msg_ = "";
			private Object outTradeNo_ = "";
			private Object qrCode_ = "";
			private Object subCode_ = "";
			private Object subMsg_ = "";
			private ShopCartMessage shopCart_ = ShopCartMessage.getDefaultInstance();
			private SingleFieldBuilder<ShopCartMessage, ShopCartMessage.Builder, ShopCartMessageOrBuilder> shopCartBuilder_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AliPayPrecreateProto.AliPayPrecreateResMessage.class,
								AliPayPrecreateProto.AliPayPrecreateResMessage.Builder.class);
			}

			private Builder()
			{
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization()
			{
				if (AliPayPrecreateProto.AliPayPrecreateResMessage.alwaysUseFieldBuilders)
				{
					getShopCartFieldBuilder();
				}
			}

			private static Builder create()
			{
				return new Builder();
			}

			/**
			 * Each mask is the complement of one presence bit: -2, -3, -5, -9, -17, -33 and -65
			 * clear 0x1 through 0x40 in turn, alongside resetting each value to its default.
			 */
			public Builder clear()
			{
				super.clear();
				this.code_ = "";
				this.bitField0_ &= -2;
				this.msg_ = "";
				this.bitField0_ &= -3;
				this.outTradeNo_ = "";
				this.bitField0_ &= -5;
				this.qrCode_ = "";
				this.bitField0_ &= -9;
				this.subCode_ = "";
				this.bitField0_ &= -17;
				this.subMsg_ = "";
				this.bitField0_ &= -33;
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ShopCartMessage.getDefaultInstance();
				}
				else
				{
					this.shopCartBuilder_.clear();
				}
				this.bitField0_ &= -65;
				return this;
			}

			/**
			 * Snapshot through buildPartial, then merged into a fresh builder, so no nested
			 * builder is shared with the original.
			 */
			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return AliPayPrecreateProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
			}

			public AliPayPrecreateProto.AliPayPrecreateResMessage getDefaultInstanceForType()
			{
				return AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException if code or msg is missing, or if a present
			 * cart is incomplete.
			 */
			public AliPayPrecreateProto.AliPayPrecreateResMessage build()
			{
				AliPayPrecreateProto.AliPayPrecreateResMessage result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Presence bits are copied one at a time, and every value is copied whether or not its
			 * bit is set. For example, with only code and qrCode set, the result holds 0x1 | 0x8 =
			 * 0x9.
			 */
			public AliPayPrecreateProto.AliPayPrecreateResMessage buildPartial()
			{
				AliPayPrecreateProto.AliPayPrecreateResMessage result = new AliPayPrecreateProto.AliPayPrecreateResMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1)
				{
					to_bitField0_ |= 1;
				}
				result.code_ = this.code_;
				if ((from_bitField0_ & 0x2) == 2)
				{
					to_bitField0_ |= 2;
				}
				result.msg_ = this.msg_;
				if ((from_bitField0_ & 0x4) == 4)
				{
					to_bitField0_ |= 4;
				}
				result.outTradeNo_ = this.outTradeNo_;
				if ((from_bitField0_ & 0x8) == 8)
				{
					to_bitField0_ |= 8;
				}
				result.qrCode_ = this.qrCode_;
				if ((from_bitField0_ & 0x10) == 16)
				{
					to_bitField0_ |= 16;
				}
				result.subCode_ = this.subCode_;
				if ((from_bitField0_ & 0x20) == 32)
				{
					to_bitField0_ |= 32;
				}
				result.subMsg_ = this.subMsg_;
				if ((from_bitField0_ & 0x40) == 64)
				{
					to_bitField0_ |= 64;
				}
				if (this.shopCartBuilder_ == null)
				{
					result.shopCart_ = this.shopCart_;
				}
				else
				{
					result.shopCart_ = ((ShopCartMessage) this.shopCartBuilder_.build());
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other)
			{
				if ((other instanceof AliPayPrecreateProto.AliPayPrecreateResMessage))
				{
					return mergeFrom((AliPayPrecreateProto.AliPayPrecreateResMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Skips the default instance by identity. Each present string overwrites this
			 * builder's value in its stored form, a present cart is merged recursively, and
			 * unknown fields are appended.
			 */
			public Builder mergeFrom(AliPayPrecreateProto.AliPayPrecreateResMessage other)
			{
				if (other == AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance())
				{
					return this;
				}
				if (other.hasCode())
				{
					this.bitField0_ |= 1;
					this.code_ = other.code_;
					onChanged();
				}
				if (other.hasMsg())
				{
					this.bitField0_ |= 2;
					this.msg_ = other.msg_;
					onChanged();
				}
				if (other.hasOutTradeNo())
				{
					this.bitField0_ |= 4;
					this.outTradeNo_ = other.outTradeNo_;
					onChanged();
				}
				if (other.hasQrCode())
				{
					this.bitField0_ |= 8;
					this.qrCode_ = other.qrCode_;
					onChanged();
				}
				if (other.hasSubCode())
				{
					this.bitField0_ |= 16;
					this.subCode_ = other.subCode_;
					onChanged();
				}
				if (other.hasSubMsg())
				{
					this.bitField0_ |= 32;
					this.subMsg_ = other.subMsg_;
					onChanged();
				}
				if (other.hasShopCart())
				{
					mergeShopCart(other.getShopCart());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Recomputed on every call because the builder can change. It requires code and msg,
			 * plus a complete cart if one is present.
			 */
			public final boolean isInitialized()
			{
				if (!hasCode())
					return false;
				if (!hasMsg())
					return false;
				if ((hasShopCart()) && (!getShopCart().isInitialized()))
				{
					return false;
				}
				return true;
			}

			/**
			 * Uses the partial parse so missing required fields do not abort the merge. On a parse
			 * error, the fields read before it are still merged in the finally block before the
			 * exception propagates.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				AliPayPrecreateProto.AliPayPrecreateResMessage parsedMessage = null;
				try
				{
					parsedMessage = (AliPayPrecreateProto.AliPayPrecreateResMessage) AliPayPrecreateProto.AliPayPrecreateResMessage.PARSER.parsePartialFrom(input,
							extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (AliPayPrecreateProto.AliPayPrecreateResMessage) e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasCode()
			{
				return (this.bitField0_ & 0x1) == 1;
			}

			/**
			 * Caches the decoded String without checking UTF-8 validity, so a later getCodeBytes
			 * re-encodes that String rather than returning the original bytes.
			 */
			public String getCode()
			{
				Object ref = this.code_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.code_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getCodeBytes()
			{
				Object ref = this.code_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.code_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Null is rejected before the presence bit or the value changes.
			 */
			public Builder setCode(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.code_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores the empty default from the default instance and clears bit 0x1. A build
			 * afterwards fails until code is set again.
			 */
			public Builder clearCode()
			{
				this.bitField0_ &= -2;
				this.code_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getCode();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given, without validating them as UTF-8.
			 */
			public Builder setCodeBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.code_ = value;
				onChanged();
				return this;
			}

			public boolean hasMsg()
			{
				return (this.bitField0_ & 0x2) == 2;
			}

			public String getMsg()
			{
				Object ref = this.msg_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.msg_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getMsgBytes()
			{
				Object ref = this.msg_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.msg_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setMsg(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.msg_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clearing msg drops bit 0x2 and leaves the builder unable to build until msg is set
			 * again.
			 */
			public Builder clearMsg()
			{
				this.bitField0_ &= -3;
				this.msg_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getMsg();
				onChanged();
				return this;
			}

			public Builder setMsgBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.msg_ = value;
				onChanged();
				return this;
			}

			public boolean hasOutTradeNo()
			{
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getOutTradeNo()
			{
				Object ref = this.outTradeNo_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.outTradeNo_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getOutTradeNoBytes()
			{
				Object ref = this.outTradeNo_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.outTradeNo_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setOutTradeNo(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.outTradeNo_ = value;
				onChanged();
				return this;
			}

			/**
			 * Bit 0x4 is cleared. Because the field is optional, build still succeeds without it.
			 */
			public Builder clearOutTradeNo()
			{
				this.bitField0_ &= -5;
				this.outTradeNo_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getOutTradeNo();
				onChanged();
				return this;
			}

			public Builder setOutTradeNoBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.outTradeNo_ = value;
				onChanged();
				return this;
			}

			public boolean hasQrCode()
			{
				return (this.bitField0_ & 0x8) == 8;
			}

			public String getQrCode()
			{
				Object ref = this.qrCode_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.qrCode_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getQrCodeBytes()
			{
				Object ref = this.qrCode_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.qrCode_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setQrCode(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.qrCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears bit 0x8 and resets the QR code to the empty default.
			 */
			public Builder clearQrCode()
			{
				this.bitField0_ &= -9;
				this.qrCode_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getQrCode();
				onChanged();
				return this;
			}

			public Builder setQrCodeBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.qrCode_ = value;
				onChanged();
				return this;
			}

			public boolean hasSubCode()
			{
				return (this.bitField0_ & 0x10) == 16;
			}

			public String getSubCode()
			{
				Object ref = this.subCode_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.subCode_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getSubCodeBytes()
			{
				Object ref = this.subCode_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.subCode_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setSubCode(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.subCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears bit 0x10 and resets the sub code to the empty default.
			 */
			public Builder clearSubCode()
			{
				this.bitField0_ &= -17;
				this.subCode_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getSubCode();
				onChanged();
				return this;
			}

			public Builder setSubCodeBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.subCode_ = value;
				onChanged();
				return this;
			}

			public boolean hasSubMsg()
			{
				return (this.bitField0_ & 0x20) == 32;
			}

			public String getSubMsg()
			{
				Object ref = this.subMsg_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.subMsg_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getSubMsgBytes()
			{
				Object ref = this.subMsg_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.subMsg_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setSubMsg(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.subMsg_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears bit 0x20 and resets the sub message to the empty default.
			 */
			public Builder clearSubMsg()
			{
				this.bitField0_ &= -33;
				this.subMsg_ = AliPayPrecreateProto.AliPayPrecreateResMessage.getDefaultInstance().getSubMsg();
				onChanged();
				return this;
			}

			public Builder setSubMsgBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.subMsg_ = value;
				onChanged();
				return this;
			}

			public boolean hasShopCart()
			{
				return (this.bitField0_ & 0x40) == 64;
			}

			/**
			 * When the nested builder is active, the cart is built from it on each call; otherwise
			 * the stored value is returned.
			 */
			public ShopCartMessage getShopCart()
			{
				if (this.shopCartBuilder_ == null)
				{
					return this.shopCart_;
				}
				return (ShopCartMessage) this.shopCartBuilder_.getMessage();
			}

			/**
			 * On the direct path a null value throws before anything changes. In both paths, bit
			 * 0x40 is set afterwards.
			 */
			public Builder setShopCart(ShopCartMessage value)
			{
				if (this.shopCartBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.shopCart_ = value;

					onChanged();
				}
				else
				{
					this.shopCartBuilder_.setMessage(value);
				}
				this.bitField0_ |= 64;
				return this;
			}

			/**
			 * The given builder is built immediately, so later edits to it are not seen here.
			 */
			public Builder setShopCart(ShopCartMessage.Builder builderForValue)
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ((ShopCartMessage) builderForValue.build());

					onChanged();
				}
				else
				{
					this.shopCartBuilder_.setMessage((ShopCartMessage) builderForValue.build());
				}
				this.bitField0_ |= 64;
				return this;
			}

			/**
			 * A present, non-default cart is combined field by field with the new value. Otherwise
			 * the value replaces the current cart. When the nested builder is active, the merge
			 * happens inside it instead.
			 */
			public Builder mergeShopCart(ShopCartMessage value)
			{
				if (this.shopCartBuilder_ == null)
				{
					if (((this.bitField0_ & 0x40) == 64) && (this.shopCart_ != ShopCartMessage.getDefaultInstance()))
					{
						this.shopCart_ = ((ShopCartMessage) ShopCartMessage.newBuilder(this.shopCart_).mergeFrom(value).buildPartial());
					}
					else
					{
						this.shopCart_ = value;
					}
					onChanged();
				}
				else
				{
					this.shopCartBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 64;
				return this;
			}

			public Builder clearShopCart()
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCart_ = ShopCartMessage.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.shopCartBuilder_.clear();
				}
				this.bitField0_ &= -65;
				return this;
			}

			/**
			 * Marks the cart present as soon as this is called and switches the builder to
			 * nested-builder mode for the cart from then on.
			 */
			public ShopCartMessage.Builder getShopCartBuilder()
			{
				this.bitField0_ |= 64;
				onChanged();
				return (ShopCartMessage.Builder) getShopCartFieldBuilder().getBuilder();
			}

			public ShopCartMessageOrBuilder getShopCartOrBuilder()
			{
				if (this.shopCartBuilder_ != null)
				{
					return (ShopCartMessageOrBuilder) this.shopCartBuilder_.getMessageOrBuilder();
				}
				return this.shopCart_;
			}

			/**
			 * Moves the current cart into a SingleFieldBuilder tied to this builder as its parent,
			 * then sets shopCart_ to null so only one of the two fields ever holds the cart.
			 */
			private SingleFieldBuilder<ShopCartMessage, ShopCartMessage.Builder, ShopCartMessageOrBuilder> getShopCartFieldBuilder()
			{
				if (this.shopCartBuilder_ == null)
				{
					this.shopCartBuilder_ = new SingleFieldBuilder(this.shopCart_, getParentForChildren(), isClean());

					this.shopCart_ = null;
				}
				return this.shopCartBuilder_;
			}
		}

		/**
		 * Parses through the response's parsing constructor without checking required fields. The
		 * inherited parseFrom methods then reject results that lack code or msg.
		 */
		public static Parser<AliPayPrecreateResMessage> PARSER = new AbstractParser<AliPayPrecreateResMessage>()
		{
			public AliPayPrecreateProto.AliPayPrecreateResMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new AliPayPrecreateProto.AliPayPrecreateResMessage(input, extensionRegistry);
			}
		};

	}

	/**
	 * Read-only view shared by the response message and its Builder, covering every field's
	 * presence test, its String getter and its raw-bytes getter.
	 */
	public static abstract interface AliPayPrecreateResMessageOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasCode();

		public abstract String getCode();

		public abstract ByteString getCodeBytes();

		public abstract boolean hasMsg();

		public abstract String getMsg();

		public abstract ByteString getMsgBytes();

		public abstract boolean hasOutTradeNo();

		public abstract String getOutTradeNo();

		public abstract ByteString getOutTradeNoBytes();

		public abstract boolean hasQrCode();

		public abstract String getQrCode();

		public abstract ByteString getQrCodeBytes();

		public abstract boolean hasSubCode();

		public abstract String getSubCode();

		public abstract ByteString getSubCodeBytes();

		public abstract boolean hasSubMsg();

		public abstract String getSubMsg();

		public abstract ByteString getSubMsgBytes();

		public abstract boolean hasShopCart();

		public abstract ShopCartMessage getShopCart();

		public abstract ShopCartMessageOrBuilder getShopCartOrBuilder();
	}

}
