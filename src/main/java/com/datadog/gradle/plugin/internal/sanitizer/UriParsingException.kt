/*
 * IllegalArgumentException subtype with no message or cause, identified by type alone.
 */
package com.datadog.gradle.plugin.internal.sanitizer

class UriParsingException : IllegalArgumentException()
