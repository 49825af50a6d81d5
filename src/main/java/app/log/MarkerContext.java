/*
 * Pairs an SLF4J marker with a substitute logger in public mutable fields, with no constructor or
 * checks.
 */
package app.log;

import org.slf4j.Marker;
import org.slf4j.helpers.SubstituteLogger;

public final class MarkerContext {
    public Marker marker;
    public SubstituteLogger helper;
}
