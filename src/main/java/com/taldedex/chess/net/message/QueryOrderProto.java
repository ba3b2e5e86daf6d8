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

public final class QueryOrderProto {
	private QueryOrderProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public interface QueryOrderReqMessageOrBuilder extends MessageOrBuilder {

		boolean hasOrderNo();

		String getOrderNo();

		ByteString getOrderNoBytes();

		boolean hasAppType();

		String getAppType();

		ByteString getAppTypeBytes();

	}

	public static final class QueryOrderReqMessage extends GeneratedMessage implements QueryOrderReqMessageOrBuilder {
		// Use QueryOrderReqMessage.newBuilder() to construct.
		private QueryOrderReqMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private QueryOrderReqMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final QueryOrderReqMessage defaultInstance;

		public static QueryOrderReqMessage getDefaultInstance() {
			return defaultInstance;
		}

		public QueryOrderReqMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private QueryOrderReqMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();

			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}

					case 10: {
						this.bitField0_ |= 0x00000001;
						this.orderNo_ = input.readBytes();
						break;
					}

					case 18: {
						this.bitField0_ |= 0x00000002;
						this.appType_ = input.readBytes();
						break;
					}

					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(QueryOrderReqMessage.class, Builder.class);
		}

		public static Parser<QueryOrderReqMessage> PARSER = new AbstractParser<QueryOrderReqMessage>() {
			public QueryOrderReqMessage parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new QueryOrderReqMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<QueryOrderReqMessage> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// 业务订单号
		public static final int ORDERNO_FIELD_NUMBER = 1;
		private Object orderNo_;

		public boolean hasOrderNo() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		public String getOrderNo() {
			Object ref = this.orderNo_;
			if ((ref instanceof String)) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.orderNo_ = s;
				}
				return s;
			}
		}

		public ByteString getOrderNoBytes() {
			Object ref = this.orderNo_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.orderNo_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int APPTYPE_FIELD_NUMBER = 2;
		private Object appType_;

		public boolean hasAppType() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getAppType() {
			Object ref = this.appType_;
			if ((ref instanceof String)) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.appType_ = s;
				}
				return s;
			}
		}

		public ByteString getAppTypeBytes() {
			Object ref = this.appType_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.appType_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			this.orderNo_ = "";
			this.appType_ = "";
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			if (!hasOrderNo()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getOrderNoBytes());
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getAppTypeBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getOrderNoBytes());
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getAppTypeBytes());
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static QueryOrderReqMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static QueryOrderReqMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static QueryOrderReqMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static QueryOrderReqMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static QueryOrderReqMessage parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static QueryOrderReqMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static QueryOrderReqMessage parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static QueryOrderReqMessage parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static QueryOrderReqMessage parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static QueryOrderReqMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(QueryOrderReqMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements QueryOrderProto.QueryOrderReqMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(QueryOrderProto.QueryOrderReqMessage.class,
								QueryOrderProto.QueryOrderReqMessage.Builder.class);
			}

			// Construct using QueryOrderProto.QueryOrderReqMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (QueryOrderProto.QueryOrderReqMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				this.orderNo_ = "";
				this.bitField0_ &= 0xFFFFFFFE;
				this.appType_ = "";
				this.bitField0_ &= 0xFFFFFFFD;
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor;
			}

			public QueryOrderProto.QueryOrderReqMessage getDefaultInstanceForType() {
				return QueryOrderProto.QueryOrderReqMessage.getDefaultInstance();
			}

			public QueryOrderProto.QueryOrderReqMessage build() {
				QueryOrderProto.QueryOrderReqMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public QueryOrderProto.QueryOrderReqMessage buildPartial() {
				QueryOrderProto.QueryOrderReqMessage result = new QueryOrderProto.QueryOrderReqMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.orderNo_ = this.orderNo_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.appType_ = this.appType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof QueryOrderProto.QueryOrderReqMessage)) {
					return mergeFrom((QueryOrderProto.QueryOrderReqMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(QueryOrderProto.QueryOrderReqMessage other) {
				if (other == QueryOrderProto.QueryOrderReqMessage.getDefaultInstance()) {
					return this;
				}
				if (other.hasOrderNo()) {
					this.bitField0_ |= 0x00000001;
					this.orderNo_ = other.orderNo_;
					onChanged();
				}
				if (other.hasAppType()) {
					this.bitField0_ |= 0x00000002;
					this.appType_ = other.appType_;
					onChanged();
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				
				if (!hasOrderNo()) {
					return false;
				}
				
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				QueryOrderProto.QueryOrderReqMessage parsedMessage = null;
				try {
					parsedMessage = QueryOrderProto.QueryOrderReqMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (QueryOrderProto.QueryOrderReqMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;
			// 业务订单号
			private Object orderNo_ = "";

			public boolean hasOrderNo() {
				return ((this.bitField0_ & 0x00000001) == 0x00000001);
			}

			public String getOrderNo() {
				Object ref = this.orderNo_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.orderNo_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getOrderNoBytes() {
				Object ref = this.orderNo_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.orderNo_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setOrderNo(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000001;
				this.orderNo_ = value;
				onChanged();
				return this;
			}

			public Builder clearOrderNo() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.orderNo_ = getDefaultInstance().getOrderNo();
				onChanged();
				return this;
			}

			public Builder setOrderNoBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000001;
				this.orderNo_ = value;
				onChanged();
				return this;
			}

			private Object appType_ = "";

			public boolean hasAppType() {
				return ((this.bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getAppType() {
				Object ref = this.appType_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.appType_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getAppTypeBytes() {
				Object ref = this.appType_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.appType_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setAppType(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000002;
				this.appType_ = value;
				onChanged();
				return this;
			}

			public Builder clearAppType() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.appType_ = getDefaultInstance().getAppType();
				onChanged();
				return this;
			}

			public Builder setAppTypeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000002;
				this.appType_ = value;
				onChanged();
				return this;
			}
		}

		static {
			defaultInstance = new QueryOrderReqMessage(true);
			defaultInstance.initFields();
		}
	}

	public interface QueryOrderResMessageOrBuilder extends MessageOrBuilder {

		boolean hasOrderState();

		int getOrderState();

		boolean hasReturnCode();

		String getReturnCode();

		ByteString getReturnCodeBytes();

		boolean hasReturnMsg();

		String getReturnMsg();

		ByteString getReturnMsgBytes();

	}

	public static final class QueryOrderResMessage extends GeneratedMessage implements QueryOrderResMessageOrBuilder {
		// Use QueryOrderResMessage.newBuilder() to construct.
		private QueryOrderResMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private QueryOrderResMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final QueryOrderResMessage defaultInstance;

		public static QueryOrderResMessage getDefaultInstance() {
			return defaultInstance;
		}

		public QueryOrderResMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private QueryOrderResMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();

			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}

					case 8: {
						this.bitField0_ |= 0x00000001;
						this.orderState_ = input.readInt32();
						break;
					}

					case 18: {
						this.bitField0_ |= 0x00000002;
						this.returnCode_ = input.readBytes();
						break;
					}

					case 26: {
						this.bitField0_ |= 0x00000004;
						this.returnMsg_ = input.readBytes();
						break;
					}

					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(QueryOrderResMessage.class, Builder.class);
		}

		public static Parser<QueryOrderResMessage> PARSER = new AbstractParser<QueryOrderResMessage>() {
			public QueryOrderResMessage parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new QueryOrderResMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<QueryOrderResMessage> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int ORDERSTATE_FIELD_NUMBER = 1;
		private int orderState_;

		public boolean hasOrderState() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getOrderState() {
			return this.orderState_;
		}

		public static final int RETURN_CODE_FIELD_NUMBER = 2;
		private Object returnCode_;

		public boolean hasReturnCode() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getReturnCode() {
			Object ref = this.returnCode_;
			if ((ref instanceof String)) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.returnCode_ = s;
				}
				return s;
			}
		}

		public ByteString getReturnCodeBytes() {
			Object ref = this.returnCode_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.returnCode_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int RETURN_MSG_FIELD_NUMBER = 3;
		private Object returnMsg_;

		public boolean hasReturnMsg() {
			return ((this.bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getReturnMsg() {
			Object ref = this.returnMsg_;
			if ((ref instanceof String)) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.returnMsg_ = s;
				}
				return s;
			}
		}

		public ByteString getReturnMsgBytes() {
			Object ref = this.returnMsg_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.returnMsg_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			this.orderState_ = 0;
			this.returnCode_ = "";
			this.returnMsg_ = "";
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			if (!hasOrderState()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasReturnCode()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasReturnMsg()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, this.orderState_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getReturnCodeBytes());
			}
			if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getReturnMsgBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(1, this.orderState_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getReturnCodeBytes());
			}
			if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, getReturnMsgBytes());
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static QueryOrderResMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static QueryOrderResMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static QueryOrderResMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static QueryOrderResMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static QueryOrderResMessage parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static QueryOrderResMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static QueryOrderResMessage parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static QueryOrderResMessage parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static QueryOrderResMessage parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static QueryOrderResMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(QueryOrderResMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements QueryOrderProto.QueryOrderResMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(QueryOrderProto.QueryOrderResMessage.class,
								QueryOrderProto.QueryOrderResMessage.Builder.class);
			}

			// Construct using QueryOrderProto.QueryOrderResMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (QueryOrderProto.QueryOrderResMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				this.orderState_ = 0;
				this.bitField0_ &= 0xFFFFFFFE;
				this.returnCode_ = "";
				this.bitField0_ &= 0xFFFFFFFD;
				this.returnMsg_ = "";
				this.bitField0_ &= 0xFFFFFFFB;
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor;
			}

			public QueryOrderProto.QueryOrderResMessage getDefaultInstanceForType() {
				return QueryOrderProto.QueryOrderResMessage.getDefaultInstance();
			}

			public QueryOrderProto.QueryOrderResMessage build() {
				QueryOrderProto.QueryOrderResMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public QueryOrderProto.QueryOrderResMessage buildPartial() {
				QueryOrderProto.QueryOrderResMessage result = new QueryOrderProto.QueryOrderResMessage(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.orderState_ = this.orderState_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.returnCode_ = this.returnCode_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.returnMsg_ = this.returnMsg_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof QueryOrderProto.QueryOrderResMessage)) {
					return mergeFrom((QueryOrderProto.QueryOrderResMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(QueryOrderProto.QueryOrderResMessage other) {
				if (other == QueryOrderProto.QueryOrderResMessage.getDefaultInstance()) {
					return this;
				}
				if (other.hasOrderState()) {
					setOrderState(other.getOrderState());
				}
				if (other.hasReturnCode()) {
					this.bitField0_ |= 0x00000002;
					this.returnCode_ = other.returnCode_;
					onChanged();
				}
				if (other.hasReturnMsg()) {
					this.bitField0_ |= 0x00000004;
					this.returnMsg_ = other.returnMsg_;
					onChanged();
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				if (!hasOrderState()) {
					return false;
				}
				if (!hasReturnCode()) {
					return false;
				}
				if (!hasReturnMsg()) {
					return false;
				}
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				QueryOrderProto.QueryOrderResMessage parsedMessage = null;
				try {
					parsedMessage = QueryOrderProto.QueryOrderResMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (QueryOrderProto.QueryOrderResMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;
			private int orderState_;

			public boolean hasOrderState() {
				return ((this.bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getOrderState() {
				return this.orderState_;
			}

			public Builder setOrderState(int value) {
				this.bitField0_ |= 0x00000001;
				this.orderState_ = value;
				onChanged();
				return this;
			}

			public Builder clearOrderState() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.orderState_ = 0;
				onChanged();
				return this;
			}

			private Object returnCode_ = "";

			public boolean hasReturnCode() {
				return ((this.bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getReturnCode() {
				Object ref = this.returnCode_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.returnCode_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getReturnCodeBytes() {
				Object ref = this.returnCode_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.returnCode_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setReturnCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000002;
				this.returnCode_ = value;
				onChanged();
				return this;
			}

			public Builder clearReturnCode() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.returnCode_ = getDefaultInstance().getReturnCode();
				onChanged();
				return this;
			}

			public Builder setReturnCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000002;
				this.returnCode_ = value;
				onChanged();
				return this;
			}

			private Object returnMsg_ = "";

			public boolean hasReturnMsg() {
				return ((this.bitField0_ & 0x00000004) == 0x00000004);
			}

			public String getReturnMsg() {
				Object ref = this.returnMsg_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.returnMsg_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getReturnMsgBytes() {
				Object ref = this.returnMsg_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.returnMsg_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setReturnMsg(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000004;
				this.returnMsg_ = value;
				onChanged();
				return this;
			}

			public Builder clearReturnMsg() {
				this.bitField0_ &= 0xFFFFFFFB;
				this.returnMsg_ = getDefaultInstance().getReturnMsg();
				onChanged();
				return this;
			}

			public Builder setReturnMsgBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x00000004;
				this.returnMsg_ = value;
				onChanged();
				return this;
			}
		}

		static {
			defaultInstance = new QueryOrderResMessage(true);
			defaultInstance.initFields();
		}
	}

	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor;

	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_fieldAccessorTable;

	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor;

	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_fieldAccessorTable;

	private static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
			"\n\025pay/query_order.proto\022\036com.taldedex.ch" +
			"ess.net.message\"8\n\024QueryOrderReqMessage\022" +
			"\017\n\007orderNo\030\001 \002(\t\022\017\n\007appType\030\002 \001(\t\"S\n\024Que" +
			"ryOrderResMessage\022\022\n\norderState\030\001 \002(\005\022\023\n" +
			"\013return_code\030\002 \002(\t\022\022\n\nreturn_msg\030\003 \002(\tB3" +
			"\n\036com.taldedex.chess.net.messageB\017QueryO" +
			"rderProtoH\001"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				QueryOrderProto.descriptor = root;
				QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor = QueryOrderProto
						.getDescriptor().getMessageTypes().get(0);
				QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderReqMessage_descriptor,
						new String[] { "OrderNo", "AppType" });
				QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor = QueryOrderProto
						.getDescriptor().getMessageTypes().get(1);
				QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						QueryOrderProto.internal_static_com_taldedex_chess_net_message_QueryOrderResMessage_descriptor,
						new String[] { "OrderState", "ReturnCode", "ReturnMsg" });
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {}, assigner);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
}
