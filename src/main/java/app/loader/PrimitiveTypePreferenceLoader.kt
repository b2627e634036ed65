/*
 * Reads one stored preference by key and converts its text value to the type given by valueType. A
 * missing row or value yields null.
 */
package app.loader

import android.content.Context
import app.campaign.PreferenceEntity
import app.database.DatabaseProvider

class PrimitiveTypePreferenceLoader<T : Any>(
    context: Context,
    key: String,
    val valueType: Class<T>
) : BaseLoader.SingleQueryLoader<PreferenceEntity, T?>(
    context,
    DatabaseProvider.requireDatabase().getRestaurantStore().findByKey(key),
) {
    override fun mapEntity(entity: PreferenceEntity?): T? {
        return entity?.value
            ?.let { value ->
                (if (valueType == String::class.java) value as? T
                else when (valueType) {
                    // Only primitive class tokens match here, and a boxed class such as
                    // java.lang.Integer falls to null. For example, "42" with an Int token gives
                    // 42. Malformed text throws NumberFormatException.
                    Int::class.javaPrimitiveType -> value.toInt()
                    Double::class.javaPrimitiveType -> value.toDouble()
                    Float::class.javaPrimitiveType -> value.toFloat()
                    Short::class.javaPrimitiveType -> value.toShort()
                    Long::class.javaPrimitiveType -> value.toLong()
                    // toBoolean is true only for "true", ignoring case.
                    Boolean::class.javaPrimitiveType -> value.toBoolean()
                    else -> null
                } as? T)
            }
    }
}
