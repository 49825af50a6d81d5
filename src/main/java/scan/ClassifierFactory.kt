/*
 * Supplies a new FileClassifier per call; FileScanner uses it lazily.
 */
package scan

import classification.FileClassifier

internal val ClassifierFactory = { FileClassifier() }
