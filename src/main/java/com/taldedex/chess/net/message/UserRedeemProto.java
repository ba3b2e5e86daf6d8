/*
 * Defines the protobuf messages for a redeem-code exchange. The top message carries a required
 * command (USE, INFO or LIST), an optional use-code request, an optional single code record and a
 * repeated list of code records. Inbound bytes go through a PARSER into a private constructor that
 * reads tag after tag into an immutable message. Outbound data is assembled in a Builder, checked
 * by build() for the required command, and written by writeTo after getSerializedSize has measured
 * it. All three message classes read static descriptors and accessor tables that the static block
 * at the end fills when the outer class loads, so reflective access works only after that block
 * has run.
 */
package com.taldedex.chess.net.message;

/**
 * Only a holder: the private constructor blocks instances, and every member is a static nested
 * type or static descriptor state.
 */
public final class UserRedeemProto {
	private UserRedeemProto() {}
	/**
	 * The body is empty, so passing a registry through this method adds nothing to it; callers can
	 * still call it uniformly with other message files.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Each constant carries two numbers: its position in the descriptor's value list and its
	 * number on the wire. USE is at position 0 but is sent as 1, so no constant matches a wire
	 * value of 0 and such a value is treated as unknown.
	 */
	public enum RedeemCmd implements com.google.protobuf.ProtocolMessageEnum {
		USE(0, 1),
		INFO(1, 2),
		LIST(2, 3),
		;

		/**
		 * The same wire numbers as compile-time int constants, usable as case labels in a switch
		 * where a call to getNumber() is not allowed.
		 */
		public static final int USE_VALUE = 1;
		public static final int INFO_VALUE = 2;
		public static final int LIST_VALUE = 3;


		/**
		 * Returns the wire number, not the ordinal: LIST.getNumber() is 3 while LIST.ordinal() is
		 * 2.
		 */
		public final int getNumber() { return value; }

