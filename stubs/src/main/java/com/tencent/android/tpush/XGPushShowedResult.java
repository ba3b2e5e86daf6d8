package com.tencent.android.tpush;

/**
 * Stand-in for the Tencent XG push SDK's "notification shown" result, which the app only checks
 * for null.
 */
public class XGPushShowedResult {
}
