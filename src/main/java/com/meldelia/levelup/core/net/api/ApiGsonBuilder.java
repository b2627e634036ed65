/*
 * Builds the Gson configuration that maps API JSON to model objects and back.
 * createBaseGsonBuilder sets snake_case field naming and registers a factory for enums, plus
 * adapters for MonetaryValue, Uri and AbstractPaymentMethod. createGsonBuilder calls it and then
 * adds a factory for types annotated with Keyed. That factory wraps the adapter Gson would
 * otherwise have used in a WrappedModelTypeAdapter with a type key. The MonetaryValue, Uri and
 * enum adapters map JSON null to Java null and back.
 */
package com.meldelia.levelup.core.net.api;

import android.net.Uri;

import annotations.Keyed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.factory.json.WrappedModelTypeAdapter;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.model.paymentmethod.CreditCardPaymentMethod;
import com.meldelia.levelup.core.model.paymentmethod.DebitCardPaymentMethod;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A factory for {@link GsonBuilder} with all needed serializers and de-serializers for the
 * LevelUp API.
 */
public final class ApiGsonBuilder {

    /**
     * Create the base GsonBuilder with all needed serializers and de-serializers for the
     * LevelUp API, excluding WrappedModelAdapterFactory.
     * <p>
     * Only use this if WrappedModelAdapterFactory can't work with your client. Otherwise use
     * createGsonBuilder
     *
     * @return the configured instance
     * @see #createGsonBuilder()
     */
    @Deprecated
    public static GsonBuilder createBaseGsonBuilder() {
        // With this policy a Java field such as accessToken is read from and written to the JSON
        // key access_token.
        final GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(
                FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        // Registered as a factory rather than a single adapter because it must build a separate
        // lookup for each enum type it meets.
        builder.registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory());

        // AbstractPaymentMethod has concrete subtypes, so this deserializer picks one from the
        // JSON type field; only deserialization is registered for it here.
        builder.registerTypeAdapter(AbstractPaymentMethod.class, new PaymentMethodDeserializer());
        builder.registerTypeAdapter(MonetaryValue.class, new MonetaryValueTypeAdapter());
        builder.registerTypeAdapter(Uri.class, new UriTypeAdapter());
        return builder;
    }

    /**
     * Create the GsonBuilder with all needed serializers and de-serializers for the
     * LevelUp API.
     *
     * @return the configured instance
     */
    public static GsonBuilder createGsonBuilder() {
        final GsonBuilder builder = createBaseGsonBuilder();
        // For any type carrying Keyed it wraps the adapter Gson would otherwise pick, and for
        // every other type it returns null so Gson moves on.
        builder.registerTypeAdapterFactory(new WrappedModelAdapterFactory());
        return builder;
    }

    /**
     * Gson TypeAdapter that converts MonetaryValues to primitive long values.
     */
    public static final class MonetaryValueTypeAdapter extends TypeAdapter<MonetaryValue> {

        private MonetaryValueTypeAdapter() {
        }

        /**
         * Writes the bare amount, so a value with amount 1250 becomes the JSON number 1250 rather
         * than an object.
         */
        @Override
        public void write(final JsonWriter out, final MonetaryValue value)
                throws IOException {
            if (null == value) {
                out.nullValue();
            } else {
                out.value(value.getAmount());
            }
        }

        @Override
        public MonetaryValue read(final JsonReader in) throws IOException {
            // Peeks first because nextLong fails on a JSON null; a null is consumed with nextNull
            // so the reader still advances past it.
            if (in.peek() != JsonToken.NULL) {
                return new MonetaryValue(in.nextLong());
            }
            in.nextNull();
            return null;
        }
    }

    /**
     * Gson TypeAdapter that converts Uris to primitive String values.
     */
    public static final class UriTypeAdapter extends TypeAdapter<Uri> {

        private UriTypeAdapter() {
        }

        @Override
        public void write(final JsonWriter out, final Uri value)
                throws IOException {
            if (null == value) {
                out.nullValue();
            } else {
                out.value(value.toString());
            }
        }

        @Override
        public Uri read(final JsonReader in) throws IOException {
            if (in.peek() != JsonToken.NULL) {
                return Uri.parse(in.nextString());
            }
            in.nextNull();
            return null;
        }
    }

