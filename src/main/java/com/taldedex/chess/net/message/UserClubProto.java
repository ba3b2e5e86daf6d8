/*
 * Defines the club wire messages as protocol buffer types: a top-level message with a required
 * command, a list of club records and an optional edit record, plus three enums for the command,
 * the edit action and the edit outcome. Each message type parses itself in a private constructor
 * called by its static PARSER. Each one also caches its serialized size and its required-field
 * check, and is assembled through a nested Builder whose bit field tracks which fields were set.
 * The enums and messages get their schema descriptors from the outer class, whose static block
 * builds a file descriptor from serialized schema bytes. That block also fills the shared
 * descriptor and accessor table fields that reflective access reads. Built messages are immutable
 * and may share lists and nested messages with builders, so builders copy shared data on first
 * write instead of changing what a built message holds.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Serves only as a namespace for the enums, the message types and the schema descriptor; the
 * private constructor below keeps it from being instantiated.
 */
public final class UserClubProto {
	private UserClubProto() {}
	/**
	 * The body is empty, so a registry passed here comes back unchanged; no type in this class
	 * adds extensions to it.
	 */
	public static void registerAllExtensions(
			ExtensionRegistry registry) {
	}
	/**
	 * Protobuf enum {@code com.kunda.cvd.net.message.ClubCmd}
	 */
	public enum ClubCmd
			implements ProtocolMessageEnum {
		/**
		 * <code>GET_ALL_FOLLOW = 1;</code>
		 */
		GET_ALL_FOLLOW(0, 1),
				/**
				 * <code>GET_SUGGEST_CLUB = 2;</code>
				 */
				GET_SUGGEST_CLUB(1, 2),
				/**
				 * <code>EDIT_CLUB = 3;</code>
				 */
				EDIT_CLUB(2, 3),
				/**
				 * Each constant holds two numbers: its position in the schema descriptor's value
				 * list and its wire number. GET_ALL_FOLLOW is index 0 with wire value 1, and
				 * EDIT_CLUB is index 2 with wire value 3. The index must follow the descriptor's
				 * order, because getValueDescriptor and valueOf(descriptor) look values up by it.
				 */
				;

		/**
		 * <code>GET_ALL_FOLLOW = 1;</code>
		 */
		public static final int GET_ALL_FOLLOW_VALUE = 1;
		/**
		 * <code>GET_SUGGEST_CLUB = 2;</code>
		 */
		public static final int GET_SUGGEST_CLUB_VALUE = 2;
		/**
		 * <code>EDIT_CLUB = 3;</code>
		 */
		public static final int EDIT_CLUB_VALUE = 3;


		/**
		 * Returns the wire number, not the Java ordinal: EDIT_CLUB gives 3 while its ordinal is 2.
		 * Serialization writes this number.
		 */
		public final int getNumber() { return value; }

		/**
		 * Maps a wire number back to a constant. Numbers outside 1 to 3, such as 0 or 4, return
		 * null instead of throwing. UserClubMessage's parser relies on that null to keep the raw
		 * number as an unknown field rather than fail.
		 */
		public static ClubCmd valueOf(int value) {
			switch (value) {
				case 1: return GET_ALL_FOLLOW;
				case 2: return GET_SUGGEST_CLUB;
				case 3: return EDIT_CLUB;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<ClubCmd>
		internalGetValueMap() {
			// Exposes the number-to-constant lookup that the protobuf runtime uses to resolve enum
			// numbers without calling this enum's static methods directly.
			return internalValueMap;
		}
		/**
		 * A single shared map that only forwards to valueOf(int), so unknown numbers give the same
		 * null result here.
		 */
		private static Internal.EnumLiteMap<ClubCmd>
				internalValueMap =
				new Internal.EnumLiteMap<ClubCmd>() {
					public ClubCmd findValueByNumber(int number) {
						return ClubCmd.valueOf(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			// Looks the value descriptor up by the index given at construction; for example,
			// GET_SUGGEST_CLUB uses index 1.
			return getDescriptor().getValues().get(index);
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// ClubCmd is the first enum in the file descriptor, hence position 0. Calling this
			// forces the outer class's static block to build the descriptor if it has not run yet.
			return UserClubProto.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Cached once because values() returns a fresh array copy on every call, and the
		 * descriptor lookup below would otherwise allocate each time.
		 */
		private static final ClubCmd[] VALUES = values();

		public static ClubCmd valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			// Descriptors are compared by identity, so a value descriptor from any other enum type
			// is rejected even if its value names match.
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// The descriptor index selects the constant directly: a descriptor with index 2 yields
			// EDIT_CLUB. This holds only while the constant order matches the descriptor's value
			// order.
			return VALUES[desc.getIndex()];
		}

		/**
		 * Position in the descriptor's value list, used by the descriptor lookups. It is kept
		 * apart from the wire number stored next to it, because the two differ by one for every
		 * constant.
		 */
		private final int index;
		private final int value;

		private ClubCmd(int index, int value) {
			this.index = index;
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:com.kunda.cvd.net.message.ClubCmd)
	}
	/**
	 * Protobuf enum {@code com.kunda.cvd.net.message.ClubEditCmd}
	 */
	public enum ClubEditCmd
			implements ProtocolMessageEnum {
		/**
		 * <code>FOLLOW = 1;</code>
		 */
		FOLLOW(0, 1),
				/**
				 * <code>UNFOLLOW = 2;</code>
				 */
				UNFOLLOW(1, 2),
				/**
				 * Same pairing of index and wire number as ClubCmd: FOLLOW is index 0 with wire
				 * value 1, and UNFOLLOW is index 1 with wire value 2.
				 */
				;

		/**
		 * <code>FOLLOW = 1;</code>
		 */
		public static final int FOLLOW_VALUE = 1;
		/**
		 * <code>UNFOLLOW = 2;</code>
		 */
		public static final int UNFOLLOW_VALUE = 2;


		public final int getNumber() { return value; }

		/**
		 * Only wire numbers 1 and 2 map to constants; any other number returns null, which
		 * UserClubEditMessage's parser turns into an unknown field.
		 */
		public static ClubEditCmd valueOf(int value) {
			switch (value) {
				case 1: return FOLLOW;
				case 2: return UNFOLLOW;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<ClubEditCmd>
		internalGetValueMap() {
			return internalValueMap;
		}
		private static Internal.EnumLiteMap<ClubEditCmd>
				internalValueMap =
				new Internal.EnumLiteMap<ClubEditCmd>() {
					public ClubEditCmd findValueByNumber(int number) {
						// Forwards to valueOf(int), so unknown numbers give null here as well.
						return ClubEditCmd.valueOf(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Second enum in the file descriptor, so it is read from position 1.
			return UserClubProto.getDescriptor().getEnumTypes().get(1);
		}

		private static final ClubEditCmd[] VALUES = values();

		public static ClubEditCmd valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// For example, a descriptor with index 1 returns UNFOLLOW; the type check just above
			// stops a ClubCmd or ClubEditResult descriptor from indexing this array.
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private ClubEditCmd(int index, int value) {
			this.index = index;
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:com.kunda.cvd.net.message.ClubEditCmd)
	}
	/**
	 * Protobuf enum {@code com.kunda.cvd.net.message.ClubEditResult}
	 */
	public enum ClubEditResult
			implements ProtocolMessageEnum {
		/**
		 * <code>SUCCESS = 1;</code>
		 */
		SUCCESS(0, 1),
				/**
				 * <code>FAILURE = 2;</code>
				 */
				FAILURE(1, 2),
				/**
				 * SUCCESS is index 0 with wire value 1 and FAILURE is index 1 with wire value 2;
				 * neither constant uses wire value 0.
				 */
				;

		/**
		 * <code>SUCCESS = 1;</code>
		 */
		public static final int SUCCESS_VALUE = 1;
		/**
		 * <code>FAILURE = 2;</code>
		 */
		public static final int FAILURE_VALUE = 2;


		public final int getNumber() { return value; }

		/**
		 * Numbers other than 1 and 2 return null. UserClubEditMessage then keeps such a number
		 * under field 3 of its unknown fields instead of setting editResult.
		 */
		public static ClubEditResult valueOf(int value) {
			switch (value) {
				case 1: return SUCCESS;
				case 2: return FAILURE;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<ClubEditResult>
		internalGetValueMap() {
			return internalValueMap;
		}
		private static Internal.EnumLiteMap<ClubEditResult>
				internalValueMap =
				new Internal.EnumLiteMap<ClubEditResult>() {
					public ClubEditResult findValueByNumber(int number) {
						return ClubEditResult.valueOf(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Third enum in the file descriptor, so it is read from position 2.
			return UserClubProto.getDescriptor().getEnumTypes().get(2);
		}

		private static final ClubEditResult[] VALUES = values();

		public static ClubEditResult valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// A descriptor with index 0 returns SUCCESS and index 1 returns FAILURE.
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private ClubEditResult(int index, int value) {
			this.index = index;
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:com.kunda.cvd.net.message.ClubEditResult)
	}

	/**
	 * Read-only view shared by UserClubMessage and its Builder, so code that only reads can accept
	 * either a built message or a builder that is still being filled.
	 */
	public interface UserClubMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		// required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
		 */
		boolean hasClubCmd();
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
		 */
		ClubCmd getClubCmd();

		// repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		java.util.List<UserClubInfoMessage>
		getClubInfoList();
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		UserClubInfoMessage getClubInfo(int index);
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		int getClubInfoCount();
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		java.util.List<? extends UserClubInfoMessageOrBuilder>
		getClubInfoOrBuilderList();
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		UserClubInfoMessageOrBuilder getClubInfoOrBuilder(
				int index);

		// optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		boolean hasClubEditInfo();
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		UserClubEditMessage getClubEditInfo();
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		UserClubEditMessageOrBuilder getClubEditInfoOrBuilder();
	}
	/**
	 * Protobuf type {@code com.kunda.cvd.net.message.UserClubMessage}
	 */
	public static final class UserClubMessage extends
			GeneratedMessage
			implements UserClubMessageOrBuilder {
		// Use UserClubMessage.newBuilder() to construct.
		private UserClubMessage(GeneratedMessage.Builder<?> builder) {
			// Takes the field values from buildPartial, which assigns them directly after this
			// constructor returns; only the unknown fields are copied here.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance; its fields stay unset until the static block calls
		 * initFields.
		 */
		private UserClubMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		/**
		 * Shared empty message: getClubCmd reads GET_ALL_FOLLOW but hasClubCmd is false, and
		 * Builder.mergeFrom treats this instance as having nothing to merge.
		 */
		private static final UserClubMessage defaultInstance;
		public static UserClubMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserClubMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds wire fields that match no known tag, and ClubCmd numbers this enum does not
		 * define. They are written back out after the known fields.
		 */
		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		private UserClubMessage(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults are set first so that fields missing from the input still read as
			// GET_ALL_FOLLOW, an empty list and the default edit message.
			initFields();
			// Local flag whose bit 0x2 records whether clubInfo_ has been replaced by a private
			// ArrayList during this parse. It decides both when to allocate the list and whether
			// to freeze it in the finally block.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of the input, which ends the loop through case
					// 0.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// Unrecognized tags are copied into the unknown field set. A false
							// return signals an end-group tag, which also ends the loop.
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 with varint wire type, (1 << 3) | 0. A number ClubCmd
						// does not know, such as 7, is stored as an unknown varint under field 1
						// and leaves hasClubCmd false, so isInitialized then reports the message
						// incomplete.
						case 8: {
							int rawValue = input.readEnum();
							ClubCmd value = ClubCmd.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0_ |= 0x00000001;
								clubCmd_ = value;
							}
							break;
						}
						case 18: {
							// Tag 18 is field 2 with length-delimited wire type, (2 << 3) | 2. The
							// first clubInfo element swaps the shared empty list for a new
							// ArrayList; later elements append to that list.
							if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
								clubInfo_ = new java.util.ArrayList<UserClubInfoMessage>();
								mutable_bitField0_ |= 0x00000002;
							}
							// Elements keep their order of appearance, and each one is parsed with
							// the same extension registry.
							clubInfo_.add(input.readMessage(UserClubInfoMessage.PARSER, extensionRegistry));
							break;
						}
						// Tag 26 is field 3, length-delimited. If the field occurs more than once,
						// the later occurrence is merged into the earlier one rather than
						// replacing it, so fields set only in the first occurrence survive.
						case 26: {
							UserClubEditMessage.Builder subBuilder = null;
							if (((bitField0_ & 0x00000002) == 0x00000002)) {
								subBuilder = clubEditInfo_.toBuilder();
							}
							clubEditInfo_ = input.readMessage(UserClubEditMessage.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(clubEditInfo_);
								clubEditInfo_ = subBuilder.buildPartial();
							}
							// In the built message, bit 0x2 is the presence bit of clubEditInfo;
							// the repeated field has no presence bit of its own.
							bitField0_ |= 0x00000002;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message travels with the exception, so Builder.mergeFrom can
				// still take the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rethrown as InvalidProtocolBufferException with the
				// same partial message attached.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure. The list is wrapped only if it was allocated
				// here; otherwise clubInfo_ is still the immutable empty list set by initFields.
				if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
					clubInfo_ = java.util.Collections.unmodifiableList(clubInfo_);
				}
				// The collected unknown fields are frozen into the message whether parsing
				// finished or not.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			// Reads the descriptor that the outer class's static block fills in; this is the first
			// message type in the file.
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			// Binds the accessor table to this class and its Builder on first use; reflective
			// field access goes through it.
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserClubMessage.class, Builder.class);
		}

		/**
		 * Every parse method on this class ends up here. parsePartialFrom builds the message
		 * through the parsing constructor, and the library's parseFrom variants then reject
		 * results whose clubCmd is missing.
		 */
		public static Parser<UserClubMessage> PARSER =
				new AbstractParser<UserClubMessage>() {
					public UserClubMessage parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						return new UserClubMessage(input, extensionRegistry);
					}
				};

		@Override
		public Parser<UserClubMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits of the built message: 0x1 for clubCmd and 0x2 for clubEditInfo. The
		 * Builder uses a different layout, and buildPartial converts between the two.
		 */
		private int bitField0_;
		// required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;
		public static final int CLUBCMD_FIELD_NUMBER = 1;
		private ClubCmd clubCmd_;
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
		 */
		public boolean hasClubCmd() {
			// Set only when parsing reads a known ClubCmd number, or when buildPartial copies the
			// builder's bit.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
		 */
		public ClubCmd getClubCmd() {
			// Never null: when the field is absent it returns GET_ALL_FOLLOW, so use hasClubCmd to
			// tell a missing command from a real GET_ALL_FOLLOW.
			return clubCmd_;
		}

		// repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;
		public static final int CLUBINFO_FIELD_NUMBER = 2;
		private java.util.List<UserClubInfoMessage> clubInfo_;
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		public java.util.List<UserClubInfoMessage> getClubInfoList() {
			// Returns the stored list itself, not a copy. On the parse and build paths shown here
			// it is either wrapped as unmodifiable or the shared empty list, so callers cannot add
			// to it.
			return clubInfo_;
		}
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		public java.util.List<? extends UserClubInfoMessageOrBuilder>
		getClubInfoOrBuilderList() {
			return clubInfo_;
		}
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		public int getClubInfoCount() {
			// Zero when no club records were sent.
			return clubInfo_.size();
		}
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		public UserClubInfoMessage getClubInfo(int index) {
			// Throws IndexOutOfBoundsException for any index outside 0 to count minus 1.
			return clubInfo_.get(index);
		}
		/**
		 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
		 */
		public UserClubInfoMessageOrBuilder getClubInfoOrBuilder(
				int index) {
			return clubInfo_.get(index);
		}

		// optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;
		public static final int CLUBEDITINFO_FIELD_NUMBER = 3;
		private UserClubEditMessage clubEditInfo_;
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		public boolean hasClubEditInfo() {
			// Reads bit 0x2; the Builder tracks the same field with bit 0x4.
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		public UserClubEditMessage getClubEditInfo() {
			// Returns the default edit message rather than null when the field is absent.
			return clubEditInfo_;
		}
		/**
		 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
		 */
		public UserClubEditMessageOrBuilder getClubEditInfoOrBuilder() {
			return clubEditInfo_;
		}

		/**
		 * Field defaults shared by the parsing constructor and the default instance.
		 */
		private void initFields() {
			clubCmd_ = ClubCmd.GET_ALL_FOLLOW;
			clubInfo_ = java.util.Collections.emptyList();
			clubEditInfo_ = UserClubEditMessage.getDefaultInstance();
		}
		/**
		 * Cached result of isInitialized: -1 means not yet computed, 0 means incomplete and 1
		 * means complete. Caching works because a built message does not change.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// clubCmd is the only required field of this message.
			if (!hasClubCmd()) {
				memoizedIsInitialized = 0;
				return false;
			}
			// The nested edit message is checked only when present, because it has required fields
			// of its own. clubInfo elements are not checked, because UserClubInfoMessage reports
			// itself initialized in every case.
			if (hasClubEditInfo()) {
				if (!getClubEditInfo().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computing the size first fills the memoized sizes, including those of nested
			// messages, which writeMessage needs for their length prefixes.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Writes the wire number; for example, EDIT_CLUB goes out as tag byte 8 followed
				// by varint 3.
				output.writeEnum(1, clubCmd_.getNumber());
			}
			// Each element is written as its own field 2 entry, in list order; an empty list
			// writes nothing.
			for (int i = 0; i < clubInfo_.size(); i++) {
				output.writeMessage(2, clubInfo_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(3, clubEditInfo_);
			}
			// Unknown fields go out after all known fields, including ClubCmd numbers that were
			// kept during parsing.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Returns the cached total after the first call; the cache stays valid because the message
		 * is immutable.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// An enum value below 128 costs one tag byte and one value byte, so a set clubCmd
				// adds 2 bytes.
				size += CodedOutputStream
						.computeEnumSize(1, clubCmd_.getNumber());
			}
			for (int i = 0; i < clubInfo_.size(); i++) {
				// Each element adds its tag byte, a varint length and its own serialized size; an
				// element of 5 bytes adds 1 + 1 + 5 = 7.
				size += CodedOutputStream
						.computeMessageSize(2, clubInfo_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeMessageSize(3, clubEditInfo_);
			}
			// Unknown fields count toward the total because writeTo emits them too.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			// Java serialization of the message goes through the superclass's replacement object
			// rather than this class's fields.
			return super.writeReplace();
		}

		public static UserClubMessage parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			// Each parseFrom overload hands the input to PARSER and throws
			// InvalidProtocolBufferException when the bytes are malformed or clubCmd is missing.
			return PARSER.parseFrom(data);
		}
		public static UserClubMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static UserClubMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static UserClubMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			// Reads a varint length prefix and then exactly that many bytes, so several messages
			// can share one stream. It returns null if the stream is already at its end.
			return PARSER.parseDelimitedFrom(input);
		}
		public static UserClubMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static UserClubMessage parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Every new builder starts from the defaults, with no field marked present.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(UserClubMessage prototype) {
			// Starts a builder that already holds the prototype's set fields, list elements and
			// unknown fields.
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			// Used by the library when this message is edited as a nested field of another
			// builder; the parent is notified of changes.
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code com.kunda.cvd.net.message.UserClubMessage}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements UserClubMessageOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserClubMessage.class, Builder.class);
			}

			// Construct using UserClubProto.UserClubMessage.newBuilder()
			private Builder() {
				// Either creates the field builders at once or leaves them to be made on first
				// request.
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			private void maybeForceBuilderInitialization() {
				// alwaysUseFieldBuilders is a library switch. When it is on, the field builders
				// for clubInfo and clubEditInfo are created at once instead of on first request.
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getClubInfoFieldBuilder();
					getClubEditInfoFieldBuilder();
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears its bit. Fields held in a field builder
			 * are cleared through that builder, so element builders handed out earlier stay
			 * attached.
			 */
			public Builder clear() {
				super.clear();
				clubCmd_ = ClubCmd.GET_ALL_FOLLOW;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (clubInfoBuilder_ == null) {
					clubInfo_ = java.util.Collections.emptyList();
					// Builder bit layout: 0x1 marks clubCmd as set, 0x2 means clubInfo_ is a
					// private mutable list owned by this builder, and 0x4 marks clubEditInfo as
					// set.
					bitField0_ = (bitField0_ & ~0x00000002);
				} else {
					clubInfoBuilder_.clear();
				}
				if (clubEditInfoBuilder_ == null) {
					clubEditInfo_ = UserClubEditMessage.getDefaultInstance();
				} else {
					clubEditInfoBuilder_.clear();
				}
				// The clubEditInfo presence bit is cleared in both branches above.
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			public Builder clone() {
				// Copies through buildPartial, so cloning works even while clubCmd is still
				// missing.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor;
			}

			public UserClubMessage getDefaultInstanceForType() {
				return UserClubMessage.getDefaultInstance();
			}

			public UserClubMessage build() {
				UserClubMessage result = buildPartial();
				// build refuses an incomplete result. A missing clubCmd, or a present edit record
				// that lacks editCmd or clubId, raises UninitializedMessageException.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Builder bits become message bits: 0x1 stays 0x1, 0x4 becomes 0x2, and the
			 * list-ownership bit 0x2 is dropped. With clubCmd and clubEditInfo set, builder bits
			 * 0x5 and 0x7 both give message bits 0x3.
			 */
			public UserClubMessage buildPartial() {
				UserClubMessage result = new UserClubMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// The command is copied even when unset; the result then holds the default
				// GET_ALL_FOLLOW with a clear presence bit.
				result.clubCmd_ = clubCmd_;
				if (clubInfoBuilder_ == null) {
					// Freezing the owned list and giving up ownership means the built message and
					// this builder now share one unmodifiable list. The next edit through this
					// builder copies it first, so the built message never changes.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						clubInfo_ = java.util.Collections.unmodifiableList(clubInfo_);
						bitField0_ = (bitField0_ & ~0x00000002);
					}
					result.clubInfo_ = clubInfo_;
				} else {
					// In field-builder mode the element builders are built into a fresh list for
					// the result.
					result.clubInfo_ = clubInfoBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000002;
				}
				if (clubEditInfoBuilder_ == null) {
					result.clubEditInfo_ = clubEditInfo_;
				} else {
					// When a field builder exists, its current message is built and stored.
					result.clubEditInfo_ = clubEditInfoBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// Tells the library that a message was built from this builder.
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Messages of other types are merged field by field through reflection by the
				// superclass.
				if (other instanceof UserClubMessage) {
					return mergeFrom((UserClubMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(UserClubMessage other) {
				// Merging the default instance changes nothing, so the method returns at once.
				if (other == UserClubMessage.getDefaultInstance()) return this;
				// A set command in other overwrites this builder's command; an unset one leaves it
				// alone.
				if (other.hasClubCmd()) {
					setClubCmd(other.getClubCmd());
				}
				if (clubInfoBuilder_ == null) {
					if (!other.clubInfo_.isEmpty()) {
						// When this builder holds no elements, it adopts other's list without
						// copying and marks the list as not owned, so a later add copies it first.
						if (clubInfo_.isEmpty()) {
							clubInfo_ = other.clubInfo_;
							bitField0_ = (bitField0_ & ~0x00000002);
						} else {
							// Otherwise other's elements are appended after the existing ones: 2
							// here and 3 in other give 5, with this builder's 2 first.
							ensureClubInfoIsMutable();
							clubInfo_.addAll(other.clubInfo_);
						}
						onChanged();
					}
				} else {
					if (!other.clubInfo_.isEmpty()) {
						// An empty field builder is dropped so that other's list can be adopted
						// without copying. It is recreated at once only when the library switch
						// asks for field builders.
						if (clubInfoBuilder_.isEmpty()) {
							clubInfoBuilder_.dispose();
							clubInfoBuilder_ = null;
							clubInfo_ = other.clubInfo_;
							bitField0_ = (bitField0_ & ~0x00000002);
							clubInfoBuilder_ =
									GeneratedMessage.alwaysUseFieldBuilders ?
											getClubInfoFieldBuilder() : null;
						} else {
							// A non-empty field builder receives copies of other's elements at the
							// end.
							clubInfoBuilder_.addAllMessages(other.clubInfo_);
						}
					}
				}
				// The nested edit record is merged, not replaced: fields set on both sides take
				// other's values, while fields set only here remain.
				if (other.hasClubEditInfo()) {
					mergeClubEditInfo(other.getClubEditInfo());
				}
				// Unknown fields of both messages are combined.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Makes the same checks as the message's isInitialized but without caching, since a
			 * builder can change between calls.
			 */
			public final boolean isInitialized() {
				if (!hasClubCmd()) {

					return false;
				}
				if (hasClubEditInfo()) {
					if (!getClubEditInfo().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// parsePartialFrom skips the required-field check, so a missing clubCmd does not
				// fail here; build checks it later.
				UserClubMessage parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error the fields read so far are taken from the exception and
					// merged in the finally block before the error is rethrown, so the builder is
					// left partly updated.
					parsedMessage = (UserClubMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Holds presence bits 0x1 and 0x4 and the list-ownership bit 0x2.
			 */
			private int bitField0_;

			// required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;
			private ClubCmd clubCmd_ = ClubCmd.GET_ALL_FOLLOW;
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
			 */
			public boolean hasClubCmd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
			 */
			public ClubCmd getClubCmd() {
				return clubCmd_;
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
			 */
			public Builder setClubCmd(ClubCmd value) {
				// A null command is rejected with NullPointerException before any state changes.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				clubCmd_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubCmd clubCmd = 1;</code>
			 */
			public Builder clearClubCmd() {
				// Clears presence and restores GET_ALL_FOLLOW, so build fails until a command is
				// set again.
				bitField0_ = (bitField0_ & ~0x00000001);
				clubCmd_ = ClubCmd.GET_ALL_FOLLOW;
				onChanged();
				return this;
			}

			// repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;
			private java.util.List<UserClubInfoMessage> clubInfo_ =
					java.util.Collections.emptyList();
			/**
			 * Copy-on-write guard: when bit 0x2 is clear, the list may be shared with a message or
			 * be the empty list, so it is copied into a new ArrayList and ownership is recorded.
			 * Later changes skip the copy.
			 */
			private void ensureClubInfoIsMutable() {
				if (!((bitField0_ & 0x00000002) == 0x00000002)) {
					clubInfo_ = new java.util.ArrayList<UserClubInfoMessage>(clubInfo_);
					bitField0_ |= 0x00000002;
				}
			}

			/**
			 * Null until a nested element builder is asked for. Once it exists it holds the
			 * elements and clubInfo_ is null, so every list method checks this field first.
			 */
			private RepeatedFieldBuilder<
					UserClubInfoMessage, UserClubInfoMessage.Builder, UserClubInfoMessageOrBuilder> clubInfoBuilder_;

			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public java.util.List<UserClubInfoMessage> getClubInfoList() {
				if (clubInfoBuilder_ == null) {
					// Wrapped so that callers cannot bypass ensureClubInfoIsMutable and alter a
					// list shared with a built message.
					return java.util.Collections.unmodifiableList(clubInfo_);
				} else {
					return clubInfoBuilder_.getMessageList();
				}
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public int getClubInfoCount() {
				if (clubInfoBuilder_ == null) {
					return clubInfo_.size();
				} else {
					return clubInfoBuilder_.getCount();
				}
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public UserClubInfoMessage getClubInfo(int index) {
				if (clubInfoBuilder_ == null) {
					return clubInfo_.get(index);
				} else {
					return clubInfoBuilder_.getMessage(index);
				}
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder setClubInfo(
					int index, UserClubInfoMessage value) {
				if (clubInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureClubInfoIsMutable();
					// The index must already exist; set on the list throws
					// IndexOutOfBoundsException otherwise.
					clubInfo_.set(index, value);
					onChanged();
				} else {
					clubInfoBuilder_.setMessage(index, value);
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder setClubInfo(
					int index, UserClubInfoMessage.Builder builderForValue) {
				if (clubInfoBuilder_ == null) {
					ensureClubInfoIsMutable();
					// The element builder is built at call time; later changes to that builder do
					// not reach this list.
					clubInfo_.set(index, builderForValue.build());
					onChanged();
				} else {
					clubInfoBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder addClubInfo(UserClubInfoMessage value) {
				if (clubInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureClubInfoIsMutable();
					// Appends at the end after making sure this builder owns the list.
					clubInfo_.add(value);
					onChanged();
				} else {
					clubInfoBuilder_.addMessage(value);
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder addClubInfo(
					int index, UserClubInfoMessage value) {
				if (clubInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureClubInfoIsMutable();
					// The index may range from 0 to the current count; inserting at the count
					// appends.
					clubInfo_.add(index, value);
					onChanged();
				} else {
					clubInfoBuilder_.addMessage(index, value);
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder addClubInfo(
					UserClubInfoMessage.Builder builderForValue) {
				if (clubInfoBuilder_ == null) {
					ensureClubInfoIsMutable();
					clubInfo_.add(builderForValue.build());
					onChanged();
				} else {
					clubInfoBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder addClubInfo(
					int index, UserClubInfoMessage.Builder builderForValue) {
				if (clubInfoBuilder_ == null) {
					ensureClubInfoIsMutable();
					clubInfo_.add(index, builderForValue.build());
					onChanged();
				} else {
					clubInfoBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder addAllClubInfo(
					Iterable<? extends UserClubInfoMessage> values) {
				if (clubInfoBuilder_ == null) {
					ensureClubInfoIsMutable();
					// Elements are appended in the iterable's order.
					GeneratedMessage.Builder.addAll(
							values, clubInfo_);
					onChanged();
				} else {
					clubInfoBuilder_.addAllMessages(values);
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder clearClubInfo() {
				if (clubInfoBuilder_ == null) {
					// Falls back to the shared empty list and drops ownership, so no copy is made
					// until the next add.
					clubInfo_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					clubInfoBuilder_.clear();
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public Builder removeClubInfo(int index) {
				if (clubInfoBuilder_ == null) {
					ensureClubInfoIsMutable();
					// Removing shifts later elements down by one; an index out of range throws.
					clubInfo_.remove(index);
					onChanged();
				} else {
					clubInfoBuilder_.remove(index);
				}
				return this;
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public UserClubInfoMessage.Builder getClubInfoBuilder(
					int index) {
				// Switches this field to field-builder mode for good, so the returned builder
				// stays linked and its edits show up in the next build.
				return getClubInfoFieldBuilder().getBuilder(index);
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public UserClubInfoMessageOrBuilder getClubInfoOrBuilder(
					int index) {
				if (clubInfoBuilder_ == null) {
					return clubInfo_.get(index);  } else {
					// In field-builder mode this may return a live element builder rather than a
					// built message.
					return clubInfoBuilder_.getMessageOrBuilder(index);
				}
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public java.util.List<? extends UserClubInfoMessageOrBuilder>
			getClubInfoOrBuilderList() {
				if (clubInfoBuilder_ != null) {
					return clubInfoBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(clubInfo_);
				}
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public UserClubInfoMessage.Builder addClubInfoBuilder() {
				// Appends a default element and returns its live builder; the element stays in the
				// list even if the caller never edits it.
				return getClubInfoFieldBuilder().addBuilder(
						UserClubInfoMessage.getDefaultInstance());
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public UserClubInfoMessage.Builder addClubInfoBuilder(
					int index) {
				// Same as above, but inserts at index, which may range from 0 to the count.
				return getClubInfoFieldBuilder().addBuilder(
						index, UserClubInfoMessage.getDefaultInstance());
			}
			/**
			 * <code>repeated .com.kunda.cvd.net.message.UserClubInfoMessage clubInfo = 2;</code>
			 */
			public java.util.List<UserClubInfoMessage.Builder>
			getClubInfoBuilderList() {
				// Returns live builders for every element, turning all of them into editable form.
				return getClubInfoFieldBuilder().getBuilderList();
			}
			private RepeatedFieldBuilder<
					UserClubInfoMessage, UserClubInfoMessage.Builder, UserClubInfoMessageOrBuilder>
			getClubInfoFieldBuilder() {
				// Created only once. It takes over the current elements together with the
				// ownership flag, so it knows whether it must copy before changing them.
				if (clubInfoBuilder_ == null) {
					clubInfoBuilder_ = new RepeatedFieldBuilder<
							UserClubInfoMessage, UserClubInfoMessage.Builder, UserClubInfoMessageOrBuilder>(
							clubInfo_,
							((bitField0_ & 0x00000002) == 0x00000002),
							getParentForChildren(),
							isClean());
					// clubInfo_ is nulled so that no code path keeps reading the stale list once
					// the field builder owns the elements.
					clubInfo_ = null;
				}
				return clubInfoBuilder_;
			}

			// optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;
			private UserClubEditMessage clubEditInfo_ = UserClubEditMessage.getDefaultInstance();
			/**
			 * Null until getClubEditInfoBuilder or the library switch creates it; after that it
			 * holds the value and clubEditInfo_ is null.
			 */
			private SingleFieldBuilder<
					UserClubEditMessage, UserClubEditMessage.Builder, UserClubEditMessageOrBuilder> clubEditInfoBuilder_;
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public boolean hasClubEditInfo() {
				// Uses bit 0x4 here; buildPartial maps it to bit 0x2 in the message.
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public UserClubEditMessage getClubEditInfo() {
				if (clubEditInfoBuilder_ == null) {
					// Returns the default instance when nothing was set, never null.
					return clubEditInfo_;
				} else {
					return clubEditInfoBuilder_.getMessage();
				}
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public Builder setClubEditInfo(UserClubEditMessage value) {
				// Replaces the value outright and marks it present; on the plain path a null value
				// throws before anything changes.
				if (clubEditInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					clubEditInfo_ = value;
					onChanged();
				} else {
					clubEditInfoBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public Builder setClubEditInfo(
					UserClubEditMessage.Builder builderForValue) {
				if (clubEditInfoBuilder_ == null) {
					// Stores the builder's current result; later edits to that builder are not
					// seen.
					clubEditInfo_ = builderForValue.build();
					onChanged();
				} else {
					clubEditInfoBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public Builder mergeClubEditInfo(UserClubEditMessage value) {
				if (clubEditInfoBuilder_ == null) {
					// Merges field by field only when a real value is already present; when the
					// field is absent or still the default instance, value simply replaces it. For
					// example, stored FOLLOW with clubId 5 merged with a value holding only clubId
					// 9 gives FOLLOW with clubId 9.
					if (((bitField0_ & 0x00000004) == 0x00000004) &&
							clubEditInfo_ != UserClubEditMessage.getDefaultInstance()) {
						clubEditInfo_ =
								UserClubEditMessage.newBuilder(clubEditInfo_).mergeFrom(value).buildPartial();
					} else {
						clubEditInfo_ = value;
					}
					onChanged();
				} else {
					clubEditInfoBuilder_.mergeFrom(value);
				}
				// Presence is set even when value is the default instance, so an empty edit record
				// will be written out.
				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public Builder clearClubEditInfo() {
				if (clubEditInfoBuilder_ == null) {
					clubEditInfo_ = UserClubEditMessage.getDefaultInstance();
					onChanged();
				} else {
					clubEditInfoBuilder_.clear();
				}
				// Presence is cleared after either branch.
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public UserClubEditMessage.Builder getClubEditInfoBuilder() {
				// Marks the field present as soon as the builder is requested, even if nothing is
				// set on it later. The resulting empty edit record then fails build, because its
				// required editCmd and clubId are missing.
				bitField0_ |= 0x00000004;
				onChanged();
				return getClubEditInfoFieldBuilder().getBuilder();
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			public UserClubEditMessageOrBuilder getClubEditInfoOrBuilder() {
				if (clubEditInfoBuilder_ != null) {
					// Returns the live nested builder in field-builder mode, otherwise the stored
					// message.
					return clubEditInfoBuilder_.getMessageOrBuilder();
				} else {
					return clubEditInfo_;
				}
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.UserClubEditMessage clubEditInfo = 3;</code>
			 */
			private SingleFieldBuilder<
					UserClubEditMessage, UserClubEditMessage.Builder, UserClubEditMessageOrBuilder>
			getClubEditInfoFieldBuilder() {
				// Created on demand with the current value; clubEditInfo_ is then nulled and all
				// access goes through the field builder.
				if (clubEditInfoBuilder_ == null) {
					clubEditInfoBuilder_ = new SingleFieldBuilder<
							UserClubEditMessage, UserClubEditMessage.Builder, UserClubEditMessageOrBuilder>(
							clubEditInfo_,
							getParentForChildren(),
							isClean());
					clubEditInfo_ = null;
				}
				return clubEditInfoBuilder_;
			}

			// @@protoc_insertion_point(builder_scope:com.kunda.cvd.net.message.UserClubMessage)
		}

		static {
			// The default instance is made with the no-init constructor and then given its
			// defaults, because the other constructors need either input bytes or a builder.
			defaultInstance = new UserClubMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.kunda.cvd.net.message.UserClubMessage)
	}

	/**
	 * Read-only view of a club record, shared by the message and its Builder; none of its nine
	 * fields is required.
	 */
	public interface UserClubInfoMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		// optional int32 clubId = 1;
		/**
		 * <code>optional int32 clubId = 1;</code>
		 */
		boolean hasClubId();
		/**
		 * <code>optional int32 clubId = 1;</code>
		 */
		int getClubId();

		// optional int32 distance = 2;
		/**
		 * <code>optional int32 distance = 2;</code>
		 */
		boolean hasDistance();
		/**
		 * <code>optional int32 distance = 2;</code>
		 */
		int getDistance();

		// optional int32 fansNum = 3;
		/**
		 * <code>optional int32 fansNum = 3;</code>
		 */
		boolean hasFansNum();
		/**
		 * <code>optional int32 fansNum = 3;</code>
		 */
		int getFansNum();

		// optional string clubName = 4;
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		boolean hasClubName();
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		String getClubName();
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		ByteString
		getClubNameBytes();

		// optional string logoUrl = 5;
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		boolean hasLogoUrl();
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		String getLogoUrl();
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		ByteString
		getLogoUrlBytes();

		// optional string telephone = 6;
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		boolean hasTelephone();
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		String getTelephone();
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		ByteString
		getTelephoneBytes();

		// optional string position = 7;
		/**
		 * <code>optional string position = 7;</code>
		 */
		boolean hasPosition();
		/**
		 * <code>optional string position = 7;</code>
		 */
		String getPosition();
		/**
		 * <code>optional string position = 7;</code>
		 */
		ByteString
		getPositionBytes();

		// optional string address = 8;
		/**
		 * <code>optional string address = 8;</code>
		 */
		boolean hasAddress();
		/**
		 * <code>optional string address = 8;</code>
		 */
		String getAddress();
		/**
		 * <code>optional string address = 8;</code>
		 */
		ByteString
		getAddressBytes();

		// optional string introduction = 9;
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		boolean hasIntroduction();
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		String getIntroduction();
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		ByteString
		getIntroductionBytes();
	}
	/**
	 * Protobuf type {@code com.kunda.cvd.net.message.UserClubInfoMessage}
	 */
	public static final class UserClubInfoMessage extends
			GeneratedMessage
			implements UserClubInfoMessageOrBuilder {
		// Use UserClubInfoMessage.newBuilder() to construct.
		private UserClubInfoMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Only unknown fields are taken from the builder; buildPartial assigns the rest
			// afterwards.
			this.unknownFields = builder.getUnknownFields();
		}
		private UserClubInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		/**
		 * Shared empty record: numbers read 0, strings read empty, and no field is marked present.
		 */
		private static final UserClubInfoMessage defaultInstance;
		public static UserClubInfoMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserClubInfoMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		private UserClubInfoMessage(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults come first, so fields absent from the input read as 0 or the empty string.
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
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
						// Tags 8, 16 and 24 are fields 1 to 3 as varints, (n << 3) | 0. A field
						// that appears twice keeps the last value.
						case 8: {
							bitField0_ |= 0x00000001;
							clubId_ = input.readInt32();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							distance_ = input.readInt32();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							fansNum_ = input.readInt32();
							break;
						}
						// Tags 34 to 74, in steps of 8, are fields 4 to 9 with length-delimited
						// wire type, (n << 3) | 2. The bytes are kept undecoded; UTF-8 decoding
						// happens in the getters.
						case 34: {
							bitField0_ |= 0x00000008;
							clubName_ = input.readBytes();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							logoUrl_ = input.readBytes();
							break;
						}
						case 50: {
							bitField0_ |= 0x00000020;
							telephone_ = input.readBytes();
							break;
						}
						case 58: {
							bitField0_ |= 0x00000040;
							position_ = input.readBytes();
							break;
						}
						case 66: {
							bitField0_ |= 0x00000080;
							address_ = input.readBytes();
							break;
						}
						case 74: {
							bitField0_ |= 0x00000100;
							introduction_ = input.readBytes();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Unknown fields are frozen whether or not parsing finished; no list needs
				// freezing in this message.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserClubInfoMessage.class, Builder.class);
		}

		public static Parser<UserClubInfoMessage> PARSER =
				new AbstractParser<UserClubInfoMessage>() {
					public UserClubInfoMessage parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						// Each call parses into a new instance through the private constructor.
						return new UserClubInfoMessage(input, extensionRegistry);
					}
				};

		@Override
		public Parser<UserClubInfoMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * One presence bit per field, in field order: field n uses bit 1 << (n - 1), from 0x1 for
		 * clubId up to 0x100 for introduction.
		 */
		private int bitField0_;
		// optional int32 clubId = 1;
		public static final int CLUBID_FIELD_NUMBER = 1;
		private int clubId_;
		/**
		 * <code>optional int32 clubId = 1;</code>
		 */
		public boolean hasClubId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int32 clubId = 1;</code>
		 */
		public int getClubId() {
			// Returns 0 when absent; hasClubId separates that from a real 0.
			return clubId_;
		}

		// optional int32 distance = 2;
		public static final int DISTANCE_FIELD_NUMBER = 2;
		private int distance_;
		/**
		 * <code>optional int32 distance = 2;</code>
		 */
		public boolean hasDistance() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int32 distance = 2;</code>
		 */
		public int getDistance() {
			// Returns 0 when absent, like the other int32 getters.
			return distance_;
		}

		// optional int32 fansNum = 3;
		public static final int FANSNUM_FIELD_NUMBER = 3;
		private int fansNum_;
		/**
		 * <code>optional int32 fansNum = 3;</code>
		 */
		public boolean hasFansNum() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional int32 fansNum = 3;</code>
		 */
		public int getFansNum() {
			return fansNum_;
		}

		// optional string clubName = 4;
		public static final int CLUBNAME_FIELD_NUMBER = 4;
		/**
		 * Holds either a String or the raw ByteString from the wire; the getters below switch it
		 * to whichever form was last asked for.
		 */
		private Object clubName_;
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		public boolean hasClubName() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		public String getClubName() {
			// A ByteString is decoded as UTF-8 on each call until it proves valid; only then is
			// the String cached. Invalid bytes are kept as they are, so re-serializing gives back
			// the same bytes, while the returned String holds replacement characters.
			Object ref = clubName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					clubName_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string clubName = 4;</code>
		 */
		public ByteString
		getClubNameBytes() {
			// A cached String is encoded once and the ByteString replaces it; serialization reads
			// this form.
			Object ref = clubName_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				clubName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string logoUrl = 5;
		public static final int LOGOURL_FIELD_NUMBER = 5;
		/**
		 * Same String-or-ByteString holder as clubName_.
		 */
		private Object logoUrl_;
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		public boolean hasLogoUrl() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		public String getLogoUrl() {
			// Decodes, and caches only when the bytes are valid UTF-8, in the same way as
			// getClubName.
			Object ref = logoUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					logoUrl_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string logoUrl = 5;</code>
		 */
		public ByteString
		getLogoUrlBytes() {
			// Encodes a cached String once and keeps the bytes for later writes.
			Object ref = logoUrl_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				logoUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string telephone = 6;
		public static final int TELEPHONE_FIELD_NUMBER = 6;
		/**
		 * Same String-or-ByteString holder as clubName_.
		 */
		private Object telephone_;
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		public boolean hasTelephone() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		public String getTelephone() {
			// Caches the decoded String only for valid UTF-8.
			Object ref = telephone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					telephone_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string telephone = 6;</code>
		 */
		public ByteString
		getTelephoneBytes() {
			Object ref = telephone_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				telephone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string position = 7;
		public static final int POSITION_FIELD_NUMBER = 7;
		/**
		 * Same String-or-ByteString holder as clubName_.
		 */
		private Object position_;
		/**
		 * <code>optional string position = 7;</code>
		 */
		public boolean hasPosition() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional string position = 7;</code>
		 */
		public String getPosition() {
			// Caches the decoded String only for valid UTF-8.
			Object ref = position_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					position_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string position = 7;</code>
		 */
		public ByteString
		getPositionBytes() {
			Object ref = position_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				position_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string address = 8;
		public static final int ADDRESS_FIELD_NUMBER = 8;
		/**
		 * Same String-or-ByteString holder as clubName_.
		 */
		private Object address_;
		/**
		 * <code>optional string address = 8;</code>
		 */
		public boolean hasAddress() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional string address = 8;</code>
		 */
		public String getAddress() {
			// Caches the decoded String only for valid UTF-8.
			Object ref = address_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					address_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string address = 8;</code>
		 */
		public ByteString
		getAddressBytes() {
			Object ref = address_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				address_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string introduction = 9;
		public static final int INTRODUCTION_FIELD_NUMBER = 9;
		/**
		 * Same String-or-ByteString holder as clubName_.
		 */
		private Object introduction_;
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		public boolean hasIntroduction() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		public String getIntroduction() {
			// Caches the decoded String only for valid UTF-8.
			Object ref = introduction_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					introduction_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string introduction = 9;</code>
		 */
		public ByteString
		getIntroductionBytes() {
			Object ref = introduction_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				introduction_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Defaults for all nine fields: 0 for numbers and the empty string for text.
		 */
		private void initFields() {
			clubId_ = 0;
			distance_ = 0;
			fansNum_ = 0;
			clubName_ = "";
			logoUrl_ = "";
			telephone_ = "";
			position_ = "";
			address_ = "";
			introduction_ = "";
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * With no required fields, the check always ends as true; the cache only skips the repeat.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			// Fields go out in field-number order, each only when its bit is set; a present clubId
			// of 0 is still written.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, clubId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, distance_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, fansNum_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				// Converting to bytes here may replace a cached String with its ByteString.
				output.writeBytes(4, getClubNameBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getLogoUrlBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getTelephoneBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getPositionBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(8, getAddressBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(9, getIntroductionBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Memoized total. For example, clubId 5 adds 1 + 1 = 2 bytes and clubName "abc" adds 1 tag
		 * byte, 1 length byte and 3 bytes = 5, for 7 in all.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt32Size(1, clubId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// A negative int32 is sign-extended to ten varint bytes, so distance -1 adds 11
				// bytes rather than 2.
				size += CodedOutputStream
						.computeInt32Size(2, distance_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeInt32Size(3, fansNum_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeBytesSize(4, getClubNameBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeBytesSize(5, getLogoUrlBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeBytesSize(6, getTelephoneBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeBytesSize(7, getPositionBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream
						.computeBytesSize(8, getAddressBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream
						.computeBytesSize(9, getIntroductionBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static UserClubInfoMessage parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			// All parse overloads forward to PARSER; with no required fields, only malformed input
			// makes them fail.
			return PARSER.parseFrom(data);
		}
		public static UserClubInfoMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubInfoMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static UserClubInfoMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubInfoMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubInfoMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static UserClubInfoMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			// Reads a varint length prefix, then that many bytes; returns null if the stream is
			// already at its end.
			return PARSER.parseDelimitedFrom(input);
		}
		public static UserClubInfoMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static UserClubInfoMessage parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubInfoMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(UserClubInfoMessage prototype) {
			// Copies every present field and the unknown fields of the prototype into a fresh
			// builder.
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code com.kunda.cvd.net.message.UserClubInfoMessage}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements UserClubInfoMessageOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserClubInfoMessage.class, Builder.class);
			}

			// Construct using UserClubProto.UserClubInfoMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * The body is empty because this message has no message-typed fields that would need
			 * field builders.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores all nine defaults and clears every presence bit.
			 */
			public Builder clear() {
				super.clear();
				clubId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				distance_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				fansNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				clubName_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				logoUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				telephone_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				position_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				address_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				introduction_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				return this;
			}

			public Builder clone() {
				// Copies through buildPartial, which keeps the current presence bits.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor;
			}

			public UserClubInfoMessage getDefaultInstanceForType() {
				return UserClubInfoMessage.getDefaultInstance();
			}

			public UserClubInfoMessage build() {
				UserClubInfoMessage result = buildPartial();
				// isInitialized is always true for this type, so build never throws for missing
				// fields.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Bits are copied one to one, unlike in UserClubMessage. String fields pass on
			 * whichever form, String or ByteString, the builder holds.
			 */
			public UserClubInfoMessage buildPartial() {
				UserClubInfoMessage result = new UserClubInfoMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.clubId_ = clubId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.distance_ = distance_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.fansNum_ = fansNum_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.clubName_ = clubName_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.logoUrl_ = logoUrl_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.telephone_ = telephone_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.position_ = position_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.address_ = address_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.introduction_ = introduction_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof UserClubInfoMessage) {
					return mergeFrom((UserClubInfoMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(UserClubInfoMessage other) {
				if (other == UserClubInfoMessage.getDefaultInstance()) return this;
				// Numeric fields go through the setters, so the last value wins.
				if (other.hasClubId()) {
					setClubId(other.getClubId());
				}
				if (other.hasDistance()) {
					setDistance(other.getDistance());
				}
				if (other.hasFansNum()) {
					setFansNum(other.getFansNum());
				}
				if (other.hasClubName()) {
					// String fields copy other's holder directly without decoding, keeping it as a
					// String or a ByteString.
					bitField0_ |= 0x00000008;
					clubName_ = other.clubName_;
					onChanged();
				}
				if (other.hasLogoUrl()) {
					bitField0_ |= 0x00000010;
					logoUrl_ = other.logoUrl_;
					onChanged();
				}
				if (other.hasTelephone()) {
					bitField0_ |= 0x00000020;
					telephone_ = other.telephone_;
					onChanged();
				}
				if (other.hasPosition()) {
					bitField0_ |= 0x00000040;
					position_ = other.position_;
					onChanged();
				}
				if (other.hasAddress()) {
					bitField0_ |= 0x00000080;
					address_ = other.address_;
					onChanged();
				}
				if (other.hasIntroduction()) {
					bitField0_ |= 0x00000100;
					introduction_ = other.introduction_;
					onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Partial parse: on failure the fields read so far are merged before the exception
				// propagates.
				UserClubInfoMessage parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserClubInfoMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Same bit per field as the message, 0x1 to 0x100.
			 */
			private int bitField0_;

			// optional int32 clubId = 1;
			private int clubId_ ;
			/**
			 * <code>optional int32 clubId = 1;</code>
			 */
			public boolean hasClubId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional int32 clubId = 1;</code>
			 */
			public int getClubId() {
				return clubId_;
			}
			/**
			 * <code>optional int32 clubId = 1;</code>
			 */
			public Builder setClubId(int value) {
				// Any int is accepted, 0 included, and marks the field present.
				bitField0_ |= 0x00000001;
				clubId_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int32 clubId = 1;</code>
			 */
			public Builder clearClubId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				// Clears presence and restores 0, so the field is no longer written.
				clubId_ = 0;
				onChanged();
				return this;
			}

			// optional int32 distance = 2;
			private int distance_ ;
			/**
			 * <code>optional int32 distance = 2;</code>
			 */
			public boolean hasDistance() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional int32 distance = 2;</code>
			 */
			public int getDistance() {
				return distance_;
			}
			/**
			 * <code>optional int32 distance = 2;</code>
			 */
			public Builder setDistance(int value) {
				// Any value, negative included, marks distance present; a negative value costs ten
				// varint bytes when written.
				bitField0_ |= 0x00000002;
				distance_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int32 distance = 2;</code>
			 */
			public Builder clearDistance() {
				bitField0_ = (bitField0_ & ~0x00000002);
				distance_ = 0;
				onChanged();
				return this;
			}

			// optional int32 fansNum = 3;
			private int fansNum_ ;
			/**
			 * <code>optional int32 fansNum = 3;</code>
			 */
			public boolean hasFansNum() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional int32 fansNum = 3;</code>
			 */
			public int getFansNum() {
				return fansNum_;
			}
			/**
			 * <code>optional int32 fansNum = 3;</code>
			 */
			public Builder setFansNum(int value) {
				// Any value marks fansNum present.
				bitField0_ |= 0x00000004;
				fansNum_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional int32 fansNum = 3;</code>
			 */
			public Builder clearFansNum() {
				bitField0_ = (bitField0_ & ~0x00000004);
				fansNum_ = 0;
				onChanged();
				return this;
			}

			// optional string clubName = 4;
			private Object clubName_ = "";
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public boolean hasClubName() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public String getClubName() {
				// Unlike the message getter, the builder decodes a ByteString and always caches
				// the String, without a UTF-8 validity check.
				Object ref = clubName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					clubName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public ByteString
			getClubNameBytes() {
				// A held String is encoded and kept as bytes until the String is asked for again.
				Object ref = clubName_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					clubName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public Builder setClubName(
					String value) {
				// A null name throws NullPointerException; an empty string is accepted and still
				// marked present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				clubName_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public Builder clearClubName() {
				bitField0_ = (bitField0_ & ~0x00000008);
				// Resets to the default instance's value, the empty string, and clears presence.
				clubName_ = getDefaultInstance().getClubName();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string clubName = 4;</code>
			 */
			public Builder setClubNameBytes(
					ByteString value) {
				// The bytes are stored as given; they are decoded only when getClubName is called.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				clubName_ = value;
				onChanged();
				return this;
			}

			// optional string logoUrl = 5;
			private Object logoUrl_ = "";
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public boolean hasLogoUrl() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public String getLogoUrl() {
				Object ref = logoUrl_;
				if (!(ref instanceof String)) {
					// Decodes and caches without a validity check, like getClubName in this
					// builder.
					String s = ((ByteString) ref).toStringUtf8();
					logoUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public ByteString
			getLogoUrlBytes() {
				Object ref = logoUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					logoUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public Builder setLogoUrl(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Marks logoUrl present, even for an empty string.
				bitField0_ |= 0x00000010;
				logoUrl_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public Builder clearLogoUrl() {
				bitField0_ = (bitField0_ & ~0x00000010);
				// Resets to the default's empty string and clears presence.
				logoUrl_ = getDefaultInstance().getLogoUrl();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string logoUrl = 5;</code>
			 */
			public Builder setLogoUrlBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				// Stores raw bytes that are decoded only on read.
				logoUrl_ = value;
				onChanged();
				return this;
			}

			// optional string telephone = 6;
			private Object telephone_ = "";
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public boolean hasTelephone() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public String getTelephone() {
				Object ref = telephone_;
				if (!(ref instanceof String)) {
					// Decodes and caches without a validity check.
					String s = ((ByteString) ref).toStringUtf8();
					telephone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public ByteString
			getTelephoneBytes() {
				Object ref = telephone_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					telephone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public Builder setTelephone(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Marks telephone present, even for an empty string.
				bitField0_ |= 0x00000020;
				telephone_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public Builder clearTelephone() {
				bitField0_ = (bitField0_ & ~0x00000020);
				// Resets to the default's empty string and clears presence.
				telephone_ = getDefaultInstance().getTelephone();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string telephone = 6;</code>
			 */
			public Builder setTelephoneBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				// Stores raw bytes that are decoded only on read.
				telephone_ = value;
				onChanged();
				return this;
			}

			// optional string position = 7;
			private Object position_ = "";
			/**
			 * <code>optional string position = 7;</code>
			 */
			public boolean hasPosition() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			/**
			 * <code>optional string position = 7;</code>
			 */
			public String getPosition() {
				Object ref = position_;
				if (!(ref instanceof String)) {
					// Decodes and caches without a validity check.
					String s = ((ByteString) ref).toStringUtf8();
					position_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string position = 7;</code>
			 */
			public ByteString
			getPositionBytes() {
				Object ref = position_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					position_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string position = 7;</code>
			 */
			public Builder setPosition(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				// Marks position present, even for an empty string.
				position_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string position = 7;</code>
			 */
			public Builder clearPosition() {
				bitField0_ = (bitField0_ & ~0x00000040);
				// Resets to the default's empty string and clears presence.
				position_ = getDefaultInstance().getPosition();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string position = 7;</code>
			 */
			public Builder setPositionBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				position_ = value;
				onChanged();
				return this;
			}

			// optional string address = 8;
			private Object address_ = "";
			/**
			 * <code>optional string address = 8;</code>
			 */
			public boolean hasAddress() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			/**
			 * <code>optional string address = 8;</code>
			 */
			public String getAddress() {
				Object ref = address_;
				if (!(ref instanceof String)) {
					// Decodes and caches without a validity check.
					String s = ((ByteString) ref).toStringUtf8();
					address_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string address = 8;</code>
			 */
			public ByteString
			getAddressBytes() {
				Object ref = address_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					address_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string address = 8;</code>
			 */
			public Builder setAddress(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				// Marks address present, even for an empty string.
				address_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string address = 8;</code>
			 */
			public Builder clearAddress() {
				bitField0_ = (bitField0_ & ~0x00000080);
				// Resets to the default's empty string and clears presence.
				address_ = getDefaultInstance().getAddress();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string address = 8;</code>
			 */
			public Builder setAddressBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				address_ = value;
				onChanged();
				return this;
			}

			// optional string introduction = 9;
			private Object introduction_ = "";
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public boolean hasIntroduction() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public String getIntroduction() {
				Object ref = introduction_;
				if (!(ref instanceof String)) {
					// Decodes and caches without a validity check.
					String s = ((ByteString) ref).toStringUtf8();
					introduction_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public ByteString
			getIntroductionBytes() {
				Object ref = introduction_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					introduction_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public Builder setIntroduction(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				// Marks introduction present, even for an empty string.
				introduction_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public Builder clearIntroduction() {
				bitField0_ = (bitField0_ & ~0x00000100);
				// Resets to the default's empty string and clears presence.
				introduction_ = getDefaultInstance().getIntroduction();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string introduction = 9;</code>
			 */
			public Builder setIntroductionBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				introduction_ = value;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:com.kunda.cvd.net.message.UserClubInfoMessage)
		}

		static {
			// The default instance is built with the no-init constructor and then filled by
			// initFields.
			defaultInstance = new UserClubInfoMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.kunda.cvd.net.message.UserClubInfoMessage)
	}

	/**
	 * Read-only view of an edit record: a required action, a required club id and an optional
	 * outcome.
	 */
	public interface UserClubEditMessageOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		// required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
		 */
		boolean hasEditCmd();
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
		 */
		ClubEditCmd getEditCmd();

		// required int32 clubId = 2;
		/**
		 * <code>required int32 clubId = 2;</code>
		 */
		boolean hasClubId();
		/**
		 * <code>required int32 clubId = 2;</code>
		 */
		int getClubId();

		// optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;
		/**
		 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
		 */
		boolean hasEditResult();
		/**
		 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
		 */
		ClubEditResult getEditResult();
	}
	/**
	 * Protobuf type {@code com.kunda.cvd.net.message.UserClubEditMessage}
	 */
	public static final class UserClubEditMessage extends
			GeneratedMessage
			implements UserClubEditMessageOrBuilder {
		// Use UserClubEditMessage.newBuilder() to construct.
		private UserClubEditMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Only unknown fields come from the builder; buildPartial sets the rest.
			this.unknownFields = builder.getUnknownFields();
		}
		private UserClubEditMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		/**
		 * Shared empty record: its getters read FOLLOW, 0 and SUCCESS with no field present, so it
		 * fails isInitialized.
		 */
		private static final UserClubEditMessage defaultInstance;
		public static UserClubEditMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserClubEditMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		private UserClubEditMessage(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults first, so absent fields read FOLLOW, 0 and SUCCESS.
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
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
						// Tag 8 is field 1 as a varint. A number ClubEditCmd does not define stays
						// in the unknown fields under field 1 and leaves editCmd unset, so the
						// message then counts as incomplete.
						case 8: {
							int rawValue = input.readEnum();
							ClubEditCmd value = ClubEditCmd.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0_ |= 0x00000001;
								editCmd_ = value;
							}
							break;
						}
						// Tag 16 is field 2; readInt32 takes the varint as a signed 32-bit value.
						case 16: {
							bitField0_ |= 0x00000002;
							clubId_ = input.readInt32();
							break;
						}
						// Tag 24 is field 3. An unknown outcome number is kept under field 3 of
						// the unknown fields, and editResult stays unset.
						case 24: {
							int rawValue = input.readEnum();
							ClubEditResult value = ClubEditResult.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(3, rawValue);
							} else {
								bitField0_ |= 0x00000004;
								editResult_ = value;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial message travels with the exception so builders can merge what was
				// read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Unknown fields are frozen whether or not parsing finished.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubEditMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserClubEditMessage.class, Builder.class);
		}

		public static Parser<UserClubEditMessage> PARSER =
				new AbstractParser<UserClubEditMessage>() {
					public UserClubEditMessage parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						// Each call parses into a new instance through the private constructor.
						return new UserClubEditMessage(input, extensionRegistry);
					}
				};

		@Override
		public Parser<UserClubEditMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x1 for editCmd, 0x2 for clubId and 0x4 for editResult; the Builder uses
		 * the same layout.
		 */
		private int bitField0_;
		// required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;
		public static final int EDITCMD_FIELD_NUMBER = 1;
		private ClubEditCmd editCmd_;
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
		 */
		public boolean hasEditCmd() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
		 */
		public ClubEditCmd getEditCmd() {
			// Returns FOLLOW when absent, so a missing action reads like a real FOLLOW unless
			// hasEditCmd is checked.
			return editCmd_;
		}

		// required int32 clubId = 2;
		public static final int CLUBID_FIELD_NUMBER = 2;
		private int clubId_;
		/**
		 * <code>required int32 clubId = 2;</code>
		 */
		public boolean hasClubId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>required int32 clubId = 2;</code>
		 */
		public int getClubId() {
			// Returns 0 when absent; hasClubId tells the two apart.
			return clubId_;
		}

		// optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;
		public static final int EDITRESULT_FIELD_NUMBER = 3;
		private ClubEditResult editResult_;
		/**
		 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
		 */
		public boolean hasEditResult() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
		 */
		public ClubEditResult getEditResult() {
			// Returns SUCCESS when the field is absent, so callers must test hasEditResult before
			// treating the value as a reported outcome.
			return editResult_;
		}

		/**
		 * Defaults used by parsing and by the default instance.
		 */
		private void initFields() {
			editCmd_ = ClubEditCmd.FOLLOW;
			clubId_ = 0;
			editResult_ = ClubEditResult.SUCCESS;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * editCmd and clubId must both be present; editResult is optional.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			if (!hasEditCmd()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasClubId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Size is computed first so the memoized value is ready; this message has no nested
			// messages.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, editCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, clubId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				// The outcome is written only when present, so a default SUCCESS that was never
				// set does not appear on the wire.
				output.writeEnum(3, editResult_.getNumber());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Example: UNFOLLOW with clubId 300 gives 1 + 1 bytes for the enum and 1 + 2 for the id,
		 * since 300 needs two varint bytes, so 5 bytes in all.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeEnumSize(1, editCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt32Size(2, clubId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeEnumSize(3, editResult_.getNumber());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static UserClubEditMessage parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			// All parse overloads forward to PARSER and throw when editCmd or clubId is missing or
			// the input is malformed.
			return PARSER.parseFrom(data);
		}
		public static UserClubEditMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubEditMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static UserClubEditMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static UserClubEditMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubEditMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static UserClubEditMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			// Reads a varint length prefix, then that many bytes; returns null at the end of the
			// stream.
			return PARSER.parseDelimitedFrom(input);
		}
		public static UserClubEditMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static UserClubEditMessage parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static UserClubEditMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(UserClubEditMessage prototype) {
			// Copies the prototype's present fields and unknown fields into a fresh builder.
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code com.kunda.cvd.net.message.UserClubEditMessage}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements UserClubEditMessageOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubEditMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserClubEditMessage.class, Builder.class);
			}

			// Construct using UserClubProto.UserClubEditMessage.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/**
			 * The body is empty because this message holds no message-typed fields.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores FOLLOW, 0 and SUCCESS and clears all three presence bits.
			 */
			public Builder clear() {
				super.clear();
				editCmd_ = ClubEditCmd.FOLLOW;
				bitField0_ = (bitField0_ & ~0x00000001);
				clubId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				editResult_ = ClubEditResult.SUCCESS;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			public Builder clone() {
				// Copies through buildPartial, so a builder with missing required fields can still
				// be cloned.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return UserClubProto.internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor;
			}

			public UserClubEditMessage getDefaultInstanceForType() {
				return UserClubEditMessage.getDefaultInstance();
			}

			public UserClubEditMessage build() {
				UserClubEditMessage result = buildPartial();
				// Throws when editCmd or clubId was never set; setting clubId to 0 counts as set.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public UserClubEditMessage buildPartial() {
				// Bits and values copy across one to one, since the message and the builder share
				// the layout.
				UserClubEditMessage result = new UserClubEditMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.editCmd_ = editCmd_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.clubId_ = clubId_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.editResult_ = editResult_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof UserClubEditMessage) {
					return mergeFrom((UserClubEditMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(UserClubEditMessage other) {
				if (other == UserClubEditMessage.getDefaultInstance()) return this;
				// Each field set in other overwrites this builder's value; unset fields leave it
				// alone.
				if (other.hasEditCmd()) {
					setEditCmd(other.getEditCmd());
				}
				if (other.hasClubId()) {
					setClubId(other.getClubId());
				}
				if (other.hasEditResult()) {
					setEditResult(other.getEditResult());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				// Mirrors the message's required-field check, without caching.
				if (!hasEditCmd()) {

					return false;
				}
				if (!hasClubId()) {

					return false;
				}
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Fields read before a parse error are merged before the error is rethrown.
				UserClubEditMessage parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserClubEditMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			// required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;
			private ClubEditCmd editCmd_ = ClubEditCmd.FOLLOW;
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
			 */
			public boolean hasEditCmd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
			 */
			public ClubEditCmd getEditCmd() {
				return editCmd_;
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
			 */
			public Builder setEditCmd(ClubEditCmd value) {
				// Rejects null before touching any state.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				editCmd_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>required .com.kunda.cvd.net.message.ClubEditCmd editCmd = 1;</code>
			 */
			public Builder clearEditCmd() {
				// Clears presence and restores FOLLOW, so build fails until an action is set
				// again.
				bitField0_ = (bitField0_ & ~0x00000001);
				editCmd_ = ClubEditCmd.FOLLOW;
				onChanged();
				return this;
			}

			// required int32 clubId = 2;
			private int clubId_ ;
			/**
			 * <code>required int32 clubId = 2;</code>
			 */
			public boolean hasClubId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>required int32 clubId = 2;</code>
			 */
			public int getClubId() {
				return clubId_;
			}
			/**
			 * <code>required int32 clubId = 2;</code>
			 */
			public Builder setClubId(int value) {
				// Any value, 0 included, marks clubId present and satisfies the required check.
				bitField0_ |= 0x00000002;
				clubId_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>required int32 clubId = 2;</code>
			 */
			public Builder clearClubId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				clubId_ = 0;
				onChanged();
				return this;
			}

			// optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;
			private ClubEditResult editResult_ = ClubEditResult.SUCCESS;
			/**
			 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
			 */
			public boolean hasEditResult() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
			 */
			public ClubEditResult getEditResult() {
				return editResult_;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
			 */
			public Builder setEditResult(ClubEditResult value) {
				// Rejects null before touching any state.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				editResult_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional .com.kunda.cvd.net.message.ClubEditResult editResult = 3;</code>
			 */
			public Builder clearEditResult() {
				bitField0_ = (bitField0_ & ~0x00000004);
				// Resets the stored value to SUCCESS and drops presence, so the outcome will not
				// be written.
				editResult_ = ClubEditResult.SUCCESS;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:com.kunda.cvd.net.message.UserClubEditMessage)
		}

		static {
			// The default instance is made with the no-init constructor and then filled by
			// initFields.
			defaultInstance = new UserClubEditMessage(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.kunda.cvd.net.message.UserClubEditMessage)
	}

	/**
	 * These descriptor and accessor table fields are written only by the assigner in the static
	 * block below; the message classes read them through getDescriptor and
	 * internalGetFieldAccessorTable.
	 */
	private static Descriptors.Descriptor
			internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor;
	private static
	GeneratedMessage.FieldAccessorTable internal_static_com_kunda_cvd_net_message_UserClubMessage_fieldAccessorTable;
	private static Descriptors.Descriptor
			internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor;
	private static
	GeneratedMessage.FieldAccessorTable internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_fieldAccessorTable;
	private static Descriptors.Descriptor
			internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor;
	private static
	GeneratedMessage.FieldAccessorTable internal_static_com_kunda_cvd_net_message_UserClubEditMessage_fieldAccessorTable;

	public static Descriptors.FileDescriptor
	getDescriptor() {
		// Returns the file descriptor built by the static block; every enum and message descriptor
		// lookup starts here.
		return descriptor;
	}
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized schema of the file, split across several literals that the library joins
		// before parsing. It must stay in step with the enums, the message types and the accessor
		// names in this class, since descriptors are matched by position.
		String[] descriptorData = {
			"\n\024user/user_club.proto\022\036com.taldedex.che" +
			"ss.net.message\"\335\001\n\017UserClubMessage\0228\n\007cl" +
			"ubCmd\030\001 \002(\0162\'.com.taldedex.chess.net.mes" +
			"sage.ClubCmd\022E\n\010clubInfo\030\002 \003(\01323.com.tal" +
			"dedex.chess.net.message.UserClubInfoMess" +
			"age\022I\n\014clubEditInfo\030\003 \001(\01323.com.taldedex" +
			".chess.net.message.UserClubEditMessage\"\267" +
			"\001\n\023UserClubInfoMessage\022\016\n\006clubId\030\001 \001(\005\022\020" +
			"\n\010distance\030\002 \001(\005\022\017\n\007fansNum\030\003 \001(\005\022\020\n\010clu" +
			"bName\030\004 \001(\t\022\017\n\007logoUrl\030\005 \001(\t\022\021\n\ttelephon",
			"e\030\006 \001(\t\022\020\n\010position\030\007 \001(\t\022\017\n\007address\030\010 \001" +
			"(\t\022\024\n\014introduction\030\t \001(\t\"\247\001\n\023UserClubEdi" +
			"tMessage\022<\n\007editCmd\030\001 \002(\0162+.com.taldedex" +
			".chess.net.message.ClubEditCmd\022\016\n\006clubId" +
			"\030\002 \002(\005\022B\n\neditResult\030\003 \001(\0162..com.taldede" +
			"x.chess.net.message.ClubEditResult*B\n\007Cl" +
			"ubCmd\022\022\n\016GET_ALL_FOLLOW\020\001\022\024\n\020GET_SUGGEST" +
			"_CLUB\020\002\022\r\n\tEDIT_CLUB\020\003*\'\n\013ClubEditCmd\022\n\n" +
			"\006FOLLOW\020\001\022\014\n\010UNFOLLOW\020\002**\n\016ClubEditResul" +
			"t\022\013\n\007SUCCESS\020\001\022\013\n\007FAILURE\020\002B1\n\036com.talde",
			"dex.chess.net.messageB\rUserClubProtoH\001"
		};
		// Callback the library runs once the file descriptor is built; it stores the root and
		// fills in each message descriptor and accessor table.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						// Message types are taken by position: 0 goes to UserClubMessage, 1 to
						// UserClubInfoMessage and 2 to UserClubEditMessage, matching the nested
						// getDescriptor methods.
						internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor =
								getDescriptor().getMessageTypes().get(0);
						// The names are capitalized field names. The accessor table uses them to
						// find methods such as getClubCmd and setClubCmd by reflection, so
						// renaming an accessor breaks reflective access.
						internal_static_com_kunda_cvd_net_message_UserClubMessage_fieldAccessorTable = new
								GeneratedMessage.FieldAccessorTable(
								internal_static_com_kunda_cvd_net_message_UserClubMessage_descriptor,
								new String[] { "ClubCmd", "ClubInfo", "ClubEditInfo", });
						internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor =
								getDescriptor().getMessageTypes().get(1);
						internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_fieldAccessorTable = new
								GeneratedMessage.FieldAccessorTable(
								internal_static_com_kunda_cvd_net_message_UserClubInfoMessage_descriptor,
								new String[] { "ClubId", "Distance", "FansNum", "ClubName", "LogoUrl", "Telephone", "Position", "Address", "Introduction", });
						internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor =
								getDescriptor().getMessageTypes().get(2);
						internal_static_com_kunda_cvd_net_message_UserClubEditMessage_fieldAccessorTable = new
								GeneratedMessage.FieldAccessorTable(
								internal_static_com_kunda_cvd_net_message_UserClubEditMessage_descriptor,
								new String[] { "EditCmd", "ClubId", "EditResult", });
						// Returning null tells the library there is no extension registry to
						// apply.
						return null;
					}
				};
		// Builds the file descriptor from the serialized data with an empty dependency list, then
		// invokes the assigner.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
						}, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
