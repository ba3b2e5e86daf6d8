/*
 * Holds one room-settings message (room id, name, password, viewing flag, map id, game type, mode,
 * room type, four time values and chess type) with its builder and wire codec. Bytes come in
 * through PARSER, whose parsePartialFrom runs the stream constructor: it reads tagged fields,
 * marks each one seen in bitField0_, and keeps unknown tags and unknown enum numbers in the
 * unknown-field set. writeTo and getSerializedSize read the same presence bits, so only fields
 * that were set are emitted. A Builder tracks values with matching bits, and buildPartial copies
 * them into a new message. The closing static block fills the three static descriptor fields that
 * descriptor and reflection access need.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class RoomUpdateInfoProto {
	/**
	 * Filled by the assigner in the closing static block, at the same time as the two fields
	 * below.
	 */
	private static Descriptors.FileDescriptor descriptor;
	/**
	 * Taken as message type 0 of the file descriptor; the message and its Builder both return it
	 * from their getDescriptor methods.
	 */
	private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor;
	/**
	 * Reflection table that pairs the thirteen property names listed in the static block with
	 * accessor methods; internalGetFieldAccessorTable binds it to the message and Builder classes
	 * when it is first called.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_fieldAccessorTable;

	/**
	 * No instances; the class only holds statics and nested types.
	 */
	private RoomUpdateInfoProto() {
	}

	/**
	 * Adds nothing to the registry, since the body is empty.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Read view shared by the message and its Builder, so callers can query either one through a
	 * single type. Each hasX reports whether the field was set, and getX returns the stored value
	 * or, when unset, the default from initFields or the Builder's field initialisers.
	 */
	public interface RoomUpdateInfoMessageOrBuilder extends MessageOrBuilder {
		boolean hasRoomId();

		int getRoomId();

		boolean hasRoomName();

		String getRoomName();

		ByteString getRoomNameBytes();

		boolean hasPassWord();

		String getPassWord();

		ByteString getPassWordBytes();

		boolean hasIsViewing();

		boolean getIsViewing();

		boolean hasMapId();

		int getMapId();

		boolean hasGameType();

		GameTypeProto.GameType getGameType();

		boolean hasGameMode();

		GameModeProto.GameMode getGameMode();

		boolean hasRoomType();

		RoomTypeProto.RoomType getRoomType();

		boolean hasInitTimes();

		int getInitTimes();

		boolean hasOverTimes();

		int getOverTimes();

		boolean hasWhiteTimes();

		int getWhiteTimes();

		boolean hasBlackTimes();

		int getBlackTimes();

		boolean hasChessType();

		GameChessTypeProto.GameChessType getChessType();
	}

	public static final class RoomUpdateInfoMessage extends
			GeneratedMessage implements RoomUpdateInfoMessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Fields the parser did not recognise, plus enum numbers outside the known constants;
		 * writeTo writes them back after the known fields, so they survive a parse-and-write round
		 * trip.
		 */
		private final UnknownFieldSet unknownFields;

		/**
		 * Used by buildPartial. Only the unknown fields are taken from the builder here;
		 * buildPartial copies the known field values and presence bits after this returns.
		 */
		private RoomUpdateInfoMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the shared default instance. Field values are left for initFields in the
		 * static block below, and the unknown-field set starts empty.
		 */
		private RoomUpdateInfoMessage(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared default; Builder.mergeFrom compares against this instance by identity and treats
		 * it as nothing to merge.
		 */
		private static final RoomUpdateInfoMessage defaultInstance = new RoomUpdateInfoMessage(
				true);

		static {
			// Must run after construction so the default instance returns "" for the strings and
			// the NONE constants for the enums instead of null.
			defaultInstance.initFields();
		}

		public static RoomUpdateInfoMessage getDefaultInstance() {
			return defaultInstance;
		}

		public RoomUpdateInfoMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parsing constructor reached only through PARSER. It starts from the initFields defaults
		 * and loops over tags until readTag gives 0 or parseUnknownField returns false. Each tag
		 * is (field number << 3) | wire type. For example, 8 = 1<<3|0 is field 1 as a varint, and
		 * 18 = 2<<3|2 is field 2 as length-delimited bytes.
		 */
		private RoomUpdateInfoMessage(CodedInputStream input,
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
					default:
						// Any tag not matched by a case below goes to the unknown set, including a
						// known field number that arrives with a different wire type.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					// When a scalar field appears more than once, each occurrence overwrites the
					// previous one, so the last value on the wire wins.
					case 8:
						this.bitField0_ |= 1;
						this.roomId_ = input.readInt32();
						break;
					case 18:
						this.bitField0_ |= 2;
						// Strings are stored as raw ByteString here; getRoomName and getPassWord
						// decode the UTF-8 only when first asked.
						this.roomName_ = input.readBytes();
						break;
					case 26:
						this.bitField0_ |= 4;
						this.passWord_ = input.readBytes();
						break;
					case 32:
						this.bitField0_ |= 8;
						this.isViewing_ = input.readBool();
						break;
					case 40:
						this.bitField0_ |= 16;
						this.mapId_ = input.readInt32();
						break;
					case 48:
						// valueOf returns null for a number GameType does not define. That raw
						// number is kept under field 6 in the unknown set and written out again
						// later, while hasGameType stays false and getGameType keeps
						// GAME_TYPE_NONE.
						int rawValue = input.readEnum();
						GameTypeProto.GameType value = GameTypeProto.GameType
								.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(6, rawValue);
						} else {
							this.bitField0_ |= 32;
							this.gameType_ = value;
						}
						break;
					case 56:
						// Same unknown-number handling as field 6, applied to GameMode under field
						// 7.
						rawValue = input.readEnum();
						GameModeProto.GameMode value2 = GameModeProto.GameMode
								.valueOf(rawValue);
						if (value2 == null) {
							unknownFields.mergeVarintField(7, rawValue);
						} else {
							this.bitField0_ |= 64;
							this.gameMode_ = value2;
						}
						break;
					case 64:
						// Same handling for RoomType under field 8; an unknown number leaves
						// ROOM_TYPE_NONE in place.
						rawValue = input.readEnum();
						RoomTypeProto.RoomType value3 = RoomTypeProto.RoomType
								.valueOf(rawValue);
						if (value3 == null) {
							unknownFields.mergeVarintField(8, rawValue);
						} else {
							this.bitField0_ |= 128;
							this.roomType_ = value3;
						}
						break;
					case 72:
						this.bitField0_ |= 256;
						this.initTimes_ = input.readInt32();
						break;
					case 80:
						this.bitField0_ |= 512;
						this.overTimes_ = input.readInt32();
						break;
					case 88:
						// Field 11 (tag 88) uses presence bit 4096 (0x1000), not 1024. The bits do
						// not follow field-number order here: whiteTimes (field 12, tag 96) uses
						// 1024 and blackTimes (field 13, tag 104) uses 2048. Any code that tests
						// bits directly must use these exact masks.
						rawValue = input.readEnum();
						GameChessTypeProto.GameChessType value4 = GameChessTypeProto.GameChessType
								.valueOf(rawValue);
						if (value4 == null) {
							unknownFields.mergeVarintField(11, rawValue);
						} else {
							this.bitField0_ |= 4096;
							this.chessType_ = value4;
						}
						break;
					case 96:
						this.bitField0_ |= 1024;
						this.whiteTimes_ = input.readInt32();
						break;
					case 104:
						this.bitField0_ |= 2048;
						this.blackTimes_ = input.readInt32();
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message to the exception, so Builder.mergeFrom can
				// still merge the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rethrown as InvalidProtocolBufferException with the
				// same message text and the partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even a partial message carries the unknown
				// fields collected up to that point.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor;
		}

		/**
		 * ensureFieldAccessorsInitialized resolves the accessor methods reflectively against these
		 * two classes the first time it is called, and later calls reuse that result.
		 */
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(RoomUpdateInfoMessage.class,
							Builder.class);
		}

		/**
		 * All static parseFrom and parseDelimitedFrom overloads delegate here. parsePartialFrom
		 * runs the stream constructor, and the AbstractParser wrappers then check isInitialized,
		 * which for this message is always true.
		 */
		public static Parser<RoomUpdateInfoMessage> PARSER = new AbstractParser<RoomUpdateInfoMessage>() {
			public RoomUpdateInfoProto.RoomUpdateInfoMessage parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new RoomUpdateInfoProto.RoomUpdateInfoMessage(input,
						extensionRegistry);
			}
		};

		public Parser<RoomUpdateInfoMessage> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x1 roomId, 0x2 roomName, 0x4 passWord, 0x8 isViewing, 0x10 mapId, 0x20
		 * gameType, 0x40 gameMode, 0x80 roomType, 0x100 initTimes, 0x200 overTimes, 0x400
		 * whiteTimes, 0x800 blackTimes, 0x1000 chessType. The value fields alone cannot show
		 * presence, because unset fields hold their defaults.
		 */
		private int bitField0_;
		public static final int ROOM_ID_FIELD_NUMBER = 1;
		private int roomId_;

		public boolean hasRoomId() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getRoomId() {
			return this.roomId_;
		}

		public static final int ROOM_NAME_FIELD_NUMBER = 2;
		private Object roomName_;

		public boolean hasRoomName() {
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Returns a cached String if one is stored; otherwise it decodes the bytes. The String
		 * replaces the bytes only when they are valid UTF-8. For example, the bytes of "Lobby" are
		 * decoded once and then cached, while invalid bytes are decoded again on every call and
		 * stay as the stored ByteString.
		 */
		public String getRoomName() {
			Object ref = this.roomName_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.roomName_ = s;
			}
			return s;
		}

		/**
		 * The reverse cache: a stored String is encoded to UTF-8 once and replaced by the
		 * ByteString. writeTo and getSerializedSize both read the name through this method.
		 */
		public ByteString getRoomNameBytes() {
			Object ref = this.roomName_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.roomName_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int PASS_WORD_FIELD_NUMBER = 3;
		private Object passWord_;

		public boolean hasPassWord() {
			return (this.bitField0_ & 0x4) == 4;
		}

		/**
		 * Uses the same lazy decode-and-cache rule as getRoomName, applied to the password bytes.
		 */
		public String getPassWord() {
			Object ref = this.passWord_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.passWord_ = s;
			}
			return s;
		}

		/**
		 * Encodes the password String once and keeps the bytes in its place, which is the form the
		 * writer and size calculation use.
		 */
		public ByteString getPassWordBytes() {
			Object ref = this.passWord_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.passWord_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public static final int IS_VIEWING_FIELD_NUMBER = 4;
		private boolean isViewing_;

		public boolean hasIsViewing() {
			return (this.bitField0_ & 0x8) == 8;
		}

		public boolean getIsViewing() {
			return this.isViewing_;
		}

		public static final int MAP_ID_FIELD_NUMBER = 5;
		private int mapId_;

		public boolean hasMapId() {
			return (this.bitField0_ & 0x10) == 16;
		}

		public int getMapId() {
			return this.mapId_;
		}

		public static final int GAME_TYPE_FIELD_NUMBER = 6;
		private GameTypeProto.GameType gameType_;

		public boolean hasGameType() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public GameTypeProto.GameType getGameType() {
			return this.gameType_;
		}

		public static final int GAME_MODE_FIELD_NUMBER = 7;
		private GameModeProto.GameMode gameMode_;

		public boolean hasGameMode() {
			return (this.bitField0_ & 0x40) == 64;
		}

		public GameModeProto.GameMode getGameMode() {
			return this.gameMode_;
		}

		public static final int ROOM_TYPE_FIELD_NUMBER = 8;
		private RoomTypeProto.RoomType roomType_;

		public boolean hasRoomType() {
			return (this.bitField0_ & 0x80) == 128;
		}

		public RoomTypeProto.RoomType getRoomType() {
			return this.roomType_;
		}

		public static final int INIT_TIMES_FIELD_NUMBER = 9;
		private int initTimes_;

		public boolean hasInitTimes() {
			return (this.bitField0_ & 0x100) == 256;
		}

		public int getInitTimes() {
			return this.initTimes_;
		}

		public static final int OVER_TIMES_FIELD_NUMBER = 10;
		private int overTimes_;

		public boolean hasOverTimes() {
			return (this.bitField0_ & 0x200) == 512;
		}

		public int getOverTimes() {
			return this.overTimes_;
		}

		/**
		 * Fields 12 and 13 are declared before field 11 in this class, but writeTo and
		 * getSerializedSize still handle them in the order 11, 12, 13.
		 */
		public static final int WHITE_TIMES_FIELD_NUMBER = 12;
		private int whiteTimes_;

		public boolean hasWhiteTimes() {
			return (this.bitField0_ & 0x400) == 1024;
		}

		public int getWhiteTimes() {
			return this.whiteTimes_;
		}

		public static final int BLACK_TIMES_FIELD_NUMBER = 13;
		private int blackTimes_;

		public boolean hasBlackTimes() {
			return (this.bitField0_ & 0x800) == 2048;
		}

		public int getBlackTimes() {
			return this.blackTimes_;
		}

		public static final int CHESS_TYPE_FIELD_NUMBER = 11;
		private GameChessTypeProto.GameChessType chessType_;

		public boolean hasChessType() {
			return (this.bitField0_ & 0x1000) == 4096;
		}

		public GameChessTypeProto.GameChessType getChessType() {
			return this.chessType_;
		}

		/**
		 * Defaults for parsing and for the shared default instance. They match the Builder's field
		 * initialisers and clear(), so an unset field reads the same on both the message and the
		 * builder.
		 */
		private void initFields() {
			this.roomId_ = 0;
			this.roomName_ = "";
			this.passWord_ = "";
			this.isViewing_ = false;
			this.mapId_ = 0;
			this.gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
			this.gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
			this.roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
			this.initTimes_ = 0;
			this.overTimes_ = 0;
			this.whiteTimes_ = 0;
			this.blackTimes_ = 0;
			this.chessType_ = GameChessTypeProto.GameChessType.NONE;
		}

		/**
		 * -1 means not yet checked and 1 means initialized. With no required fields the check
		 * always ends at 1.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * getSerializedSize is called first so the size memo exists before writing; it also turns
		 * any String name or password into the cached ByteString that the writes below reuse.
		 * Fields are written in ascending field number, each only if its presence bit is set,
		 * followed by the unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.roomId_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeBytes(2, getRoomNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeBytes(3, getPassWordBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.writeBool(4, this.isViewing_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.writeInt32(5, this.mapId_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.writeEnum(6, this.gameType_.getNumber());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.writeEnum(7, this.gameMode_.getNumber());
			}
			if ((this.bitField0_ & 0x80) == 128) {
				output.writeEnum(8, this.roomType_.getNumber());
			}
			if ((this.bitField0_ & 0x100) == 256) {
				output.writeInt32(9, this.initTimes_);
			}
			if ((this.bitField0_ & 0x200) == 512) {
				output.writeInt32(10, this.overTimes_);
			}
			// Checked between fields 10 and 12 so output stays in field-number order, even though
			// this field's bit is 0x1000.
			if ((this.bitField0_ & 0x1000) == 4096) {
				output.writeEnum(11, this.chessType_.getNumber());
			}
			if ((this.bitField0_ & 0x400) == 1024) {
				output.writeInt32(12, this.whiteTimes_);
			}
			if ((this.bitField0_ & 0x800) == 2048) {
				output.writeInt32(13, this.blackTimes_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not computed. The memo is kept because a built message's fields are only
		 * assigned in its constructors and in buildPartial, and the string caches do not change
		 * the encoded bytes.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Adds the tag-plus-payload size of each present field and of the unknown fields. For
		 * example, roomId 5 costs 1 tag byte plus 1 varint byte, giving 2. A negative int32 such
		 * as -1 costs 1 plus 10, because it is sign-extended to a 64-bit varint.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeInt32Size(1, this.roomId_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getRoomNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				size += CodedOutputStream.computeBytesSize(3, getPassWordBytes());
			}
			if ((this.bitField0_ & 0x8) == 8) {
				size += CodedOutputStream.computeBoolSize(4, this.isViewing_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				size += CodedOutputStream.computeInt32Size(5, this.mapId_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				size += CodedOutputStream.computeEnumSize(6, this.gameType_.getNumber());
			}
			if ((this.bitField0_ & 0x40) == 64) {
				size += CodedOutputStream.computeEnumSize(7, this.gameMode_.getNumber());
			}
			if ((this.bitField0_ & 0x80) == 128) {
				size += CodedOutputStream.computeEnumSize(8, this.roomType_.getNumber());
			}
			if ((this.bitField0_ & 0x100) == 256) {
				size += CodedOutputStream.computeInt32Size(9, this.initTimes_);
			}
			if ((this.bitField0_ & 0x200) == 512) {
				size += CodedOutputStream.computeInt32Size(10, this.overTimes_);
			}
			if ((this.bitField0_ & 0x1000) == 4096) {
				size += CodedOutputStream.computeEnumSize(11, this.chessType_.getNumber());
			}
			if ((this.bitField0_ & 0x400) == 1024) {
				size += CodedOutputStream.computeInt32Size(12, this.whiteTimes_);
			}
			if ((this.bitField0_ & 0x800) == 2048) {
				size += CodedOutputStream.computeInt32Size(13, this.blackTimes_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization uses the superclass's replacement object rather than this class's
		 * fields.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static RoomUpdateInfoMessage parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static RoomUpdateInfoMessage parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static RoomUpdateInfoMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static RoomUpdateInfoMessage parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static RoomUpdateInfoMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static RoomUpdateInfoMessage parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * follow one another on one stream; it returns null if the stream ends before a prefix.
		 */
		public static RoomUpdateInfoMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static RoomUpdateInfoMessage parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input,
					extensionRegistry);
		}

		public static RoomUpdateInfoMessage parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static RoomUpdateInfoMessage parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype, so only the prototype's present
		 * fields and its unknown fields are copied in.
		 */
		public static Builder newBuilder(
				RoomUpdateInfoProto.RoomUpdateInfoMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builds a builder attached to a parent, which receives change notifications through
		 * onChanged.
		 */
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart that keeps its own copy of every field and the same presence-bit
		 * layout as the message. Each setter sets its bit and calls onChanged. Each clear method
		 * drops its bit and restores the default.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				RoomUpdateInfoProto.RoomUpdateInfoMessageOrBuilder {
			private int bitField0_;
			private int roomId_;
			private Object roomName_ = "";

			private Object passWord_ = "";

			private boolean isViewing_;
			private int mapId_;
			private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;

			private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;

			private RoomTypeProto.RoomType roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;

			private int initTimes_;
			private int overTimes_;
			private int whiteTimes_;
			private int blackTimes_;
			private GameChessTypeProto.GameChessType chessType_ = GameChessTypeProto.GameChessType.NONE;

			public static final Descriptors.Descriptor getDescriptor() {
				return RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(RoomUpdateInfoMessage.class,
								Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The guarded body is empty, because no field here needs a nested builder.
			 */
			private void maybeForceBuilderInitialization() {
				if (RoomUpdateInfoProto.RoomUpdateInfoMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Each &= with a negative constant clears exactly one bit: -2 is ~1, -3 is ~2, and so
			 * on up to -4097, which is ~4096. Together they drop all thirteen presence bits and
			 * restore every default.
			 */
			public Builder clear() {
				super.clear();
				this.roomId_ = 0;
				this.bitField0_ &= -2;
				this.roomName_ = "";
				this.bitField0_ &= -3;
				this.passWord_ = "";
				this.bitField0_ &= -5;
				this.isViewing_ = false;
				this.bitField0_ &= -9;
				this.mapId_ = 0;
				this.bitField0_ &= -17;
				this.gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
				this.bitField0_ &= -33;
				this.gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
				this.bitField0_ &= -65;
				this.roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
				this.bitField0_ &= -129;
				this.initTimes_ = 0;
				this.bitField0_ &= -257;
				this.overTimes_ = 0;
				this.bitField0_ &= -513;
				this.whiteTimes_ = 0;
				this.bitField0_ &= -1025;
				this.blackTimes_ = 0;
				this.bitField0_ &= -2049;
				this.chessType_ = GameChessTypeProto.GameChessType.NONE;
				this.bitField0_ &= -4097;
				return this;
			}

			/**
			 * Copies through buildPartial and then merge, so the clone carries only the fields
			 * present in this builder, plus its unknown fields.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor;
			}

			public RoomUpdateInfoProto.RoomUpdateInfoMessage getDefaultInstanceForType() {
				return RoomUpdateInfoProto.RoomUpdateInfoMessage
						.getDefaultInstance();
			}

			/**
			 * Throws only when isInitialized is false, which never happens for this message, so
			 * build and buildPartial give the same result.
			 */
			public RoomUpdateInfoProto.RoomUpdateInfoMessage build() {
				RoomUpdateInfoProto.RoomUpdateInfoMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Values are copied whether or not they are present; only the bits are filtered, mask
			 * by mask. The resulting bitField0_ is this builder's bits limited to 0x1 through
			 * 0x1000. The name and password objects (String or ByteString) are handed over as they
			 * are.
			 */
			public RoomUpdateInfoProto.RoomUpdateInfoMessage buildPartial() {
				RoomUpdateInfoProto.RoomUpdateInfoMessage result = new RoomUpdateInfoProto.RoomUpdateInfoMessage(
						this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.roomId_ = this.roomId_;
				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 2;
				}
				result.roomName_ = this.roomName_;
				if ((from_bitField0_ & 0x4) == 4) {
					to_bitField0_ |= 4;
				}
				result.passWord_ = this.passWord_;
				if ((from_bitField0_ & 0x8) == 8) {
					to_bitField0_ |= 8;
				}
				result.isViewing_ = this.isViewing_;
				if ((from_bitField0_ & 0x10) == 16) {
					to_bitField0_ |= 16;
				}
				result.mapId_ = this.mapId_;
				if ((from_bitField0_ & 0x20) == 32) {
					to_bitField0_ |= 32;
				}
				result.gameType_ = this.gameType_;
				if ((from_bitField0_ & 0x40) == 64) {
					to_bitField0_ |= 64;
				}
				result.gameMode_ = this.gameMode_;
				if ((from_bitField0_ & 0x80) == 128) {
					to_bitField0_ |= 128;
				}
				result.roomType_ = this.roomType_;
				if ((from_bitField0_ & 0x100) == 256) {
					to_bitField0_ |= 256;
				}
				result.initTimes_ = this.initTimes_;
				if ((from_bitField0_ & 0x200) == 512) {
					to_bitField0_ |= 512;
				}
				result.overTimes_ = this.overTimes_;
				if ((from_bitField0_ & 0x400) == 1024) {
					to_bitField0_ |= 1024;
				}
				result.whiteTimes_ = this.whiteTimes_;
				if ((from_bitField0_ & 0x800) == 2048) {
					to_bitField0_ |= 2048;
				}
				result.blackTimes_ = this.blackTimes_;
				if ((from_bitField0_ & 0x1000) == 4096) {
					to_bitField0_ |= 4096;
				}
				result.chessType_ = this.chessType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A message of this exact type uses the typed merge below; any other Message goes to
			 * the superclass's reflective merge.
			 */
			public Builder mergeFrom(Message other) {
				if ((other instanceof RoomUpdateInfoProto.RoomUpdateInfoMessage)) {
					return mergeFrom((RoomUpdateInfoProto.RoomUpdateInfoMessage) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Merge driven by presence. Each field present in other overwrites the value here, and
			 * absent fields are left alone. For example, a builder with roomId 3 and mapId 7
			 * merged with an other that has only roomId 9 ends with roomId 9 and mapId 7. Name and
			 * password copy the raw stored object, so no decoding happens.
			 */
			public Builder mergeFrom(
					RoomUpdateInfoProto.RoomUpdateInfoMessage other) {
				if (other == RoomUpdateInfoProto.RoomUpdateInfoMessage
						.getDefaultInstance()) {
					return this;
				}
				if (other.hasRoomId()) {
					setRoomId(other.getRoomId());
				}
				if (other.hasRoomName()) {
					this.bitField0_ |= 2;
					this.roomName_ = other.roomName_;
					onChanged();
				}
				if (other.hasPassWord()) {
					this.bitField0_ |= 4;
					this.passWord_ = other.passWord_;
					onChanged();
				}
				if (other.hasIsViewing()) {
					setIsViewing(other.getIsViewing());
				}
				if (other.hasMapId()) {
					setMapId(other.getMapId());
				}
				if (other.hasGameType()) {
					setGameType(other.getGameType());
				}
				if (other.hasGameMode()) {
					setGameMode(other.getGameMode());
				}
				if (other.hasRoomType()) {
					setRoomType(other.getRoomType());
				}
				if (other.hasInitTimes()) {
					setInitTimes(other.getInitTimes());
				}
				if (other.hasOverTimes()) {
					setOverTimes(other.getOverTimes());
				}
				if (other.hasWhiteTimes()) {
					setWhiteTimes(other.getWhiteTimes());
				}
				if (other.hasBlackTimes()) {
					setBlackTimes(other.getBlackTimes());
				}
				if (other.hasChessType()) {
					setChessType(other.getChessType());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * If parsing fails, the finally block still merges the partial message taken from the
			 * exception before the exception is rethrown. The builder therefore keeps every field
			 * that was read before the error.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				RoomUpdateInfoProto.RoomUpdateInfoMessage parsedMessage = null;
				try {
					parsedMessage = RoomUpdateInfoProto.RoomUpdateInfoMessage.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (RoomUpdateInfoProto.RoomUpdateInfoMessage) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasRoomId() {
				return (this.bitField0_ & 0x1) == 1;
			}

			public int getRoomId() {
				return this.roomId_;
			}

			public Builder setRoomId(int value) {
				this.bitField0_ |= 1;
				this.roomId_ = value;
				onChanged();
				return this;
			}

			public Builder clearRoomId() {
				this.bitField0_ &= -2;
				this.roomId_ = 0;
				onChanged();
				return this;
			}

			public boolean hasRoomName() {
				return (this.bitField0_ & 0x2) == 2;
			}

			/**
			 * Decodes the bytes and caches the String without checking UTF-8 validity. With bytes
			 * that are not valid UTF-8, a later getRoomNameBytes re-encodes the decoded String and
			 * returns bytes that differ from the original.
			 */
			public String getRoomName() {
				Object ref = this.roomName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.roomName_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getRoomNameBytes() {
				Object ref = this.roomName_;
				if ((ref instanceof String)) {
					ByteString b = ByteString
							.copyFromUtf8((String) ref);
					this.roomName_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * A null value throws before any state changes. An empty string is accepted and marks
			 * the field present, so it is written even though it equals the default.
			 */
			public Builder setRoomName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.roomName_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores the default instance's name, which initFields set to "".
			 */
			public Builder clearRoomName() {
				this.bitField0_ &= -3;
				this.roomName_ = RoomUpdateInfoProto.RoomUpdateInfoMessage
						.getDefaultInstance().getRoomName();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without a UTF-8 check; getRoomName decodes them when asked.
			 */
			public Builder setRoomNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.roomName_ = value;
				onChanged();
				return this;
			}

			public boolean hasPassWord() {
				return (this.bitField0_ & 0x4) == 4;
			}

			/**
			 * Same unconditional decode-and-cache as the builder's getRoomName.
			 */
			public String getPassWord() {
				Object ref = this.passWord_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					this.passWord_ = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getPassWordBytes() {
				Object ref = this.passWord_;
				if ((ref instanceof String)) {
					ByteString b = ByteString
							.copyFromUtf8((String) ref);
					this.passWord_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Same rules as setRoomName: null throws, and an empty string still sets presence bit
			 * 0x4.
			 */
			public Builder setPassWord(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.passWord_ = value;
				onChanged();
				return this;
			}

			public Builder clearPassWord() {
				this.bitField0_ &= -5;
				this.passWord_ = RoomUpdateInfoProto.RoomUpdateInfoMessage
						.getDefaultInstance().getPassWord();
				onChanged();
				return this;
			}

			/**
			 * Stores the raw bytes unchecked and marks the password present.
			 */
			public Builder setPassWordBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.passWord_ = value;
				onChanged();
				return this;
			}

			public boolean hasIsViewing() {
				return (this.bitField0_ & 0x8) == 8;
			}

			public boolean getIsViewing() {
				return this.isViewing_;
			}

			public Builder setIsViewing(boolean value) {
				this.bitField0_ |= 8;
				this.isViewing_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsViewing() {
				this.bitField0_ &= -9;
				this.isViewing_ = false;
				onChanged();
				return this;
			}

			public boolean hasMapId() {
				return (this.bitField0_ & 0x10) == 16;
			}

			public int getMapId() {
				return this.mapId_;
			}

			public Builder setMapId(int value) {
				this.bitField0_ |= 16;
				this.mapId_ = value;
				onChanged();
				return this;
			}

			public Builder clearMapId() {
				this.bitField0_ &= -17;
				this.mapId_ = 0;
				onChanged();
				return this;
			}

			public boolean hasGameType() {
				return (this.bitField0_ & 0x20) == 32;
			}

			public GameTypeProto.GameType getGameType() {
				return this.gameType_;
			}

			/**
			 * The enum setters all reject null. An empty value is expressed by clearing the field,
			 * which restores GAME_TYPE_NONE.
			 */
			public Builder setGameType(GameTypeProto.GameType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.gameType_ = value;
				onChanged();
				return this;
			}

			public Builder clearGameType() {
				this.bitField0_ &= -33;
				this.gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
				onChanged();
				return this;
			}

			public boolean hasGameMode() {
				return (this.bitField0_ & 0x40) == 64;
			}

			public GameModeProto.GameMode getGameMode() {
				return this.gameMode_;
			}

			public Builder setGameMode(GameModeProto.GameMode value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 64;
				this.gameMode_ = value;
				onChanged();
				return this;
			}

			public Builder clearGameMode() {
				this.bitField0_ &= -65;
				this.gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
				onChanged();
				return this;
			}

			public boolean hasRoomType() {
				return (this.bitField0_ & 0x80) == 128;
			}

			public RoomTypeProto.RoomType getRoomType() {
				return this.roomType_;
			}

			public Builder setRoomType(RoomTypeProto.RoomType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 128;
				this.roomType_ = value;
				onChanged();
				return this;
			}

			public Builder clearRoomType() {
				this.bitField0_ &= -129;
				this.roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
				onChanged();
				return this;
			}

			public boolean hasInitTimes() {
				return (this.bitField0_ & 0x100) == 256;
			}

			public int getInitTimes() {
				return this.initTimes_;
			}

			public Builder setInitTimes(int value) {
				this.bitField0_ |= 256;
				this.initTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearInitTimes() {
				this.bitField0_ &= -257;
				this.initTimes_ = 0;
				onChanged();
				return this;
			}

			public boolean hasOverTimes() {
				return (this.bitField0_ & 0x200) == 512;
			}

			public int getOverTimes() {
				return this.overTimes_;
			}

			public Builder setOverTimes(int value) {
				this.bitField0_ |= 512;
				this.overTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearOverTimes() {
				this.bitField0_ &= -513;
				this.overTimes_ = 0;
				onChanged();
				return this;
			}

			public boolean hasWhiteTimes() {
				return (this.bitField0_ & 0x400) == 1024;
			}

			public int getWhiteTimes() {
				return this.whiteTimes_;
			}

			public Builder setWhiteTimes(int value) {
				this.bitField0_ |= 1024;
				this.whiteTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearWhiteTimes() {
				this.bitField0_ &= -1025;
				this.whiteTimes_ = 0;
				onChanged();
				return this;
			}

			public boolean hasBlackTimes() {
				return (this.bitField0_ & 0x800) == 2048;
			}

			public int getBlackTimes() {
				return this.blackTimes_;
			}

			public Builder setBlackTimes(int value) {
				this.bitField0_ |= 2048;
				this.blackTimes_ = value;
				onChanged();
				return this;
			}

			public Builder clearBlackTimes() {
				this.bitField0_ &= -2049;
				this.blackTimes_ = 0;
				onChanged();
				return this;
			}

			public boolean hasChessType() {
				return (this.bitField0_ & 0x1000) == 4096;
			}

			public GameChessTypeProto.GameChessType getChessType() {
				return this.chessType_;
			}

			/**
			 * Sets bit 0x1000, the same mask the message's writer checks for field 11.
			 */
			public Builder setChessType(GameChessTypeProto.GameChessType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 4096;
				this.chessType_ = value;
				onChanged();
				return this;
			}

			public Builder clearChessType() {
				this.bitField0_ &= -4097;
				this.chessType_ = GameChessTypeProto.GameChessType.NONE;
				onChanged();
				return this;
			}
		}
	}

	static {
		// Encoded file descriptor for this message type. It is handed unchanged to
		// internalBuildGeneratedFileFrom, and the field names it declares must agree with the
		// accessor names passed to the table below.
		String[] descriptorData = {
			"\n\033room/room_update_info.proto\022\036com.talde" +
			"dex.chess.net.message\032\024room/room_type.pr" +
			"oto\032\024game/game_mode.proto\032\024game/game_typ" +
			"e.proto\032\032game/game_chess_type.proto\"\276\003\n\025" +
			"RoomUpdateInfoMessage\022\017\n\007room_id\030\001 \001(\005\022\021" +
			"\n\troom_name\030\002 \001(\t\022\021\n\tpass_word\030\003 \001(\t\022\022\n\n" +
			"is_viewing\030\004 \001(\010\022\016\n\006map_id\030\005 \001(\005\022;\n\tgame" +
			"_type\030\006 \001(\0162(.com.taldedex.chess.net.mes" +
			"sage.GameType\022;\n\tgame_mode\030\007 \001(\0162(.com.t" +
			"aldedex.chess.net.message.GameMode\022;\n\tro",
			"om_type\030\010 \001(\0162(.com.taldedex.chess.net.m" +
			"essage.RoomType\022\022\n\ninit_times\030\t \001(\005\022\022\n\no" +
			"ver_times\030\n \001(\005\022\023\n\013white_times\030\014 \001(\005\022\023\n\013" +
			"black_times\030\r \001(\005\022A\n\nchess_type\030\013 \001(\0162-." +
			"com.taldedex.chess.net.message.GameChess" +
			"TypeB7\n\036com.taldedex.chess.net.messageB\023" +
			"RoomUpdateInfoProtoH\001"
		};
		// Callback that receives the built FileDescriptor. It stores it, takes message type 0 as
		// this message's descriptor and builds the accessor table. It returns null because no
		// extension registry is needed.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				RoomUpdateInfoProto.descriptor = root;
				RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor = (Descriptors.Descriptor) RoomUpdateInfoProto
						.getDescriptor().getMessageTypes().get(0);
				// The names are paired by position with the descriptor's fields and used to find
				// getX, setX, hasX and clearX by reflection. Renaming an accessor or reordering
				// this list breaks that lookup.
				RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						RoomUpdateInfoProto.internal_static_com_taldedex_chess_net_message_RoomUpdateInfoMessage_descriptor,
						new String[] { "RoomId", "RoomName", "PassWord",
								"IsViewing", "MapId", "GameType", "GameMode",
								"RoomType", "InitTimes", "OverTimes",
								"WhiteTimes", "BlackTimes", "ChessType" });

				return null;
			}
		};
		// The four enum files' descriptors are passed as dependencies. Calling their getDescriptor
		// initialises those classes first, so the enum types referenced by this message can be
		// resolved.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
						RoomTypeProto.getDescriptor(),
						GameModeProto.getDescriptor(),
						GameTypeProto.getDescriptor(),
						GameChessTypeProto.getDescriptor() }, assigner);
	}
}
