package com.meldelia.levelup.core.model.factory.json

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

/**
 * Reads and writes a model wrapped in an object under [typeKey] (`{"user": {...}}`), as the API
 * sends and expects the types annotated with `annotations.Keyed`. The model itself goes through
 * [delegate]. A model that comes without the wrapper is read as it is.
 */
class WrappedModelTypeAdapter<T>(
    private val delegate: TypeAdapter<T>,
    private val typeKey: String
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name(typeKey)
        delegate.write(out, value)
        out.endObject()
    }

    override fun read(input: JsonReader): T? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        return delegate.fromJsonTree(unwrap(JsonParser.parseReader(input), typeKey))
    }

    companion object {

        /**
         * The key for a class name: "PaymentToken" gives "payment_token".
         */
        @JvmStatic
        fun toTypeKey(simpleName: String): String =
            simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase(Locale.US)

        /**
         * The object under [key] when [element] is an object holding only that key, otherwise
         * [element] itself.
         */
        @JvmStatic
        fun unwrap(element: JsonElement, key: String): JsonElement {
            if (element.isJsonObject) {
                val obj = element.asJsonObject
                val inner = obj.get(key)
                if (obj.size() == 1 && inner != null && inner.isJsonObject) {
                    return inner
                }
            }
            return element
        }
    }
}
