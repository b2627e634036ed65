/*
 * Holds only a nested unchecked exception type carrying no message or cause.
 */
package com.datadog.gradle.plugin.internal

class OkHttpUploader {
    class InvalidApiKeyException : RuntimeException()
}
