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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GuestLoginProto
{
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GuestLoginMessage_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		String[] descriptorData = {
			"\n\027guest/guest_login.proto\022\036com.taldedex." +
			"chess.net.message\"9\n\021GuestLoginMessage\022\020" +
			"\n\010guest_id\030\001 \001(\005\022\022\n\nguest_name\030\002 \001(\tB3\n\036" +
			"com.taldedex.chess.net.messageB\017GuestLog" +
			"inProtoH\001"
		};

		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				GuestLoginProto.descriptor = root;
				internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

				internal_static_com_taldedex_chess_net_message_GuestLoginMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor, new String[] { "GuestId", "GuestName" });

				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}

	private GuestLoginProto()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static final class GuestLoginMessage extends GeneratedMessage implements GuestLoginProto.GuestLoginMessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final GuestLoginMessage defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		private GuestLoginMessage(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private GuestLoginMessage(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static GuestLoginMessage getDefaultInstance()
		{
			return defaultInstance;
		}

		public GuestLoginMessage getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		private GuestLoginMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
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
					case 8:
						this.bitField0_ |= 1;
						this.guestId_ = input.readInt32();
						break;
					case 18:
						this.bitField0_ |= 2;
						this.guestName_ = input.readBytes();
						break;
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GuestLoginProto.GuestLoginMessage.class, Builder.class);
		}

		public Parser<GuestLoginMessage> getParserForType()
		{
			return PARSER;
		}

		private int bitField0_;

		public static final int GUEST_ID_FIELD_NUMBER = 1;
		private int guestId_;
		public static final int GUEST_NAME_FIELD_NUMBER = 2;
		private Object guestName_;

		public boolean hasGuestId()
		{
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getGuestId()
		{
			return this.guestId_;
		}

		public boolean hasGuestName()
		{
			return (this.bitField0_ & 0x2) == 2;
		}

		public String getGuestName()
		{
			Object ref = this.guestName_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.guestName_ = s;
			}
			return s;
		}

		public ByteString getGuestNameBytes()
		{
			Object ref = this.guestName_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String)ref);
				this.guestName_ = b;
				return b;
			}
			return (ByteString)ref;
		}

		private void initFields()
		{
			this.guestId_ = 0;
			this.guestName_ = "";
		}

		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.guestId_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeBytes(2, getGuestNameBytes());
			}
			getUnknownFields().writeTo(output);
		}

		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeInt32Size(1, this.guestId_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getGuestNameBytes());
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public static GuestLoginMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static GuestLoginMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GuestLoginMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static GuestLoginMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GuestLoginMessage parseFrom(InputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static GuestLoginMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GuestLoginMessage parseDelimitedFrom(InputStream input) throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static GuestLoginMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GuestLoginMessage parseFrom(CodedInputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static GuestLoginMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		public static Builder newBuilder(GuestLoginProto.GuestLoginMessage prototype)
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

		static
		{
			defaultInstance = new GuestLoginMessage(true);

			defaultInstance.initFields();
		}

		public static final class Builder extends GeneratedMessage.Builder<GuestLoginProto.GuestLoginMessage.Builder> implements GuestLoginProto.GuestLoginMessageOrBuilder
		{
			public static final Descriptors.Descriptor getDescriptor()
			{
				return GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GuestLoginProto.GuestLoginMessage.class, Builder.class);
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
				if (GuestLoginProto.GuestLoginMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create()
			{
				return new Builder();
			}

			public Builder clear()
			{
				super.clear();
				this.guestId_ = 0;
				this.bitField0_ &= -2;
				this.guestName_ = "";
				this.bitField0_ &= -3;
				return this;
			}

			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return GuestLoginProto.internal_static_com_taldedex_chess_net_message_GuestLoginMessage_descriptor;
			}

			public GuestLoginProto.GuestLoginMessage getDefaultInstanceForType()
			{
				return GuestLoginProto.GuestLoginMessage.getDefaultInstance();
			}

			public GuestLoginProto.GuestLoginMessage build()
			{
				GuestLoginProto.GuestLoginMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public GuestLoginProto.GuestLoginMessage buildPartial()
			{
				GuestLoginProto.GuestLoginMessage result = new GuestLoginProto.GuestLoginMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.guestId_ = this.guestId_;
				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 2;
				}
				result.guestName_ = this.guestName_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other)
			{
				if ((other instanceof GuestLoginProto.GuestLoginMessage)) {
					return mergeFrom((GuestLoginProto.GuestLoginMessage)other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(GuestLoginProto.GuestLoginMessage other)
			{
				if (other == GuestLoginProto.GuestLoginMessage.getDefaultInstance()) {
					return this;
				}
				if (other.hasGuestId()) {
					setGuestId(other.getGuestId());
				}
				if (other.hasGuestName())
				{
					this.bitField0_ |= 2;
					this.guestName_ = other.guestName_;
					onChanged();
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized()
			{
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				GuestLoginProto.GuestLoginMessage parsedMessage = null;
				try
				{
					parsedMessage = GuestLoginProto.GuestLoginMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (GuestLoginProto.GuestLoginMessage)e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;
			private int guestId_;

			public boolean hasGuestId()
			{
				return (this.bitField0_ & 0x1) == 1;
			}

			public int getGuestId()
			{
				return this.guestId_;
			}

			public Builder setGuestId(int value)
			{
				this.bitField0_ |= 1;
				this.guestId_ = value;
				onChanged();
				return this;
			}

			public Builder clearGuestId()
			{
				this.bitField0_ &= -2;
				this.guestId_ = 0;
				onChanged();
				return this;
			}

			private Object guestName_ = "";

			public boolean hasGuestName()
			{
				return (this.bitField0_ & 0x2) == 2;
			}

			public String getGuestName()
			{
				Object ref = this.guestName_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString)ref).toStringUtf8();
					this.guestName_ = s;
					return s;
				}
				return (String)ref;
			}

			public ByteString getGuestNameBytes()
			{
				Object ref = this.guestName_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String)ref);
					this.guestName_ = b;
					return b;
				}
				return (ByteString)ref;
			}

			public Builder setGuestName(String value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.guestName_ = value;
				onChanged();
				return this;
			}

			public Builder clearGuestName()
			{
				this.bitField0_ &= -3;
				this.guestName_ = GuestLoginProto.GuestLoginMessage.getDefaultInstance().getGuestName();
				onChanged();
				return this;
			}

			public Builder setGuestNameBytes(ByteString value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.guestName_ = value;
				onChanged();
				return this;
			}
		}

		public static Parser<GuestLoginMessage> PARSER = new AbstractParser<GuestLoginMessage>()
		{
			public GuestLoginProto.GuestLoginMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return new GuestLoginProto.GuestLoginMessage(input, extensionRegistry);
			}
		};
	}

	public static abstract interface GuestLoginMessageOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasGuestId();

		public abstract int getGuestId();

		public abstract boolean hasGuestName();

		public abstract String getGuestName();

		public abstract ByteString getGuestNameBytes();
	}
}
