/*
 * Defines a protocol-buffers wire format for user authorization data: two enums and four message
 * types, each with an immutable message class, a mutable Builder and a shared read interface, plus
 * the file descriptor that backs their reflection. A UserAuthorizeMessage carries a required
 * AuthorizeCmd and, optionally, one AuthorizeMessage and one AuthorizeListMessage; those wrap one
 * or many AuthorizeInfoMessage entries, each pairing an AuthorizeType with a 64-bit expire time.
 * Builders record which fields are set in a bit mask and copy values into a fresh message in
 * buildPartial, while parsing goes through each type's static PARSER, whose constructor loops over
 * wire tags. Every descriptor and field-accessor lookup reads statics that the static block at the
 * end assigns, so the indexes used there must match the declaration order encoded in the
 * descriptor data.
 */
package com.taldedex.chess.net.message;

public final class UserAuthorizeProto {
	/**
	 * Private so the outer class only serves as a namespace for the nested types and the static
	 * descriptor state.
	 */
	private UserAuthorizeProto() {
	}

	/**
	 * Empty because no extensions are declared in this descriptor, so registering this file adds
	 * nothing to the given registry.
	 */
	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Command selector carried by UserAuthorizeMessage; each constant stores its position in the
	 * descriptor's value list (index) and its wire number (value), which happen to be equal here.
	 */
	public enum AuthorizeCmd implements com.google.protobuf.ProtocolMessageEnum {
		AUTHORIZE(0, 0), AUTHORIZE_LIST(1, 1);

		/**
		 * Number constants exist so callers can switch on wire numbers as compile-time constants
		 * instead of calling getNumber on a constant.
		 */
		public static final int AUTHORIZE_VALUE = 0;
		public static final int AUTHORIZE_LIST_VALUE = 1;

		/**
		 * index is used only to look up the value descriptor by position; value is what gets
		 * written to and read from the wire.
		 */
		private final int index;
		private final int value;

		public final int getNumber() {
			return value;
		}

		/**
		 * Maps a wire number back to a constant, returning null rather than throwing for numbers
		 * outside 0..1; for example 5 yields null, which the message parser uses to keep the raw
		 * number as an unknown field instead of failing.
		 */
		public static AuthorizeCmd valueOf(int value) {
			switch (value) {
			case 0:
				return AUTHORIZE;
			case 1:
				return AUTHORIZE_LIST;
			default:
				return null;
			}
		}

		/**
		 * Exposes the number-to-constant lookup to the protobuf library through its EnumLiteMap
		 * interface.
		 */
		public static com.google.protobuf.Internal.EnumLiteMap<AuthorizeCmd> internalGetValueMap() {
			return internalValueMap;
		}

		/**
		 * Delegates to valueOf(int), so unknown numbers produce null here as well.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<AuthorizeCmd> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<AuthorizeCmd>() {
			public AuthorizeCmd findValueByNumber(int number) {
				return AuthorizeCmd.valueOf(number);
			}
		};

		/**
		 * Selects this constant's descriptor entry by position, which relies on the constants
		 * being declared in the same order as the values in the descriptor data.
		 */
		public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}

		public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		/**
		 * This enum is the first enum type in the file descriptor, so position 0 is used;
		 * AuthorizeType reads position 1, and reordering the enums in the descriptor would swap
		 * them.
		 */
		public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
			return UserAuthorizeProto.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Cached once because values() returns a new array on every call, and valueOf(descriptor)
		 * indexes it by descriptor position.
		 */
		private static final AuthorizeCmd[] VALUES = values();

