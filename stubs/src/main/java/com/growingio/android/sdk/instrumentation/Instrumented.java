package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the GrowingIO analytics SDK's marker annotation, which the SDK's build plugin put on
 * instrumented classes and handlers. It marks nothing at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Instrumented {
}