    /**
     * Reads an object shaped like {"payment_method": {"type": ..., ...}} and deserializes only the
     * inner object, choosing the concrete class from its type value.
     */
    public static class PaymentMethodDeserializer
            implements JsonDeserializer<AbstractPaymentMethod> {

        private PaymentMethodDeserializer() {
        }

        @Override
        public AbstractPaymentMethod deserialize(final JsonElement json,
                final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();
            final JsonElement paymentMethod = jsonObject.get("payment_method");
            final JsonObject paymentJsonObject = paymentMethod.getAsJsonObject();
            final String type = paymentJsonObject.get("type").getAsString();
            // Only "debit_card" selects DebitCardPaymentMethod; any other type string, such as
            // "credit_card" or an unknown value, falls through to CreditCardPaymentMethod.
            switch (type) {
                case "debit_card":
                    // context.deserialize hands the inner element back to Gson for the concrete
                    // class, so that class's own adapters and field naming still apply.
                    return context.deserialize(paymentMethod, DebitCardPaymentMethod.class);
                default:
                    return context.deserialize(paymentMethod, CreditCardPaymentMethod.class);
            }
        }
    }

    /**
     * A {@link TypeAdapterFactory} that creates type adapters which store or transform enum
     * values to/from a lower case representations.
     */
    public static final class LowercaseEnumTypeAdapterFactory implements TypeAdapterFactory {

        @SuppressWarnings({ "UnusedDeclaration", "MissingDeprecatedAnnotation" })
        private LowercaseEnumTypeAdapterFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(final Gson gson,
                final TypeToken<T> type) {
            final Class<? super T> rawType = type.getRawType();
            // Returning null tells Gson this factory does not handle the type, so it tries the
            // next factory.
            if (!rawType.isEnum()) {
                return null;
            }

            final Map<String, T> lookup = new HashMap<>();
            for (final Object enumConstant : rawType.getEnumConstants()) {
                // Keys come from toString, not name, and are lowered with Locale.US so the result
                // does not depend on the device locale; if two constants lower-case to the same
                // text, the later one replaces the earlier.
                lookup.put(enumConstant.toString().toLowerCase(Locale.US), (T) enumConstant);
            }

            return new TypeAdapter<T>() {

                @Override
                public void write(final JsonWriter out, final T value)
                        throws IOException {
                    if (null == value) {
                        out.nullValue();
                    } else {
                        // Uses the same lower-casing as the lookup keys, so a constant whose
                        // toString is ACTIVE is written as "active" and read back from "active".
                        out.value(value.toString().toLowerCase(Locale.US));
                    }
                }

                @Override
                public T read(final JsonReader in) throws IOException {
                    if (in.peek() != JsonToken.NULL) {
                        // The JSON text is matched exactly, without lower-casing it, so "Active"
                        // or an unknown value yields null from the map rather than an exception.
                        return lookup.get(in.nextString());
                    }
                    in.nextNull();
                    return null;
                }
            };
        }
    }

    /**
     * {@link com.google.gson.TypeAdapterFactory} that handles parsing of types annotated with
     * the {@link Keyed} annotation.
     */
    public static class WrappedModelAdapterFactory implements TypeAdapterFactory {

        @SuppressWarnings({ "UnusedDeclaration", "MissingDeprecatedAnnotation" })
        private WrappedModelAdapterFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(final Gson gson,
                final TypeToken<T> typeToken) {
            final Keyed keyedAnnotation = typeToken.getRawType().getAnnotation(Keyed.class);
            if (keyedAnnotation != null) {
                String typeKey = keyedAnnotation.key();
                // When the annotation's key is empty, a key is derived by
                // WrappedModelTypeAdapter.toTypeKey from the class's simple name.
                if (typeKey.isEmpty()) {
                    typeKey = WrappedModelTypeAdapter.toTypeKey(
                            typeToken.getRawType().getSimpleName());
                }
                // getDelegateAdapter skips this factory when it looks up the inner adapter, so the
                // wrapper never ends up wrapping itself.
                return (TypeAdapter<T>) new WrappedModelTypeAdapter<>(
                        gson.getDelegateAdapter(this, typeToken), typeKey);
            } else {
                return null;
            }
        }
    }
}
