package org.slf4j.helpers;

// Logger standing in for one that is not yet created; events go on to the delegate once set
public class b_2 extends SubstituteLogger {
    public b_2(String name) {
        super(name, null, false);
    }
}
