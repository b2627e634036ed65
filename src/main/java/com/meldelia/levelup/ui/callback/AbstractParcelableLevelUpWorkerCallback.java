package com.meldelia.levelup.ui.callback;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.refresh.ResponseHandler;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * An abstract {@link ResponseHandler} implementation that is parcelable.
 *
 * @param <T> the type of object that should be parsed from the response.
 */
public abstract class AbstractParcelableLevelUpWorkerCallback<T extends Parcelable>
        implements ResponseHandler<T> {

    /**
     * Creates a new instance.
     */
    public AbstractParcelableLevelUpWorkerCallback() {
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractParcelableLevelUpWorkerCallback(@NonNull final Parcel in) {
    }

    /**
     * Create a parcelable creator for a given subclass of {@link AbstractParcelableLevelUpWorkerCallback}.
     * <p>
     * This method returns an implementation based on reflection. If this doesn't meet your
     * performance needs then you should define a {@code
     * public static final Parcelable.Creator<T>} on your enclosing class, as defined in {@link
     * Parcelable}.
     *
     * @param classTypeToken this should generally pass something like MyRequest.class -- the class
     *         literal for the {@link AbstractParcelableLevelUpWorkerCallback} implementation.
     * @param <T> the class literal type of {@link AbstractParcelableLevelUpWorkerCallback}.
     * @return an implementation of {@link Parcelable.Creator} that allows you to pass instances of
     *         your {@link AbstractParcelableLevelUpWorkerCallback} around by parcel.
     */
    @NonNull
    public static <T extends ResponseHandler<?>> Parcelable.Creator<T> creatorFor(
            @NonNull final Class<T> classTypeToken) {
        // The Parcel constructor is looked up here, so a subclass without one fails as soon as its
        // CREATOR field is initialized, not on the first unparcel.
        return new ReflectiveCreator<>(classTypeToken);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so zero is reported.
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing. Subclasses that add
     * fields must write and read them in the same order.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
    }

    /**
     * Parcelable creator implementation that uses reflection.
     *
     * @param <T> the type that this creates parcelables for.
     */
    @SuppressWarnings("CheckReturnValue")
    private static final class ReflectiveCreator<T extends ResponseHandler<?>>
            implements Parcelable.Creator<T> {
        /**
         * The constructor.
         */
        private final Constructor<T> mConstructor;

        /**
         * The type.
         */
        @NonNull
        private final Class<T> mType;

        /**
         * Create a new instance of {@link ReflectiveCreator} for the given type.
         *
         * @param type the class that the constructor is on
         */
        ReflectiveCreator(@NonNull final Class<T> type) {
            mType = type;

            try {
                // getDeclaredConstructor only sees constructors declared on this exact class, not
                // inherited ones. Every concrete subclass must therefore declare its own Parcel
                // constructor.
                mConstructor = mType.getDeclaredConstructor(Parcel.class);
            } catch (@NonNull final NoSuchMethodException e) {
                throw new RuntimeException(mType.getName()
                        + " must declare a public Parcel constructor.", e);
            }

            // This lets newInstance call the constructor even when the declaring class itself is
            // not public, for example a package-private or nested class.
            mConstructor.setAccessible(true);

            // A non-public constructor is rejected here, even though setAccessible above would
            // allow calling it.
            if (!Modifier.isPublic(mConstructor.getModifiers())) {
                throw new RuntimeException(type.getName()
                        + " must declare a public Parcel constructor.");
            }

            if (!mConstructor.isAccessible()) {
                throw new RuntimeException(type.getName()
                        + " must declare an accessible Parcel constructor.");
            }
        }

        @Override
        @Nullable
        public final T createFromParcel(@Nullable final Parcel source) {
            try {
                // The parcel is passed through unchanged, including null. Anything the constructor
                // throws arrives wrapped in InvocationTargetException.
                return mConstructor.newInstance(source);
            } catch (@NonNull final InstantiationException
                    | IllegalAccessException
                    | IllegalArgumentException
                    | InvocationTargetException e) {
                // Creator methods cannot throw checked exceptions, so every reflective failure is
                // rethrown unchecked with the cause kept.
                throw new RuntimeException(e);
            }
        }

        @Override
        @NonNull
        public final T[] newArray(final int size) {
            // Array.newInstance builds an array whose runtime component type is mType, so callers
            // get a real T[] rather than an Object[] that would fail their cast.
            @SuppressWarnings("unchecked")
            final T[] array = (T[]) Array.newInstance(mType, size);

            return array;
        }
    }
}
