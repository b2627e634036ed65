/*
 * Unchecked exception with no message or cause, distinguished only by its type.
 */
package com.datadog.gradle.plugin.internal

class MissingSdkException : RuntimeException()
