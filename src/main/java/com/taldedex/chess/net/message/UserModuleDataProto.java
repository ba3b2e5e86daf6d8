/*
 * Protocol buffer message classes for per-user module data. There are four immutable message
 * types. The top-level UserModuleDataMessage holds a user id, a list of ModuleType values, two
 * timestamps and repeated nested records. The other three are UserChessDataMessage counters,
 * UserChessGameMessage entries and UserChessGameScoreMessage entries. Bytes enter through each
 * type's static PARSER, whose private stream constructor fills the fields plus a bitmask of
 * present scalars; bytes leave through writeTo, which first memoizes getSerializedSize. Edits
 * happen only in each type's Builder, which keeps its own bitmask and copy-on-write lists and
 * hands them to a new message in buildPartial. Every descriptor and reflection table is static
 * state, assigned by the static block at the end of the outer class, and all getDescriptor calls
 * depend on it.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.GameChessTypeProto.GameChessType;
import com.taldedex.chess.net.message.UserManualProto.UserChessManualMessage;
import com.taldedex.chess.net.message.UserManualProto.UserChessManualMessageOrBuilder;

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holder class that is never instantiated; it only groups the enum, the four message classes,
 * their OrBuilder views and the static descriptor state they share.
 */
public final class UserModuleDataProto {
	/**
	 * Private so the holder cannot be instantiated.
	 */
	private UserModuleDataProto() {
	}

	/**
	 * The body is empty, so passing a registry here registers nothing; callers can still invoke it
	 * uniformly alongside other message holders.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Enum stored in the repeated module_type field. Each constant carries two numbers: its
	 * position in the descriptor's value list (index) and its number on the wire (value). For
	 * example, CHESS_GAME_SCORE has index 2 and wire number 3. The two must never be confused:
	 * descriptor lookups use index, serialization uses value.
	 */
	public enum ModuleType implements ProtocolMessageEnum {
		CHESS_DATA(0, 1), CHESS_GAME(1, 2), CHESS_GAME_SCORE(2, 3), CHESS_PGNS(
				3, 4);

		/**
		 * Wire numbers as compile-time constants, usable in switch statements; each must equal the
		 * second constructor argument of the matching constant above.
		 */
		public static final int CHESS_DATA_VALUE = 1;
		public static final int CHESS_GAME_VALUE = 2;
		public static final int CHESS_GAME_SCORE_VALUE = 3;
		public static final int CHESS_PGNS_VALUE = 4;

		/**
		 * Returns the wire number, not the ordinal; writeTo and getSerializedSize call this for
		 * every list entry.
		 */
		public final int getNumber() {
			return value;
		}

		/**
		 * Maps a wire number back to a constant. Any number outside 1..4, such as 0 or 5, yields
		 * null rather than throwing; the parsing constructor relies on that null to divert the raw
		 * number into unknown fields.
		 */
		public static ModuleType valueOf(int value) {
			switch (value) {
			case 1:
				return CHESS_DATA;
			case 2:
				return CHESS_GAME;
			case 3:
				return CHESS_GAME_SCORE;
			case 4:
				return CHESS_PGNS;
			default:
				return null;
			}
		}

		/**
		 * Exposes the number lookup through the library's EnumLiteMap interface; it delegates to
		 * valueOf(int), so it also answers null for unknown numbers.
		 */
		public static Internal.EnumLiteMap<ModuleType> internalGetValueMap() {
			return internalValueMap;
		}

		/**
		 * Single shared lookup object; it holds no state of its own, only forwards to
		 * valueOf(int).
		 */
		private static Internal.EnumLiteMap<ModuleType> internalValueMap = new Internal.EnumLiteMap<ModuleType>() {
			public ModuleType findValueByNumber(int number) {
				return ModuleType.valueOf(number);
			}
		};

		/**
		 * Looks the descriptor value up by index, not by wire number: CHESS_DATA (index 0, number
		 * 1) reads slot 0. If constants were reordered without adjusting their index arguments,
		 * this would return another constant's descriptor.
		 */
		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}

