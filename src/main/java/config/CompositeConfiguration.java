/*
 * Layers several ConfigurationStorage sources into one, asking them in constructor order so
 * earlier sources take precedence. Each nullable getter maps the sources through a lookup adapter
 * and stops at the first non-null answer. It returns null when every source yields nothing or the
 * list is empty. The getters that take a default hand off to ConfigurationStorage.DefaultImpls,
 * which calls back into these nullable getters and puts the default in place of null.
 */
package config;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.SequencesKt;
import kotlin.Pair;

public final class CompositeConfiguration implements ConfigurationStorage {

  /**
   * Fixed at construction; order matters, because lookups scan from index 0 upward.
   */
  @NotNull
  public final List<ConfigurationStorage> sources;

  // Each lookup returns the first non-null value found across the sources, in order.
  @Override
  public final String getString(@NotNull StringKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Sequence mapping is lazy, so a source is queried only when the loop reaches it, and once one
    // returns a value the later sources are never asked. For sources [A, B] where A has no entry
    // and B holds "x", A yields null, B yields "x", and "x" is returned.
    TransformingSequence values = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.sources), new StringLookup(key));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      if (value != null) {
        return (String) value;
      }
    }
    return null;
  }

  @Override
  public final Long getLongOrNull(@NotNull LongKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    TransformingSequence values = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.sources), new LongLookup(key));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      if (value != null) {
        return (Long) value;
      }
    }
    return null;
  }

  @Override
  public final Boolean getBooleanOrNull(@NotNull BooleanKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    TransformingSequence values = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.sources), new BooleanLookup(key));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      if (value != null) {
        return (Boolean) value;
      }
    }
    return null;
  }

  @Override
  public final List<Pair<String, Boolean>> getArrayOrNull(@NotNull ArrayKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    TransformingSequence values = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.sources), new ArrayLookup(key));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      if (value != null) {
        return (List) value;
      }
    }
    return null;
  }

  @Override
  public final Float getFloatOrNull(@NotNull FloatKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    TransformingSequence values = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.sources), new FloatLookup(key));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      if (value != null) {
        return (Float) value;
      }
    }
    return null;
  }

  /**
   * Wraps the varargs array as the source list; calling it with no arguments gives an empty list,
   * so every nullable getter returns null.
   */
  public CompositeConfiguration(@NotNull ConfigurationStorage... configurationStorageArr) {
    this.sources = ArraysKt.asList(configurationStorageArr);
  }

  @Override
  public final long getLong(@NotNull LongKey key, long defaultValue) {
    // Resolves through this composite's getLongOrNull, so the default applies only when no source
    // has the key; the other defaulted getters below work the same way.
    return ConfigurationStorage.DefaultImpls.getLong(this, key, defaultValue);
  }

  @Override
  public final boolean getBoolean(@NotNull BooleanKey key, boolean defaultValue) {
    return ConfigurationStorage.DefaultImpls.getBoolean(this, key, defaultValue);
  }

  @Override
  public final List<Pair<String, Boolean>> getArray(@NotNull ArrayKey key, @NotNull List<Pair<String, Boolean>> defaultValue) {
    return ConfigurationStorage.DefaultImpls.getArray(this, key, defaultValue);
  }

  @Override
  public final String getStringOrDefault(@NotNull StringKey key, String defaultValue) {
    return ConfigurationStorage.DefaultImpls.getStringOrDefault(this, key, defaultValue);
  }

  @Override
  public final float getFloat(@NotNull FloatKey key, float defaultValue) {
    return ConfigurationStorage.DefaultImpls.getFloat(this, key, defaultValue);
  }
}
