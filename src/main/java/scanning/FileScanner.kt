/*
 * Gives FileClassifier the name FileScanner.
 */
package scanning

typealias FileScanner = classification.FileClassifier
