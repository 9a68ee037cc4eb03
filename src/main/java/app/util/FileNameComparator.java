/*
 * Compares names with String.compareTo, so ordering is case-sensitive: "B.jpg" sorts before
 * "a.jpg".
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name.
 */
public final class FileNameComparator implements Comparator<File> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
