/*
 * Gives the locale list wrappers alternate names in this package.
 */
package locales

typealias LocaleListCompat = localecompat.AppLocaleList

typealias LocaleListWrapper = localecompat.PlatformLocaleList