		/**
		 * Instance-side access to the same enum descriptor, as required by ProtocolMessageEnum.
		 */
		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		/**
		 * The enum is the first enum type in the file descriptor, hence get(0); this works only
		 * after the outer class's static block has assigned the file descriptor.
		 */
		public static final Descriptors.EnumDescriptor getDescriptor() {
			return UserModuleDataProto.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Cached copy of values() in declaration order, so descriptor index i maps to VALUES[i];
		 * this holds only while declaration order matches the index arguments 0..3.
		 */
		private static final ModuleType[] VALUES = values();

		/**
		 * Rejects a descriptor value from any other enum type with IllegalArgumentException before
		 * indexing, so a foreign index can never select an arbitrary constant.
		 */
		public static ModuleType valueOf(Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		/**
		 * Position in the descriptor's value list; used only for descriptor lookups.
		 */
		private final int index;
		/**
		 * Wire number; used for serialization and for valueOf(int).
		 */
		private final int value;

		/**
		 * Both numbers are fixed per constant at class load and never change afterwards.
		 */
		private ModuleType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code can inspect either
	 * one without building. For scalars, has* reports presence and get* returns the stored value
	 * or its default. Repeated fields expose a list, a count and indexed access. The OrBuilder
	 * variants may hand back live nested builders when called on a Builder.
	 */
	public interface UserModuleDataMessageOrBuilder extends MessageOrBuilder {

		boolean hasUserId();

		/**
		 * Returns 0 when absent, so only hasUserId tells a stored 0 apart from a missing id.
		 */
		int getUserId();

		/**
		 * Contains only recognised enum values; numbers without a ModuleType constant are kept in
		 * unknown fields instead of appearing here.
		 */
		List<ModuleType> getModuleTypeList();

		int getModuleTypeCount();

		ModuleType getModuleType(int index);

		List<UserChessDataMessage> getChessDatasList();

		UserChessDataMessage getChessDatas(int index);

		int getChessDatasCount();

		List<? extends UserChessDataMessageOrBuilder> getChessDatasOrBuilderList();

		UserChessDataMessageOrBuilder getChessDatasOrBuilder(int index);

		List<UserChessGameMessage> getChessGameList();

		UserChessGameMessage getChessGame(int index);

		int getChessGameCount();

		List<? extends UserChessGameMessageOrBuilder> getChessGameOrBuilderList();

		UserChessGameMessageOrBuilder getChessGameOrBuilder(int index);

		/**
		 * scoreStartTime and lastTime are 64-bit values with their own presence flags; each getter
		 * returns 0 when the field is absent.
		 */
		boolean hasScoreStartTime();

		long getScoreStartTime();

		List<UserChessGameScoreMessage> getChessScoresList();

		UserChessGameScoreMessage getChessScores(int index);

		int getChessScoresCount();

		List<? extends UserChessGameScoreMessageOrBuilder> getChessScoresOrBuilderList();

		UserChessGameScoreMessageOrBuilder getChessScoresOrBuilder(int index);

		boolean hasLastTime();

		long getLastTime();

		/**
		 * Repeated nested messages of the UserChessManualMessage type; each occurrence on the wire
		 * becomes one list element, in arrival order.
		 */
		List<UserChessManualMessage> getChessManualsList();

		UserChessManualMessage getChessManuals(int index);

		int getChessManualsCount();

		List<? extends UserChessManualMessageOrBuilder> getChessManualsOrBuilderList();

		UserChessManualMessageOrBuilder getChessManualsOrBuilder(int index);

		/**
		 * Singular nested message, separate from the repeated manual list above; presence is
		 * tracked by its own flag.
		 */
		boolean hasAddChessManual();

		/**
		 * Never null: when the field is absent this returns the UserChessManualMessage default
		 * instance.
		 */
		UserChessManualMessage getAddChessManual();

		UserChessManualMessageOrBuilder getAddChessManualOrBuilder();
	}

	/**
	 * Immutable top-level message. Scalar presence lives in bitField0_ using bits 1 (userId), 2
	 * (scoreStartTime), 4 (lastTime) and 8 (addChessManual). Repeated fields carry no presence
	 * bit. Each is either the shared empty list or an unmodifiable list, so an empty list and an
	 * absent field look the same.
	 */
	public static final class UserModuleDataMessage extends
			GeneratedMessage implements UserModuleDataMessageOrBuilder {

		/**
		 * Used by Builder.buildPartial, which assigns every field directly afterwards; only the
		 * unknown fields are taken from the builder here.
		 */
		private UserModuleDataMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create defaultInstance. Lists stay null here until the static block at the
		 * end of the class calls initFields on that instance.
		 */
		private UserModuleDataMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty message. Builder.mergeFrom compares against it by identity to skip work, so
		 * it must remain a single instance.
		 */
		private static final UserModuleDataMessage defaultInstance = new UserModuleDataMessage(
				true);

		/**
		 * Returns the same instance on every call; callers may compare with == to detect an
		 * untouched message.
		 */
		public static UserModuleDataMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserModuleDataMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields read from the wire whose tag is not recognised, plus unknown enum numbers; kept
		 * so writeTo can emit them again after the known fields.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
		 * false on an end-group tag. A tag is fieldNumber*8 + wireType, so field 3 sent
		 * length-delimited arrives as 3*8+2 = 26. mutable_bitField0_ records which list fields
		 * have been swapped for a fresh ArrayList during this parse. It uses the same bit values
		 * as the Builder's list bits: 2, 4, 8, 32 and 128.
		 */
		private UserModuleDataMessage(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Must run first, so that every field absent from the input already holds its default
			// and all lists are non-null before any add.
			initFields();
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Returns 0 only at the end of the input (or of a pushed limit), which ends
					// the loop through case 0.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Any tag not listed below, including a known field number sent with an
					// unexpected wire type, is stored in unknownFields. A false return means an
					// end-group tag closed this message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 as a varint. Setting bit 1 records presence even when the
					// value read is 0, so a sent 0 survives a round trip.
					case 8: {
						bitField0_ |= 1;
						userId_ = input.readInt32();
						break;
					}
					// Tag 16 is one unpacked enum entry of field 2. Numbers without a ModuleType
					// constant are merged into unknown fields under field number 2, so they are
					// not lost, yet they do not show up in getModuleTypeList.
					case 16: {
						int rawValue = input.readEnum();
						ModuleType value = ModuleType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							// The list starts as the shared immutable empty list, so it is
							// replaced by an ArrayList only before the first element. The bit
							// stops a second replacement that would discard earlier entries.
							if ((mutable_bitField0_ & 2) != 2) {
								moduleType_ = new java.util.ArrayList<ModuleType>();
								mutable_bitField0_ |= 2;
							}
							moduleType_.add(value);
						}
						break;
					}
					// Tag 18 is the packed form of field 2: a byte length followed by consecutive
					// varints. pushLimit confines reads to that length, so the inner loop stops at
					// the end of the block, and popLimit restores the outer bound. For example,
					// length 2 with bytes 01 04 appends CHESS_DATA then CHESS_PGNS.
					case 18: {
						int length = input.readRawVarint32();
						int oldLimit = input.pushLimit(length);
						while (input.getBytesUntilLimit() > 0) {
							int rawValue = input.readEnum();
							ModuleType value = ModuleType.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(2, rawValue);
							} else {
								if ((mutable_bitField0_ & 2) != 2) {
									moduleType_ = new java.util.ArrayList<ModuleType>();
									mutable_bitField0_ |= 2;
								}
								moduleType_.add(value);
							}
						}
						input.popLimit(oldLimit);
						break;
					}
					// Tag 26 is field 3 as a nested message; each occurrence is parsed with the
					// nested type's PARSER and appended, keeping wire order.
					case 26: {
						if ((mutable_bitField0_ & 4) != 4) {
							chessDatas_ = new java.util.ArrayList<UserChessDataMessage>();
							mutable_bitField0_ |= 4;
						}
						chessDatas_.add(input.readMessage(
								UserChessDataMessage.PARSER,
								extensionRegistry));
						break;
					}
					// Tag 34 is field 4; it uses the same lazy-list pattern with bit 8.
					case 34: {
						if ((mutable_bitField0_ & 8) != 8) {
							chessGame_ = new java.util.ArrayList<UserChessGameMessage>();
							mutable_bitField0_ |= 8;
						}
						chessGame_.add(input.readMessage(
								UserChessGameMessage.PARSER, extensionRegistry));
						break;
					}
					// Tag 40 is field 5 as a varint read as int64; its presence bit in the message
					// is 2, even though its field number is 5.
					case 40: {
						bitField0_ |= 2;
						scoreStartTime_ = input.readInt64();
						break;
					}
					// Tag 50 is field 6. Its list bit is 32, the position this field has in the
					// Builder's layout, while presence-only scalars use other numbering in the
					// message.
					case 50: {
						if ((mutable_bitField0_ & 32) != 32) {
							chessScores_ = new java.util.ArrayList<UserChessGameScoreMessage>();
							mutable_bitField0_ |= 32;
						}
						chessScores_.add(input.readMessage(
								UserChessGameScoreMessage.PARSER,
								extensionRegistry));
						break;
					}
					// Tag 56 is field 7 as int64; the message records its presence with bit 4.
					case 56: {
						bitField0_ |= 4;
						lastTime_ = input.readInt64();
						break;
					}
					// Tag 66 is field 8, the repeated manual list; it uses bit 128 for the
					// one-time ArrayList swap.
					case 66: {
						if ((mutable_bitField0_ & 128) != 128) {
							chessManuals_ = new java.util.ArrayList<UserChessManualMessage>();
							mutable_bitField0_ |= 128;
						}
						chessManuals_.add(input.readMessage(
								UserChessManualMessage.PARSER,
								extensionRegistry));
						break;
					}
					// Tag 74 is the singular field 9. If it appears more than once, the later
					// occurrence is merged into the earlier one rather than replacing it. The
					// earlier value becomes a builder, the new value is merged on top, and the
					// partial result is stored.
					case 74: {
						UserChessManualMessage.Builder subBuilder = null;
						if (((bitField0_ & 8) == 8)) {
							subBuilder = addChessManual_.toBuilder();
						}
						addChessManual_ = input.readMessage(
								UserChessManualMessage.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(addChessManual_);
							addChessManual_ = subBuilder.buildPartial();
						}
						bitField0_ |= 8;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// setUnfinishedMessage attaches this partly filled message to the exception, so
				// Builder.mergeFrom can keep the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are wrapped in the protocol exception type, so callers handle
				// a single exception kind, again with the partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike. Every list that was swapped for an
				// ArrayList is frozen, so neither a complete nor a partial message ever exposes a
				// mutable list.
				if ((mutable_bitField0_ & 2) == 2) {
					moduleType_ = java.util.Collections
							.unmodifiableList(moduleType_);
				}
				if ((mutable_bitField0_ & 4) == 4) {
					chessDatas_ = java.util.Collections
							.unmodifiableList(chessDatas_);
				}
				if ((mutable_bitField0_ & 8) == 8) {
					chessGame_ = java.util.Collections
							.unmodifiableList(chessGame_);
				}
				if ((mutable_bitField0_ & 32) == 32) {
					chessScores_ = java.util.Collections
							.unmodifiableList(chessScores_);
				}
				if ((mutable_bitField0_ & 128) == 128) {
					chessManuals_ = java.util.Collections
							.unmodifiableList(chessManuals_);
				}
				// Unknown fields are finalised only after all reads, whether parsing ended
				// normally or through an exception.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Reads the static descriptor assigned by the outer static block; it is null before that
		 * block has run.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor;
		}

		/**
		 * Reflection table used by the library's generic field access.
		 * ensureFieldAccessorsInitialized binds accessor methods on the message and Builder
		 * classes the first time it is called.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserModuleDataMessage.class, Builder.class);
		}

		/**
		 * Entry point for every static parseFrom overload and for nested parsing in other
		 * messages. parsePartialFrom simply runs the stream constructor; the library's parseFrom
		 * variants add the initialization check, which always passes for this type.
		 */
		public static Parser<UserModuleDataMessage> PARSER = new AbstractParser<UserModuleDataMessage>() {
			public UserModuleDataMessage parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserModuleDataMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<UserModuleDataMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits of the built message: 1 userId, 2 scoreStartTime, 4 lastTime, 8
		 * addChessManual. Repeated fields have no bit here.
		 */
		private int bitField0_;
		public static final int USER_ID_FIELD_NUMBER = 1;
		private int userId_;

		/**
		 * Presence is explicit, so a userId of 0 that was set still reports true.
		 */
		public boolean hasUserId() {
			return ((bitField0_ & 1) == 1);
		}

		public int getUserId() {
			return userId_;
		}

		public static final int MODULE_TYPE_FIELD_NUMBER = 2;
		private List<ModuleType> moduleType_;

		/**
		 * Returns the stored list itself. It is either the shared empty list or an unmodifiable
		 * wrapper, so callers cannot change the message through it.
		 */
		public List<ModuleType> getModuleTypeList() {
			return moduleType_;
		}

		/**
		 * Counts only recognised enum values; unknown numbers parsed from the wire are not
		 * included.
		 */
		public int getModuleTypeCount() {
			return moduleType_.size();
		}

		/**
		 * Index must lie in 0..count-1; otherwise the underlying list throws
		 * IndexOutOfBoundsException.
		 */
		public ModuleType getModuleType(int index) {
			return moduleType_.get(index);
		}

		public static final int CHESS_DATAS_FIELD_NUMBER = 3;
		private List<UserChessDataMessage> chessDatas_;

		/**
		 * Same unmodifiable list as stored; no copy is made per call.
		 */
		public List<UserChessDataMessage> getChessDatasList() {
			return chessDatas_;
		}

		/**
		 * The same list typed as OrBuilder views; on the immutable message each element is itself
		 * a message.
		 */
		public List<? extends UserChessDataMessageOrBuilder> getChessDatasOrBuilderList() {
			return chessDatas_;
		}

		public int getChessDatasCount() {
			return chessDatas_.size();
		}

		public UserChessDataMessage getChessDatas(int index) {
			return chessDatas_.get(index);
		}

		public UserChessDataMessageOrBuilder getChessDatasOrBuilder(
				int index) {
			return chessDatas_.get(index);
		}

		public static final int CHESS_GAME_FIELD_NUMBER = 4;
		private List<UserChessGameMessage> chessGame_;

		public List<UserChessGameMessage> getChessGameList() {
			return chessGame_;
		}

		public List<? extends UserChessGameMessageOrBuilder> getChessGameOrBuilderList() {
			return chessGame_;
		}

		public int getChessGameCount() {
			return chessGame_.size();
		}

		public UserChessGameMessage getChessGame(int index) {
			return chessGame_.get(index);
		}

		public UserChessGameMessageOrBuilder getChessGameOrBuilder(
				int index) {
			return chessGame_.get(index);
		}

		/**
		 * Field number 5 on the wire, but presence bit 2 in this message's bitField0_.
		 */
		public static final int SCORE_START_TIME_FIELD_NUMBER = 5;
		private long scoreStartTime_;

		/**
		 * Tests bit 2, which the parser sets for tag 40 and buildPartial maps from the Builder's
		 * bit 16.
		 */
		public boolean hasScoreStartTime() {
			return ((bitField0_ & 2) == 2);
		}

		public long getScoreStartTime() {
			return scoreStartTime_;
		}

		public static final int CHESS_SCORES_FIELD_NUMBER = 6;
		private List<UserChessGameScoreMessage> chessScores_;

		public List<UserChessGameScoreMessage> getChessScoresList() {
			return chessScores_;
		}

		public List<? extends UserChessGameScoreMessageOrBuilder> getChessScoresOrBuilderList() {
			return chessScores_;
		}

		public int getChessScoresCount() {
			return chessScores_.size();
		}

		public UserChessGameScoreMessage getChessScores(int index) {
			return chessScores_.get(index);
		}

		public UserChessGameScoreMessageOrBuilder getChessScoresOrBuilder(
				int index) {
			return chessScores_.get(index);
		}

		/**
		 * Field number 7 on the wire, presence bit 4 in the message.
		 */
		public static final int LAST_TIME_FIELD_NUMBER = 7;
		private long lastTime_;

		public boolean hasLastTime() {
			// Tests bit 4, which buildPartial maps from the Builder's bit 64.
			return ((bitField0_ & 4) == 4);
		}

		public long getLastTime() {
			return lastTime_;
		}

		public static final int CHESS_MANUALS_FIELD_NUMBER = 8;
		private List<UserChessManualMessage> chessManuals_;

		public List<UserChessManualMessage> getChessManualsList() {
			return chessManuals_;
		}

		public List<? extends UserChessManualMessageOrBuilder> getChessManualsOrBuilderList() {
			return chessManuals_;
		}

		public int getChessManualsCount() {
			return chessManuals_.size();
		}

		public UserChessManualMessage getChessManuals(int index) {
			return chessManuals_.get(index);
		}

		public UserChessManualMessageOrBuilder getChessManualsOrBuilder(
				int index) {
			return chessManuals_.get(index);
		}

		/**
		 * Field number 9 on the wire, presence bit 8 in the message.
		 */
		public static final int ADD_CHESS_MANUAL_FIELD_NUMBER = 9;
		private UserChessManualMessage addChessManual_;

		public boolean hasAddChessManual() {
			// Tests bit 8; while it is clear, getAddChessManual still returns a non-null default
			// instance.
			return ((bitField0_ & 8) == 8);
		}

		/**
		 * Never null: when bit 8 is unset the field holds UserChessManualMessage's default
		 * instance.
		 */
		public UserChessManualMessage getAddChessManual() {
			return addChessManual_;
		}

		public UserChessManualMessageOrBuilder getAddChessManualOrBuilder() {
			return addChessManual_;
		}

		/**
		 * Sets every field to its default. Lists share the immutable Collections.emptyList
		 * instance, so any code that adds must first swap in its own list.
		 */
		private void initFields() {
			userId_ = 0;
			moduleType_ = java.util.Collections.emptyList();
			chessDatas_ = java.util.Collections.emptyList();
			chessGame_ = java.util.Collections.emptyList();
			scoreStartTime_ = 0L;
			chessScores_ = java.util.Collections.emptyList();
			lastTime_ = 0L;
			chessManuals_ = java.util.Collections.emptyList();
			addChessManual_ = UserChessManualMessage.getDefaultInstance();
		}

		/**
		 * Tri-state cache: -1 means not yet computed, 1 true, 0 false. With no required fields the
		 * check always ends in 1.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Always returns true; the memo only saves repeating the trivial check.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calls getSerializedSize first, so this message's size and the sizes of nested messages
		 * are memoized before writeMessage needs them for length prefixes. Fields are written in
		 * field-number order, each scalar only if its bit is set, followed by unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 1) == 1)) {
				output.writeInt32(1, userId_);
			}
			// Module types are always written unpacked, one tag 16 per entry, even when they were
			// read packed. Unknown enum numbers kept in unknownFields are written last, so their
			// original position among the entries is not preserved.
			for (int i = 0; i < moduleType_.size(); i++) {
				output.writeEnum(2, moduleType_.get(i).getNumber());
			}
			for (int i = 0; i < chessDatas_.size(); i++) {
				output.writeMessage(3, chessDatas_.get(i));
			}
			for (int i = 0; i < chessGame_.size(); i++) {
				output.writeMessage(4, chessGame_.get(i));
			}
			if (((bitField0_ & 2) == 2)) {
				output.writeInt64(5, scoreStartTime_);
			}
			for (int i = 0; i < chessScores_.size(); i++) {
				output.writeMessage(6, chessScores_.get(i));
			}
			if (((bitField0_ & 4) == 4)) {
				output.writeInt64(7, lastTime_);
			}
			for (int i = 0; i < chessManuals_.size(); i++) {
				output.writeMessage(8, chessManuals_.get(i));
			}
			if (((bitField0_ & 8) == 8)) {
				output.writeMessage(9, addChessManual_);
			}
			// Unknown fields are emitted after all known ones; getSerializedSize counts them so
			// the total byte count matches.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 until first computed. The cached value stays valid for the object's lifetime because
		 * the message cannot change.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums the encoded size of each present field and list element; the result is cached in
		 * memoizedSerializedSize.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 1) == 1)) {
				size += CodedOutputStream.computeInt32Size(1, userId_);
			}
			{
				int dataSize = 0;
				for (int i = 0; i < moduleType_.size(); i++) {
					dataSize += CodedOutputStream
							.computeEnumSizeNoTag(moduleType_.get(i)
									.getNumber());
				}
				size += dataSize;
				size += 1 * moduleType_.size();
			}
			// Each nested message costs its tag, a varint length prefix and its own memoized size.
			for (int i = 0; i < chessDatas_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3,
						chessDatas_.get(i));
			}
			for (int i = 0; i < chessGame_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(4,
						chessGame_.get(i));
			}
			if (((bitField0_ & 2) == 2)) {
				size += CodedOutputStream.computeInt64Size(5, scoreStartTime_);
			}
			for (int i = 0; i < chessScores_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(6,
						chessScores_.get(i));
			}
			if (((bitField0_ & 4) == 4)) {
				size += CodedOutputStream.computeInt64Size(7, lastTime_);
			}
			for (int i = 0; i < chessManuals_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(8,
						chessManuals_.get(i));
			}
			if (((bitField0_ & 8) == 8)) {
				size += CodedOutputStream.computeMessageSize(9, addChessManual_);
			}
			// Unknown fields are counted too, so the total equals the bytes writeTo produces.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Fixed Java serialization version for this class.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Delegates Java serialization to the library's replacement object instead of serialising
		 * these fields directly.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * The parseFrom overloads all route to PARSER and throw InvalidProtocolBufferException on
		 * malformed input. Without a registry argument, no extensions are resolved.
		 */
		public static UserModuleDataMessage parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserModuleDataMessage parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserModuleDataMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserModuleDataMessage parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Consumes the stream up to its end as one message, so nothing may follow it on the same
		 * stream.
		 */
		public static UserModuleDataMessage parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserModuleDataMessage parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Expects a varint length prefix before the message, so several messages can follow each
		 * other on one stream. Returns null if the stream is already at its end.
		 */
		public static UserModuleDataMessage parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserModuleDataMessage parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		/**
		 * Reads from an existing coded stream until its end or current limit; usable for messages
		 * embedded in a larger input.
		 */
		public static UserModuleDataMessage parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserModuleDataMessage parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Every new builder starts empty, with all presence bits clear and lists set to the shared
		 * empty list.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from a copy of prototype's fields via mergeFrom. Lists are shared until the
		 * builder first modifies them.
		 */
		public static Builder newBuilder(
				UserModuleDataMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * The returned builder is independent: edits to it never affect this immutable message.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is nested inside another builder; the parent is notified through
		 * onChanged whenever this builder changes.
		 */
		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message, with a different bitField0_ layout. Bits 1 (userId),
		 * 16 (scoreStartTime), 64 (lastTime) and 256 (addChessManual) mark presence. Bits 2, 4, 8,
		 * 32 and 128 mean the matching list is a private ArrayList that this builder may change in
		 * place. Once a nested builder is requested, nested message fields switch to a
		 * RepeatedFieldBuilder or SingleFieldBuilder. From then on the plain field is null, and
		 * every accessor branches on which form is active.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserModuleDataMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserModuleDataMessage.class, Builder.class);
			}

			private Builder() {
				// Eager creation of field builders happens only when the library flag asks for it;
				// otherwise they appear lazily.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				// The parent receives change notifications when this builder edits a nested
				// message field.
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library's alwaysUseFieldBuilders flag is set, creates all five nested field
			 * builders up front, so every accessor takes the field-builder branch from the start.
			 */
			private void maybeForceBuilderInitialization() {
				if (UserModuleDataMessage.alwaysUseFieldBuilders) {
					getChessDatasFieldBuilder();
					getChessGameFieldBuilder();
					getChessScoresFieldBuilder();
					getChessManualsFieldBuilder();
					getAddChessManualFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field and its bit. A nested list that already has a field builder is
			 * cleared in place and kept, so the field stays in field-builder mode.
			 */
			public Builder clear() {
				super.clear();
				userId_ = 0;
				// Presence and value are reset together so hasUserId and getUserId stay
				// consistent.
				bitField0_ = (bitField0_ & ~1);
				moduleType_ = java.util.Collections.emptyList();
				bitField0_ = (bitField0_ & ~2);
				if (chessDatasBuilder_ == null) {
					chessDatas_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~4);
				} else {
					chessDatasBuilder_.clear();
				}
				if (chessGameBuilder_ == null) {
					chessGame_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~8);
				} else {
					chessGameBuilder_.clear();
				}
				scoreStartTime_ = 0L;
				// scoreStartTime uses bit 16 in the builder, not the message's bit 2.
				bitField0_ = (bitField0_ & ~16);
				if (chessScoresBuilder_ == null) {
					chessScores_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~32);
				} else {
					chessScoresBuilder_.clear();
				}
				lastTime_ = 0L;
				// lastTime uses builder bit 64; the message's bit 4 is derived from it in
				// buildPartial.
				bitField0_ = (bitField0_ & ~64);
				if (chessManualsBuilder_ == null) {
					chessManuals_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~128);
				} else {
					chessManualsBuilder_.clear();
				}
				if (addChessManualBuilder_ == null) {
					addChessManual_ = UserChessManualMessage
							.getDefaultInstance();
				} else {
					addChessManualBuilder_.clear();
				}
				// Presence bit of addChessManual is cleared whichever form the field was in.
				bitField0_ = (bitField0_ & ~256);
				return this;
			}

			/**
			 * Copies by building a partial snapshot and merging it into a fresh builder. The
			 * snapshot freezes this builder's lists, so both builders copy on their next write.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor;
			}

			public UserModuleDataMessage getDefaultInstanceForType() {
				return UserModuleDataMessage.getDefaultInstance();
			}

			/**
			 * Builds and checks initialization; with no required fields the check never throws
			 * here.
			 */
			public UserModuleDataMessage build() {
				UserModuleDataMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Translates the builder's layout into the message's: presence bits 1, 16, 64 and 256
			 * become 1, 2, 4 and 8. For example, with userId, scoreStartTime and addChessManual
			 * set, 1|16|256 = 273 becomes 1|2|8 = 11. List ownership bits are not carried over.
			 */
			public UserModuleDataMessage buildPartial() {
				UserModuleDataMessage result = new UserModuleDataMessage(
						this);
				// Snapshot taken before the list handling below clears bits in bitField0_;
				// presence is read only from this copy.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.userId_ = userId_;
				// Freezes the list and drops the ownership bit, so the message and the builder
				// share one unmodifiable list. A later addModuleType then copies it first and
				// leaves the built message untouched.
				if (((bitField0_ & 2) == 2)) {
					moduleType_ = java.util.Collections
							.unmodifiableList(moduleType_);
					bitField0_ = (bitField0_ & ~2);
				}
				result.moduleType_ = moduleType_;
				// Without a field builder, the list is handed over the same way. With one, the
				// field builder produces its own immutable list from its current elements.
				if (chessDatasBuilder_ == null) {
					if (((bitField0_ & 4) == 4)) {
						chessDatas_ = java.util.Collections
								.unmodifiableList(chessDatas_);
						bitField0_ = (bitField0_ & ~4);
					}
					result.chessDatas_ = chessDatas_;
				} else {
					result.chessDatas_ = chessDatasBuilder_.build();
				}
				if (chessGameBuilder_ == null) {
					if (((bitField0_ & 8) == 8)) {
						chessGame_ = java.util.Collections
								.unmodifiableList(chessGame_);
						bitField0_ = (bitField0_ & ~8);
					}
					result.chessGame_ = chessGame_;
				} else {
					result.chessGame_ = chessGameBuilder_.build();
				}
				// Builder bit 16 (scoreStartTime) becomes message bit 2.
				if (((from_bitField0_ & 16) == 16)) {
					to_bitField0_ |= 2;
				}
				result.scoreStartTime_ = scoreStartTime_;
				if (chessScoresBuilder_ == null) {
					if (((bitField0_ & 32) == 32)) {
						chessScores_ = java.util.Collections
								.unmodifiableList(chessScores_);
						bitField0_ = (bitField0_ & ~32);
					}
					result.chessScores_ = chessScores_;
				} else {
					result.chessScores_ = chessScoresBuilder_.build();
				}
				// Builder bit 64 (lastTime) becomes message bit 4.
				if (((from_bitField0_ & 64) == 64)) {
					to_bitField0_ |= 4;
				}
				result.lastTime_ = lastTime_;
				if (chessManualsBuilder_ == null) {
					if (((bitField0_ & 128) == 128)) {
						chessManuals_ = java.util.Collections
								.unmodifiableList(chessManuals_);
						bitField0_ = (bitField0_ & ~128);
					}
					result.chessManuals_ = chessManuals_;
				} else {
					result.chessManuals_ = chessManualsBuilder_.build();
				}
				// Builder bit 256 (addChessManual) becomes message bit 8.
				if (((from_bitField0_ & 256) == 256)) {
					to_bitField0_ |= 8;
				}
				if (addChessManualBuilder_ == null) {
					result.addChessManual_ = addChessManual_;
				} else {
					result.addChessManual_ = addChessManualBuilder_.build();
				}
				// Replaces whatever bits the message had, so only presence bits translated above
				// survive.
				result.bitField0_ = to_bitField0_;
				// Marks the builder clean, so its next change notifies a parent builder again.
				onBuilt();
				return result;
			}

			/**
			 * The typed merge is used for the same message type; any other message goes through
			 * the library's reflection-based merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserModuleDataMessage) {
					return mergeFrom((UserModuleDataMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merging the default instance is a no-op. Scalars are overwritten only when set in
			 * other. Lists append other's entries after this builder's own. addChessManual is
			 * merged field by field.
			 */
			public Builder mergeFrom(UserModuleDataMessage other) {
				if (other == UserModuleDataMessage.getDefaultInstance())
					return this;
				if (other.hasUserId()) {
					setUserId(other.getUserId());
				}
				// If this list is empty, other's immutable list is adopted without copying and the
				// ownership bit is cleared, so the next edit copies it; otherwise other's elements
				// are appended to a private copy.
				if (!other.moduleType_.isEmpty()) {
					if (moduleType_.isEmpty()) {
						moduleType_ = other.moduleType_;
						bitField0_ = (bitField0_ & ~2);
					} else {
						ensureModuleTypeIsMutable();
						moduleType_.addAll(other.moduleType_);
					}
					onChanged();
				}
				if (chessDatasBuilder_ == null) {
					if (!other.chessDatas_.isEmpty()) {
						if (chessDatas_.isEmpty()) {
							chessDatas_ = other.chessDatas_;
							bitField0_ = (bitField0_ & ~4);
						} else {
							ensureChessDatasIsMutable();
							chessDatas_.addAll(other.chessDatas_);
						}
						onChanged();
					}
				} else {
					// In field-builder mode, an empty field builder is disposed and other's list
					// adopted directly. The field builder is recreated only when the library flag
					// demands it. A non-empty field builder instead appends copies of other's
					// messages.
					if (!other.chessDatas_.isEmpty()) {
						if (chessDatasBuilder_.isEmpty()) {
							chessDatasBuilder_.dispose();
							chessDatasBuilder_ = null;
							chessDatas_ = other.chessDatas_;
							bitField0_ = (bitField0_ & ~4);
							chessDatasBuilder_ = UserModuleDataMessage.alwaysUseFieldBuilders ? getChessDatasFieldBuilder()
									: null;
						} else {
							chessDatasBuilder_.addAllMessages(other.chessDatas_);
						}
					}
				}
				// Same adopt-or-append logic as field 3, using ownership bit 8 for the chessGame
				// list.
				if (chessGameBuilder_ == null) {
					if (!other.chessGame_.isEmpty()) {
						if (chessGame_.isEmpty()) {
							chessGame_ = other.chessGame_;
							bitField0_ = (bitField0_ & ~8);
						} else {
							ensureChessGameIsMutable();
							chessGame_.addAll(other.chessGame_);
						}
						onChanged();
					}
				} else {
					if (!other.chessGame_.isEmpty()) {
						if (chessGameBuilder_.isEmpty()) {
							chessGameBuilder_.dispose();
							chessGameBuilder_ = null;
							chessGame_ = other.chessGame_;
							bitField0_ = (bitField0_ & ~8);
							chessGameBuilder_ = UserModuleDataMessage.alwaysUseFieldBuilders ? getChessGameFieldBuilder()
									: null;
						} else {
							chessGameBuilder_.addAllMessages(other.chessGame_);
						}
					}
				}
				// Goes through setScoreStartTime so builder bit 16 and the change notification are
				// handled in one place.
				if (other.hasScoreStartTime()) {
					setScoreStartTime(other.getScoreStartTime());
				}
				// Same adopt-or-append logic, using ownership bit 32 for the chessScores list.
				if (chessScoresBuilder_ == null) {
					if (!other.chessScores_.isEmpty()) {
						if (chessScores_.isEmpty()) {
							chessScores_ = other.chessScores_;
							bitField0_ = (bitField0_ & ~32);
						} else {
							ensureChessScoresIsMutable();
							chessScores_.addAll(other.chessScores_);
						}
						onChanged();
					}
				} else {
					if (!other.chessScores_.isEmpty()) {
						if (chessScoresBuilder_.isEmpty()) {
							chessScoresBuilder_.dispose();
							chessScoresBuilder_ = null;
							chessScores_ = other.chessScores_;
							bitField0_ = (bitField0_ & ~32);
							chessScoresBuilder_ = UserModuleDataMessage.alwaysUseFieldBuilders ? getChessScoresFieldBuilder()
									: null;
						} else {
							chessScoresBuilder_.addAllMessages(other.chessScores_);
						}
					}
				}
				if (other.hasLastTime()) {
					setLastTime(other.getLastTime());
				}
				// Same adopt-or-append logic, using ownership bit 128 for the chessManuals list.
				if (chessManualsBuilder_ == null) {
					if (!other.chessManuals_.isEmpty()) {
						if (chessManuals_.isEmpty()) {
							chessManuals_ = other.chessManuals_;
							bitField0_ = (bitField0_ & ~128);
						} else {
							ensureChessManualsIsMutable();
							chessManuals_.addAll(other.chessManuals_);
						}
						onChanged();
					}
				} else {
					if (!other.chessManuals_.isEmpty()) {
						if (chessManualsBuilder_.isEmpty()) {
							chessManualsBuilder_.dispose();
							chessManualsBuilder_ = null;
							chessManuals_ = other.chessManuals_;
							bitField0_ = (bitField0_ & ~128);
							chessManualsBuilder_ = UserModuleDataMessage.alwaysUseFieldBuilders ? getChessManualsFieldBuilder()
									: null;
						} else {
							chessManualsBuilder_.addAllMessages(other.chessManuals_);
						}
					}
				}
				// Uses mergeAddChessManual, so a value already present here is combined with
				// other's instead of being replaced.
				if (other.hasAddChessManual()) {
					mergeAddChessManual(other.getAddChessManual());
				}
				// Unknown fields from other are appended to this builder's own, keeping both.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields, so the builder is always ready to build.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message first and merges it afterwards. On a parse error, the partial
			 * message attached to the exception is still merged in the finally block before the
			 * exception propagates, so fields read before the error are kept.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				UserModuleDataMessage parsedMessage = null;
				try {
					parsedMessage = UserModuleDataMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserModuleDataMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder layout: presence bits 1, 16, 64, 256 and list-ownership bits 2, 4, 8, 32,
			 * 128.
			 */
			private int bitField0_;

			private int userId_;

			public boolean hasUserId() {
				return ((bitField0_ & 1) == 1);
			}

			public int getUserId() {
				return userId_;
			}

			/**
			 * Sets bit 1 together with the value, so even 0 counts as present.
			 */
			public Builder setUserId(int value) {
				bitField0_ |= 1;
				userId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets to 0 and clears bit 1; onChanged informs any parent builder.
			 */
			public Builder clearUserId() {
				bitField0_ = (bitField0_ & ~1);
				userId_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Starts as the shared empty list; bit 2 tells whether it has been replaced by a
			 * private ArrayList.
			 */
			private List<ModuleType> moduleType_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write: the first modification copies the current list, which may be shared
			 * with a built message or another builder, into an ArrayList and sets bit 2; later
			 * modifications reuse that copy.
			 */
			private void ensureModuleTypeIsMutable() {
				if (!((bitField0_ & 2) == 2)) {
					moduleType_ = new java.util.ArrayList<ModuleType>(
							moduleType_);
					bitField0_ |= 2;
				}
			}

			/**
			 * Returns an unmodifiable wrapper, so callers cannot modify the list without going
			 * through the ownership bit.
			 */
			public List<ModuleType> getModuleTypeList() {
				return java.util.Collections.unmodifiableList(moduleType_);
			}

			public int getModuleTypeCount() {
				return moduleType_.size();
			}

			public ModuleType getModuleType(int index) {
				return moduleType_.get(index);
			}

			/**
			 * Rejects null with NullPointerException before copying; index must lie in 0..count-1
			 * or the list throws.
			 */
			public Builder setModuleType(int index, ModuleType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureModuleTypeIsMutable();
				moduleType_.set(index, value);
				onChanged();
				return this;
			}

			/**
			 * Null is rejected, since a null entry could not be written; appends after the
			 * existing entries.
			 */
			public Builder addModuleType(ModuleType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureModuleTypeIsMutable();
				moduleType_.add(value);
				onChanged();
				return this;
			}

			/**
			 * Makes the list private first, then appends each value through the library helper.
			 */
			public Builder addAllModuleType(Iterable<? extends ModuleType> values) {
				ensureModuleTypeIsMutable();
				super.addAll(values, moduleType_);
				onChanged();
				return this;
			}

			/**
			 * Goes back to the shared empty list rather than clearing in place, so a list already
			 * handed to a built message is not touched.
			 */
			public Builder clearModuleType() {
				moduleType_ = java.util.Collections.emptyList();
				bitField0_ = (bitField0_ & ~2);
				onChanged();
				return this;
			}

			/**
			 * Plain list form of field 3, used while chessDatasBuilder_ is null. Once the field
			 * builder exists this is null and must not be read.
			 */
			private List<UserChessDataMessage> chessDatas_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write for field 3: copies into an ArrayList on the first modification and
			 * sets bit 4.
			 */
			private void ensureChessDatasIsMutable() {
				if (!((bitField0_ & 4) == 4)) {
					chessDatas_ = new java.util.ArrayList<UserChessDataMessage>(
							chessDatas_);
					bitField0_ |= 4;
				}
			}

			/**
			 * Null until a nested builder is requested; afterwards it owns all elements of field
			 * 3.
			 */
			private RepeatedFieldBuilder<UserChessDataMessage, UserChessDataMessage.Builder, UserChessDataMessageOrBuilder> chessDatasBuilder_;

			/**
			 * In list mode returns an unmodifiable wrapper; in field-builder mode returns the
			 * field builder's list of built messages.
			 */
			public List<UserChessDataMessage> getChessDatasList() {
				if (chessDatasBuilder_ == null) {
					return java.util.Collections
							.unmodifiableList(chessDatas_);
				} else {
					return chessDatasBuilder_.getMessageList();
				}
			}

			/**
			 * Counts from whichever representation is active, so it stays correct across the
			 * switch to field-builder mode.
			 */
			public int getChessDatasCount() {
				if (chessDatasBuilder_ == null) {
					return chessDatas_.size();
				} else {
					return chessDatasBuilder_.getCount();
				}
			}

			public UserChessDataMessage getChessDatas(int index) {
				if (chessDatasBuilder_ == null) {
					return chessDatas_.get(index);
				} else {
					return chessDatasBuilder_.getMessage(index);
				}
			}

			/**
			 * In list mode, null is rejected here before copying; in field-builder mode the value
			 * is passed straight to the field builder.
			 */
			public Builder setChessDatas(int index,
					UserChessDataMessage value) {
				if (chessDatasBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessDatasIsMutable();
					chessDatas_.set(index, value);
					onChanged();
				} else {
					chessDatasBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds builderForValue immediately, so later changes to that builder do not reach
			 * this list.
			 */
			public Builder setChessDatas(int index,
					UserChessDataMessage.Builder builderForValue) {
				if (chessDatasBuilder_ == null) {
					ensureChessDatasIsMutable();
					chessDatas_.set(index, builderForValue.build());
					onChanged();
				} else {
					chessDatasBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends after existing elements; in list mode it copies the list first if it is
			 * still shared.
			 */
			public Builder addChessDatas(
					UserChessDataMessage value) {
				if (chessDatasBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessDatasIsMutable();
					chessDatas_.add(value);
					onChanged();
				} else {
					chessDatasBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index and shifts later elements; index may equal the count to append at
			 * the end.
			 */
			public Builder addChessDatas(int index,
					UserChessDataMessage value) {
				if (chessDatasBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessDatasIsMutable();
					chessDatas_.add(index, value);
					onChanged();
				} else {
					chessDatasBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addChessDatas(
					UserChessDataMessage.Builder builderForValue) {
				if (chessDatasBuilder_ == null) {
					ensureChessDatasIsMutable();
					chessDatas_.add(builderForValue.build());
					onChanged();
				} else {
					chessDatasBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addChessDatas(int index,
					UserChessDataMessage.Builder builderForValue) {
				if (chessDatasBuilder_ == null) {
					ensureChessDatasIsMutable();
					chessDatas_.add(index, builderForValue.build());
					onChanged();
				} else {
					chessDatasBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * In list mode the list is made private first and all values are added through the
			 * library helper; otherwise the field builder takes them.
			 */
			public Builder addAllChessDatas(
					Iterable<? extends UserChessDataMessage> values) {
				if (chessDatasBuilder_ == null) {
					ensureChessDatasIsMutable();
					super.addAll(values, chessDatas_);
					onChanged();
				} else {
					chessDatasBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * In list mode, switches back to the shared empty list and clears bit 4 instead of
			 * emptying a list that may be shared.
			 */
			public Builder clearChessDatas() {
				if (chessDatasBuilder_ == null) {
					chessDatas_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~4);
					onChanged();
				} else {
					chessDatasBuilder_.clear();
				}
				return this;
			}

			/**
			 * Index must lie in 0..count-1; later elements shift down by one.
			 */
			public Builder removeChessDatas(int index) {
				if (chessDatasBuilder_ == null) {
					ensureChessDatasIsMutable();
					chessDatas_.remove(index);
					onChanged();
				} else {
					chessDatasBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches the field to field-builder mode if needed and returns a live builder for
			 * element index; edits made to it appear in the next build.
			 */
			public UserChessDataMessage.Builder getChessDatasBuilder(
					int index) {
				return getChessDatasFieldBuilder().getBuilder(index);
			}

			/**
			 * Returns the stored message in list mode, or the element's builder or message in
			 * field-builder mode, without forcing the switch.
			 */
			public UserChessDataMessageOrBuilder getChessDatasOrBuilder(
					int index) {
				if (chessDatasBuilder_ == null) {
					return chessDatas_.get(index);
				} else {
					return chessDatasBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends UserChessDataMessageOrBuilder> getChessDatasOrBuilderList() {
				if (chessDatasBuilder_ != null) {
					return chessDatasBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(chessDatas_);
				}
			}

			/**
			 * Appends a new element starting from the default UserChessDataMessage and returns its
			 * builder for in-place editing.
			 */
			public UserChessDataMessage.Builder addChessDatasBuilder() {
				return getChessDatasFieldBuilder()
						.addBuilder(
								UserChessDataMessage.getDefaultInstance());
			}

			public UserChessDataMessage.Builder addChessDatasBuilder(int index) {
				return getChessDatasFieldBuilder()
						.addBuilder(
								index,
								UserChessDataMessage.getDefaultInstance());
			}

			/**
			 * Forces field-builder mode; the returned builders stay connected to this builder.
			 */
			public List<UserChessDataMessage.Builder> getChessDatasBuilderList() {
				return getChessDatasFieldBuilder().getBuilderList();
			}

			/**
			 * Lazily converts list mode to field-builder mode. The current list and whether this
			 * builder owns it (bit 4) are handed to the RepeatedFieldBuilder, so it knows whether
			 * it may change that list in place. chessDatas_ is then nulled, so only one
			 * representation holds the data.
			 */
			private RepeatedFieldBuilder<UserChessDataMessage, UserChessDataMessage.Builder, UserChessDataMessageOrBuilder> getChessDatasFieldBuilder() {
				if (chessDatasBuilder_ == null) {
					chessDatasBuilder_ = new RepeatedFieldBuilder<UserChessDataMessage, UserChessDataMessage.Builder, UserChessDataMessageOrBuilder>(
							chessDatas_, ((bitField0_ & 4) == 4),
							getParentForChildren(), isClean());
					chessDatas_ = null;
				}
				return chessDatasBuilder_;
			}

			/**
			 * Plain list form of field 4; it follows the same rules as chessDatas_, with ownership
			 * bit 8.
			 */
			private List<UserChessGameMessage> chessGame_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write for field 4, setting bit 8 on the first copy.
			 */
			private void ensureChessGameIsMutable() {
				if (!((bitField0_ & 8) == 8)) {
					chessGame_ = new java.util.ArrayList<UserChessGameMessage>(
							chessGame_);
					bitField0_ |= 8;
				}
			}

			/**
			 * Takes over field 4 once created; chessGame_ is null from then on.
			 */
			private RepeatedFieldBuilder<UserChessGameMessage, UserChessGameMessage.Builder, UserChessGameMessageOrBuilder> chessGameBuilder_;

			public List<UserChessGameMessage> getChessGameList() {
				if (chessGameBuilder_ == null) {
					return java.util.Collections
							.unmodifiableList(chessGame_);
				} else {
					return chessGameBuilder_.getMessageList();
				}
			}

			public int getChessGameCount() {
				if (chessGameBuilder_ == null) {
					return chessGame_.size();
				} else {
					return chessGameBuilder_.getCount();
				}
			}

			public UserChessGameMessage getChessGame(int index) {
				if (chessGameBuilder_ == null) {
					return chessGame_.get(index);
				} else {
					return chessGameBuilder_.getMessage(index);
				}
			}

			/**
			 * Null is rejected only in list mode; in field-builder mode the value goes directly to
			 * the field builder.
			 */
			public Builder setChessGame(int index,
					UserChessGameMessage value) {
				if (chessGameBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessGameIsMutable();
					chessGame_.set(index, value);
					onChanged();
				} else {
					chessGameBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds immediately, so later edits to builderForValue are not reflected.
			 */
			public Builder setChessGame(int index,
					UserChessGameMessage.Builder builderForValue) {
				if (chessGameBuilder_ == null) {
					ensureChessGameIsMutable();
					chessGame_.set(index, builderForValue.build());
					onChanged();
				} else {
					chessGameBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends after existing elements, copying a shared list first.
			 */
			public Builder addChessGame(
					UserChessGameMessage value) {
				if (chessGameBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessGameIsMutable();
					chessGame_.add(value);
					onChanged();
				} else {
					chessGameBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addChessGame(int index,
					UserChessGameMessage value) {
				if (chessGameBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessGameIsMutable();
					chessGame_.add(index, value);
					onChanged();
				} else {
					chessGameBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addChessGame(
					UserChessGameMessage.Builder builderForValue) {
				if (chessGameBuilder_ == null) {
					ensureChessGameIsMutable();
					chessGame_.add(builderForValue.build());
					onChanged();
				} else {
					chessGameBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addChessGame(
					int index, UserChessGameMessage.Builder builderForValue) {
				if (chessGameBuilder_ == null) {
					ensureChessGameIsMutable();
					chessGame_.add(index, builderForValue.build());
					onChanged();
				} else {
					chessGameBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Adds all values through the library helper after making the list private, or hands
			 * them to the field builder.
			 */
			public Builder addAllChessGame(
					Iterable<? extends UserChessGameMessage> values) {
				if (chessGameBuilder_ == null) {
					ensureChessGameIsMutable();
					super.addAll(values, chessGame_);
					onChanged();
				} else {
					chessGameBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Resets to the shared empty list and clears bit 8, leaving any list already given to
			 * a built message alone.
			 */
			public Builder clearChessGame() {
				if (chessGameBuilder_ == null) {
					chessGame_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~8);
					onChanged();
				} else {
					chessGameBuilder_.clear();
				}
				return this;
			}

			public Builder removeChessGame(int index) {
				if (chessGameBuilder_ == null) {
					ensureChessGameIsMutable();
					chessGame_.remove(index);
					onChanged();
				} else {
					chessGameBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches field 4 to field-builder mode and returns a live builder for element index.
			 */
			public UserChessGameMessage.Builder getChessGameBuilder(
					int index) {
				return getChessGameFieldBuilder().getBuilder(index);
			}

			public UserChessGameMessageOrBuilder getChessGameOrBuilder(
					int index) {
				if (chessGameBuilder_ == null) {
					return chessGame_.get(index);
				} else {
					return chessGameBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends UserChessGameMessageOrBuilder> getChessGameOrBuilderList() {
				if (chessGameBuilder_ != null) {
					return chessGameBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(chessGame_);
				}
			}

			/**
			 * Appends an element starting from the default UserChessGameMessage and returns its
			 * builder.
			 */
			public UserChessGameMessage.Builder addChessGameBuilder() {
				return getChessGameFieldBuilder()
						.addBuilder(
								UserChessGameMessage.getDefaultInstance());
			}

			public UserChessGameMessage.Builder addChessGameBuilder(int index) {
				return getChessGameFieldBuilder()
						.addBuilder(
								index,
								UserChessGameMessage.getDefaultInstance());
			}

			public List<UserChessGameMessage.Builder> getChessGameBuilderList() {
				return getChessGameFieldBuilder().getBuilderList();
			}

			/**
			 * Converts field 4 to field-builder mode, passing ownership bit 8, then nulls the
			 * plain list.
			 */
			private RepeatedFieldBuilder<UserChessGameMessage, UserChessGameMessage.Builder, UserChessGameMessageOrBuilder> getChessGameFieldBuilder() {
				if (chessGameBuilder_ == null) {
					chessGameBuilder_ = new RepeatedFieldBuilder<UserChessGameMessage, UserChessGameMessage.Builder, UserChessGameMessageOrBuilder>(
							chessGame_, ((bitField0_ & 8) == 8),
							getParentForChildren(), isClean());
					chessGame_ = null;
				}
				return chessGameBuilder_;
			}

			/**
			 * Plain long value of field 5; presence is tracked by builder bit 16, not by the
			 * value.
			 */
			private long scoreStartTime_;

			/**
			 * Bit 16 here corresponds to bit 2 in the built message.
			 */
			public boolean hasScoreStartTime() {
				return ((bitField0_ & 16) == 16);
			}

			public long getScoreStartTime() {
				return scoreStartTime_;
			}

			/**
			 * Sets bit 16 together with the value, so even 0 is sent.
			 */
			public Builder setScoreStartTime(long value) {
				bitField0_ |= 16;
				scoreStartTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears bit 16 and resets the value to 0L.
			 */
			public Builder clearScoreStartTime() {
				bitField0_ = (bitField0_ & ~16);
				scoreStartTime_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Plain list form of field 6; it follows the same rules with ownership bit 32.
			 */
			private List<UserChessGameScoreMessage> chessScores_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write for field 6, setting bit 32 on the first copy.
			 */
			private void ensureChessScoresIsMutable() {
				if (!((bitField0_ & 32) == 32)) {
					chessScores_ = new java.util.ArrayList<UserChessGameScoreMessage>(
							chessScores_);
					bitField0_ |= 32;
				}
			}

			/**
			 * Takes over field 6 once created; chessScores_ is null from then on.
			 */
			private RepeatedFieldBuilder<UserChessGameScoreMessage, UserChessGameScoreMessage.Builder, UserChessGameScoreMessageOrBuilder> chessScoresBuilder_;

			public List<UserChessGameScoreMessage> getChessScoresList() {
				if (chessScoresBuilder_ == null) {
					return java.util.Collections
							.unmodifiableList(chessScores_);
				} else {
					return chessScoresBuilder_.getMessageList();
				}
			}

			public int getChessScoresCount() {
				if (chessScoresBuilder_ == null) {
					return chessScores_.size();
				} else {
					return chessScoresBuilder_.getCount();
				}
			}

			public UserChessGameScoreMessage getChessScores(int index) {
				if (chessScoresBuilder_ == null) {
					return chessScores_.get(index);
				} else {
					return chessScoresBuilder_.getMessage(index);
				}
			}

			/**
			 * Null is rejected only in list mode; the field builder receives the value directly
			 * otherwise.
			 */
			public Builder setChessScores(int index,
					UserChessGameScoreMessage value) {
				if (chessScoresBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessScoresIsMutable();
					chessScores_.set(index, value);
					onChanged();
				} else {
					chessScoresBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds immediately, so later edits to builderForValue are not reflected.
			 */
			public Builder setChessScores(int index,
					UserChessGameScoreMessage.Builder builderForValue) {
				if (chessScoresBuilder_ == null) {
					ensureChessScoresIsMutable();
					chessScores_.set(index, builderForValue.build());
					onChanged();
				} else {
					chessScoresBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends after existing elements, copying a shared list first.
			 */
			public Builder addChessScores(
					UserChessGameScoreMessage value) {
				if (chessScoresBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessScoresIsMutable();
					chessScores_.add(value);
					onChanged();
				} else {
					chessScoresBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addChessScores(int index,
					UserChessGameScoreMessage value) {
				if (chessScoresBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessScoresIsMutable();
					chessScores_.add(index, value);
					onChanged();
				} else {
					chessScoresBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addChessScores(
					UserChessGameScoreMessage.Builder builderForValue) {
				if (chessScoresBuilder_ == null) {
					ensureChessScoresIsMutable();
					chessScores_.add(builderForValue.build());
					onChanged();
				} else {
					chessScoresBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addChessScores(
					int index,
					UserChessGameScoreMessage.Builder builderForValue) {
				if (chessScoresBuilder_ == null) {
					ensureChessScoresIsMutable();
					chessScores_.add(index, builderForValue.build());
					onChanged();
				} else {
					chessScoresBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Adds all values after making the list private, or hands them to the field builder.
			 */
			public Builder addAllChessScores(
					Iterable<? extends UserChessGameScoreMessage> values) {
				if (chessScoresBuilder_ == null) {
					ensureChessScoresIsMutable();
					super.addAll(values, chessScores_);
					onChanged();
				} else {
					chessScoresBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Resets to the shared empty list and clears bit 32.
			 */
			public Builder clearChessScores() {
				if (chessScoresBuilder_ == null) {
					chessScores_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~32);
					onChanged();
				} else {
					chessScoresBuilder_.clear();
				}
				return this;
			}

			public Builder removeChessScores(int index) {
				if (chessScoresBuilder_ == null) {
					ensureChessScoresIsMutable();
					chessScores_.remove(index);
					onChanged();
				} else {
					chessScoresBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches field 6 to field-builder mode and returns a live builder for element index.
			 */
			public UserChessGameScoreMessage.Builder getChessScoresBuilder(
					int index) {
				return getChessScoresFieldBuilder().getBuilder(index);
			}

			public UserChessGameScoreMessageOrBuilder getChessScoresOrBuilder(
					int index) {
				if (chessScoresBuilder_ == null) {
					return chessScores_.get(index);
				} else {
					return chessScoresBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends UserChessGameScoreMessageOrBuilder> getChessScoresOrBuilderList() {
				if (chessScoresBuilder_ != null) {
					return chessScoresBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(chessScores_);
				}
			}

			/**
			 * Appends an element starting from the default UserChessGameScoreMessage and returns
			 * its builder.
			 */
			public UserChessGameScoreMessage.Builder addChessScoresBuilder() {
				return getChessScoresFieldBuilder()
						.addBuilder(
								UserChessGameScoreMessage
										.getDefaultInstance());
			}

			public UserChessGameScoreMessage.Builder addChessScoresBuilder(
					int index) {
				return getChessScoresFieldBuilder()
						.addBuilder(
								index,
								UserChessGameScoreMessage
										.getDefaultInstance());
			}

			public List<UserChessGameScoreMessage.Builder> getChessScoresBuilderList() {
				return getChessScoresFieldBuilder().getBuilderList();
			}

			/**
			 * Converts field 6 to field-builder mode, passing ownership bit 32, then nulls the
			 * plain list.
			 */
			private RepeatedFieldBuilder<UserChessGameScoreMessage, UserChessGameScoreMessage.Builder, UserChessGameScoreMessageOrBuilder> getChessScoresFieldBuilder() {
				if (chessScoresBuilder_ == null) {
					chessScoresBuilder_ = new RepeatedFieldBuilder<UserChessGameScoreMessage, UserChessGameScoreMessage.Builder, UserChessGameScoreMessageOrBuilder>(
							chessScores_, ((bitField0_ & 32) == 32),
							getParentForChildren(), isClean());
					chessScores_ = null;
				}
				return chessScoresBuilder_;
			}

			/**
			 * Plain long value of field 7; presence is tracked by builder bit 64.
			 */
			private long lastTime_;

			/**
			 * Bit 64 here corresponds to bit 4 in the built message.
			 */
			public boolean hasLastTime() {
				return ((bitField0_ & 64) == 64);
			}

			public long getLastTime() {
				return lastTime_;
			}

			/**
			 * Sets bit 64 together with the value, so even 0 is sent.
			 */
			public Builder setLastTime(long value) {
				bitField0_ |= 64;
				lastTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears bit 64 and resets the value to 0L.
			 */
			public Builder clearLastTime() {
				bitField0_ = (bitField0_ & ~64);
				lastTime_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Plain list form of field 8; it follows the same rules with ownership bit 128.
			 */
			private List<UserChessManualMessage> chessManuals_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write for field 8, setting bit 128 on the first copy.
			 */
			private void ensureChessManualsIsMutable() {
				if (!((bitField0_ & 128) == 128)) {
					chessManuals_ = new java.util.ArrayList<UserChessManualMessage>(
							chessManuals_);
					bitField0_ |= 128;
				}
			}

			/**
			 * Takes over field 8 once created; chessManuals_ is null from then on.
			 */
			private RepeatedFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> chessManualsBuilder_;

			public List<UserChessManualMessage> getChessManualsList() {
				if (chessManualsBuilder_ == null) {
					return java.util.Collections
							.unmodifiableList(chessManuals_);
				} else {
					return chessManualsBuilder_.getMessageList();
				}
			}

			public int getChessManualsCount() {
				if (chessManualsBuilder_ == null) {
					return chessManuals_.size();
				} else {
					return chessManualsBuilder_.getCount();
				}
			}

			public UserChessManualMessage getChessManuals(int index) {
				if (chessManualsBuilder_ == null) {
					return chessManuals_.get(index);
				} else {
					return chessManualsBuilder_.getMessage(index);
				}
			}

			/**
			 * Null is rejected only in list mode; in field-builder mode the value goes to the
			 * field builder.
			 */
			public Builder setChessManuals(int index,
					UserChessManualMessage value) {
				if (chessManualsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessManualsIsMutable();
					chessManuals_.set(index, value);
					onChanged();
				} else {
					chessManualsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds immediately, so later edits to builderForValue are not reflected.
			 */
			public Builder setChessManuals(int index,
					UserChessManualMessage.Builder builderForValue) {
				if (chessManualsBuilder_ == null) {
					ensureChessManualsIsMutable();
					chessManuals_.set(index, builderForValue.build());
					onChanged();
				} else {
					chessManualsBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends after existing elements, copying a shared list first.
			 */
			public Builder addChessManuals(
					UserChessManualMessage value) {
				if (chessManualsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessManualsIsMutable();
					chessManuals_.add(value);
					onChanged();
				} else {
					chessManualsBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addChessManuals(int index,
					UserChessManualMessage value) {
				if (chessManualsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureChessManualsIsMutable();
					chessManuals_.add(index, value);
					onChanged();
				} else {
					chessManualsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addChessManuals(
					UserChessManualMessage.Builder builderForValue) {
				if (chessManualsBuilder_ == null) {
					ensureChessManualsIsMutable();
					chessManuals_.add(builderForValue.build());
					onChanged();
				} else {
					chessManualsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addChessManuals(
					int index, UserChessManualMessage.Builder builderForValue) {
				if (chessManualsBuilder_ == null) {
					ensureChessManualsIsMutable();
					chessManuals_.add(index, builderForValue.build());
					onChanged();
				} else {
					chessManualsBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Adds all values after making the list private, or hands them to the field builder.
			 */
			public Builder addAllChessManuals(
					Iterable<? extends UserChessManualMessage> values) {
				if (chessManualsBuilder_ == null) {
					ensureChessManualsIsMutable();
					super.addAll(values, chessManuals_);
					onChanged();
				} else {
					chessManualsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Resets to the shared empty list and clears bit 128.
			 */
			public Builder clearChessManuals() {
				if (chessManualsBuilder_ == null) {
					chessManuals_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~128);
					onChanged();
				} else {
					chessManualsBuilder_.clear();
				}
				return this;
			}

			public Builder removeChessManuals(int index) {
				if (chessManualsBuilder_ == null) {
					ensureChessManualsIsMutable();
					chessManuals_.remove(index);
					onChanged();
				} else {
					chessManualsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches field 8 to field-builder mode and returns a live builder for element index.
			 */
			public UserChessManualMessage.Builder getChessManualsBuilder(
					int index) {
				return getChessManualsFieldBuilder().getBuilder(index);
			}

			public UserChessManualMessageOrBuilder getChessManualsOrBuilder(
					int index) {
				if (chessManualsBuilder_ == null) {
					return chessManuals_.get(index);
				} else {
					return chessManualsBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends UserChessManualMessageOrBuilder> getChessManualsOrBuilderList() {
				if (chessManualsBuilder_ != null) {
					return chessManualsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(chessManuals_);
				}
			}

			/**
			 * Appends an element starting from the default UserChessManualMessage and returns its
			 * builder.
			 */
			public UserChessManualMessage.Builder addChessManualsBuilder() {
				return getChessManualsFieldBuilder()
						.addBuilder(
								UserChessManualMessage
										.getDefaultInstance());
			}

			public UserChessManualMessage.Builder addChessManualsBuilder(
					int index) {
				return getChessManualsFieldBuilder()
						.addBuilder(
								index,
								UserChessManualMessage
										.getDefaultInstance());
			}

			public List<UserChessManualMessage.Builder> getChessManualsBuilderList() {
				return getChessManualsFieldBuilder().getBuilderList();
			}

			/**
			 * Converts field 8 to field-builder mode, passing ownership bit 128, then nulls the
			 * plain list.
			 */
			private RepeatedFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> getChessManualsFieldBuilder() {
				if (chessManualsBuilder_ == null) {
					chessManualsBuilder_ = new RepeatedFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder>(
							chessManuals_, ((bitField0_ & 128) == 128),
							getParentForChildren(), isClean());
					chessManuals_ = null;
				}
				return chessManualsBuilder_;
			}

			/**
			 * Plain form of field 9, used until a SingleFieldBuilder is created. Presence is
			 * tracked separately by bit 256, so holding the default instance says nothing about
			 * presence by itself.
			 */
			private UserChessManualMessage addChessManual_ = UserChessManualMessage
					.getDefaultInstance();

			/**
			 * Null until getAddChessManualBuilder or the library flag creates it; afterwards
			 * addChessManual_ is null and this holds the value.
			 */
			private SingleFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> addChessManualBuilder_;

			public boolean hasAddChessManual() {
				// Only bit 256 decides presence, in either representation.
				return ((bitField0_ & 256) == 256);
			}

			/**
			 * Reads from whichever representation is active; never null in list mode because the
			 * field starts as the default instance.
			 */
			public UserChessManualMessage getAddChessManual() {
				if (addChessManualBuilder_ == null) {
					return addChessManual_;
				} else {
					return addChessManualBuilder_.getMessage();
				}
			}

			/**
			 * Null is rejected only in plain mode. In both modes the value replaces any previous
			 * one rather than merging, and bit 256 is set.
			 */
			public Builder setAddChessManual(
					UserChessManualMessage value) {
				if (addChessManualBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					addChessManual_ = value;
					onChanged();
				} else {
					addChessManualBuilder_.setMessage(value);
				}
				bitField0_ |= 256;
				return this;
			}

			/**
			 * Builds builderForValue at once; later changes to that builder do not affect this
			 * field.
			 */
			public Builder setAddChessManual(
					UserChessManualMessage.Builder builderForValue) {
				if (addChessManualBuilder_ == null) {
					addChessManual_ = builderForValue.build();
					onChanged();
				} else {
					addChessManualBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 256;
				return this;
			}

			/**
			 * If a non-default value is already present, the new value's set fields are merged
			 * over it through a temporary builder. Otherwise the new value simply replaces the
			 * field. In both cases bit 256 ends up set.
			 */
			public Builder mergeAddChessManual(
					UserChessManualMessage value) {
				if (addChessManualBuilder_ == null) {
					if (((bitField0_ & 256) == 256)
							&& addChessManual_ != UserChessManualMessage
									.getDefaultInstance()) {
						addChessManual_ = UserChessManualMessage
								.newBuilder(addChessManual_)
								.mergeFrom(value).buildPartial();
					} else {
						addChessManual_ = value;
					}
					onChanged();
				} else {
					addChessManualBuilder_.mergeFrom(value);
				}
				bitField0_ |= 256;
				return this;
			}

			/**
			 * Resets to the default instance, or clears the field builder, then clears bit 256 so
			 * the field is no longer written.
			 */
			public Builder clearAddChessManual() {
				if (addChessManualBuilder_ == null) {
					addChessManual_ = UserChessManualMessage
							.getDefaultInstance();
					onChanged();
				} else {
					addChessManualBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~256);
				return this;
			}

			/**
			 * Sets the presence bit before any edit, because obtaining a builder means the field
			 * is included in the built message even if it is left at defaults.
			 */
			public UserChessManualMessage.Builder getAddChessManualBuilder() {
				bitField0_ |= 256;
				onChanged();
				return getAddChessManualFieldBuilder().getBuilder();
			}

			/**
			 * Returns the live builder's view when one exists, so pending edits are visible
			 * without building.
			 */
			public UserChessManualMessageOrBuilder getAddChessManualOrBuilder() {
				if (addChessManualBuilder_ != null) {
					return addChessManualBuilder_.getMessageOrBuilder();
				} else {
					return addChessManual_;
				}
			}

			/**
			 * Creates the SingleFieldBuilder from the current value and nulls addChessManual_, so
			 * only one representation holds the data.
			 */
			private SingleFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> getAddChessManualFieldBuilder() {
				if (addChessManualBuilder_ == null) {
					addChessManualBuilder_ = new SingleFieldBuilder<UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder>(
							addChessManual_, getParentForChildren(),
							isClean());
					addChessManual_ = null;
				}
				return addChessManualBuilder_;
			}
		}

		static {
			// Fills the default instance's fields once the class's static fields exist; until then
			// its lists would be null.
			defaultInstance.initFields();
		}
	}

	/**
	 * Thirteen optional int32 counters, each with a has/get pair; get returns 0 when absent, so
	 * has* is the only way to tell a stored 0 from a missing value.
	 */
	public interface UserChessDataMessageOrBuilder extends MessageOrBuilder {

		boolean hasGameType();

		int getGameType();

		boolean hasGameMode();

		int getGameMode();

		boolean hasRoomType();

		int getRoomType();

		boolean hasTotalTimes();

		int getTotalTimes();

		boolean hasWinTimes();

		int getWinTimes();

		boolean hasFailTimes();

		int getFailTimes();

		boolean hasDrawTimes();

		int getDrawTimes();

		boolean hasExerciseTimes();

		int getExerciseTimes();

		boolean hasDayTotalTimes();

		int getDayTotalTimes();

		boolean hasDayWinTimes();

		int getDayWinTimes();

		boolean hasDayFailTimes();

		int getDayFailTimes();

		boolean hasDayDrawTimes();

		int getDayDrawTimes();

		boolean hasDayExerciseTimes();

		int getDayExerciseTimes();
	}

	/**
	 * Immutable flat record of thirteen int32 fields numbered 1..13. Field n uses bit 1<<(n-1) in
	 * bitField0_, both here and in its Builder; for example, dayExerciseTimes (field 13) uses
	 * 4096.
	 */
	public static final class UserChessDataMessage extends
			GeneratedMessage implements UserChessDataMessageOrBuilder {

		private UserChessDataMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance; its counters stay 0 and no presence bit is ever set on
		 * it.
		 */
		private UserChessDataMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty record; merging it into a builder is detected by identity and skipped.
		 */
		private static final UserChessDataMessage defaultInstance = new UserChessDataMessage(
				true);

		public static UserChessDataMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserChessDataMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Same loop as the top-level message, but with varint scalars only: field n arrives with
		 * tag n*8, from 8 for gameType up to 104 for dayExerciseTimes. A repeated field number
		 * overwrites the earlier value. A known field number sent with another wire type falls to
		 * default and is kept as unknown.
		 */
		private UserChessDataMessage(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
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
					// Tag 8 = field 1 varint; each case sets its bit before reading, so presence
					// is recorded even for 0.
					case 8: {
						bitField0_ |= 1;
						gameType_ = input.readInt32();
						break;
					}
					case 16: {
						bitField0_ |= 2;
						gameMode_ = input.readInt32();
						break;
					}
					case 24: {
						bitField0_ |= 4;
						roomType_ = input.readInt32();
						break;
					}
					case 32: {
						bitField0_ |= 8;
						totalTimes_ = input.readInt32();
						break;
					}
					case 40: {
						bitField0_ |= 16;
						winTimes_ = input.readInt32();
						break;
					}
					case 48: {
						bitField0_ |= 32;
						failTimes_ = input.readInt32();
						break;
					}
					case 56: {
						bitField0_ |= 64;
						drawTimes_ = input.readInt32();
						break;
					}
					case 64: {
						bitField0_ |= 128;
						exerciseTimes_ = input.readInt32();
						break;
					}
					case 72: {
						bitField0_ |= 256;
						dayTotalTimes_ = input.readInt32();
						break;
					}
					case 80: {
						bitField0_ |= 512;
						dayWinTimes_ = input.readInt32();
						break;
					}
					case 88: {
						bitField0_ |= 1024;
						dayFailTimes_ = input.readInt32();
						break;
					}
					case 96: {
						bitField0_ |= 2048;
						dayDrawTimes_ = input.readInt32();
						break;
					}
					// Tag 104 = 13*8 + 0, the last known field; anything higher is treated as
					// unknown.
					case 104: {
						bitField0_ |= 4096;
						dayExerciseTimes_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partial record so fields read before the error can still be merged
				// by the Builder.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on every exit path, so even a failed parse leaves a usable unknown-field
				// set on the partial message.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Depends on the outer static block having assigned the descriptor at position 1.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessDataMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserChessDataMessage.class, Builder.class);
		}

		/**
		 * Used by the static parseFrom methods and by the top-level message's parser for every tag
		 * 26 element.
		 */
		public static Parser<UserChessDataMessage> PARSER = new AbstractParser<UserChessDataMessage>() {
			public UserChessDataMessage parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserChessDataMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<UserChessDataMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence mask: bit 1<<(n-1) for field n, with thirteen bits in use from 1 to 4096.
		 */
		private int bitField0_;
		public static final int GAME_TYPE_FIELD_NUMBER = 1;
		private int gameType_;

		/**
		 * Distinguishes an explicitly sent 0 from a missing game type.
		 */
		public boolean hasGameType() {
			return ((bitField0_ & 1) == 1);
		}

		public int getGameType() {
			return gameType_;
		}

		public static final int GAME_MODE_FIELD_NUMBER = 2;
		private int gameMode_;

		public boolean hasGameMode() {
			return ((bitField0_ & 2) == 2);
		}

		public int getGameMode() {
			return gameMode_;
		}

		public static final int ROOM_TYPE_FIELD_NUMBER = 3;
		private int roomType_;

		public boolean hasRoomType() {
			return ((bitField0_ & 4) == 4);
		}

		public int getRoomType() {
			return roomType_;
		}

		public static final int TOTAL_TIMES_FIELD_NUMBER = 4;
		private int totalTimes_;

		public boolean hasTotalTimes() {
			return ((bitField0_ & 8) == 8);
		}

		public int getTotalTimes() {
			return totalTimes_;
		}

		public static final int WIN_TIMES_FIELD_NUMBER = 5;
		private int winTimes_;

		public boolean hasWinTimes() {
			return ((bitField0_ & 16) == 16);
		}

		public int getWinTimes() {
			return winTimes_;
		}

		public static final int FAIL_TIMES_FIELD_NUMBER = 6;
		private int failTimes_;

		public boolean hasFailTimes() {
			return ((bitField0_ & 32) == 32);
		}

		public int getFailTimes() {
			return failTimes_;
		}

		public static final int DRAW_TIMES_FIELD_NUMBER = 7;
		private int drawTimes_;

		public boolean hasDrawTimes() {
			return ((bitField0_ & 64) == 64);
		}

		public int getDrawTimes() {
			return drawTimes_;
		}

		public static final int EXERCISE_TIMES_FIELD_NUMBER = 8;
		private int exerciseTimes_;

		public boolean hasExerciseTimes() {
			return ((bitField0_ & 128) == 128);
		}

		public int getExerciseTimes() {
			return exerciseTimes_;
		}

		public static final int DAY_TOTAL_TIMES_FIELD_NUMBER = 9;
		private int dayTotalTimes_;

		/**
		 * Bits 256 through 4096 belong to the five day* counters, fields 9 to 13.
		 */
		public boolean hasDayTotalTimes() {
			return ((bitField0_ & 256) == 256);
		}

		public int getDayTotalTimes() {
			return dayTotalTimes_;
		}

		public static final int DAY_WIN_TIMES_FIELD_NUMBER = 10;
		private int dayWinTimes_;

		public boolean hasDayWinTimes() {
			return ((bitField0_ & 512) == 512);
		}

		public int getDayWinTimes() {
			return dayWinTimes_;
		}

		public static final int DAY_FAIL_TIMES_FIELD_NUMBER = 11;
		private int dayFailTimes_;

		public boolean hasDayFailTimes() {
			return ((bitField0_ & 1024) == 1024);
		}

		public int getDayFailTimes() {
			return dayFailTimes_;
		}

		public static final int DAY_DRAW_TIMES_FIELD_NUMBER = 12;
		private int dayDrawTimes_;

		public boolean hasDayDrawTimes() {
			return ((bitField0_ & 2048) == 2048);
		}

		public int getDayDrawTimes() {
			return dayDrawTimes_;
		}

		public static final int DAY_EXERCISE_TIMES_FIELD_NUMBER = 13;
		private int dayExerciseTimes_;

		public boolean hasDayExerciseTimes() {
			return ((bitField0_ & 4096) == 4096);
		}

		public int getDayExerciseTimes() {
			return dayExerciseTimes_;
		}

		/**
		 * All counters default to 0; presence bits stay clear.
		 */
		private void initFields() {
			gameType_ = 0;
			gameMode_ = 0;
			roomType_ = 0;
			totalTimes_ = 0;
			winTimes_ = 0;
			failTimes_ = 0;
			drawTimes_ = 0;
			exerciseTimes_ = 0;
			dayTotalTimes_ = 0;
			dayWinTimes_ = 0;
			dayFailTimes_ = 0;
			dayDrawTimes_ = 0;
			dayExerciseTimes_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * No required fields, so the memo is always set to 1 on the first call.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only fields whose bit is set, so a counter explicitly set to 0 is sent while an
		 * unset one is omitted.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 1) == 1)) {
				output.writeInt32(1, gameType_);
			}
			if (((bitField0_ & 2) == 2)) {
				output.writeInt32(2, gameMode_);
			}
			if (((bitField0_ & 4) == 4)) {
				output.writeInt32(3, roomType_);
			}
			if (((bitField0_ & 8) == 8)) {
				output.writeInt32(4, totalTimes_);
			}
			if (((bitField0_ & 16) == 16)) {
				output.writeInt32(5, winTimes_);
			}
			if (((bitField0_ & 32) == 32)) {
				output.writeInt32(6, failTimes_);
			}
			if (((bitField0_ & 64) == 64)) {
				output.writeInt32(7, drawTimes_);
			}
			if (((bitField0_ & 128) == 128)) {
				output.writeInt32(8, exerciseTimes_);
			}
			if (((bitField0_ & 256) == 256)) {
				output.writeInt32(9, dayTotalTimes_);
			}
			if (((bitField0_ & 512) == 512)) {
				output.writeInt32(10, dayWinTimes_);
			}
			if (((bitField0_ & 1024) == 1024)) {
				output.writeInt32(11, dayFailTimes_);
			}
			if (((bitField0_ & 2048) == 2048)) {
				output.writeInt32(12, dayDrawTimes_);
			}
			if (((bitField0_ & 4096) == 4096)) {
				output.writeInt32(13, dayExerciseTimes_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Each present field costs one tag byte plus the varint size of its value; for winTimes =
		 * 300 that is 1 + 2 = 3 bytes. A negative value takes 10 bytes for the value alone,
		 * because int32 is sign-extended to 64 bits on the wire.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 1) == 1)) {
				size += CodedOutputStream.computeInt32Size(1, gameType_);
			}
			if (((bitField0_ & 2) == 2)) {
				size += CodedOutputStream.computeInt32Size(2, gameMode_);
			}
			if (((bitField0_ & 4) == 4)) {
				size += CodedOutputStream.computeInt32Size(3, roomType_);
			}
			if (((bitField0_ & 8) == 8)) {
				size += CodedOutputStream.computeInt32Size(4, totalTimes_);
			}
			if (((bitField0_ & 16) == 16)) {
				size += CodedOutputStream.computeInt32Size(5, winTimes_);
			}
			if (((bitField0_ & 32) == 32)) {
				size += CodedOutputStream.computeInt32Size(6, failTimes_);
			}
			if (((bitField0_ & 64) == 64)) {
				size += CodedOutputStream.computeInt32Size(7, drawTimes_);
			}
			if (((bitField0_ & 128) == 128)) {
				size += CodedOutputStream.computeInt32Size(8, exerciseTimes_);
			}
			if (((bitField0_ & 256) == 256)) {
				size += CodedOutputStream.computeInt32Size(9, dayTotalTimes_);
			}
			if (((bitField0_ & 512) == 512)) {
				size += CodedOutputStream.computeInt32Size(10, dayWinTimes_);
			}
			if (((bitField0_ & 1024) == 1024)) {
				size += CodedOutputStream.computeInt32Size(11, dayFailTimes_);
			}
			if (((bitField0_ & 2048) == 2048)) {
				size += CodedOutputStream.computeInt32Size(12, dayDrawTimes_);
			}
			if (((bitField0_ & 4096) == 4096)) {
				size += CodedOutputStream.computeInt32Size(13, dayExerciseTimes_);
			}
			// Unknown fields are included so the cached size matches writeTo exactly.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Fixed Java serialization version for this class.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization goes through the library's replacement object.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All static parse methods delegate to PARSER and differ only in input type and registry.
		 */
		public static UserChessDataMessage parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessDataMessage parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessDataMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessDataMessage parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessDataMessage parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessDataMessage parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first; returns null when the stream is already exhausted.
		 */
		public static UserChessDataMessage parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserChessDataMessage parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserChessDataMessage parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessDataMessage parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * New builders start with all thirteen presence bits clear.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields that are present in prototype, plus its unknown fields.
		 */
		public static Builder newBuilder(
				UserChessDataMessage prototype) {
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

		/**
		 * Bit layout matches the message one-to-one, so buildPartial copies presence bits
		 * unchanged.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserChessDataMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessDataMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserChessDataMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * No nested message fields, so the flag check has nothing to create.
			 */
			private void maybeForceBuilderInitialization() {
				if (UserChessDataMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each counter to 0 and clears its bit, leaving the builder equal to a fresh
			 * one.
			 */
			public Builder clear() {
				super.clear();
				gameType_ = 0;
				bitField0_ = (bitField0_ & ~1);
				gameMode_ = 0;
				bitField0_ = (bitField0_ & ~2);
				roomType_ = 0;
				bitField0_ = (bitField0_ & ~4);
				totalTimes_ = 0;
				bitField0_ = (bitField0_ & ~8);
				winTimes_ = 0;
				bitField0_ = (bitField0_ & ~16);
				failTimes_ = 0;
				bitField0_ = (bitField0_ & ~32);
				drawTimes_ = 0;
				bitField0_ = (bitField0_ & ~64);
				exerciseTimes_ = 0;
				bitField0_ = (bitField0_ & ~128);
				dayTotalTimes_ = 0;
				bitField0_ = (bitField0_ & ~256);
				dayWinTimes_ = 0;
				bitField0_ = (bitField0_ & ~512);
				dayFailTimes_ = 0;
				bitField0_ = (bitField0_ & ~1024);
				dayDrawTimes_ = 0;
				bitField0_ = (bitField0_ & ~2048);
				dayExerciseTimes_ = 0;
				bitField0_ = (bitField0_ & ~4096);
				return this;
			}

			/**
			 * Snapshots the current state into a new, independent builder.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor;
			}

			public UserChessDataMessage getDefaultInstanceForType() {
				return UserChessDataMessage.getDefaultInstance();
			}

			/**
			 * Never throws for this type, since the message has no required fields.
			 */
			public UserChessDataMessage build() {
				UserChessDataMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each value and its presence bit; for example, only gameType and winTimes set
			 * gives bits 1|16 = 17 in both builder and result.
			 */
			public UserChessDataMessage buildPartial() {
				UserChessDataMessage result = new UserChessDataMessage(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.gameType_ = gameType_;
				if (((from_bitField0_ & 2) == 2)) {
					to_bitField0_ |= 2;
				}
				result.gameMode_ = gameMode_;
				if (((from_bitField0_ & 4) == 4)) {
					to_bitField0_ |= 4;
				}
				result.roomType_ = roomType_;
				if (((from_bitField0_ & 8) == 8)) {
					to_bitField0_ |= 8;
				}
				result.totalTimes_ = totalTimes_;
				if (((from_bitField0_ & 16) == 16)) {
					to_bitField0_ |= 16;
				}
				result.winTimes_ = winTimes_;
				if (((from_bitField0_ & 32) == 32)) {
					to_bitField0_ |= 32;
				}
				result.failTimes_ = failTimes_;
				if (((from_bitField0_ & 64) == 64)) {
					to_bitField0_ |= 64;
				}
				result.drawTimes_ = drawTimes_;
				if (((from_bitField0_ & 128) == 128)) {
					to_bitField0_ |= 128;
				}
				result.exerciseTimes_ = exerciseTimes_;
				if (((from_bitField0_ & 256) == 256)) {
					to_bitField0_ |= 256;
				}
				result.dayTotalTimes_ = dayTotalTimes_;
				if (((from_bitField0_ & 512) == 512)) {
					to_bitField0_ |= 512;
				}
				result.dayWinTimes_ = dayWinTimes_;
				if (((from_bitField0_ & 1024) == 1024)) {
					to_bitField0_ |= 1024;
				}
				result.dayFailTimes_ = dayFailTimes_;
				if (((from_bitField0_ & 2048) == 2048)) {
					to_bitField0_ |= 2048;
				}
				result.dayDrawTimes_ = dayDrawTimes_;
				if (((from_bitField0_ & 4096) == 4096)) {
					to_bitField0_ |= 4096;
				}
				result.dayExerciseTimes_ = dayExerciseTimes_;
				// Bits for fields not set in the builder stay 0 in the result even though their
				// values are copied.
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Typed merge for this message type, reflection-based merge for any other.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserChessDataMessage) {
					return mergeFrom((UserChessDataMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Every field set in other overwrites this builder's value. Fields unset in other
			 * leave this builder's values alone, even if other holds the default 0 there.
			 */
			public Builder mergeFrom(UserChessDataMessage other) {
				if (other == UserChessDataMessage.getDefaultInstance())
					return this;
				if (other.hasGameType()) {
					setGameType(other.getGameType());
				}
				if (other.hasGameMode()) {
					setGameMode(other.getGameMode());
				}
				if (other.hasRoomType()) {
					setRoomType(other.getRoomType());
				}
				if (other.hasTotalTimes()) {
					setTotalTimes(other.getTotalTimes());
				}
				if (other.hasWinTimes()) {
					setWinTimes(other.getWinTimes());
				}
				if (other.hasFailTimes()) {
					setFailTimes(other.getFailTimes());
				}
				if (other.hasDrawTimes()) {
					setDrawTimes(other.getDrawTimes());
				}
				if (other.hasExerciseTimes()) {
					setExerciseTimes(other.getExerciseTimes());
				}
				if (other.hasDayTotalTimes()) {
					setDayTotalTimes(other.getDayTotalTimes());
				}
				if (other.hasDayWinTimes()) {
					setDayWinTimes(other.getDayWinTimes());
				}
				if (other.hasDayFailTimes()) {
					setDayFailTimes(other.getDayFailTimes());
				}
				if (other.hasDayDrawTimes()) {
					setDayDrawTimes(other.getDayDrawTimes());
				}
				if (other.hasDayExerciseTimes()) {
					setDayExerciseTimes(other.getDayExerciseTimes());
				}
				// Appends other's unknown fields to this builder's own.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges whatever was parsed, even when parsing fails, and then rethrows the error.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				UserChessDataMessage parsedMessage = null;
				try {
					parsedMessage = UserChessDataMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserChessDataMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Presence mask using the same bit for each field as the message does.
			 */
			private int bitField0_;

			private int gameType_;

			public boolean hasGameType() {
				return ((bitField0_ & 1) == 1);
			}

			public int getGameType() {
				return gameType_;
			}

			/**
			 * Any int is accepted; no range is checked for game type, mode or room type.
			 */
			public Builder setGameType(int value) {
				bitField0_ |= 1;
				gameType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and resets to 0, so the field is omitted on write.
			 */
			public Builder clearGameType() {
				bitField0_ = (bitField0_ & ~1);
				gameType_ = 0;
				onChanged();
				return this;
			}

			private int gameMode_;

			public boolean hasGameMode() {
				return ((bitField0_ & 2) == 2);
			}

			public int getGameMode() {
				return gameMode_;
			}

			public Builder setGameMode(int value) {
				bitField0_ |= 2;
				gameMode_ = value;
				onChanged();
				return this;
			}

			public Builder clearGameMode() {
				bitField0_ = (bitField0_ & ~2);
				gameMode_ = 0;
				onChanged();
				return this;
			}

			private int roomType_;

			public boolean hasRoomType() {
				return ((bitField0_ & 4) == 4);
			}

			public int getRoomType() {
				return roomType_;
			}

			public Builder setRoomType(int value) {
				bitField0_ |= 4;
				roomType_ = value;
				onChanged();
				return this;
			}

			public Builder clearRoomType() {
				bitField0_ = (bitField0_ & ~4);
				roomType_ = 0;
				onChanged();
				return this;
			}

			private int totalTimes_;

			public boolean hasTotalTimes() {
				return ((bitField0_ & 8) == 8);
			}

			public int getTotalTimes() {
				return totalTimes_;
			}

			/**
			 * Counters are plain ints; no relation such as total equalling wins plus fails plus
			 * draws is enforced.
			 */
			public Builder setTotalTimes(int value) {
				bitField0_ |= 8;
				totalTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalTimes() {
				bitField0_ = (bitField0_ & ~8);
				totalTimes_ = 0;
				onChanged();
				return this;
			}

			private int winTimes_;

			public boolean hasWinTimes() {
				return ((bitField0_ & 16) == 16);
			}

			public int getWinTimes() {
				return winTimes_;
			}

			public Builder setWinTimes(int value) {
				bitField0_ |= 16;
				winTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearWinTimes() {
				bitField0_ = (bitField0_ & ~16);
				winTimes_ = 0;
				onChanged();
				return this;
			}

			private int failTimes_;

			public boolean hasFailTimes() {
				return ((bitField0_ & 32) == 32);
			}

			public int getFailTimes() {
				return failTimes_;
			}

			public Builder setFailTimes(int value) {
				bitField0_ |= 32;
				failTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearFailTimes() {
				bitField0_ = (bitField0_ & ~32);
				failTimes_ = 0;
				onChanged();
				return this;
			}

			private int drawTimes_;

			public boolean hasDrawTimes() {
				return ((bitField0_ & 64) == 64);
			}

			public int getDrawTimes() {
				return drawTimes_;
			}

			public Builder setDrawTimes(int value) {
				bitField0_ |= 64;
				drawTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDrawTimes() {
				bitField0_ = (bitField0_ & ~64);
				drawTimes_ = 0;
				onChanged();
				return this;
			}

			private int exerciseTimes_;

			public boolean hasExerciseTimes() {
				return ((bitField0_ & 128) == 128);
			}

			public int getExerciseTimes() {
				return exerciseTimes_;
			}

			public Builder setExerciseTimes(int value) {
				bitField0_ |= 128;
				exerciseTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearExerciseTimes() {
				bitField0_ = (bitField0_ & ~128);
				exerciseTimes_ = 0;
				onChanged();
				return this;
			}

			/**
			 * The five day* counters follow the same pattern with bits 256 through 4096.
			 */
			private int dayTotalTimes_;

			public boolean hasDayTotalTimes() {
				return ((bitField0_ & 256) == 256);
			}

			public int getDayTotalTimes() {
				return dayTotalTimes_;
			}

			public Builder setDayTotalTimes(int value) {
				bitField0_ |= 256;
				dayTotalTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDayTotalTimes() {
				bitField0_ = (bitField0_ & ~256);
				dayTotalTimes_ = 0;
				onChanged();
				return this;
			}

			private int dayWinTimes_;

			public boolean hasDayWinTimes() {
				return ((bitField0_ & 512) == 512);
			}

			public int getDayWinTimes() {
				return dayWinTimes_;
			}

			public Builder setDayWinTimes(int value) {
				bitField0_ |= 512;
				dayWinTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDayWinTimes() {
				bitField0_ = (bitField0_ & ~512);
				dayWinTimes_ = 0;
				onChanged();
				return this;
			}

			private int dayFailTimes_;

			public boolean hasDayFailTimes() {
				return ((bitField0_ & 1024) == 1024);
			}

			public int getDayFailTimes() {
				return dayFailTimes_;
			}

			public Builder setDayFailTimes(int value) {
				bitField0_ |= 1024;
				dayFailTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDayFailTimes() {
				bitField0_ = (bitField0_ & ~1024);
				dayFailTimes_ = 0;
				onChanged();
				return this;
			}

			private int dayDrawTimes_;

			public boolean hasDayDrawTimes() {
				return ((bitField0_ & 2048) == 2048);
			}

			public int getDayDrawTimes() {
				return dayDrawTimes_;
			}

			public Builder setDayDrawTimes(int value) {
				bitField0_ |= 2048;
				dayDrawTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDayDrawTimes() {
				bitField0_ = (bitField0_ & ~2048);
				dayDrawTimes_ = 0;
				onChanged();
				return this;
			}

			private int dayExerciseTimes_;

			public boolean hasDayExerciseTimes() {
				return ((bitField0_ & 4096) == 4096);
			}

			public int getDayExerciseTimes() {
				return dayExerciseTimes_;
			}

			/**
			 * Sets bit 4096, the highest bit in use for this message.
			 */
			public Builder setDayExerciseTimes(int value) {
				bitField0_ |= 4096;
				dayExerciseTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearDayExerciseTimes() {
				bitField0_ = (bitField0_ & ~4096);
				dayExerciseTimes_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			defaultInstance.initFields();
		}
	}

	/**
	 * chessType is a GameChessType enum, scoresTimes an int32 and chessScores a float; absent
	 * values read as GameChessType.NONE, 0 and 0.0.
	 */
	public interface UserChessGameMessageOrBuilder extends MessageOrBuilder {

		boolean hasChessType();

		GameChessType getChessType();

		boolean hasScoresTimes();

		int getScoresTimes();

		boolean hasChessScores();

		float getChessScores();
	}

	/**
	 * Immutable record with three optional fields and presence bits 1, 2 and 4, identical in
	 * message and builder.
	 */
	public static final class UserChessGameMessage extends
			GeneratedMessage implements UserChessGameMessageOrBuilder {

		private UserChessGameMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance; chessType becomes NONE once the static block runs
		 * initFields.
		 */
		private UserChessGameMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final UserChessGameMessage defaultInstance = new UserChessGameMessage(
				true);

		public static UserChessGameMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserChessGameMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Tag 8 is the enum field 1, tag 16 the int32 field 2, and tag 29 is field 3 with wire
		 * type 5 (3*8+5), a fixed four-byte float.
		 */
		private UserChessGameMessage(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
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
					// An enum number with no GameChessType constant is kept in unknownFields and
					// the presence bit stays clear, so hasChessType is false and getChessType
					// still returns NONE.
					case 8: {
						int rawValue = input.readEnum();
						GameChessType value = GameChessType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField0_ |= 1;
							chessType_ = value;
						}
						break;
					}
					case 16: {
						bitField0_ |= 2;
						scoresTimes_ = input.readInt32();
						break;
					}
					// Reads exactly four bytes as a little-endian float; presence bit 4 is set
					// even for 0.0.
					case 29: {
						bitField0_ |= 4;
						chessScores_ = input.readFloat();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial record is attached so the Builder can keep the fields read so far.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Unknown enum numbers collected above are finalised here together with
				// unrecognised tags.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Depends on the outer static block having assigned the descriptor at position 2.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserChessGameMessage.class, Builder.class);
		}

		/**
		 * Used by the static parse methods and by the top-level parser for every tag 34 element.
		 */
		public static Parser<UserChessGameMessage> PARSER = new AbstractParser<UserChessGameMessage>() {
			public UserChessGameMessage parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserChessGameMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<UserChessGameMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits 1 chessType, 2 scoresTimes, 4 chessScores.
		 */
		private int bitField0_;
		public static final int CHESS_TYPE_FIELD_NUMBER = 1;
		private GameChessType chessType_;

		public boolean hasChessType() {
			return ((bitField0_ & 1) == 1);
		}

		/**
		 * Never null once initFields has run, because absent or unknown values leave NONE in
		 * place.
		 */
		public GameChessType getChessType() {
			return chessType_;
		}

		public static final int SCORESTIMES_FIELD_NUMBER = 2;
		private int scoresTimes_;

		public boolean hasScoresTimes() {
			return ((bitField0_ & 2) == 2);
		}

		public int getScoresTimes() {
			return scoresTimes_;
		}

		public static final int CHESSSCORES_FIELD_NUMBER = 3;
		private float chessScores_;

		public boolean hasChessScores() {
			return ((bitField0_ & 4) == 4);
		}

		public float getChessScores() {
			return chessScores_;
		}

		/**
		 * chessType defaults to GameChessType.NONE rather than null, so getChessType never returns
		 * null.
		 */
		private void initFields() {
			chessType_ = GameChessType.NONE;
			scoresTimes_ = 0;
			chessScores_ = 0F;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * No required fields, so the memo is always set to 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the enum by its number; the float is written as four raw bytes.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 1) == 1)) {
				output.writeEnum(1, chessType_.getNumber());
			}
			if (((bitField0_ & 2) == 2)) {
				output.writeInt32(2, scoresTimes_);
			}
			if (((bitField0_ & 4) == 4)) {
				output.writeFloat(3, chessScores_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * A float always costs 4 bytes plus one tag byte, 5 in total; the enum costs a tag byte
		 * plus the varint size of its number.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 1) == 1)) {
				size += CodedOutputStream
						.computeEnumSize(1, chessType_.getNumber());
			}
			if (((bitField0_ & 2) == 2)) {
				size += CodedOutputStream.computeInt32Size(2, scoresTimes_);
			}
			if (((bitField0_ & 4) == 4)) {
				size += CodedOutputStream.computeFloatSize(3, chessScores_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization goes through the library's replacement object.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All static parse methods delegate to PARSER.
		 */
		public static UserChessGameMessage parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessGameMessage parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessGameMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessGameMessage parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessGameMessage parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessGameMessage parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Expects a varint length prefix; returns null at end of stream.
		 */
		public static UserChessGameMessage parseDelimitedFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserChessGameMessage parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserChessGameMessage parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessGameMessage parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields present in prototype.
		 */
		public static Builder newBuilder(
				UserChessGameMessage prototype) {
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

		/**
		 * Builder with the same bit layout as the message, so presence transfers unchanged.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserChessGameMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserChessGameMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * No nested message fields, so nothing is created here.
			 */
			private void maybeForceBuilderInitialization() {
				if (UserChessGameMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores NONE, 0 and 0.0 and clears all three bits.
			 */
			public Builder clear() {
				super.clear();
				chessType_ = GameChessType.NONE;
				bitField0_ = (bitField0_ & ~1);
				scoresTimes_ = 0;
				bitField0_ = (bitField0_ & ~2);
				chessScores_ = 0F;
				bitField0_ = (bitField0_ & ~4);
				return this;
			}

			/**
			 * Independent copy made through a partial build.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor;
			}

			public UserChessGameMessage getDefaultInstanceForType() {
				return UserChessGameMessage.getDefaultInstance();
			}

			/**
			 * Never throws for this type.
			 */
			public UserChessGameMessage build() {
				UserChessGameMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies values and their presence bits one-to-one; for example, chessType and
			 * chessScores set gives 1|4 = 5.
			 */
			public UserChessGameMessage buildPartial() {
				UserChessGameMessage result = new UserChessGameMessage(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.chessType_ = chessType_;
				if (((from_bitField0_ & 2) == 2)) {
					to_bitField0_ |= 2;
				}
				result.scoresTimes_ = scoresTimes_;
				if (((from_bitField0_ & 4) == 4)) {
					to_bitField0_ |= 4;
				}
				result.chessScores_ = chessScores_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Typed merge for this type, reflection-based merge otherwise.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserChessGameMessage) {
					return mergeFrom((UserChessGameMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields set in other are copied over; unknown fields are appended.
			 */
			public Builder mergeFrom(UserChessGameMessage other) {
				if (other == UserChessGameMessage.getDefaultInstance())
					return this;
				if (other.hasChessType()) {
					setChessType(other.getChessType());
				}
				if (other.hasScoresTimes()) {
					setScoresTimes(other.getScoresTimes());
				}
				if (other.hasChessScores()) {
					setChessScores(other.getChessScores());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges the partial result even when parsing fails, then rethrows.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				UserChessGameMessage parsedMessage = null;
				try {
					parsedMessage = UserChessGameMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserChessGameMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			/**
			 * Starts at NONE so the builder never holds a null enum.
			 */
			private GameChessType chessType_ = GameChessType.NONE;

			public boolean hasChessType() {
				return ((bitField0_ & 1) == 1);
			}

			public GameChessType getChessType() {
				return chessType_;
			}

			/**
			 * Null is rejected, so the field can only hold a real constant; use clearChessType to
			 * unset it.
			 */
			public Builder setChessType(GameChessType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 1;
				chessType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores NONE and clears bit 1.
			 */
			public Builder clearChessType() {
				bitField0_ = (bitField0_ & ~1);
				chessType_ = GameChessType.NONE;
				onChanged();
				return this;
			}

			private int scoresTimes_;

			public boolean hasScoresTimes() {
				return ((bitField0_ & 2) == 2);
			}

			public int getScoresTimes() {
				return scoresTimes_;
			}

			/**
			 * Sets bit 2; any int is accepted.
			 */
			public Builder setScoresTimes(int value) {
				bitField0_ |= 2;
				scoresTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearScoresTimes() {
				bitField0_ = (bitField0_ & ~2);
				scoresTimes_ = 0;
				onChanged();
				return this;
			}

			private float chessScores_;

			public boolean hasChessScores() {
				return ((bitField0_ & 4) == 4);
			}

			public float getChessScores() {
				return chessScores_;
			}

			/**
			 * Stores the float as given; NaN and infinities are not filtered.
			 */
			public Builder setChessScores(float value) {
				bitField0_ |= 4;
				chessScores_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets to 0F and clears bit 4.
			 */
			public Builder clearChessScores() {
				bitField0_ = (bitField0_ & ~4);
				chessScores_ = 0F;
				onChanged();
				return this;
			}
		}

		static {
			// Ensures the shared default instance reports NONE instead of null.
			defaultInstance.initFields();
		}
	}

	/**
	 * Read view over an enum chessType and three floats; each getter returns its default when the
	 * field is absent.
	 */
	public interface UserChessGameScoreMessageOrBuilder extends
			MessageOrBuilder {

		boolean hasChessType();

		GameChessType getChessType();

		boolean hasOldChessScore();

		float getOldChessScore();

		boolean hasNewChessScore();

		float getNewChessScore();

		boolean hasChessTime();

		float getChessTime();
	}

	/**
	 * Four optional fields: enum chessType (field 1) and the floats oldChessScore, newChessScore
	 * and chessTime (fields 2 to 4). Presence bits are 1, 2, 4 and 8, the same in message and
	 * builder.
	 */
	public static final class UserChessGameScoreMessage extends
			GeneratedMessage implements UserChessGameScoreMessageOrBuilder {

		private UserChessGameScoreMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance; defaults are filled in by the static block.
		 */
		private UserChessGameScoreMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final UserChessGameScoreMessage defaultInstance = new UserChessGameScoreMessage(
				true);

		public static UserChessGameScoreMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserChessGameScoreMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Float fields use wire type 5, giving tags 21, 29 and 37 for fields 2, 3 and 4 (for
		 * example, 4*8+5 = 37). A float sent with another wire type lands in unknownFields.
		 */
		private UserChessGameScoreMessage(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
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
					// Same enum handling as UserChessGameMessage: unknown numbers go to unknown
					// fields and leave the presence bit clear.
					case 8: {
						int rawValue = input.readEnum();
						GameChessType value = GameChessType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField0_ |= 1;
							chessType_ = value;
						}
						break;
					}
					// Tag 21 = 2*8+5, a fixed four-byte float for field 2.
					case 21: {
						bitField0_ |= 2;
						oldChessScore_ = input.readFloat();
						break;
					}
					case 29: {
						bitField0_ |= 4;
						newChessScore_ = input.readFloat();
						break;
					}
					case 37: {
						bitField0_ |= 8;
						chessTime_ = input.readFloat();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial record is attached so the Builder can merge what was read.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Finalises unknown fields on every exit path.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Depends on the outer static block having assigned the descriptor at position 3.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserChessGameScoreMessage.class, Builder.class);
		}

		/**
		 * Used by the static parse methods and by the top-level parser for every tag 50 element.
		 */
		public static Parser<UserChessGameScoreMessage> PARSER = new AbstractParser<UserChessGameScoreMessage>() {
			public UserChessGameScoreMessage parsePartialFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserChessGameScoreMessage(input, extensionRegistry);
			}
		};

		@Override
		public Parser<UserChessGameScoreMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits 1 chessType, 2 oldChessScore, 4 newChessScore, 8 chessTime.
		 */
		private int bitField0_;
		public static final int CHESS_TYPE_FIELD_NUMBER = 1;
		private GameChessType chessType_;

		public boolean hasChessType() {
			return ((bitField0_ & 1) == 1);
		}

		/**
		 * Never null after initFields; unknown enum numbers leave NONE.
		 */
		public GameChessType getChessType() {
			return chessType_;
		}

		public static final int OLD_CHESS_SCORE_FIELD_NUMBER = 2;
		private float oldChessScore_;

		public boolean hasOldChessScore() {
			return ((bitField0_ & 2) == 2);
		}

		public float getOldChessScore() {
			return oldChessScore_;
		}

		public static final int NEW_CHESS_SCORE_FIELD_NUMBER = 3;
		private float newChessScore_;

		public boolean hasNewChessScore() {
			return ((bitField0_ & 4) == 4);
		}

		public float getNewChessScore() {
			return newChessScore_;
		}

		public static final int CHESS_TIME_FIELD_NUMBER = 4;
		private float chessTime_;

		public boolean hasChessTime() {
			return ((bitField0_ & 8) == 8);
		}

		public float getChessTime() {
			return chessTime_;
		}

		/**
		 * chessType defaults to NONE and the three floats to 0F.
		 */
		private void initFields() {
			chessType_ = GameChessType.NONE;
			oldChessScore_ = 0F;
			newChessScore_ = 0F;
			chessTime_ = 0F;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * No required fields, so the memo is always set to 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only present fields, in field-number order, followed by unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 1) == 1)) {
				output.writeEnum(1, chessType_.getNumber());
			}
			if (((bitField0_ & 2) == 2)) {
				output.writeFloat(2, oldChessScore_);
			}
			if (((bitField0_ & 4) == 4)) {
				output.writeFloat(3, newChessScore_);
			}
			if (((bitField0_ & 8) == 8)) {
				output.writeFloat(4, chessTime_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * With all four fields set: the enum tag plus the varint of its number, plus 3 × 5 bytes
		 * for the floats.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 1) == 1)) {
				size += CodedOutputStream
						.computeEnumSize(1, chessType_.getNumber());
			}
			if (((bitField0_ & 2) == 2)) {
				size += CodedOutputStream.computeFloatSize(2, oldChessScore_);
			}
			if (((bitField0_ & 4) == 4)) {
				size += CodedOutputStream.computeFloatSize(3, newChessScore_);
			}
			if (((bitField0_ & 8) == 8)) {
				size += CodedOutputStream.computeFloatSize(4, chessTime_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization goes through the library's replacement object.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All static parse methods delegate to PARSER.
		 */
		public static UserChessGameScoreMessage parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessGameScoreMessage parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessGameScoreMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserChessGameScoreMessage parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserChessGameScoreMessage parseFrom(InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessGameScoreMessage parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Expects a varint length prefix; returns null at end of stream.
		 */
		public static UserChessGameScoreMessage parseDelimitedFrom(
				InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserChessGameScoreMessage parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserChessGameScoreMessage parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserChessGameScoreMessage parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields present in prototype.
		 */
		public static Builder newBuilder(
				UserChessGameScoreMessage prototype) {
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

		/**
		 * Builder with the same four-bit presence layout as the message.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserChessGameScoreMessageOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserChessGameScoreMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * No nested message fields, so nothing is created here.
			 */
			private void maybeForceBuilderInitialization() {
				if (UserChessGameScoreMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores NONE and 0F values and clears bits 1 to 8.
			 */
			public Builder clear() {
				super.clear();
				chessType_ = GameChessType.NONE;
				bitField0_ = (bitField0_ & ~1);
				oldChessScore_ = 0F;
				bitField0_ = (bitField0_ & ~2);
				newChessScore_ = 0F;
				bitField0_ = (bitField0_ & ~4);
				chessTime_ = 0F;
				bitField0_ = (bitField0_ & ~8);
				return this;
			}

			/**
			 * Independent copy made through a partial build.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserModuleDataProto.internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor;
			}

			public UserChessGameScoreMessage getDefaultInstanceForType() {
				return UserChessGameScoreMessage.getDefaultInstance();
			}

			/**
			 * Never throws for this type.
			 */
			public UserChessGameScoreMessage build() {
				UserChessGameScoreMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies values and presence bits one-to-one; for example, only the two score fields
			 * set gives 2|4 = 6.
			 */
			public UserChessGameScoreMessage buildPartial() {
				UserChessGameScoreMessage result = new UserChessGameScoreMessage(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.chessType_ = chessType_;
				if (((from_bitField0_ & 2) == 2)) {
					to_bitField0_ |= 2;
				}
				result.oldChessScore_ = oldChessScore_;
				if (((from_bitField0_ & 4) == 4)) {
					to_bitField0_ |= 4;
				}
				result.newChessScore_ = newChessScore_;
				if (((from_bitField0_ & 8) == 8)) {
					to_bitField0_ |= 8;
				}
				result.chessTime_ = chessTime_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Typed merge for this type, reflection-based merge otherwise.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserChessGameScoreMessage) {
					return mergeFrom((UserChessGameScoreMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields set in other are copied over; unknown fields are appended.
			 */
			public Builder mergeFrom(UserChessGameScoreMessage other) {
				if (other == UserChessGameScoreMessage.getDefaultInstance())
					return this;
				if (other.hasChessType()) {
					setChessType(other.getChessType());
				}
				if (other.hasOldChessScore()) {
					setOldChessScore(other.getOldChessScore());
				}
				if (other.hasNewChessScore()) {
					setNewChessScore(other.getNewChessScore());
				}
				if (other.hasChessTime()) {
					setChessTime(other.getChessTime());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges the partial result even when parsing fails, then rethrows.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				UserChessGameScoreMessage parsedMessage = null;
				try {
					parsedMessage = UserChessGameScoreMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserChessGameScoreMessage) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			/**
			 * Starts at NONE so the builder never holds a null enum.
			 */
			private GameChessType chessType_ = GameChessType.NONE;

			public boolean hasChessType() {
				return ((bitField0_ & 1) == 1);
			}

			public GameChessType getChessType() {
				return chessType_;
			}

			/**
			 * Null is rejected; clearChessType is the way to unset the field.
			 */
			public Builder setChessType(GameChessType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 1;
				chessType_ = value;
				onChanged();
				return this;
			}

			public Builder clearChessType() {
				bitField0_ = (bitField0_ & ~1);
				chessType_ = GameChessType.NONE;
				onChanged();
				return this;
			}

			private float oldChessScore_;

			public boolean hasOldChessScore() {
				return ((bitField0_ & 2) == 2);
			}

			public float getOldChessScore() {
				return oldChessScore_;
			}

			/**
			 * No relation between old and new score is enforced; each is stored independently.
			 */
			public Builder setOldChessScore(float value) {
				bitField0_ |= 2;
				oldChessScore_ = value;
				onChanged();
				return this;
			}

			public Builder clearOldChessScore() {
				bitField0_ = (bitField0_ & ~2);
				oldChessScore_ = 0F;
				onChanged();
				return this;
			}

			private float newChessScore_;

			public boolean hasNewChessScore() {
				return ((bitField0_ & 4) == 4);
			}

			public float getNewChessScore() {
				return newChessScore_;
			}

			public Builder setNewChessScore(float value) {
				bitField0_ |= 4;
				newChessScore_ = value;
				onChanged();
				return this;
			}

			public Builder clearNewChessScore() {
				bitField0_ = (bitField0_ & ~4);
				newChessScore_ = 0F;
				onChanged();
				return this;
			}

			private float chessTime_;

			public boolean hasChessTime() {
				return ((bitField0_ & 8) == 8);
			}

			public float getChessTime() {
				return chessTime_;
			}

			/**
			 * Sets bit 8; the float is stored as given.
			 */
			public Builder setChessTime(float value) {
				bitField0_ |= 8;
				chessTime_ = value;
				onChanged();
				return this;
			}

			public Builder clearChessTime() {
				bitField0_ = (bitField0_ & ~8);
				chessTime_ = 0F;
				onChanged();
				return this;
			}
		}

		static {
			// Ensures the shared default instance reports NONE instead of null.
			defaultInstance.initFields();
		}
	}

	/**
	 * Descriptor and reflection table for each message type, one pair per type. They are written
	 * once by the assigner in the static block below and read by every getDescriptor and
	 * internalGetFieldAccessorTable call.
	 */
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserChessDataMessage_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserChessGameMessage_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_fieldAccessorTable;

	/**
	 * Returns the file descriptor built in the static block; the enum and every message descriptor
	 * are looked up from it by position.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Assigned by the assigner callback; null until the static block finishes.
	 */
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized form of the file descriptor, split into string chunks that are joined again
		// before parsing. The escapes are raw bytes and must stay exact. The field numbers, types
		// and names recorded here must agree with the tags and accessor names used by the classes
		// above.
		String[] descriptorData = {
			"\n\033user/user_module_data.proto\022\036com.talde" +
			"dex.chess.net.message\032\032game/game_chess_t" +
			"ype.proto\032\026user/user_manual.proto\"\235\004\n\025Us" +
			"erModuleDataMessage\022\017\n\007user_id\030\001 \001(\005\022?\n\013" +
			"module_type\030\002 \003(\0162*.com.taldedex.chess.n" +
			"et.message.ModuleType\022I\n\013chess_datas\030\003 \003" +
			"(\01324.com.taldedex.chess.net.message.User" +
			"ChessDataMessage\022H\n\nchess_game\030\004 \003(\01324.c" +
			"om.taldedex.chess.net.message.UserChessG" +
			"ameMessage\022\030\n\020score_start_time\030\005 \001(\003\022O\n\014",
			"chess_scores\030\006 \003(\01329.com.taldedex.chess." +
			"net.message.UserChessGameScoreMessage\022\021\n" +
			"\tlast_time\030\007 \001(\003\022M\n\rchess_manuals\030\010 \003(\0132" +
			"6.com.taldedex.chess.net.message.UserChe" +
			"ssManualMessage\022P\n\020add_chess_manual\030\t \001(" +
			"\01326.com.taldedex.chess.net.message.UserC" +
			"hessManualMessage\"\263\002\n\024UserChessDataMessa" +
			"ge\022\021\n\tgame_type\030\001 \001(\005\022\021\n\tgame_mode\030\002 \001(\005" +
			"\022\021\n\troom_type\030\003 \001(\005\022\023\n\013total_times\030\004 \001(\005" +
			"\022\021\n\twin_times\030\005 \001(\005\022\022\n\nfail_times\030\006 \001(\005\022",
			"\022\n\ndraw_times\030\007 \001(\005\022\026\n\016exercise_times\030\010 " +
			"\001(\005\022\027\n\017day_total_times\030\t \001(\005\022\025\n\rday_win_" +
			"times\030\n \001(\005\022\026\n\016day_fail_times\030\013 \001(\005\022\026\n\016d" +
			"ay_draw_times\030\014 \001(\005\022\032\n\022day_exercise_time" +
			"s\030\r \001(\005\"\203\001\n\024UserChessGameMessage\022A\n\nches" +
			"s_type\030\001 \001(\0162-.com.taldedex.chess.net.me" +
			"ssage.GameChessType\022\023\n\013scoresTimes\030\002 \001(\005" +
			"\022\023\n\013chessScores\030\003 \001(\002\"\244\001\n\031UserChessGameS" +
			"coreMessage\022A\n\nchess_type\030\001 \001(\0162-.com.ta" +
			"ldedex.chess.net.message.GameChessType\022\027",
			"\n\017old_chess_score\030\002 \001(\002\022\027\n\017new_chess_sco" +
			"re\030\003 \001(\002\022\022\n\nchess_time\030\004 \001(\002*R\n\nModuleTy" +
			"pe\022\016\n\nCHESS_DATA\020\001\022\016\n\nCHESS_GAME\020\002\022\024\n\020CH" +
			"ESS_GAME_SCORE\020\003\022\016\n\nCHESS_PGNS\020\004B7\n\036com." +
			"taldedex.chess.net.messageB\023UserModuleDa" +
			"taProtoH\001"
		};
		// Called once the file descriptor is built. Message descriptors are taken by position 0 to
		// 3, so that order must match the order of message types in the serialized data. Each
		// FieldAccessorTable receives camel-case field names, which the library turns into
		// accessor method names such as getUserId and hasUserId and finds by reflection on first
		// use.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_UserModuleDataMessage_descriptor,
						new String[] { "UserId", "ModuleType", "ChessDatas",
								"ChessGame", "ScoreStartTime",
								"ChessScores", "LastTime", "ChessManuals",
								"AddChessManual" });
				internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_com_taldedex_chess_net_message_UserChessDataMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_UserChessDataMessage_descriptor,
						new String[] { "GameType", "GameMode", "RoomType",
								"TotalTimes", "WinTimes", "FailTimes",
								"DrawTimes", "ExerciseTimes",
								"DayTotalTimes", "DayWinTimes",
								"DayFailTimes", "DayDrawTimes",
								"DayExerciseTimes" });
				internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor = getDescriptor()
						.getMessageTypes().get(2);
				internal_static_com_taldedex_chess_net_message_UserChessGameMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_UserChessGameMessage_descriptor,
						new String[] { "ChessType", "ScoresTimes",
								"ChessScores" });
				internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor = getDescriptor()
						.getMessageTypes().get(3);
				internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_UserChessGameScoreMessage_descriptor,
						new String[] { "ChessType", "OldChessScore",
								"NewChessScore", "ChessTime" });
				// No extension registry is needed afterwards, so none is returned.
				return null;
			}
		};
		// Builds and validates the descriptor against its two dependencies; calling their
		// getDescriptor methods initialises those classes first. If the data cannot be parsed or
		// validated against them, the library throws and initialisation of this class fails.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] { GameChessTypeProto.getDescriptor(),
								UserManualProto.getDescriptor(), }, assigner);
	}


}
