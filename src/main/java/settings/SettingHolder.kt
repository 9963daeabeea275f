package settings

/**
 * Something that carries a setting mode, which the ComposeExt helpers read and switch.
 */
interface SettingHolder {
    var type: SettingMode
}
