package com.meldelia.levelup.core.model.util

import com.meldelia.levelup.core.model.SupportFaq
import java.util.SortedMap
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * Builds list of support frequently asked questions objects.
 */
object SupportFaqFactory {
    /**
     * Regex pattern that matches a question type custom information field.
     */
    private val FAQ_PREFIX_REGEX = Pattern.compile("sorting_question_.+")
    /**
     * Keys with this suffix also match FAQ_PREFIX_REGEX, so they reach the sorted map but are
     * dropped as questions and only looked up as a question's destination.
     */
    private const val DESTINATIONS_SUFFIX: String = "_destination"

    /**
     * Builds list of support frequently asked questions objects from sorted questions map.
     *
     * @param sortedQuestions sorted questions map.
     * @return list of support frequently asked question objects.
     */
    private fun createSupportFaqList(sortedQuestions: SortedMap<String, String>): List<SupportFaq> =
        sortedQuestions.entries.filter { !(it.key.endsWith(DESTINATIONS_SUFFIX)) }.associate { it.key to it.value }
            .map { SupportFaq(it.value, getDestination(sortedQuestions, it)) }

    /**
     * Iterates through the custom info map and extracts and sorts questions field keys.
     *
     * @param customAttributes custom attribute map.
     * @return sorted questions map.
     */
    private fun getSortedQuestions(customAttributes: Map<String, String>): SortedMap<String, String> =
            customAttributes.entries.filter { isSortingQuestion(it.key) }
                    .associate { it.key to it.value }

                    // Sorts keys by length, then lexicographically if same length
                    .let { questions ->
                        val comparator = compareBy<String> { it.length }
                                .thenBy { it }
                        // Ordering by length first keeps unpadded numbers in numeric order, e.g.
                        // "sorting_question_2" before "sorting_question_10". Distinct keys never
                        // compare equal, so no entry is lost.
                        TreeMap<String, String>(comparator).also { it.putAll(questions) }
                    }

    /**
     * Returns the list of support frequently asked questions objects built from the custom
     * attributes, or an empty list if there are none.
     *
     * @param customAttributes map of questions.
     */
    fun getQuestions(customAttributes: Map<String, String>?): List<SupportFaq> =
            when {
                // A null map yields an empty list, as does a map with no matching keys.
                customAttributes != null ->
                    getSortedQuestions(customAttributes)
                            .let { sortedQuestions -> createSupportFaqList(sortedQuestions) }
                else ->
                    emptyList()
            }

    private fun getDestination(
        sortedQuestions: SortedMap<String, String>,
        supportFaq: Map.Entry<String, String>,
    ): String {
        // For example, "sorting_question_3" looks up "sorting_question_3_destination". That key
        // passes the prefix filter, so it is present in the sorted map when supplied.
        val destinationKey = supportFaq.key + DESTINATIONS_SUFFIX
        // A question without its own destination entry falls back to the LEVELUP destination name.
        return sortedQuestions[destinationKey] ?: SupportFaq.DestinationType.LEVELUP.name
    }

    /**
     * Takes a key and returns if the key is a question field key.
     * @param key to check for question behavior.
     * @return if the key is a question field key.
     */
    private fun isSortingQuestion(key: String): Boolean {
        // matches() requires the whole key to match, so at least one character must follow
        // "sorting_question_".
        return FAQ_PREFIX_REGEX.matcher(key).matches()
    }
}
