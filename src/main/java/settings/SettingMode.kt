/*
 * Three setting modes, one of which SettingHolder.type always holds.
 */
package settings

enum class SettingMode { primary, secondary, neutral }
