package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class DataType(val rawValue: String) {
  /**
   * string data type
   */
  STRING("STRING"),
  /**
   * 	integer data type
   */
  INTEGER("INTEGER"),
  /**
   * float data type
   */
  FLOAT("FLOAT"),
  /**
   * boolean data type
   */
  BOOLEAN("BOOLEAN"),
  /**
   * 	date data type
   */
  DATE("DATE"),
  /**
   * comma seperated data type
   */
  CSV("CSV"),
  /**
   * Fallback for raw values that match no other entry. It is left out of knownEntries and the
   * schema type values, so those two lists must stay in step.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<DataType>
      get() = listOf(STRING, INTEGER, FLOAT, BOOLEAN, DATE, CSV)

    val type: EnumType = EnumType(name = "DataType", values =
        listOf("STRING", "INTEGER", "FLOAT", "BOOLEAN", "DATE", "CSV"))

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    fun knownValues(): Array<DataType> = knownEntries.toTypedArray()

    /**
     * Create an instance of [DataType] from the [rawValue], returning
     * [UNKNOWN__] if no instance exists with that specific [rawValue].
     *
     * @param rawValue raw value for specific instance of [DataType]
     */
    fun safeValueOf(rawValue: String): DataType = entries.firstOrNull {
        // The match is exact and case-sensitive, so "string" yields UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