		/**
		 * Maps a wire number back to a constant and yields null for any number outside 1 to 3, for
		 * example 0 or 4; the parsing constructor tests for that null to route such values into
		 * the unknown fields.
		 */
		public static RedeemCmd valueOf(int value) {
			switch (value) {
				case 1: return USE;
				case 2: return INFO;
				case 3: return LIST;
				default: return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<RedeemCmd>
		internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Lookup object handed to the protobuf runtime; it delegates to valueOf(int), so it also
		 * answers null for unrecognized numbers.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<RedeemCmd>
		internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<RedeemCmd>() {
					public RedeemCmd findValueByNumber(int number) {
						return RedeemCmd.valueOf(number);
					}
				};

		/**
		 * Indexes the descriptor's value list with index, not value: INFO uses position 1 even
		 * though its wire number is 2.
		 */
		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		/**
		 * Takes the enum type at position 0 of the file descriptor; RedeemType reads position 1,
		 * so both lookups depend on the declaration order inside that descriptor.
		 */
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			return com.taldedex.chess.net.message.UserRedeemProto.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * values() returns a fresh array copy on each call in Java, so the array is taken once
		 * here and reused by the descriptor lookup below.
		 */
		private static final RedeemCmd[] VALUES = values();

		/**
		 * Rejects a descriptor from any other enum type, then uses the descriptor's position as an
		 * array index, which works because VALUES is in the same order as the descriptor's values.
		 */
		public static RedeemCmd valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		/**
		 * Position within the descriptor's value list; value below is the number sent on the wire.
		 */
		private final int index;
		private final int value;

		private RedeemCmd(int index, int value) {
			this.index = index;
			this.value = value;
		}

	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code that only reads can
	 * take either.
	 */
	public interface UserRedeemMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		/**
		 * has* tells an explicitly set field from one that only holds its default; the getter
		 * alone cannot show the difference.
		 */
		boolean hasRedeemCmd();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd getRedeemCmd();

		/**
		 * The message getter never returns null: when the field is absent it returns the nested
		 * type's default instance.
		 */
		boolean hasUseCode();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage getUseCode();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder getUseCodeOrBuilder();

		boolean hasCodeInfo();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeInfo();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeInfoOrBuilder();

		/**
		 * The repeated accessors read one list; an index outside 0 to count minus 1 fails inside
		 * List.get.
		 */
		java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage>
		getCodeListList();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeList(int index);
		int getCodeListCount();
		java.util.List<? extends com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>
		getCodeListOrBuilderList();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeListOrBuilder(
				int index);
	}

	/**
	 * Immutable message. Presence is kept in bitField0_: 0x1 for redeem_cmd, 0x2 for use_code and
	 * 0x4 for code_info; the repeated list has no bit and counts as absent when empty.
	 */
	public static final class UserRedeemMessage extends
			com.google.protobuf.GeneratedMessage
			implements UserRedeemMessageOrBuilder {
		/**
		 * Used by Builder.buildPartial, which assigns the field values and presence bits right
		 * after this constructor returns; only the unknown fields are taken here.
		 */
		private UserRedeemMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance in the static block; fields stay null until that
		 * block calls initFields.
		 */
		private UserRedeemMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

		/**
		 * Shared default instance; the Builder's mergeFrom compares against it by identity to skip
		 * merging an all-default message.
		 */
		private static final UserRedeemMessage defaultInstance;
		public static UserRedeemMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserRedeemMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds tags this class does not know, plus enum numbers that valueOf rejected; writeTo
		 * writes them back so they survive a parse and re-serialize.
		 */
		private final com.google.protobuf.UnknownFieldSet unknownFields;
		@java.lang.Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		/**
		 * Parsing constructor: initFields runs first so every absent field holds its default, then
		 * the loop reads tags until tag 0 (end of input) or until parseUnknownField returns false
		 * on an end-group tag.
		 */
		private UserRedeemMessage(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			// Bit 0x8 here records whether codeList_ has been replaced by a fresh ArrayList during
			// this parse; it is kept apart from bitField0_ because the list has no presence bit.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields =
					com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag packs field number and wire type as (number << 3) | type; readTag
					// returns 0 at the end of the input.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Placement of default among the cases does not matter in a Java switch;
						// any tag not matched below is stored in unknownFields rather than
						// dropped.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 with varint wire type (1 << 3 | 0). A number such as 9
						// that valueOf rejects is kept as unknown varint field 1 and the presence
						// bit stays clear, so isInitialized then reports false.
						case 8: {
							int rawValue = input.readEnum();
							com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd value = com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0_ |= 0x00000001;
								redeemCmd_ = value;
							}
							break;
						}
						// Tag 18 is field 2, length-delimited (2 << 3 | 2). If the field appears
						// twice, the second copy is merged over the first instead of replacing it:
						// scalars set in both take the later value, others keep the earlier one.
						case 18: {
							com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder subBuilder = null;
							if (((bitField0_ & 0x00000002) == 0x00000002)) {
								subBuilder = useCode_.toBuilder();
							}
							useCode_ = input.readMessage(com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(useCode_);
								useCode_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000002;
							break;
						}
						// Tag 26 is field 3, length-delimited (3 << 3 | 2), with the same
						// merge-on-repeat handling as use_code.
						case 26: {
							com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder subBuilder = null;
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = codeInfo_.toBuilder();
							}
							codeInfo_ = input.readMessage(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(codeInfo_);
								codeInfo_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						// Tag 34 is field 4, length-delimited (4 << 3 | 2); each occurrence
						// appends one element. The first one swaps the shared empty list from
						// initFields for an ArrayList, since the empty list rejects add.
						case 34: {
							if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
								codeList_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage>();
								mutable_bitField0_ |= 0x00000008;
							}
							codeList_.add(input.readMessage(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.PARSER, extensionRegistry));
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaches this partly filled object to the exception so Builder.mergeFrom can
				// still keep the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are wrapped so this constructor throws only
				// InvalidProtocolBufferException, with the partial message attached the same way.
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike: an ArrayList created above is frozen as
				// unmodifiable and the unknown fields are built, so even an unfinished message is
				// left in a consistent state.
				if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
					codeList_ = java.util.Collections.unmodifiableList(codeList_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		/**
		 * Reads the static field assigned by the outer class's static block; it is null if read
		 * before that block has run.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor;
		}

		/**
		 * Binds the reflective accessors to this class and its Builder on first use; reflective
		 * operations such as field lookup by descriptor go through this table.
		 */
		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_UserRedeemMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.class, com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.Builder.class);
		}

		/**
		 * parsePartialFrom only calls the parsing constructor; AbstractParser's parseFrom forms
		 * also check isInitialized, so they reject input without redeem_cmd, while partial parsing
		 * does not.
		 */
		public static com.google.protobuf.Parser<UserRedeemMessage> PARSER =
				new com.google.protobuf.AbstractParser<UserRedeemMessage>() {
					public UserRedeemMessage parsePartialFrom(
							com.google.protobuf.CodedInputStream input,
							com.google.protobuf.ExtensionRegistryLite extensionRegistry)
							throws com.google.protobuf.InvalidProtocolBufferException {
						return new UserRedeemMessage(input, extensionRegistry);
					}
				};

		@java.lang.Override
		public com.google.protobuf.Parser<UserRedeemMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits for the three singular fields; see the class comment for the bit per
		 * field.
		 */
		private int bitField0_;
		// required .com.taldedex.chess.net.message.RedeemCmd redeem_cmd = 1;
		public static final int REDEEM_CMD_FIELD_NUMBER = 1;
		private com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd redeemCmd_;
		/**
		 * Needed because getRedeemCmd returns USE both when the field was set to USE and when it
		 * was never set.
		 */
		public boolean hasRedeemCmd() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd getRedeemCmd() {
			return redeemCmd_;
		}

		// optional .com.taldedex.chess.net.message.RedeemUseCodeMessage use_code = 2;
		public static final int USE_CODE_FIELD_NUMBER = 2;
		private com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage useCode_;
		public boolean hasUseCode() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * Never null: initFields stored the default instance, which is returned when bit 0x2 is
		 * clear.
		 */
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage getUseCode() {
			return useCode_;
		}
		/**
		 * The message has no nested builder, so the stored message itself serves as the read-only
		 * view.
		 */
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder getUseCodeOrBuilder() {
			return useCode_;
		}

		// optional .com.taldedex.chess.net.message.RedeemCodeInfoMessage code_info = 3;
		public static final int CODE_INFO_FIELD_NUMBER = 3;
		private com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage codeInfo_;
		public boolean hasCodeInfo() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeInfo() {
			return codeInfo_;
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeInfoOrBuilder() {
			return codeInfo_;
		}

		// repeated .com.taldedex.chess.net.message.RedeemCodeInfoMessage code_list = 4;
		public static final int CODE_LIST_FIELD_NUMBER = 4;
		/**
		 * Always either the shared empty list or an unmodifiable list after construction, so
		 * callers of getCodeListList cannot change it.
		 */
		private java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage> codeList_;
		public java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage> getCodeListList() {
			return codeList_;
		}
		public java.util.List<? extends com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>
		getCodeListOrBuilderList() {
			return codeList_;
		}
		/**
		 * Zero when the field never appeared on the wire or was never added in the builder.
		 */
		public int getCodeListCount() {
			return codeList_.size();
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeList(int index) {
			return codeList_.get(index);
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeListOrBuilder(
				int index) {
			return codeList_.get(index);
		}

		/**
		 * Sets defaults without touching presence bits: USE, two default instances and the shared
		 * empty list, so every has* method still reports false.
		 */
		private void initFields() {
			redeemCmd_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd.USE;
			useCode_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance();
			codeInfo_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance();
			codeList_ = java.util.Collections.emptyList();
		}
		/**
		 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true; caching holds because the
		 * message cannot change after construction.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Only redeem_cmd is checked; the nested types need no check because their own
		 * isInitialized always returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			if (!hasRedeemCmd()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * getSerializedSize runs first so this message's size and those of its nested messages are
		 * computed and cached before writeMessage writes their length prefixes. Known fields go
		 * out in field-number order, unknown fields last.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			// Only fields with a presence bit are written, so the default USE is not emitted
			// unless it was set.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, redeemCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, useCode_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, codeInfo_);
			}
			// Each element becomes its own field-4 record; an empty list writes nothing.
			for (int i = 0; i < codeList_.size(); i++) {
				output.writeMessage(4, codeList_.get(i));
			}
			// Unknown fields kept from parsing go out after the known ones, so data from senders
			// with extra fields is passed on.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means the size has not been computed yet; the value is cached after the first call.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Sums tag plus payload for each present field. Example: redeem_cmd INFO alone costs 2
		 * bytes (tag 8 plus varint 2); adding a use_code whose body is 5 bytes adds 1 tag, 1
		 * length and 5 body bytes, 9 in total.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(1, redeemCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(2, useCode_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, codeInfo_);
			}
			// Each list element adds its own tag, length prefix and body, the same as a singular
			// message field.
			for (int i = 0; i < codeList_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, codeList_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Delegates to the superclass so Java serialization writes the message through the
		 * protobuf library's replacement object instead of these fields.
		 */
		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parseFrom overload delegates to PARSER; the forms with a registry pass it along
		 * for extension lookup, and all of them fail when redeem_cmd is missing.
		 */
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix first and then exactly that many bytes, which lets several
		 * messages share one stream; it returns null when the stream is already at its end.
		 */
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * A fresh builder starts from defaults with no presence bits set.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Copies every set field of the prototype through mergeFrom; toBuilder below does the same
		 * with this message.
		 */
		public static Builder newBuilder(com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Builder tied to a parent builder, so edits here notify the parent through onChanged;
		 * used when this message is edited as a nested field.
		 */
		@java.lang.Override
		protected Builder newBuilderForType(
				com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart of the message. Bits 0x1 to 0x4 of bitField0_ mark presence and 0x8
		 * means codeList_ is a private ArrayList this builder owns. Each nested field lives either
		 * in its plain field or, once getXxxFieldBuilder has run, in a field builder, after which
		 * the plain field is null and every accessor goes through the field builder.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor
			getDescriptor() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_UserRedeemMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.class, com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.Builder.class);
			}

			// Construct using com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * When the library's alwaysUseFieldBuilders flag is set, all three nested field
			 * builders are created up front; otherwise each is created lazily on first need.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					getUseCodeFieldBuilder();
					getCodeInfoFieldBuilder();
					getCodeListFieldBuilder();
				}
			}
			/**
			 * Private factory used by newBuilder and clone.
			 */
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears its presence bit. A nested field
			 * already held in a field builder is cleared there, so the field stays in builder
			 * mode.
			 */
			public Builder clear() {
				super.clear();
				redeemCmd_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd.USE;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (useCodeBuilder_ == null) {
					useCode_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance();
				} else {
					useCodeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				if (codeInfoBuilder_ == null) {
					codeInfo_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance();
				} else {
					codeInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				// In plain mode the list goes back to the shared empty list and bit 0x8 is
				// cleared, so the next add copies into a fresh ArrayList instead of touching the
				// shared one.
				if (codeListBuilder_ == null) {
					codeList_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
				} else {
					codeListBuilder_.clear();
				}
				return this;
			}

			/**
			 * Takes an unchecked snapshot and merges it into a new builder, so the clone shares no
			 * field builders with this one.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor;
			}

			public com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage getDefaultInstanceForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException when redeem_cmd was never set; buildPartial
			 * skips that check.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage build() {
				com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies presence bits 0x1 to 0x4 into the result. Values are copied regardless of
			 * those bits, so an unset field carries its default.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage buildPartial() {
				com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage result = new com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.redeemCmd_ = redeemCmd_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				// A nested value in builder mode is built at this moment; later edits through that
				// field builder do not reach this result.
				if (useCodeBuilder_ == null) {
					result.useCode_ = useCode_;
				} else {
					result.useCode_ = useCodeBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				if (codeInfoBuilder_ == null) {
					result.codeInfo_ = codeInfo_;
				} else {
					result.codeInfo_ = codeInfoBuilder_.build();
				}
				if (codeListBuilder_ == null) {
					// If the builder owns its ArrayList, the list is frozen and bit 0x8 cleared.
					// Result and builder then share that list, and the next builder edit copies it
					// in ensureCodeListIsMutable, so the built message never sees later changes.
					if (((bitField0_ & 0x00000008) == 0x00000008)) {
						codeList_ = java.util.Collections.unmodifiableList(codeList_);
						bitField0_ = (bitField0_ & ~0x00000008);
					}
					result.codeList_ = codeList_;
				} else {
					result.codeList_ = codeListBuilder_.build();
				}
				// Assigned last; the result never gets bit 0x8, because to_bitField0_ only
				// collects bits 0x1 to 0x4.
				result.bitField0_ = to_bitField0_;
				// Marks the builder clean, so the next change notifies a parent builder again.
				onBuilt();
				return result;
			}

			/**
			 * A message of this same type takes the typed merge below; anything else goes through
			 * the superclass's descriptor-driven merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage) {
					return mergeFrom((com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merges only what other has set: singular values overwrite, nested messages merge
			 * field by field, list elements append. Example: builder list [a] merged with [b, c]
			 * gives [a, b, c].
			 */
			public Builder mergeFrom(com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage other) {
				// The default instance has nothing set, so merging it would change nothing.
				if (other == com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.getDefaultInstance()) return this;
				if (other.hasRedeemCmd()) {
					setRedeemCmd(other.getRedeemCmd());
				}
				if (other.hasUseCode()) {
					mergeUseCode(other.getUseCode());
				}
				if (other.hasCodeInfo()) {
					mergeCodeInfo(other.getCodeInfo());
				}
				if (codeListBuilder_ == null) {
					if (!other.codeList_.isEmpty()) {
						if (codeList_.isEmpty()) {
							// An empty builder list takes other's list object without copying and
							// clears bit 0x8; since that list is unmodifiable, the first later
							// edit copies it.
							codeList_ = other.codeList_;
							bitField0_ = (bitField0_ & ~0x00000008);
						} else {
							ensureCodeListIsMutable();
							codeList_.addAll(other.codeList_);
						}
						onChanged();
					}
				} else {
					// In builder mode an empty field builder is discarded and other's list adopted
					// directly; a new field builder is made only when alwaysUseFieldBuilders is
					// set, otherwise the list stays in plain mode.
					if (!other.codeList_.isEmpty()) {
						if (codeListBuilder_.isEmpty()) {
							codeListBuilder_.dispose();
							codeListBuilder_ = null;
							codeList_ = other.codeList_;
							bitField0_ = (bitField0_ & ~0x00000008);
							codeListBuilder_ =
									com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
											getCodeListFieldBuilder() : null;
						} else {
							codeListBuilder_.addAllMessages(other.codeList_);
						}
					}
				}
				// Unknown fields of other are merged after the known fields.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Computed on every call without caching, because the builder can change between
			 * calls.
			 */
			public final boolean isInitialized() {
				if (!hasRedeemCmd()) {

					return false;
				}
				return true;
			}

			/**
			 * Parses into a temporary message and merges it. On failure the partial message taken
			 * from the exception is merged in the finally block before the exception propagates,
			 * so fields read before the error are kept.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage parsedMessage = null;
				try {
					parsedMessage = com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (com.taldedex.chess.net.message.UserRedeemProto.UserRedeemMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * See the Builder class comment for the meaning of each bit.
			 */
			private int bitField0_;

			// required .com.taldedex.chess.net.message.RedeemCmd redeem_cmd = 1;
			private com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd redeemCmd_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd.USE;
			public boolean hasRedeemCmd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd getRedeemCmd() {
				return redeemCmd_;
			}
			/**
			 * Null is rejected with a NullPointerException; setting USE explicitly marks the field
			 * present, unlike the untouched default.
			 */
			public Builder setRedeemCmd(com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				redeemCmd_ = value;
				onChanged();
				return this;
			}
			/**
			 * Restores USE and clears the bit; build() then fails until the command is set again.
			 */
			public Builder clearRedeemCmd() {
				bitField0_ = (bitField0_ & ~0x00000001);
				redeemCmd_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCmd.USE;
				onChanged();
				return this;
			}

			// optional .com.taldedex.chess.net.message.RedeemUseCodeMessage use_code = 2;
			private com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage useCode_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder> useCodeBuilder_;
			public boolean hasUseCode() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage getUseCode() {
				if (useCodeBuilder_ == null) {
					return useCode_;
				} else {
					return useCodeBuilder_.getMessage();
				}
			}
			/**
			 * In plain mode null is rejected before the assignment; in builder mode the value goes
			 * to the field builder. Both paths mark the field present.
			 */
			public Builder setUseCode(com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage value) {
				if (useCodeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					useCode_ = value;
					onChanged();
				} else {
					useCodeBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * The given builder is built at once, so later changes to it are not seen here; that
			 * build cannot fail, since RedeemUseCodeMessage has no required fields.
			 */
			public Builder setUseCode(
					com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder builderForValue) {
				if (useCodeBuilder_ == null) {
					useCode_ = builderForValue.build();
					onChanged();
				} else {
					useCodeBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * If a non-default value is already present, the two are merged field by field through
			 * a temporary builder; otherwise value simply replaces the current one. Example:
			 * current redeem_code "A" merged with a value holding only ip_address yields both
			 * fields.
			 */
			public Builder mergeUseCode(com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage value) {
				if (useCodeBuilder_ == null) {
					if (((bitField0_ & 0x00000002) == 0x00000002) &&
							useCode_ != com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance()) {
						useCode_ =
								com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.newBuilder(useCode_).mergeFrom(value).buildPartial();
					} else {
						useCode_ = value;
					}
					onChanged();
				} else {
					useCodeBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/**
			 * Restores the default instance and clears bit 0x2; in builder mode the field builder
			 * is cleared and kept.
			 */
			public Builder clearUseCode() {
				if (useCodeBuilder_ == null) {
					useCode_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance();
					onChanged();
				} else {
					useCodeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}
			/**
			 * Switches the field to builder mode and marks it present even if the caller never
			 * edits the returned builder.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder getUseCodeBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getUseCodeFieldBuilder().getBuilder();
			}
			/**
			 * Returns a view without building, so reading in builder mode does not freeze the
			 * nested value.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder getUseCodeOrBuilder() {
				if (useCodeBuilder_ != null) {
					return useCodeBuilder_.getMessageOrBuilder();
				} else {
					return useCode_;
				}
			}
			/**
			 * Seeds the field builder with the current value, this builder as parent for change
			 * notices and the current clean state, then nulls useCode_ so the field builder is the
			 * only holder of the value.
			 */
			private com.google.protobuf.SingleFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder>
			getUseCodeFieldBuilder() {
				if (useCodeBuilder_ == null) {
					useCodeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
							com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder>(
							useCode_,
							getParentForChildren(),
							isClean());
					useCode_ = null;
				}
				return useCodeBuilder_;
			}

			// optional .com.taldedex.chess.net.message.RedeemCodeInfoMessage code_info = 3;
			private com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage codeInfo_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance();
			/**
			 * Field builder for code_info; null until getCodeInfoFieldBuilder runs, after which
			 * codeInfo_ is null.
			 */
			private com.google.protobuf.SingleFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder> codeInfoBuilder_;
			public boolean hasCodeInfo() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * Reads from the field builder once it exists, since codeInfo_ no longer holds the
			 * value then.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeInfo() {
				if (codeInfoBuilder_ == null) {
					return codeInfo_;
				} else {
					return codeInfoBuilder_.getMessage();
				}
			}
			public Builder setCodeInfo(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage value) {
				if (codeInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					codeInfo_ = value;
					onChanged();
				} else {
					codeInfoBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder setCodeInfo(
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder builderForValue) {
				if (codeInfoBuilder_ == null) {
					codeInfo_ = builderForValue.build();
					onChanged();
				} else {
					codeInfoBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * Same merge rule as mergeUseCode: a present, non-default value is merged field by
			 * field, anything else is replaced.
			 */
			public Builder mergeCodeInfo(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage value) {
				if (codeInfoBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004) &&
							codeInfo_ != com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance()) {
						codeInfo_ =
								com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.newBuilder(codeInfo_).mergeFrom(value).buildPartial();
					} else {
						codeInfo_ = value;
					}
					onChanged();
				} else {
					codeInfoBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder clearCodeInfo() {
				if (codeInfoBuilder_ == null) {
					codeInfo_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance();
					onChanged();
				} else {
					codeInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			/**
			 * Like getUseCodeBuilder: switches to builder mode and marks code_info present before
			 * any edit.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder getCodeInfoBuilder() {
				bitField0_ |= 0x00000004;
				onChanged();
				return getCodeInfoFieldBuilder().getBuilder();
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeInfoOrBuilder() {
				if (codeInfoBuilder_ != null) {
					return codeInfoBuilder_.getMessageOrBuilder();
				} else {
					return codeInfo_;
				}
			}
			/**
			 * Same handover as for use_code: the field builder takes the current value and
			 * codeInfo_ is set to null.
			 */
			private com.google.protobuf.SingleFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>
			getCodeInfoFieldBuilder() {
				if (codeInfoBuilder_ == null) {
					codeInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
							com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>(
							codeInfo_,
							getParentForChildren(),
							isClean());
					codeInfo_ = null;
				}
				return codeInfoBuilder_;
			}

			// repeated .com.taldedex.chess.net.message.RedeemCodeInfoMessage code_list = 4;
			private java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage> codeList_ =
					java.util.Collections.emptyList();
			/**
			 * Copy-on-write guard. With bit 0x8 clear, codeList_ may be the shared empty list or
			 * another message's unmodifiable list, so it is copied into a new ArrayList before the
			 * first change.
			 */
			private void ensureCodeListIsMutable() {
				if (!((bitField0_ & 0x00000008) == 0x00000008)) {
					codeList_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage>(codeList_);
					bitField0_ |= 0x00000008;
				}
			}

			/**
			 * Null until getCodeListFieldBuilder runs; after that codeList_ is null and every list
			 * accessor uses this object.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder> codeListBuilder_;

			/**
			 * In plain mode callers get a read-only view, so they cannot change the builder's list
			 * through it.
			 */
			public java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage> getCodeListList() {
				if (codeListBuilder_ == null) {
					return java.util.Collections.unmodifiableList(codeList_);
				} else {
					return codeListBuilder_.getMessageList();
				}
			}
			public int getCodeListCount() {
				if (codeListBuilder_ == null) {
					return codeList_.size();
				} else {
					return codeListBuilder_.getCount();
				}
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getCodeList(int index) {
				if (codeListBuilder_ == null) {
					return codeList_.get(index);
				} else {
					return codeListBuilder_.getMessage(index);
				}
			}
			/**
			 * The index must lie within the current size, otherwise List.set throws
			 * IndexOutOfBoundsException; the list is made private before writing.
			 */
			public Builder setCodeList(
					int index, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage value) {
				if (codeListBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCodeListIsMutable();
					codeList_.set(index, value);
					onChanged();
				} else {
					codeListBuilder_.setMessage(index, value);
				}
				return this;
			}
			public Builder setCodeList(
					int index, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder builderForValue) {
				if (codeListBuilder_ == null) {
					ensureCodeListIsMutable();
					codeList_.set(index, builderForValue.build());
					onChanged();
				} else {
					codeListBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			/**
			 * Appends after making the list private to this builder; null is rejected in plain
			 * mode.
			 */
			public Builder addCodeList(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage value) {
				if (codeListBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCodeListIsMutable();
					codeList_.add(value);
					onChanged();
				} else {
					codeListBuilder_.addMessage(value);
				}
				return this;
			}
			/**
			 * Inserts at index and shifts later elements right; an index equal to the size
			 * appends.
			 */
			public Builder addCodeList(
					int index, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage value) {
				if (codeListBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCodeListIsMutable();
					codeList_.add(index, value);
					onChanged();
				} else {
					codeListBuilder_.addMessage(index, value);
				}
				return this;
			}
			public Builder addCodeList(
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder builderForValue) {
				if (codeListBuilder_ == null) {
					ensureCodeListIsMutable();
					codeList_.add(builderForValue.build());
					onChanged();
				} else {
					codeListBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			public Builder addCodeList(
					int index, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder builderForValue) {
				if (codeListBuilder_ == null) {
					ensureCodeListIsMutable();
					codeList_.add(index, builderForValue.build());
					onChanged();
				} else {
					codeListBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			/**
			 * Copies each element of values into the builder's own list; the iterable itself is
			 * not kept.
			 */
			public Builder addAllCodeList(
					java.lang.Iterable<? extends com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage> values) {
				if (codeListBuilder_ == null) {
					ensureCodeListIsMutable();
					super.addAll(values, codeList_);
					onChanged();
				} else {
					codeListBuilder_.addAllMessages(values);
				}
				return this;
			}
			/**
			 * In plain mode the list returns to the shared empty list and bit 0x8 clears, so
			 * nothing shared is ever modified.
			 */
			public Builder clearCodeList() {
				if (codeListBuilder_ == null) {
					codeList_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
					onChanged();
				} else {
					codeListBuilder_.clear();
				}
				return this;
			}
			/**
			 * Removes one element and shifts later ones left; an out-of-range index throws from
			 * List.remove.
			 */
			public Builder removeCodeList(int index) {
				if (codeListBuilder_ == null) {
					ensureCodeListIsMutable();
					codeList_.remove(index);
					onChanged();
				} else {
					codeListBuilder_.remove(index);
				}
				return this;
			}
			/**
			 * Forces builder mode for the whole list, and edits through the returned element
			 * builder show up at the next build.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder getCodeListBuilder(
					int index) {
				return getCodeListFieldBuilder().getBuilder(index);
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder getCodeListOrBuilder(
					int index) {
				if (codeListBuilder_ == null) {
					return codeList_.get(index);                        } else {
					return codeListBuilder_.getMessageOrBuilder(index);
				}
			}
			public java.util.List<? extends com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>
			getCodeListOrBuilderList() {
				if (codeListBuilder_ != null) {
					return codeListBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(codeList_);
				}
			}
			/**
			 * Appends a default element and returns its builder; the element becomes whatever that
			 * builder holds when the list is next built.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder addCodeListBuilder() {
				return getCodeListFieldBuilder().addBuilder(
						com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance());
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder addCodeListBuilder(
					int index) {
				return getCodeListFieldBuilder().addBuilder(
						index, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance());
			}
			public java.util.List<com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder>
			getCodeListBuilderList() {
				return getCodeListFieldBuilder().getBuilderList();
			}
			private com.google.protobuf.RepeatedFieldBuilder<
					com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>
			getCodeListFieldBuilder() {
				if (codeListBuilder_ == null) {
					// Passes whether codeList_ is already private (bit 0x8) so the field builder
					// knows whether it may modify that list or must copy it first.
					codeListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
							com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder>(
							codeList_,
							((bitField0_ & 0x00000008) == 0x00000008),
							getParentForChildren(),
							isClean());
					// From here on the field builder is the only holder of the elements.
					codeList_ = null;
				}
				return codeListBuilder_;
			}

			// @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.UserRedeemMessage)
		}

		static {
			// Creates the default instance through the no-init constructor and then fills
			// defaults; getDefaultInstance and the identity checks in mergeFrom rely on this
			// object existing.
			defaultInstance = new UserRedeemMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.UserRedeemMessage)
	}

	/**
	 * Read-only view for the use-code request; each string field offers both a String getter and a
	 * raw UTF-8 ByteString getter.
	 */
	public interface RedeemUseCodeMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		// optional string redeem_code = 1;
		boolean hasRedeemCode();
		String getRedeemCode();
		com.google.protobuf.ByteString
		getRedeemCodeBytes();

		// optional string ip_address = 2;
		boolean hasIpAddress();
		String getIpAddress();
		com.google.protobuf.ByteString
		getIpAddressBytes();

		// optional string phone_models = 3;
		boolean hasPhoneModels();
		String getPhoneModels();
		com.google.protobuf.ByteString
		getPhoneModelsBytes();

		// optional string phone_system = 4;
		boolean hasPhoneSystem();
		String getPhoneSystem();
		com.google.protobuf.ByteString
		getPhoneSystemBytes();

		// optional bool result = 5;
		boolean hasResult();
		boolean getResult();
	}

	/**
	 * Immutable message with five optional fields and no required one. Presence bits: 0x1
	 * redeem_code, 0x2 ip_address, 0x4 phone_models, 0x8 phone_system, 0x10 result.
	 */
	public static final class RedeemUseCodeMessage extends
			com.google.protobuf.GeneratedMessage
			implements RedeemUseCodeMessageOrBuilder {
		private RedeemUseCodeMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		private RedeemUseCodeMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

		private static final RedeemUseCodeMessage defaultInstance;
		public static RedeemUseCodeMessage getDefaultInstance() {
			return defaultInstance;
		}

		public RedeemUseCodeMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;
		@java.lang.Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		/**
		 * Same parse loop as the top message: defaults first, then tag by tag until 0. Strings are
		 * stored as raw ByteString and decoded to String only when a getter asks.
		 */
		private RedeemUseCodeMessage(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields =
					com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1, length-delimited (1 << 3 | 2); tags 18, 26 and 34
						// below are fields 2, 3 and 4 with the same wire type.
						case 10: {
							bitField0_ |= 0x00000001;
							redeemCode_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							ipAddress_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							phoneModels_ = input.readBytes();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							phoneSystem_ = input.readBytes();
							break;
						}
						// Tag 40 is field 5 as a varint (5 << 3 | 0); readBool treats any non-zero
						// varint as true.
						case 40: {
							bitField0_ |= 0x00000010;
							result_ = input.readBool();
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on failure as well, so a partial message still has its unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.class, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder.class);
		}

		public static com.google.protobuf.Parser<RedeemUseCodeMessage> PARSER =
				new com.google.protobuf.AbstractParser<RedeemUseCodeMessage>() {
					public RedeemUseCodeMessage parsePartialFrom(
							com.google.protobuf.CodedInputStream input,
							com.google.protobuf.ExtensionRegistryLite extensionRegistry)
							throws com.google.protobuf.InvalidProtocolBufferException {
						return new RedeemUseCodeMessage(input, extensionRegistry);
					}
				};

		@java.lang.Override
		public com.google.protobuf.Parser<RedeemUseCodeMessage> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// optional string redeem_code = 1;
		public static final int REDEEM_CODE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString; the two getters below switch it to whichever form
		 * was last requested, without changing the text it stands for.
		 */
		private Object redeemCode_;
		public boolean hasRedeemCode() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
		 * otherwise the bytes stay stored and each call decodes again, with malformed sequences
		 * replaced by U+FFFD.
		 */
		public String getRedeemCode() {
			Object ref = redeemCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = 
						(com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					redeemCode_ = s;
				}
				return s;
			}
		}
		/**
		 * Encodes a stored String once and caches the bytes, so writeTo and getSerializedSize do
		 * not encode it twice.
		 */
		public com.google.protobuf.ByteString
		getRedeemCodeBytes() {
			Object ref = redeemCode_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = 
						com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				redeemCode_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string ip_address = 2;
		public static final int IP_ADDRESS_FIELD_NUMBER = 2;
		private Object ipAddress_;
		public boolean hasIpAddress() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * Same lazy decoding and caching rule as getRedeemCode, applied to ip_address.
		 */
		public String getIpAddress() {
			Object ref = ipAddress_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = 
						(com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					ipAddress_ = s;
				}
				return s;
			}
		}
		public com.google.protobuf.ByteString
		getIpAddressBytes() {
			Object ref = ipAddress_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = 
						com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				ipAddress_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string phone_models = 3;
		public static final int PHONE_MODELS_FIELD_NUMBER = 3;
		private Object phoneModels_;
		public boolean hasPhoneModels() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * Same lazy decoding rule, for phone_models; the paired bytes getter caches the encoded
		 * form.
		 */
		public String getPhoneModels() {
			Object ref = phoneModels_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = 
						(com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					phoneModels_ = s;
				}
				return s;
			}
		}
		public com.google.protobuf.ByteString
		getPhoneModelsBytes() {
			Object ref = phoneModels_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = 
						com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				phoneModels_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string phone_system = 4;
		public static final int PHONE_SYSTEM_FIELD_NUMBER = 4;
		private Object phoneSystem_;
		public boolean hasPhoneSystem() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * Same lazy decoding rule, for phone_system.
		 */
		public String getPhoneSystem() {
			Object ref = phoneSystem_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = 
						(com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					phoneSystem_ = s;
				}
				return s;
			}
		}
		public com.google.protobuf.ByteString
		getPhoneSystemBytes() {
			Object ref = phoneSystem_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = 
						com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				phoneSystem_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional bool result = 5;
		public static final int RESULT_FIELD_NUMBER = 5;
		/**
		 * Plain boolean; presence is bit 0x10, so an explicit false can be told apart from unset.
		 */
		private boolean result_;
		public boolean hasResult() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public boolean getResult() {
			return result_;
		}

		/**
		 * Empty strings and false as defaults, with no presence bits set.
		 */
		private void initFields() {
			redeemCode_ = "";
			ipAddress_ = "";
			phoneModels_ = "";
			phoneSystem_ = "";
			result_ = false;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * There are no required fields, so this returns true on every call.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only present fields in field-number order. Example: redeem_code "AB" takes 4
		 * bytes, tag 10, length 2 and two bytes of text.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getRedeemCodeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getIpAddressBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getPhoneModelsBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getPhoneSystemBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				// An explicit false is still written when its bit is set, costing 2 bytes.
				output.writeBool(5, result_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Example: result true alone gives 2 bytes; an 11-character ASCII ip_address adds 1 tag, 1
		 * length and 11 bytes, for 15 in total.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(1, getRedeemCodeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, getIpAddressBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(3, getPhoneModelsBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(4, getPhoneSystemBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(5, result_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All parse overloads go through PARSER; since no field is required, the checked forms
		 * never reject a message for missing fields.
		 */
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Builders start empty; newBuilder(prototype) and toBuilder copy the set fields through
		 * mergeFrom.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@java.lang.Override
		protected Builder newBuilderForType(
				com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart with only scalar and string fields, so there are no nested field
		 * builders and bits 0x1 to 0x10 mean presence only.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor
			getDescriptor() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.class, com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.Builder.class);
			}

			// Construct using com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * Empty branch: this message has no nested message fields to prepare.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets all five fields to defaults and clears their presence bits.
			 */
			public Builder clear() {
				super.clear();
				redeemCode_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				ipAddress_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				phoneModels_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				phoneSystem_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				result_ = false;
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Copies through an unchecked snapshot into a new builder.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor;
			}

			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage getDefaultInstanceForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance();
			}

			/**
			 * The check cannot fail here, since isInitialized is always true for this type.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage build() {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each value and its presence bit; string fields pass the String or ByteString
			 * object as is, both being immutable.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage buildPartial() {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage result = new com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.redeemCode_ = redeemCode_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.ipAddress_ = ipAddress_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.phoneModels_ = phoneModels_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.phoneSystem_ = phoneSystem_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.result_ = result_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage) {
					return mergeFrom((com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies the raw String or ByteString object from other, so no conversion takes place;
			 * only fields other has set are taken.
			 */
			public Builder mergeFrom(com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage other) {
				if (other == com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.getDefaultInstance()) return this;
				if (other.hasRedeemCode()) {
					bitField0_ |= 0x00000001;
					redeemCode_ = other.redeemCode_;
					onChanged();
				}
				if (other.hasIpAddress()) {
					bitField0_ |= 0x00000002;
					ipAddress_ = other.ipAddress_;
					onChanged();
				}
				if (other.hasPhoneModels()) {
					bitField0_ |= 0x00000004;
					phoneModels_ = other.phoneModels_;
					onChanged();
				}
				if (other.hasPhoneSystem()) {
					bitField0_ |= 0x00000008;
					phoneSystem_ = other.phoneSystem_;
					onChanged();
				}
				if (other.hasResult()) {
					// The boolean goes through setResult, which marks presence and notifies the
					// parent.
					setResult(other.getResult());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields, so always true.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * On a parse error the partial message is merged before the exception is rethrown.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage parsedMessage = null;
				try {
					parsedMessage = com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (com.taldedex.chess.net.message.UserRedeemProto.RedeemUseCodeMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			// optional string redeem_code = 1;
			private Object redeemCode_ = "";
			public boolean hasRedeemCode() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * Decodes stored bytes and caches the String every time, valid UTF-8 or not, unlike
			 * the message's getter.
			 */
			public String getRedeemCode() {
				Object ref = redeemCode_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					redeemCode_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public com.google.protobuf.ByteString
			getRedeemCodeBytes() {
				Object ref = redeemCode_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = 
							com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					redeemCode_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}
			/**
			 * Null is rejected; an empty string still sets the presence bit, so it is written on
			 * the wire.
			 */
			public Builder setRedeemCode(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				redeemCode_ = value;
				onChanged();
				return this;
			}
			/**
			 * Takes the default instance's value, the empty string from initFields.
			 */
			public Builder clearRedeemCode() {
				bitField0_ = (bitField0_ & ~0x00000001);
				redeemCode_ = getDefaultInstance().getRedeemCode();
				onChanged();
				return this;
			}
			/**
			 * Stores bytes without checking UTF-8; decoding waits until a String getter is called.
			 */
			public Builder setRedeemCodeBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				redeemCode_ = value;
				onChanged();
				return this;
			}

			// optional string ip_address = 2;
			private Object ipAddress_ = "";
			public boolean hasIpAddress() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * Same decode-and-cache rule as the builder's getRedeemCode.
			 */
			public String getIpAddress() {
				Object ref = ipAddress_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					ipAddress_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public com.google.protobuf.ByteString
			getIpAddressBytes() {
				Object ref = ipAddress_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = 
							com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					ipAddress_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}
			/**
			 * Null is rejected; the string is kept as given and encoded on first byte access.
			 */
			public Builder setIpAddress(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				ipAddress_ = value;
				onChanged();
				return this;
			}
			/**
			 * Restores the empty default and clears bit 0x2.
			 */
			public Builder clearIpAddress() {
				bitField0_ = (bitField0_ & ~0x00000002);
				ipAddress_ = getDefaultInstance().getIpAddress();
				onChanged();
				return this;
			}
			public Builder setIpAddressBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				ipAddress_ = value;
				onChanged();
				return this;
			}

			// optional string phone_models = 3;
			private Object phoneModels_ = "";
			public boolean hasPhoneModels() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public String getPhoneModels() {
				Object ref = phoneModels_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					phoneModels_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public com.google.protobuf.ByteString
			getPhoneModelsBytes() {
				Object ref = phoneModels_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = 
							com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					phoneModels_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}
			/**
			 * Null is rejected; any non-null value, empty included, marks phone_models present.
			 */
			public Builder setPhoneModels(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				phoneModels_ = value;
				onChanged();
				return this;
			}
			public Builder clearPhoneModels() {
				bitField0_ = (bitField0_ & ~0x00000004);
				phoneModels_ = getDefaultInstance().getPhoneModels();
				onChanged();
				return this;
			}
			public Builder setPhoneModelsBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				phoneModels_ = value;
				onChanged();
				return this;
			}

			// optional string phone_system = 4;
			private Object phoneSystem_ = "";
			public boolean hasPhoneSystem() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public String getPhoneSystem() {
				Object ref = phoneSystem_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					phoneSystem_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public com.google.protobuf.ByteString
			getPhoneSystemBytes() {
				Object ref = phoneSystem_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = 
							com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					phoneSystem_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}
			/**
			 * Null is rejected; any non-null value marks phone_system present.
			 */
			public Builder setPhoneSystem(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				phoneSystem_ = value;
				onChanged();
				return this;
			}
			public Builder clearPhoneSystem() {
				bitField0_ = (bitField0_ & ~0x00000008);
				phoneSystem_ = getDefaultInstance().getPhoneSystem();
				onChanged();
				return this;
			}
			public Builder setPhoneSystemBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				phoneSystem_ = value;
				onChanged();
				return this;
			}

			// optional bool result = 5;
			private boolean result_ ;
			public boolean hasResult() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public boolean getResult() {
				return result_;
			}
			/**
			 * Marks the field present even for false, so writeTo will emit it.
			 */
			public Builder setResult(boolean value) {
				bitField0_ |= 0x00000010;
				result_ = value;
				onChanged();
				return this;
			}
			/**
			 * Clears bit 0x10 and sets false, so nothing is written for the field.
			 */
			public Builder clearResult() {
				bitField0_ = (bitField0_ & ~0x00000010);
				result_ = false;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.RedeemUseCodeMessage)
		}

		static {
			defaultInstance = new RedeemUseCodeMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.RedeemUseCodeMessage)
	}

	/**
	 * Read-only view of one code record: two ints, a type, a code string and an int value.
	 */
	public interface RedeemCodeInfoMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		// optional int32 code_id = 1;
		boolean hasCodeId();
		int getCodeId();

		// optional int32 relate_id = 2;
		boolean hasRelateId();
		int getRelateId();

		// optional .com.taldedex.chess.net.message.RedeemType redeem_type = 3;
		boolean hasRedeemType();
		com.taldedex.chess.net.message.UserRedeemProto.RedeemType getRedeemType();

		// optional string redeem_code = 4;
		boolean hasRedeemCode();
		String getRedeemCode();
		com.google.protobuf.ByteString
		getRedeemCodeBytes();

		// optional int32 redeem_values = 5;
		boolean hasRedeemValues();
		int getRedeemValues();
	}

	/**
	 * Immutable message with five optional fields. Presence bits: 0x1 code_id, 0x2 relate_id, 0x4
	 * redeem_type, 0x8 redeem_code, 0x10 redeem_values.
	 */
	public static final class RedeemCodeInfoMessage extends
			com.google.protobuf.GeneratedMessage
			implements RedeemCodeInfoMessageOrBuilder {
		private RedeemCodeInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		private RedeemCodeInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

		private static final RedeemCodeInfoMessage defaultInstance;
		public static RedeemCodeInfoMessage getDefaultInstance() {
			return defaultInstance;
		}

		public RedeemCodeInfoMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;
		@java.lang.Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		/**
		 * Same parse loop as the other messages; tags 8, 16, 24 and 40 are varints for fields 1,
		 * 2, 3 and 5, and 34 is the length-delimited string in field 4.
		 */
		private RedeemCodeInfoMessage(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields =
					com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							codeId_ = input.readInt32();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							relateId_ = input.readInt32();
							break;
						}
						// Tag 24 is field 3 as a varint. A number valueOf rejects, such as 5, is
						// kept as unknown field 3, leaving hasRedeemType false and getRedeemType
						// at COURSE_SYSTEM.
						case 24: {
							int rawValue = input.readEnum();
							com.taldedex.chess.net.message.UserRedeemProto.RedeemType value = com.taldedex.chess.net.message.UserRedeemProto.RedeemType.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(3, rawValue);
							} else {
								bitField0_ |= 0x00000004;
								redeemType_ = value;
							}
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							redeemCode_ = input.readBytes();
							break;
						}
						// readInt32 narrows the varint to 32 bits; a negative int32 arrives as a
						// 10-byte sign-extended varint.
						case 40: {
							bitField0_ |= 0x00000010;
							redeemValues_ = input.readInt32();
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.class, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder.class);
		}

		public static com.google.protobuf.Parser<RedeemCodeInfoMessage> PARSER =
				new com.google.protobuf.AbstractParser<RedeemCodeInfoMessage>() {
					public RedeemCodeInfoMessage parsePartialFrom(
							com.google.protobuf.CodedInputStream input,
							com.google.protobuf.ExtensionRegistryLite extensionRegistry)
							throws com.google.protobuf.InvalidProtocolBufferException {
						return new RedeemCodeInfoMessage(input, extensionRegistry);
					}
				};

		@java.lang.Override
		public com.google.protobuf.Parser<RedeemCodeInfoMessage> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// optional int32 code_id = 1;
		public static final int CODE_ID_FIELD_NUMBER = 1;
		/**
		 * Plain int with presence in bit 0x1, so 0 set explicitly differs from unset.
		 */
		private int codeId_;
		public boolean hasCodeId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public int getCodeId() {
			return codeId_;
		}

		// optional int32 relate_id = 2;
		public static final int RELATE_ID_FIELD_NUMBER = 2;
		private int relateId_;
		public boolean hasRelateId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public int getRelateId() {
			return relateId_;
		}

		// optional .com.taldedex.chess.net.message.RedeemType redeem_type = 3;
		public static final int REDEEM_TYPE_FIELD_NUMBER = 3;
		/**
		 * Holds COURSE_SYSTEM until set, because initFields assigns it and the wire cannot carry
		 * an unrecognized number into this field.
		 */
		private com.taldedex.chess.net.message.UserRedeemProto.RedeemType redeemType_;
		public boolean hasRedeemType() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public com.taldedex.chess.net.message.UserRedeemProto.RedeemType getRedeemType() {
			return redeemType_;
		}

		// optional string redeem_code = 4;
		public static final int REDEEM_CODE_FIELD_NUMBER = 4;
		private Object redeemCode_;
		public boolean hasRedeemCode() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * Same lazy UTF-8 decoding and conditional caching as RedeemUseCodeMessage's getters.
		 */
		public String getRedeemCode() {
			Object ref = redeemCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = 
						(com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					redeemCode_ = s;
				}
				return s;
			}
		}
		public com.google.protobuf.ByteString
		getRedeemCodeBytes() {
			Object ref = redeemCode_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = 
						com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				redeemCode_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 redeem_values = 5;
		public static final int REDEEM_VALUES_FIELD_NUMBER = 5;
		private int redeemValues_;
		public boolean hasRedeemValues() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public int getRedeemValues() {
			return redeemValues_;
		}

		/**
		 * COURSE_SYSTEM is the constant with wire number 0, the protobuf default for an enum;
		 * presence bits stay clear.
		 */
		private void initFields() {
			codeId_ = 0;
			relateId_ = 0;
			redeemType_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemType.COURSE_SYSTEM;
			redeemCode_ = "";
			redeemValues_ = 0;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * No required fields, so this is always true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in number order. Example: code_id 300 costs 3 bytes, tag 8 plus
		 * the two-byte varint for 300; code_id -1 costs 11 bytes, tag plus 10 varint bytes.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, codeId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, relateId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				// The enum is written by wire number, so CHESS_GOLDS goes out as 10, not as its
				// position 3.
				output.writeEnum(3, redeemType_.getNumber());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getRedeemCodeBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, redeemValues_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Sums per-field sizes using the same varint rules as writeTo, then adds unknown fields
		 * and caches the total.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(1, codeId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, relateId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(3, redeemType_.getNumber());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(4, getRedeemCodeBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, redeemValues_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Builders start from defaults; newBuilder(prototype) and toBuilder copy set fields via
		 * mergeFrom.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@java.lang.Override
		protected Builder newBuilderForType(
				com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart with scalar and string fields only; bits 0x1 to 0x10 mark presence.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor
			getDescriptor() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.class, com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.Builder.class);
			}

			// Construct using com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * Empty branch: there are no nested message fields to prepare.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets all fields to defaults, COURSE_SYSTEM for the type, and clears their presence
			 * bits.
			 */
			public Builder clear() {
				super.clear();
				codeId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				relateId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				redeemType_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemType.COURSE_SYSTEM;
				bitField0_ = (bitField0_ & ~0x00000004);
				redeemCode_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				redeemValues_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor;
			}

			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage getDefaultInstanceForType() {
				return com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance();
			}

			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage build() {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies values and presence bits into the result; unset fields carry their defaults.
			 */
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage buildPartial() {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage result = new com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.codeId_ = codeId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.relateId_ = relateId_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.redeemType_ = redeemType_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.redeemCode_ = redeemCode_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.redeemValues_ = redeemValues_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage) {
					return mergeFrom((com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies fields other has set; the code string passes as its raw stored object, the
			 * rest through setters.
			 */
			public Builder mergeFrom(com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage other) {
				if (other == com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.getDefaultInstance()) return this;
				if (other.hasCodeId()) {
					setCodeId(other.getCodeId());
				}
				if (other.hasRelateId()) {
					setRelateId(other.getRelateId());
				}
				if (other.hasRedeemType()) {
					setRedeemType(other.getRedeemType());
				}
				if (other.hasRedeemCode()) {
					bitField0_ |= 0x00000008;
					redeemCode_ = other.redeemCode_;
					onChanged();
				}
				if (other.hasRedeemValues()) {
					setRedeemValues(other.getRedeemValues());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields, so always true.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * On a parse error the partial message is merged before the exception is rethrown.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage parsedMessage = null;
				try {
					parsedMessage = com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (com.taldedex.chess.net.message.UserRedeemProto.RedeemCodeInfoMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			// optional int32 code_id = 1;
			private int codeId_ ;
			public boolean hasCodeId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public int getCodeId() {
				return codeId_;
			}
			/**
			 * Setting 0 still marks the field present, so it is written as tag 8 plus a single
			 * zero byte.
			 */
			public Builder setCodeId(int value) {
				bitField0_ |= 0x00000001;
				codeId_ = value;
				onChanged();
				return this;
			}
			public Builder clearCodeId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				codeId_ = 0;
				onChanged();
				return this;
			}

			// optional int32 relate_id = 2;
			private int relateId_ ;
			public boolean hasRelateId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public int getRelateId() {
				return relateId_;
			}
			/**
			 * Marks relate_id present for any value, zero included.
			 */
			public Builder setRelateId(int value) {
				bitField0_ |= 0x00000002;
				relateId_ = value;
				onChanged();
				return this;
			}
			public Builder clearRelateId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				relateId_ = 0;
				onChanged();
				return this;
			}

			// optional .com.taldedex.chess.net.message.RedeemType redeem_type = 3;
			private com.taldedex.chess.net.message.UserRedeemProto.RedeemType redeemType_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemType.COURSE_SYSTEM;
			public boolean hasRedeemType() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public com.taldedex.chess.net.message.UserRedeemProto.RedeemType getRedeemType() {
				return redeemType_;
			}
			/**
			 * Null is rejected with a NullPointerException; any constant, COURSE_SYSTEM included,
			 * marks the field present.
			 */
			public Builder setRedeemType(com.taldedex.chess.net.message.UserRedeemProto.RedeemType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				redeemType_ = value;
				onChanged();
				return this;
			}
			/**
			 * Back to COURSE_SYSTEM with bit 0x4 clear, so the field is not written.
			 */
			public Builder clearRedeemType() {
				bitField0_ = (bitField0_ & ~0x00000004);
				redeemType_ = com.taldedex.chess.net.message.UserRedeemProto.RedeemType.COURSE_SYSTEM;
				onChanged();
				return this;
			}

			// optional string redeem_code = 4;
			private Object redeemCode_ = "";
			public boolean hasRedeemCode() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * Decodes stored bytes and caches the String regardless of UTF-8 validity.
			 */
			public String getRedeemCode() {
				Object ref = redeemCode_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					redeemCode_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public com.google.protobuf.ByteString
			getRedeemCodeBytes() {
				Object ref = redeemCode_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = 
							com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					redeemCode_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}
			public Builder setRedeemCode(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				redeemCode_ = value;
				onChanged();
				return this;
			}
			/**
			 * Restores the empty default taken from the default instance and clears bit 0x8.
			 */
			public Builder clearRedeemCode() {
				bitField0_ = (bitField0_ & ~0x00000008);
				redeemCode_ = getDefaultInstance().getRedeemCode();
				onChanged();
				return this;
			}
			/**
			 * Stores bytes unchecked; decoding happens when a String getter runs.
			 */
			public Builder setRedeemCodeBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				redeemCode_ = value;
				onChanged();
				return this;
			}

			// optional int32 redeem_values = 5;
			private int redeemValues_ ;
			public boolean hasRedeemValues() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public int getRedeemValues() {
				return redeemValues_;
			}
			/**
			 * Marks redeem_values present for any value, zero included.
			 */
			public Builder setRedeemValues(int value) {
				bitField0_ |= 0x00000010;
				redeemValues_ = value;
				onChanged();
				return this;
			}
			public Builder clearRedeemValues() {
				bitField0_ = (bitField0_ & ~0x00000010);
				redeemValues_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.RedeemCodeInfoMessage)
		}

		static {
			// Builds the shared default instance that getDefaultInstance and the identity check in
			// mergeFrom rely on.
			defaultInstance = new RedeemCodeInfoMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.RedeemCodeInfoMessage)
	}

	/**
	 * Position and wire number differ for the last constant: CHESS_GOLDS sits at position 3 but is
	 * sent as 10, and wire numbers 3 to 9 match no constant.
	 */
	public enum RedeemType implements com.google.protobuf.ProtocolMessageEnum {
		COURSE_SYSTEM(0, 0),
		COURSE_USER(1, 1),
		COURSE_COACH(2, 2),
		CHESS_GOLDS(3, 10),
		;

		public static final int COURSE_SYSTEM_VALUE = 0;
		public static final int COURSE_USER_VALUE = 1;
		public static final int COURSE_COACH_VALUE = 2;
		/**
		 * Compile-time wire numbers for switch labels; note the gap between 2 and 10.
		 */
		public static final int CHESS_GOLDS_VALUE = 10;


		public final int getNumber() { return value; }

		/**
		 * Maps a wire number to its constant; 3 to 9 and anything above 10 or below 0 give null.
		 */
		public static RedeemType valueOf(int value) {
			switch (value) {
				case 0: return COURSE_SYSTEM;
				case 1: return COURSE_USER;
				case 2: return COURSE_COACH;
				case 10: return CHESS_GOLDS;
				default: return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<RedeemType>
		internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Lookup handed to the protobuf runtime; it answers through valueOf(int), null included.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<RedeemType>
		internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<RedeemType>() {
					public RedeemType findValueByNumber(int number) {
						return RedeemType.valueOf(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			// Uses the position, so CHESS_GOLDS selects the fourth declared value, not entry 10.
			return getDescriptor().getValues().get(index);
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Enum type at position 1 of the file descriptor; RedeemCmd takes position 0.
			return com.taldedex.chess.net.message.UserRedeemProto.getDescriptor().getEnumTypes().get(1);
		}

		/**
		 * Array taken once, since each values() call copies it.
		 */
		private static final RedeemType[] VALUES = values();

		public static RedeemType valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// Other enum types are rejected first; then a descriptor at position 3 selects
			// VALUES[3], CHESS_GOLDS.
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private RedeemType(int index, int value) {
			this.index = index;
			this.value = value;
		}

	}

	// @@protoc_insertion_point(outer_class_scope)

	private static com.google.protobuf.Descriptors.Descriptor
			internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor;
	/**
	 * These descriptors and accessor tables stay null until the assigner in the static block below
	 * fills them; the message classes read them through getDescriptor and
	 * internalGetFieldAccessorTable.
	 */
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
			internal_static_com_taldedex_chess_net_message_UserRedeemMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor
			internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
			internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor
			internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
			internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_fieldAccessorTable;

	/**
	 * Returns the file descriptor the static block built; the enums and messages above look up
	 * their own descriptors by position within it.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Assigned once inside the assigner callback during class initialization.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor
			descriptor;
	static {
		// Encoded file descriptor split into several string chunks; the library joins and parses
		// them, and the positions used above for messages and enums index into the result.
		String[] descriptorData = {
			"\n\026user/user_redeem.proto\022\036com.taldedex.c" +
			"hess.net.message\"\256\002\n\021UserRedeemMessage\022=" +
			"\n\nredeem_cmd\030\001 \002(\0162).com.taldedex.chess." +
			"net.message.RedeemCmd\022F\n\010use_code\030\002 \001(\0132" +
			"4.com.taldedex.chess.net.message.RedeemU" +
			"seCodeMessage\022H\n\tcode_info\030\003 \001(\01325.com.t" +
			"aldedex.chess.net.message.RedeemCodeInfo" +
			"Message\022H\n\tcode_list\030\004 \003(\01325.com.taldede" +
			"x.chess.net.message.RedeemCodeInfoMessag" +
			"e\"{\n\024RedeemUseCodeMessage\022\023\n\013redeem_code",
			"\030\001 \001(\t\022\022\n\nip_address\030\002 \001(\t\022\024\n\014phone_mode" +
			"ls\030\003 \001(\t\022\024\n\014phone_system\030\004 \001(\t\022\016\n\006result" +
			"\030\005 \001(\010\"\250\001\n\025RedeemCodeInfoMessage\022\017\n\007code" +
			"_id\030\001 \001(\005\022\021\n\trelate_id\030\002 \001(\005\022?\n\013redeem_t" +
			"ype\030\003 \001(\0162*.com.taldedex.chess.net.messa" +
			"ge.RedeemType\022\023\n\013redeem_code\030\004 \001(\t\022\025\n\rre" +
			"deem_values\030\005 \001(\005*(\n\tRedeemCmd\022\007\n\003USE\020\001\022" +
			"\010\n\004INFO\020\002\022\010\n\004LIST\020\003*S\n\nRedeemType\022\021\n\rCOU" +
			"RSE_SYSTEM\020\000\022\017\n\013COURSE_USER\020\001\022\020\n\014COURSE_" +
			"COACH\020\002\022\017\n\013CHESS_GOLDS\020\nB3\n\036com.taldedex",
			".chess.net.messageB\017UserRedeemProtoH\001"
		};
		// Called once with the finished root descriptor. It stores the root and binds each message
		// descriptor by position, 0 to 2.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
					public com.google.protobuf.ExtensionRegistry assignDescriptors(
							com.google.protobuf.Descriptors.FileDescriptor root) {
						descriptor = root;
						internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor =
								getDescriptor().getMessageTypes().get(0);
						// Field names in field-number order; reflection resolves getter, setter
						// and has methods from these names, so the array must stay aligned with
						// the message's fields.
						internal_static_com_taldedex_chess_net_message_UserRedeemMessage_fieldAccessorTable = new
								com.google.protobuf.GeneratedMessage.FieldAccessorTable(
								internal_static_com_taldedex_chess_net_message_UserRedeemMessage_descriptor,
								new String[] { "RedeemCmd", "UseCode", "CodeInfo", "CodeList", });
						internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor =
								getDescriptor().getMessageTypes().get(1);
						internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_fieldAccessorTable = new
								com.google.protobuf.GeneratedMessage.FieldAccessorTable(
								internal_static_com_taldedex_chess_net_message_RedeemUseCodeMessage_descriptor,
								new String[] { "RedeemCode", "IpAddress", "PhoneModels", "PhoneSystem", "Result", });
						internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor =
								getDescriptor().getMessageTypes().get(2);
						internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_fieldAccessorTable = new
								com.google.protobuf.GeneratedMessage.FieldAccessorTable(
								internal_static_com_taldedex_chess_net_message_RedeemCodeInfoMessage_descriptor,
								new String[] { "CodeId", "RelateId", "RedeemType", "RedeemCode", "RedeemValues", });
						// Returning null means no extension registry is needed while loading this
						// file.
						return null;
					}
				};
		// The empty array means this file depends on no other descriptor file; the library builds
		// the descriptor and then invokes the assigner above.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {
						}, assigner);
	}
}
