/*
 * Holds integer codes 0 to 5 naming client device kinds. The fields are not final, so any code can
 * reassign them at runtime.
 */
package com.taldedex.chess.constant;

public class DeviceType {
	/**
	 * 未知设备类型
	 */
	public static int DEVICE_TYPE_UNKNOW = 0;
	/**
	 * PC端
	 */
	public static int DEVICE_TYPE_PC = 1;
	/**
	 * iphone
	 */
	public static int DEVICE_TYPE_IPHONE = 2;
	/**
	 * ipad
	 */
	public static int DEVICE_TYPE_IPAD = 3;
	/**
	 * android phone
	 */
	public static int DEVICE_TYPE_ANDROID = 4;
	/**
	 * android pad
	 */
	public static int DEVICE_TYPE_ANDROID_PAD = 5;
}