		/**
		 * Rejects descriptors of any other enum type by identity comparison, then picks the
		 * constant by position, so a descriptor at index 1 returns AUTHORIZE_LIST.
		 */
		public static AuthorizeCmd valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private AuthorizeCmd(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	/**
	 * Kind of authorization held in an AuthorizeInfoMessage; nine constants whose positions and
	 * wire numbers both run from 0 to 8 in declaration order.
	 */
	public enum AuthorizeType implements com.google.protobuf.ProtocolMessageEnum {
		NONE_AUTHORIZE(0, 0), WHEEL_AUTHORIZE(1, 1), GROUP_AUTHORIZE(2, 2), RECORD_AUTHORIZE(3, 3), NORMAL_ILIVE_AUTHORIZE(
				4, 4), COURSE_ILIVE_AUTHORIZE(5, 5), VIDEOS_ILIVE_AUTHORIZE(6, 6), REPLAY_AUTHORIZE(7, 7), ARTICLE_AUTHORIZE(
				8, 8);

		public static final int NONE_AUTHORIZE_VALUE = 0;
		public static final int WHEEL_AUTHORIZE_VALUE = 1;
		public static final int GROUP_AUTHORIZE_VALUE = 2;
		public static final int RECORD_AUTHORIZE_VALUE = 3;
		public static final int NORMAL_ILIVE_AUTHORIZE_VALUE = 4;
		public static final int COURSE_ILIVE_AUTHORIZE_VALUE = 5;
		public static final int VIDEOS_ILIVE_AUTHORIZE_VALUE = 6;
		public static final int REPLAY_AUTHORIZE_VALUE = 7;
		public static final int ARTICLE_AUTHORIZE_VALUE = 8;

		private final int index;
		private final int value;

		public final int getNumber() {
			return value;
		}

		/**
		 * Returns null for numbers outside 0..8, for example 9; the AuthorizeInfoMessage parser
		 * then keeps that raw number among the unknown fields so it survives a re-serialization.
		 */
		public static AuthorizeType valueOf(int value) {
			switch (value) {
			case 0:
				return NONE_AUTHORIZE;
			case 1:
				return WHEEL_AUTHORIZE;
			case 2:
				return GROUP_AUTHORIZE;
			case 3:
				return RECORD_AUTHORIZE;
			case 4:
				return NORMAL_ILIVE_AUTHORIZE;
			case 5:
				return COURSE_ILIVE_AUTHORIZE;
			case 6:
				return VIDEOS_ILIVE_AUTHORIZE;
			case 7:
				return REPLAY_AUTHORIZE;
			case 8:
				return ARTICLE_AUTHORIZE;
			default:
				return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<AuthorizeType> internalGetValueMap() {
			return internalValueMap;
		}

		private static com.google.protobuf.Internal.EnumLiteMap<AuthorizeType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<AuthorizeType>() {
			public AuthorizeType findValueByNumber(int number) {
				return AuthorizeType.valueOf(number);
			}
		};

		/**
		 * Position lookup into the descriptor's values, valid only while constant order matches
		 * the descriptor order.
		 */
		public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}

		public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		/**
		 * Second enum type of the file descriptor, hence position 1.
		 */
		public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
			return UserAuthorizeProto.getDescriptor().getEnumTypes().get(1);
		}

		private static final AuthorizeType[] VALUES = values();

		/**
		 * Same identity check as AuthorizeCmd, so a descriptor belonging to AuthorizeCmd throws
		 * here even if its index is within 0..8.
		 */
		public static AuthorizeType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private AuthorizeType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	/**
	 * Immutable top-level message with three fields: authorize_cmd (number 1, presence bit 0x1),
	 * authorize (number 2, bit 0x2) and authorize_list (number 3, bit 0x4); only authorize_cmd is
	 * checked by isInitialized.
	 */
	public static final class UserAuthorizeMessage extends com.google.protobuf.GeneratedMessage implements
			UserAuthorizeMessageOrBuilder {
		/**
		 * Only takes over the builder's unknown fields; the field values and presence bits are
		 * assigned afterwards by Builder.buildPartial.
		 */
		private UserAuthorizeMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the shared default instance, whose fields are filled in by initFields in
		 * the static block below.
		 */
		private UserAuthorizeMessage(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields the prototype marks as present, because it goes through
		 * mergeFrom.
		 */
		public static Builder newBuilder(UserAuthorizeMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Creates a builder linked to a parent builder, used when this message is edited as a
		 * nested field so changes propagate to the parent through onChanged.
		 */
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message; each sub-message lives either in a plain field or,
		 * once requested, in a SingleFieldBuilder, and after the switch the plain field is set to
		 * null so exactly one of the pair holds the value.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				UserAuthorizeMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(UserAuthorizeMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the base class flag alwaysUseFieldBuilders is set, creates both nested field
			 * builders up front so every later access goes through them.
			 */
			private void maybeForceBuilderInitialization() {
				if (UserAuthorizeMessage.alwaysUseFieldBuilders) {
					getAuthorizeFieldBuilder();
					getAuthorizeListFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores every field to its default and clears all three presence bits; a live
			 * nested builder is cleared in place rather than discarded, so the builder/plain-field
			 * split stays as it was.
			 */
			public Builder clear() {
				super.clear();
				authorizeCmd_ = AuthorizeCmd.AUTHORIZE;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (authorizeBuilder_ == null) {
					authorize_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage
							.getDefaultInstance();
				} else {
					authorizeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				if (authorizeListBuilder_ == null) {
					authorizeList_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage
							.getDefaultInstance();
				} else {
					authorizeListBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			/**
			 * Goes through buildPartial so cloning also works while the required authorize_cmd is
			 * still unset.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor;
			}

			public UserAuthorizeMessage getDefaultInstanceForType() {
				return UserAuthorizeMessage.getDefaultInstance();
			}

			/**
			 * Throws an uninitialized-message exception when authorize_cmd has not been set, since
			 * that is the only check isInitialized performs.
			 */
			public UserAuthorizeMessage build() {
				UserAuthorizeMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value into the new message but carries over only the presence bits that
			 * were set; for example a builder mask of 0x5 (command and list set) yields a message
			 * mask of 0x5 whose authorize field is still the default instance.
			 */
			public UserAuthorizeMessage buildPartial() {
				UserAuthorizeMessage result = new UserAuthorizeMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.authorizeCmd_ = authorizeCmd_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (authorizeBuilder_ == null) {
					result.authorize_ = authorize_;
				} else {
					// A live nested builder is built here, so edits made through
					// getAuthorizeBuilder are captured at this point.
					result.authorize_ = authorizeBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				if (authorizeListBuilder_ == null) {
					result.authorizeList_ = authorizeList_;
				} else {
					result.authorizeList_ = authorizeListBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// Tells the base builder that a message has been produced from its current state.
				onBuilt();
				return result;
			}

			/**
			 * Uses the typed merge when the other message is of this type and falls back to the
			 * reflective merge of the base class for anything else.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof UserAuthorizeMessage) {
					return mergeFrom((UserAuthorizeMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * The identity check against the default instance skips merging an empty message;
			 * present scalars overwrite, present sub-messages are merged recursively rather than
			 * replaced, and unknown fields are appended.
			 */
			public Builder mergeFrom(UserAuthorizeMessage other) {
				if (other == UserAuthorizeMessage.getDefaultInstance())
					return this;
				if (other.hasAuthorizeCmd()) {
					setAuthorizeCmd(other.getAuthorizeCmd());
				}
				if (other.hasAuthorize()) {
					mergeAuthorize(other.getAuthorize());
				}
				if (other.hasAuthorizeList()) {
					mergeAuthorizeList(other.getAuthorizeList());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Only authorize_cmd must be present; the nested types need no check because their own
			 * isInitialized methods return true unconditionally.
			 */
			public final boolean isInitialized() {
				if (!hasAuthorizeCmd()) {
					return false;
				}
				return true;
			}

			/**
			 * Parses a complete message and merges it; when parsing fails, the partly read message
			 * attached to the exception is still merged in the finally block before the exception
			 * propagates, so the builder keeps whatever was read.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				UserAuthorizeMessage parsedMessage = null;
				try {
					parsedMessage = UserAuthorizeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (UserAuthorizeMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Presence bits for the builder: 0x1 authorize_cmd, 0x2 authorize, 0x4 authorize_list.
			 */
			private int bitField0_;

			/**
			 * Starts at AUTHORIZE, matching clear and initFields, so an unset command reads as
			 * AUTHORIZE.
			 */
			private AuthorizeCmd authorizeCmd_ = AuthorizeCmd.AUTHORIZE;

			public boolean hasAuthorizeCmd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public AuthorizeCmd getAuthorizeCmd() {
				return authorizeCmd_;
			}

			/**
			 * Null is rejected because an enum field has no null state; setting the bit marks the
			 * command present even when the value equals the default.
			 */
			public Builder setAuthorizeCmd(AuthorizeCmd value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				authorizeCmd_ = value;
				onChanged();
				return this;
			}

			/**
			 * After clearing, getAuthorizeCmd still returns AUTHORIZE, so only hasAuthorizeCmd
			 * distinguishes an unset command from an explicit AUTHORIZE.
			 */
			public Builder clearAuthorizeCmd() {
				bitField0_ = (bitField0_ & ~0x00000001);
				authorizeCmd_ = AuthorizeCmd.AUTHORIZE;
				onChanged();
				return this;
			}

			/**
			 * Plain storage for the authorize sub-message; it becomes null once
			 * getAuthorizeFieldBuilder has created authorizeBuilder_.
			 */
			private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage authorize_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder> authorizeBuilder_;

			public boolean hasAuthorize() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Reads from whichever storage is live; with a nested builder the current state is
			 * built into a message first.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage getAuthorize() {
				if (authorizeBuilder_ == null) {
					return authorize_;
				} else {
					return authorizeBuilder_.getMessage();
				}
			}

			/**
			 * The null check only guards the plain-field path; with a nested builder the value
			 * goes straight to setMessage.
			 */
			public Builder setAuthorize(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage value) {
				if (authorizeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					authorize_ = value;
					onChanged();
				} else {
					authorizeBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Builds the passed builder immediately, so later edits to builderForValue do not
			 * affect this field.
			 */
			public Builder setAuthorize(
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder builderForValue) {
				if (authorizeBuilder_ == null) {
					authorize_ = builderForValue.build();
					onChanged();
				} else {
					authorizeBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Merges field by field only when a non-default value is already present; otherwise
			 * the incoming message is taken as is, and in both cases the field becomes present
			 * even if value is the empty default.
			 */
			public Builder mergeAuthorize(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage value) {
				if (authorizeBuilder_ == null) {
					if (((bitField0_ & 0x00000002) == 0x00000002)
							&& authorize_ != com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage
									.getDefaultInstance()) {
						// Produces a new message combining both, e.g. a current authorize_info
						// merged with one that sets only expire_time keeps the current type and
						// takes the new expire time.
						authorize_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.newBuilder(
								authorize_).mergeFrom(value).buildPartial();
					} else {
						authorize_ = value;
					}
					onChanged();
				} else {
					authorizeBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Resets to the default instance and clears bit 0x2; with a nested builder the builder
			 * is cleared instead of removed.
			 */
			public Builder clearAuthorize() {
				if (authorizeBuilder_ == null) {
					authorize_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage
							.getDefaultInstance();
					onChanged();
				} else {
					authorizeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Marks the field present before handing out the builder, since the caller may edit it
			 * in place without calling a setter; this also switches the field to builder storage
			 * for the rest of this builder's life.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder getAuthorizeBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getAuthorizeFieldBuilder().getBuilder();
			}

			/**
			 * Returns the live view without building, either the nested builder itself or the
			 * stored message.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder getAuthorizeOrBuilder() {
				if (authorizeBuilder_ != null) {
					return authorizeBuilder_.getMessageOrBuilder();
				} else {
					return authorize_;
				}
			}

			/**
			 * Creates the nested builder lazily from the current value, linked to this builder as
			 * parent, then drops the plain reference so the nested builder owns the state.
			 */
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder> getAuthorizeFieldBuilder() {
				if (authorizeBuilder_ == null) {
					authorizeBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder>(
							authorize_, getParentForChildren(), isClean());
					authorize_ = null;
				}
				return authorizeBuilder_;
			}

			/**
			 * Plain storage for authorize_list, following the same plain-or-builder rule as
			 * authorize_; null once authorizeListBuilder_ exists.
			 */
			private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage authorizeList_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder> authorizeListBuilder_;

			/**
			 * Tests bit 0x4; the getter below still returns the empty default instance when this
			 * is false.
			 */
			public boolean hasAuthorizeList() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage getAuthorizeList() {
				if (authorizeListBuilder_ == null) {
					return authorizeList_;
				} else {
					return authorizeListBuilder_.getMessage();
				}
			}

			/**
			 * Replaces the list message wholesale and marks it present; null is rejected only on
			 * the plain-field path.
			 */
			public Builder setAuthorizeList(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage value) {
				if (authorizeListBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					authorizeList_ = value;
					onChanged();
				} else {
					authorizeListBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			public Builder setAuthorizeList(
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder builderForValue) {
				if (authorizeListBuilder_ == null) {
					authorizeList_ = builderForValue.build();
					onChanged();
				} else {
					authorizeListBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Same merge rule as mergeAuthorize; because the list message merges by appending, a
			 * current list of two entries merged with one of three ends with five entries in that
			 * order.
			 */
			public Builder mergeAuthorizeList(
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage value) {
				if (authorizeListBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004)
							&& authorizeList_ != com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage
									.getDefaultInstance()) {
						authorizeList_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage
								.newBuilder(authorizeList_).mergeFrom(value).buildPartial();
					} else {
						authorizeList_ = value;
					}
					onChanged();
				} else {
					authorizeListBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Resets to the default list message and clears bit 0x4; a live nested builder is
			 * cleared in place.
			 */
			public Builder clearAuthorizeList() {
				if (authorizeListBuilder_ == null) {
					authorizeList_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage
							.getDefaultInstance();
					onChanged();
				} else {
					authorizeListBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			/**
			 * Sets bit 0x4 up front because in-place edits through the returned builder bypass the
			 * setters.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder getAuthorizeListBuilder() {
				bitField0_ |= 0x00000004;
				onChanged();
				return getAuthorizeListFieldBuilder().getBuilder();
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder() {
				if (authorizeListBuilder_ != null) {
					return authorizeListBuilder_.getMessageOrBuilder();
				} else {
					return authorizeList_;
				}
			}

			/**
			 * Lazy switch to builder storage for authorize_list, after which authorizeList_ stays
			 * null.
			 */
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder> getAuthorizeListFieldBuilder() {
				if (authorizeListBuilder_ == null) {
					authorizeListBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder>(
							authorizeList_, getParentForChildren(), isClean());
					authorizeList_ = null;
				}
				return authorizeListBuilder_;
			}
		}

		/**
		 * Presence bits of the immutable message, with the same layout as the builder's mask.
		 */
		private int bitField0_;

		/**
		 * Field numbers used on the wire; the tag written for a field is number shifted left by
		 * three OR-ed with the wire type, so field 1 as a varint gives tag 8.
		 */
		public static final int AUTHORIZE_CMD_FIELD_NUMBER = 1;
		private AuthorizeCmd authorizeCmd_;

		public boolean hasAuthorizeCmd() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Returns AUTHORIZE when the field is absent, because initFields sets that default.
		 */
		public AuthorizeCmd getAuthorizeCmd() {
			return authorizeCmd_;
		}

		public static final int AUTHORIZE_FIELD_NUMBER = 2;
		private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage authorize_;

		public boolean hasAuthorize() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Returns the empty default instance rather than null when the field is absent; use
		 * hasAuthorize to tell them apart.
		 */
		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage getAuthorize() {
			return authorize_;
		}

		/**
		 * The message is its own read view, so this returns the same object as getAuthorize.
		 */
		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder getAuthorizeOrBuilder() {
			return authorize_;
		}

		public static final int AUTHORIZE_LIST_FIELD_NUMBER = 3;
		private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage authorizeList_;

		public boolean hasAuthorizeList() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Like getAuthorize, yields the empty default list message rather than null when absent.
		 */
		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage getAuthorizeList() {
			return authorizeList_;
		}

		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder() {
			return authorizeList_;
		}

		/**
		 * Puts every field at its default before parsing or for the default instance, so getters
		 * never see null.
		 */
		private void initFields() {
			authorizeCmd_ = AuthorizeCmd.AUTHORIZE;
			authorize_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.getDefaultInstance();
			authorizeList_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance();
		}

		/**
		 * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; caching holds
		 * because the message is immutable.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Fails only when authorize_cmd is absent, and stores the answer so later calls skip the
		 * check.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasAuthorizeCmd()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Computes and caches the size first, then writes the present fields in field-number order
		 * followed by any unknown fields, so unset fields produce no bytes.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, authorizeCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, authorize_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, authorizeList_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag and payload sizes of present fields plus unknown fields and memoizes the total;
		 * for example only authorize_cmd = AUTHORIZE_LIST gives one tag byte (8) plus one varint
		 * byte (1), a total of 2.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, authorizeCmd_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, authorize_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, authorizeList_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Delegates Java serialization to the base class replacement object.
		 */
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * All parseFrom overloads delegate to PARSER, whose non-partial entry points reject a
		 * result that fails isInitialized, i.e. one lacking authorize_cmd.
		 */
		public static UserAuthorizeMessage parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserAuthorizeMessage parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserAuthorizeMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserAuthorizeMessage parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserAuthorizeMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserAuthorizeMessage parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message, for streams holding several messages
		 * back to back.
		 */
		public static UserAuthorizeMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserAuthorizeMessage parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserAuthorizeMessage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static UserAuthorizeMessage parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Returns the shared static parser used by the library for this type.
		 */
		public com.google.protobuf.Parser<UserAuthorizeMessage> getParserForType() {
			return PARSER;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(UserAuthorizeMessage.class, Builder.class);
		}

		/**
		 * Fields the parser did not recognise, including out-of-range enum numbers, kept so they
		 * are written back out by writeTo.
		 */
		private final com.google.protobuf.UnknownFieldSet unknownFields;

		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Parsing constructor: reads tags until end of input, routing known tags to fields and
		 * everything else to the unknown-field set; the exception handlers attach this partly
		 * filled object so callers can recover what was read.
		 */
		private UserAuthorizeMessage(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 means the input is exhausted.
					case 0:
						done = true;
						break;
					default: {
						// parseUnknownField stores the field and returns false only on an
						// end-group tag, which also stops the loop.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type (1 << 3 | 0).
					case 8: {
						int rawValue = input.readEnum();
						AuthorizeCmd value = AuthorizeCmd.valueOf(rawValue);
						// An unrecognised command number is kept as a varint unknown field 1 and
						// the presence bit stays clear, so a message whose only command is
						// unrecognised then fails isInitialized.
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField0_ |= 0x00000001;
							authorizeCmd_ = value;
						}
						break;
					}
					// Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2).
					case 18: {
						com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.Builder subBuilder = null;
						// A repeated occurrence of the field is merged into the value read earlier
						// instead of replacing it, following the protobuf rule for singular
						// message fields.
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = authorize_.toBuilder();
						}
						authorize_ = input.readMessage(
								com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(authorize_);
							authorize_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					}
					// Tag 26 is field 3, length-delimited (3 << 3 | 2), handled with the same
					// merge-on-repeat rule as field 2.
					case 26: {
						com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.Builder subBuilder = null;
						if (((bitField0_ & 0x00000004) == 0x00000004)) {
							subBuilder = authorizeList_.toBuilder();
						}
						authorizeList_ = input.readMessage(
								com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(authorizeList_);
							authorizeList_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000004;
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaches this partly built message so Builder.mergeFrom can merge what was read
				// before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Wraps other I/O failures in the protobuf exception type, again carrying the
				// partial message.
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs even on failure so the unfinished message has a usable unknown-field set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Each parse constructs a new message through the parsing constructor above.
		 */
		public static com.google.protobuf.Parser<UserAuthorizeMessage> PARSER = new com.google.protobuf.AbstractParser<UserAuthorizeMessage>() {
			public UserAuthorizeMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new UserAuthorizeMessage(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty instance returned for absent sub-messages and used as the identity shortcut
		 * in mergeFrom.
		 */
		private static final UserAuthorizeMessage defaultInstance;

		static {
			// Built without a builder, then given its defaults by initFields.
			defaultInstance = new UserAuthorizeMessage(true);
			defaultInstance.initFields();
		}

		public static UserAuthorizeMessage getDefaultInstance() {
			return defaultInstance;
		}

		public UserAuthorizeMessage getDefaultInstanceForType() {
			return defaultInstance;
		}
	}

	/**
	 * Read-only view implemented by both the message and its Builder, so code can inspect either
	 * without building.
	 */
	public interface UserAuthorizeMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
		boolean hasAuthorizeCmd();

		AuthorizeCmd getAuthorizeCmd();

		boolean hasAuthorize();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessage getAuthorize();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeMessageOrBuilder getAuthorizeOrBuilder();

		boolean hasAuthorizeList();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessage getAuthorizeList();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder();
	}

	/**
	 * Immutable wrapper around a single optional AuthorizeInfoMessage, field number 1 with
	 * presence bit 0x1; it has no required fields.
	 */
	public static final class AuthorizeMessage extends com.google.protobuf.GeneratedMessage implements
			AuthorizeMessageOrBuilder {
		/**
		 * Takes the builder's unknown fields; authorizeInfo_ and the presence bits are set later
		 * by buildPartial.
		 */
		private AuthorizeMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AuthorizeMessage(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts a builder holding only what the prototype marks as present.
		 */
		public static Builder newBuilder(AuthorizeMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builder for AuthorizeMessage, using the same plain-field or nested-builder storage split
		 * as the other builders.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				AuthorizeMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AuthorizeMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When alwaysUseFieldBuilders is set, creates the authorize_info builder immediately.
			 */
			private void maybeForceBuilderInitialization() {
				if (AuthorizeMessage.alwaysUseFieldBuilders) {
					getAuthorizeInfoFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets authorize_info to its default and clears bit 0x1, clearing a live nested
			 * builder in place.
			 */
			public Builder clear() {
				super.clear();
				if (authorizeInfoBuilder_ == null) {
					authorizeInfo_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
							.getDefaultInstance();
				} else {
					authorizeInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			/**
			 * Clones through buildPartial and a fresh builder, so the copy shares no mutable state
			 * with this one.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor;
			}

			public AuthorizeMessage getDefaultInstanceForType() {
				return AuthorizeMessage.getDefaultInstance();
			}

			/**
			 * The initialization check cannot fail here, since isInitialized returns true, so
			 * build behaves like buildPartial.
			 */
			public AuthorizeMessage build() {
				AuthorizeMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies bit 0x1 when set and takes the value from whichever storage is live.
			 */
			public AuthorizeMessage buildPartial() {
				AuthorizeMessage result = new AuthorizeMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (authorizeInfoBuilder_ == null) {
					result.authorizeInfo_ = authorizeInfo_;
				} else {
					result.authorizeInfo_ = authorizeInfoBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof AuthorizeMessage) {
					return mergeFrom((AuthorizeMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Skips the default instance by identity, merges authorize_info recursively when
			 * present and appends unknown fields.
			 */
			public Builder mergeFrom(AuthorizeMessage other) {
				if (other == AuthorizeMessage.getDefaultInstance())
					return this;
				if (other.hasAuthorizeInfo()) {
					mergeAuthorizeInfo(other.getAuthorizeInfo());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields in this type, so every state counts as initialized.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Same recovery rule as the other builders: a partly parsed message is merged before
			 * the parse error is rethrown.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				AuthorizeMessage parsedMessage = null;
				try {
					parsedMessage = AuthorizeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (AuthorizeMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Only bit 0x1 is used, for authorize_info presence.
			 */
			private int bitField0_;

			private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage authorizeInfo_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> authorizeInfoBuilder_;

			public boolean hasAuthorizeInfo() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * Builds from the nested builder when one exists, otherwise returns the stored
			 * message.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfo() {
				if (authorizeInfoBuilder_ == null) {
					return authorizeInfo_;
				} else {
					return authorizeInfoBuilder_.getMessage();
				}
			}

			/**
			 * Null is rejected on the plain path; the nested-builder path hands the value to
			 * setMessage.
			 */
			public Builder setAuthorizeInfo(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage value) {
				if (authorizeInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					authorizeInfo_ = value;
					onChanged();
				} else {
					authorizeInfoBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			public Builder setAuthorizeInfo(
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder builderForValue) {
				if (authorizeInfoBuilder_ == null) {
					authorizeInfo_ = builderForValue.build();
					onChanged();
				} else {
					authorizeInfoBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Merges into a present non-default value, otherwise adopts value; e.g. a current type
			 * GROUP_AUTHORIZE with expire 100 merged with a value setting only expire 200 gives
			 * GROUP_AUTHORIZE with 200.
			 */
			public Builder mergeAuthorizeInfo(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage value) {
				if (authorizeInfoBuilder_ == null) {
					if (((bitField0_ & 0x00000001) == 0x00000001)
							&& authorizeInfo_ != com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
									.getDefaultInstance()) {
						authorizeInfo_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
								.newBuilder(authorizeInfo_).mergeFrom(value).buildPartial();
					} else {
						authorizeInfo_ = value;
					}
					onChanged();
				} else {
					authorizeInfoBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Resets to the default info message and clears bit 0x1.
			 */
			public Builder clearAuthorizeInfo() {
				if (authorizeInfoBuilder_ == null) {
					authorizeInfo_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
							.getDefaultInstance();
					onChanged();
				} else {
					authorizeInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			/**
			 * Marks authorize_info present before returning the nested builder, because edits
			 * through it do not pass through a setter.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder getAuthorizeInfoBuilder() {
				bitField0_ |= 0x00000001;
				onChanged();
				return getAuthorizeInfoFieldBuilder().getBuilder();
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfoOrBuilder() {
				if (authorizeInfoBuilder_ != null) {
					return authorizeInfoBuilder_.getMessageOrBuilder();
				} else {
					return authorizeInfo_;
				}
			}

			/**
			 * Creates the nested builder from the current value on first use and nulls the plain
			 * field so the two never diverge.
			 */
			private com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> getAuthorizeInfoFieldBuilder() {
				if (authorizeInfoBuilder_ == null) {
					authorizeInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder>(
							authorizeInfo_, getParentForChildren(), isClean());
					authorizeInfo_ = null;
				}
				return authorizeInfoBuilder_;
			}
		}

		private int bitField0_;

		public static final int AUTHORIZE_INFO_FIELD_NUMBER = 1;
		/**
		 * Never null: initFields or buildPartial always assign a message, the default instance
		 * when absent.
		 */
		private com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage authorizeInfo_;

		public boolean hasAuthorizeInfo() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfo() {
			return authorizeInfo_;
		}

		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfoOrBuilder() {
			return authorizeInfo_;
		}

		private void initFields() {
			authorizeInfo_ = com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.getDefaultInstance();
		}

		/**
		 * Memoized initialization flag; always resolves to 1 because nothing is required.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes authorize_info as field 1 only when present, then unknown fields.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, authorizeInfo_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example an authorize_info holding only AuthorizeType WHEEL_AUTHORIZE is 2 bytes
		 * inside, so this message is tag 1 + length 1 + 2 = 4 bytes.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, authorizeInfo_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static AuthorizeMessage parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeMessage parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeMessage parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeMessage parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static AuthorizeMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static AuthorizeMessage parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AuthorizeMessage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeMessage parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public com.google.protobuf.Parser<AuthorizeMessage> getParserForType() {
			return PARSER;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AuthorizeMessage.class, Builder.class);
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Parsing constructor for AuthorizeMessage with the same loop, error handling and
		 * unknown-field capture as UserAuthorizeMessage.
		 */
		private AuthorizeMessage(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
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
					// Tag 10 is field 1, length-delimited (1 << 3 | 2); a repeated occurrence is
					// merged into the earlier value.
					case 10: {
						com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = authorizeInfo_.toBuilder();
						}
						authorizeInfo_ = input.readMessage(
								com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(authorizeInfo_);
							authorizeInfo_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Parser that constructs messages through the parsing constructor.
		 */
		public static com.google.protobuf.Parser<AuthorizeMessage> PARSER = new com.google.protobuf.AbstractParser<AuthorizeMessage>() {
			public AuthorizeMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new AuthorizeMessage(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty AuthorizeMessage, used for absent fields and the merge shortcut.
		 */
		private static final AuthorizeMessage defaultInstance;

		static {
			defaultInstance = new AuthorizeMessage(true);
			defaultInstance.initFields();
		}

		public static AuthorizeMessage getDefaultInstance() {
			return defaultInstance;
		}

		public AuthorizeMessage getDefaultInstanceForType() {
			return defaultInstance;
		}
	}

	/**
	 * Read view shared by AuthorizeMessage and its Builder.
	 */
	public interface AuthorizeMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
		boolean hasAuthorizeInfo();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfo();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfoOrBuilder();
	}

	/**
	 * Immutable message holding a repeated list of AuthorizeInfoMessage entries under field number
	 * 1; an empty list writes nothing.
	 */
	public static final class AuthorizeListMessage extends com.google.protobuf.GeneratedMessage implements
			AuthorizeListMessageOrBuilder {
		private AuthorizeListMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AuthorizeListMessage(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthorizeListMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builder whose bit 0x1 does not mean presence: it records that authorizeInfos_ is a
		 * private ArrayList this builder may modify, as opposed to a shared immutable list.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				AuthorizeListMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AuthorizeListMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When alwaysUseFieldBuilders is set, creates the repeated field builder at once.
			 */
			private void maybeForceBuilderInitialization() {
				if (AuthorizeListMessage.alwaysUseFieldBuilders) {
					getAuthorizeInfosFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * With plain storage, swaps in the shared empty list and drops the ownership bit; with
			 * a repeated builder, clears that builder instead.
			 */
			public Builder clear() {
				super.clear();
				if (authorizeInfosBuilder_ == null) {
					authorizeInfos_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					authorizeInfosBuilder_.clear();
				}
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor;
			}

			public AuthorizeListMessage getDefaultInstanceForType() {
				return AuthorizeListMessage.getDefaultInstance();
			}

			/**
			 * isInitialized is unconditionally true, so this never throws for an unbuilt state.
			 */
			public AuthorizeListMessage build() {
				AuthorizeListMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Hands the list to the result after wrapping it unmodifiable and clearing the
			 * ownership bit, so the next edit in this builder copies first instead of changing the
			 * list the built message now shares.
			 */
			public AuthorizeListMessage buildPartial() {
				AuthorizeListMessage result = new AuthorizeListMessage(this);
				int from_bitField0_ = bitField0_;
				if (authorizeInfosBuilder_ == null) {
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						authorizeInfos_ = java.util.Collections.unmodifiableList(authorizeInfos_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.authorizeInfos_ = authorizeInfos_;
				} else {
					result.authorizeInfos_ = authorizeInfosBuilder_.build();
				}
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof AuthorizeListMessage) {
					return mergeFrom((AuthorizeListMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Skips the default instance; when this builder's list is empty it adopts the other
			 * message's immutable list without copying, otherwise copies on write and appends,
			 * keeping other's entries after the existing ones.
			 */
			public Builder mergeFrom(AuthorizeListMessage other) {
				if (other == AuthorizeListMessage.getDefaultInstance())
					return this;
				if (authorizeInfosBuilder_ == null) {
					if (!other.authorizeInfos_.isEmpty()) {
						if (authorizeInfos_.isEmpty()) {
							authorizeInfos_ = other.authorizeInfos_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureAuthorizeInfosIsMutable();
							authorizeInfos_.addAll(other.authorizeInfos_);
						}
						onChanged();
					}
				} else {
					if (!other.authorizeInfos_.isEmpty()) {
						// An empty repeated builder is discarded and replaced by the adopted list,
						// recreated only when alwaysUseFieldBuilders demands builder storage.
						if (authorizeInfosBuilder_.isEmpty()) {
							authorizeInfosBuilder_.dispose();
							authorizeInfosBuilder_ = null;
							authorizeInfos_ = other.authorizeInfos_;
							bitField0_ = (bitField0_ & ~0x00000001);
							authorizeInfosBuilder_ = AuthorizeListMessage.alwaysUseFieldBuilders ? getAuthorizeInfosFieldBuilder()
									: null;
						} else {
							authorizeInfosBuilder_.addAllMessages(other.authorizeInfos_);
						}
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields, so always initialized.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges whatever was parsed, even when the parse fails part-way, before the exception
			 * propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				AuthorizeListMessage parsedMessage = null;
				try {
					parsedMessage = AuthorizeListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (AuthorizeListMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Only bit 0x1, the list-ownership flag described on the Builder.
			 */
			private int bitField0_;

			/**
			 * Starts as the shared immutable empty list; the first modification replaces it with a
			 * private copy.
			 */
			private java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> authorizeInfos_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write step: when the list is not yet owned, copies it into a new ArrayList
			 * and sets the ownership bit, so shared lists from messages are never modified.
			 */
			private void ensureAuthorizeInfosIsMutable() {
				if (!((bitField0_ & 0x00000001) == 0x00000001)) {
					authorizeInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage>(
							authorizeInfos_);
					bitField0_ |= 0x00000001;
				}
			}

			/**
			 * Repeated field builder used instead of authorizeInfos_ once any element builder is
			 * requested; authorizeInfos_ is then null.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> authorizeInfosBuilder_;

			/**
			 * Returns a read-only view on the plain path so callers cannot add to the builder's
			 * list directly.
			 */
			public java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> getAuthorizeInfosList() {
				if (authorizeInfosBuilder_ == null) {
					return java.util.Collections.unmodifiableList(authorizeInfos_);
				} else {
					return authorizeInfosBuilder_.getMessageList();
				}
			}

			/**
			 * Count from whichever storage is live.
			 */
			public int getAuthorizeInfosCount() {
				if (authorizeInfosBuilder_ == null) {
					return authorizeInfos_.size();
				} else {
					return authorizeInfosBuilder_.getCount();
				}
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfos(int index) {
				if (authorizeInfosBuilder_ == null) {
					return authorizeInfos_.get(index);
				} else {
					return authorizeInfosBuilder_.getMessage(index);
				}
			}

			/**
			 * Replacing by index copies the list first if shared; an index outside the current
			 * size throws from the list.
			 */
			public Builder setAuthorizeInfos(int index,
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage value) {
				if (authorizeInfosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.set(index, value);
					onChanged();
				} else {
					authorizeInfosBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setAuthorizeInfos(int index,
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder builderForValue) {
				if (authorizeInfosBuilder_ == null) {
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.set(index, builderForValue.build());
					onChanged();
				} else {
					authorizeInfosBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends at the end after the null check and ownership copy.
			 */
			public Builder addAuthorizeInfos(com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage value) {
				if (authorizeInfosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.add(value);
					onChanged();
				} else {
					authorizeInfosBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index, shifting later entries right; index may equal the current size to
			 * append.
			 */
			public Builder addAuthorizeInfos(int index,
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage value) {
				if (authorizeInfosBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.add(index, value);
					onChanged();
				} else {
					authorizeInfosBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addAuthorizeInfos(
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder builderForValue) {
				if (authorizeInfosBuilder_ == null) {
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.add(builderForValue.build());
					onChanged();
				} else {
					authorizeInfosBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addAuthorizeInfos(int index,
					com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder builderForValue) {
				if (authorizeInfosBuilder_ == null) {
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.add(index, builderForValue.build());
					onChanged();
				} else {
					authorizeInfosBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends every element of values in iteration order through the base class helper,
			 * after taking ownership of the list.
			 */
			public Builder addAllAuthorizeInfos(
					Iterable<? extends com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> values) {
				if (authorizeInfosBuilder_ == null) {
					ensureAuthorizeInfosIsMutable();
					super.addAll(values, authorizeInfos_);
					onChanged();
				} else {
					authorizeInfosBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Drops the list for the shared empty one rather than clearing it, since it may be
			 * shared with a built message.
			 */
			public Builder clearAuthorizeInfos() {
				if (authorizeInfosBuilder_ == null) {
					authorizeInfos_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					authorizeInfosBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes one entry by index after making the list private; later entries shift left.
			 */
			public Builder removeAuthorizeInfos(int index) {
				if (authorizeInfosBuilder_ == null) {
					ensureAuthorizeInfosIsMutable();
					authorizeInfos_.remove(index);
					onChanged();
				} else {
					authorizeInfosBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Forces the switch to the repeated field builder, which stays in place for the rest
			 * of this builder's life.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder getAuthorizeInfosBuilder(
					int index) {
				return getAuthorizeInfosFieldBuilder().getBuilder(index);
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfosOrBuilder(
					int index) {
				if (authorizeInfosBuilder_ == null) {
					return authorizeInfos_.get(index);
				} else {
					return authorizeInfosBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> getAuthorizeInfosOrBuilderList() {
				if (authorizeInfosBuilder_ != null) {
					return authorizeInfosBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(authorizeInfos_);
				}
			}

			/**
			 * Appends an empty entry and returns its builder for in-place editing.
			 */
			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder addAuthorizeInfosBuilder() {
				return getAuthorizeInfosFieldBuilder().addBuilder(
						com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.getDefaultInstance());
			}

			public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder addAuthorizeInfosBuilder(
					int index) {
				return getAuthorizeInfosFieldBuilder()
						.addBuilder(
								index,
								com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage
										.getDefaultInstance());
			}

			public java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder> getAuthorizeInfosBuilderList() {
				return getAuthorizeInfosFieldBuilder().getBuilderList();
			}

			/**
			 * Creates the repeated builder from the current list, telling it whether that list is
			 * already owned so it knows if it must copy, then drops the plain reference.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> getAuthorizeInfosFieldBuilder() {
				if (authorizeInfosBuilder_ == null) {
					authorizeInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.Builder, com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder>(
							authorizeInfos_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(),
							isClean());
					authorizeInfos_ = null;
				}
				return authorizeInfosBuilder_;
			}
		}

		public static final int AUTHORIZE_INFOS_FIELD_NUMBER = 1;
		/**
		 * Either the shared empty list or an unmodifiable list, so callers cannot modify a built
		 * message through the getters.
		 */
		private java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> authorizeInfos_;

		public java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> getAuthorizeInfosList() {
			return authorizeInfos_;
		}

		public java.util.List<? extends com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> getAuthorizeInfosOrBuilderList() {
			return authorizeInfos_;
		}

		public int getAuthorizeInfosCount() {
			return authorizeInfos_.size();
		}

		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfos(int index) {
			return authorizeInfos_.get(index);
		}

		public com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfosOrBuilder(
				int index) {
			return authorizeInfos_.get(index);
		}

		private void initFields() {
			authorizeInfos_ = java.util.Collections.emptyList();
		}

		/**
		 * Memoized initialization result; resolves to true because nothing here is required.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes each entry as a separate field 1 record in list order, so order survives a round
		 * trip.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			for (int i = 0; i < authorizeInfos_.size(); i++) {
				output.writeMessage(1, authorizeInfos_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example two entries each holding only AuthorizeType WHEEL_AUTHORIZE are 2 bytes
		 * each, or 4 bytes with tag and length, giving 8 before unknown fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < authorizeInfos_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, authorizeInfos_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static AuthorizeListMessage parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeListMessage parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeListMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeListMessage parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeListMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeListMessage parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static AuthorizeListMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static AuthorizeListMessage parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AuthorizeListMessage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeListMessage parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public com.google.protobuf.Parser<AuthorizeListMessage> getParserForType() {
			return PARSER;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AuthorizeListMessage.class, Builder.class);
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Parsing constructor that collects every field 1 record into the list, keeping arrival
		 * order.
		 */
		private AuthorizeListMessage(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			// Local flag recording whether the parse has replaced the empty default list with its
			// own ArrayList.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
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
					// Tag 10 is field 1, length-delimited; the first occurrence allocates the
					// list, later ones append.
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							authorizeInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage>();
							mutable_bitField0_ |= 0x00000001;
						}
						authorizeInfos_.add(input
								.readMessage(
										com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage.PARSER,
										extensionRegistry));
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Freezes the list only if one was allocated; otherwise the shared empty list from
				// initFields stays, and this also runs when parsing fails.
				if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
					authorizeInfos_ = java.util.Collections.unmodifiableList(authorizeInfos_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Parser that constructs list messages through the parsing constructor.
		 */
		public static com.google.protobuf.Parser<AuthorizeListMessage> PARSER = new com.google.protobuf.AbstractParser<AuthorizeListMessage>() {
			public AuthorizeListMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new AuthorizeListMessage(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty list message, used for absent fields and the merge shortcut.
		 */
		private static final AuthorizeListMessage defaultInstance;

		static {
			defaultInstance = new AuthorizeListMessage(true);
			defaultInstance.initFields();
		}

		public static AuthorizeListMessage getDefaultInstance() {
			return defaultInstance;
		}

		public AuthorizeListMessage getDefaultInstanceForType() {
			return defaultInstance;
		}
	}

	/**
	 * Read view shared by AuthorizeListMessage and its Builder.
	 */
	public interface AuthorizeListMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
		java.util.List<com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage> getAuthorizeInfosList();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessage getAuthorizeInfos(int index);

		int getAuthorizeInfosCount();

		java.util.List<? extends com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder> getAuthorizeInfosOrBuilderList();

		com.taldedex.chess.net.message.UserAuthorizeProto.AuthorizeInfoMessageOrBuilder getAuthorizeInfosOrBuilder(int index);
	}

	/**
	 * Immutable leaf message with an AuthorizeType under field 1 (bit 0x1) and a 64-bit
	 * expire_time under field 2 (bit 0x2); both are optional.
	 */
	public static final class AuthorizeInfoMessage extends com.google.protobuf.GeneratedMessage implements
			AuthorizeInfoMessageOrBuilder {
		private AuthorizeInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private AuthorizeInfoMessage(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthorizeInfoMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builder for AuthorizeInfoMessage; it has only scalar fields, so there is no
		 * nested-builder storage.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				AuthorizeInfoMessageOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AuthorizeInfoMessage.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The body is empty because this type has no message fields to prepare builders for.
			 */
			private void maybeForceBuilderInitialization() {
				if (AuthorizeInfoMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores NONE_AUTHORIZE and 0 and clears both presence bits.
			 */
			public Builder clear() {
				super.clear();
				authorizeType_ = AuthorizeType.NONE_AUTHORIZE;
				bitField0_ = (bitField0_ & ~0x00000001);
				expireTime_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Clones through buildPartial, which copies only scalars, so the copy is independent.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor;
			}

			public AuthorizeInfoMessage getDefaultInstanceForType() {
				return AuthorizeInfoMessage.getDefaultInstance();
			}

			public AuthorizeInfoMessage build() {
				AuthorizeInfoMessage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies both values regardless of presence but carries only the set bits; a builder
			 * with only expire_time set produces mask 0x2 and type NONE_AUTHORIZE.
			 */
			public AuthorizeInfoMessage buildPartial() {
				AuthorizeInfoMessage result = new AuthorizeInfoMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.authorizeType_ = authorizeType_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.expireTime_ = expireTime_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof AuthorizeInfoMessage) {
					return mergeFrom((AuthorizeInfoMessage) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present fields of other overwrite the ones here; absent ones leave current values
			 * untouched, and unknown fields are appended.
			 */
			public Builder mergeFrom(AuthorizeInfoMessage other) {
				if (other == AuthorizeInfoMessage.getDefaultInstance())
					return this;
				if (other.hasAuthorizeType()) {
					setAuthorizeType(other.getAuthorizeType());
				}
				if (other.hasExpireTime()) {
					setExpireTime(other.getExpireTime());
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
			 * Recovers the partly parsed message on error before rethrowing, like the other
			 * builders.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				AuthorizeInfoMessage parsedMessage = null;
				try {
					parsedMessage = AuthorizeInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (AuthorizeInfoMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Presence bits: 0x1 authorize_type, 0x2 expire_time.
			 */
			private int bitField0_;

			/**
			 * NONE_AUTHORIZE is the value reported when the type is unset.
			 */
			private AuthorizeType authorizeType_ = AuthorizeType.NONE_AUTHORIZE;

			public boolean hasAuthorizeType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public AuthorizeType getAuthorizeType() {
				return authorizeType_;
			}

			/**
			 * Null rejected as for every enum field; setting NONE_AUTHORIZE explicitly still marks
			 * the field present.
			 */
			public Builder setAuthorizeType(AuthorizeType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				authorizeType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Back to NONE_AUTHORIZE with the bit cleared, so only hasAuthorizeType distinguishes
			 * unset from an explicit NONE_AUTHORIZE.
			 */
			public Builder clearAuthorizeType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				authorizeType_ = AuthorizeType.NONE_AUTHORIZE;
				onChanged();
				return this;
			}

			/**
			 * Plain long with no range check; any value, including negative ones, is accepted and
			 * sent.
			 */
			private long expireTime_;

			public boolean hasExpireTime() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public long getExpireTime() {
				return expireTime_;
			}

			/**
			 * No null check needed for a primitive; zero set here is still marked present and
			 * written on the wire.
			 */
			public Builder setExpireTime(long value) {
				bitField0_ |= 0x00000002;
				expireTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores 0 and clears bit 0x2, so an absent expire time also reads as 0.
			 */
			public Builder clearExpireTime() {
				bitField0_ = (bitField0_ & ~0x00000002);
				expireTime_ = 0L;
				onChanged();
				return this;
			}
		}

		private int bitField0_;

		public static final int AUTHORIZE_TYPE_FIELD_NUMBER = 1;
		/**
		 * Set by initFields, buildPartial or the parser, never left null.
		 */
		private AuthorizeType authorizeType_;

		public boolean hasAuthorizeType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public AuthorizeType getAuthorizeType() {
			return authorizeType_;
		}

		public static final int EXPIRE_TIME_FIELD_NUMBER = 2;
		private long expireTime_;

		public boolean hasExpireTime() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Returns 0 when absent; check hasExpireTime to tell an absent value from an explicit 0.
		 */
		public long getExpireTime() {
			return expireTime_;
		}

		private void initFields() {
			authorizeType_ = AuthorizeType.NONE_AUTHORIZE;
			expireTime_ = 0L;
		}

		/**
		 * Memoized initialization flag; always resolves to 1 since no field is required.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the enum number and the int64 only when present; as a varint int64, a negative
		 * expire time takes ten bytes.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, authorizeType_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, expireTime_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example WHEEL_AUTHORIZE with expire_time 300 gives 2 bytes for the type (tag 8,
		 * value 1) plus 3 for the time (tag 16, then 300 needs two varint bytes), 5 in total.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, authorizeType_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, expireTime_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static AuthorizeInfoMessage parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeInfoMessage parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeInfoMessage parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AuthorizeInfoMessage parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AuthorizeInfoMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeInfoMessage parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static AuthorizeInfoMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static AuthorizeInfoMessage parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AuthorizeInfoMessage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static AuthorizeInfoMessage parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public com.google.protobuf.Parser<AuthorizeInfoMessage> getParserForType() {
			return PARSER;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserAuthorizeProto.internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AuthorizeInfoMessage.class, Builder.class);
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Parsing constructor handling the enum and the int64, with the same unknown-field capture
		 * and partial-result error path as the other messages.
		 */
		private AuthorizeInfoMessage(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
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
					// Tag 8 is field 1 as a varint; an out-of-range type number goes to unknown
					// fields and leaves the type absent.
					case 8: {
						int rawValue = input.readEnum();
						AuthorizeType value = AuthorizeType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField0_ |= 0x00000001;
							authorizeType_ = value;
						}
						break;
					}
					// Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence overwrites
					// the earlier value.
					case 16: {
						bitField0_ |= 0x00000002;
						expireTime_ = input.readInt64();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Parser that constructs info messages through the parsing constructor.
		 */
		public static com.google.protobuf.Parser<AuthorizeInfoMessage> PARSER = new com.google.protobuf.AbstractParser<AuthorizeInfoMessage>() {
			public AuthorizeInfoMessage parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new AuthorizeInfoMessage(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty info message with NONE_AUTHORIZE and 0.
		 */
		private static final AuthorizeInfoMessage defaultInstance;

		static {
			defaultInstance = new AuthorizeInfoMessage(true);
			defaultInstance.initFields();
		}

		public static AuthorizeInfoMessage getDefaultInstance() {
			return defaultInstance;
		}

		public AuthorizeInfoMessage getDefaultInstanceForType() {
			return defaultInstance;
		}
	}

	/**
	 * Read view shared by AuthorizeInfoMessage and its Builder.
	 */
	public interface AuthorizeInfoMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
		boolean hasAuthorizeType();

		AuthorizeType getAuthorizeType();

		boolean hasExpireTime();

		long getExpireTime();
	}

	/**
	 * Descriptor and accessor-table statics, null until the assigner in the static block fills
	 * them; every getDescriptor and internalGetFieldAccessorTable above reads them.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AuthorizeMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_fieldAccessorTable;

	/**
	 * Root descriptor from which the enum and message descriptors above are picked by position.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	static {
		// Serialized descriptor for the whole file, split into string chunks that the library
		// joins and parses; its bytes define the field and enum order that every position-based
		// lookup in this class relies on.
		String[] descriptorData = {
			"\n\031user/user_authorize.proto\022\036com.taldede" +
			"x.chess.net.message\"\356\001\n\024UserAuthorizeMes" +
			"sage\022C\n\rauthorize_cmd\030\001 \002(\0162,.com.talded" +
			"ex.chess.net.message.AuthorizeCmd\022C\n\taut" +
			"horize\030\002 \001(\01320.com.taldedex.chess.net.me" +
			"ssage.AuthorizeMessage\022L\n\016authorize_list" +
			"\030\003 \001(\01324.com.taldedex.chess.net.message." +
			"AuthorizeListMessage\"`\n\020AuthorizeMessage" +
			"\022L\n\016authorize_info\030\001 \001(\01324.com.taldedex." +
			"chess.net.message.AuthorizeInfoMessage\"e",
			"\n\024AuthorizeListMessage\022M\n\017authorize_info" +
			"s\030\001 \003(\01324.com.taldedex.chess.net.message" +
			".AuthorizeInfoMessage\"r\n\024AuthorizeInfoMe" +
			"ssage\022E\n\016authorize_type\030\001 \001(\0162-.com.tald" +
			"edex.chess.net.message.AuthorizeType\022\023\n\013" +
			"expire_time\030\002 \001(\003*1\n\014AuthorizeCmd\022\r\n\tAUT" +
			"HORIZE\020\000\022\022\n\016AUTHORIZE_LIST\020\001*\344\001\n\rAuthori" +
			"zeType\022\022\n\016NONE_AUTHORIZE\020\000\022\023\n\017WHEEL_AUTH" +
			"ORIZE\020\001\022\023\n\017GROUP_AUTHORIZE\020\002\022\024\n\020RECORD_A" +
			"UTHORIZE\020\003\022\032\n\026NORMAL_ILIVE_AUTHORIZE\020\004\022\032",
			"\n\026COURSE_ILIVE_AUTHORIZE\020\005\022\032\n\026VIDEOS_ILI" +
			"VE_AUTHORIZE\020\006\022\024\n\020REPLAY_AUTHORIZE\020\007\022\025\n\021" +
			"ARTICLE_AUTHORIZE\020\010B6\n\036com.taldedex.ches" +
			"s.net.messageB\022UserAuthorizeProtoH\001"
		};
		// Called by the library with the built root; stores it, then picks the four message
		// descriptors by positions 0 to 3 and builds accessor tables whose name lists must follow
		// each message's field order, since the library resolves them to the has, get and set
		// methods by those names.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_UserAuthorizeMessage_descriptor, new String[] {
								"AuthorizeCmd", "Authorize", "AuthorizeList" });
				internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_com_taldedex_chess_net_message_AuthorizeMessage_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_AuthorizeMessage_descriptor, new String[] { "AuthorizeInfo", });
				internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor = getDescriptor()
						.getMessageTypes().get(2);
				internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_AuthorizeListMessage_descriptor,
						new String[] { "AuthorizeInfos", });
				internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor = getDescriptor()
						.getMessageTypes().get(3);
				internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_taldedex_chess_net_message_AuthorizeInfoMessage_descriptor, new String[] {
								"AuthorizeType", "ExpireTime", });
				// Returning null means no extension registry is supplied, consistent with this
				// file declaring no extensions.
				return null;
			}
		};
		// Builds the file descriptor with an empty dependency array, so this descriptor refers
		// only to types declared within it, then invokes the assigner.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
	}
}
