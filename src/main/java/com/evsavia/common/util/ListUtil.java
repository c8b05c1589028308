package com.evsavia.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copying into an ArrayList lets callers add or remove elements, unlike Arrays.asList.
 */
public class ListUtil {

    /** Builds a modifiable list holding the given elements */
    public static <T> List<T> buildList(T... args) {
        //noinspection unchecked
        return new ArrayList<T>(Arrays.asList(args));
    }

}
