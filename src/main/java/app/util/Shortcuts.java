/*
 * Exposes five static entry points, each returning the result of the matching BaseShortcuts call
 * with its arguments in the same order.
 */
package app.util;

/**
 * Static helpers that forward to the implementations in BaseShortcuts.
 */
public final class Shortcuts extends BaseShortcuts {
    public static int combine(int low, int high) {
        // The BaseShortcuts qualifier is needed because an unqualified call would bind to this
        // hiding method and recurse without end.
        return BaseShortcuts.combine(low, high);
    }

    public static int reduce(int low, int high) {
        return BaseShortcuts.reduce(low, high);
    }

    public static int combine3(int first, int second, int third) {
        return BaseShortcuts.combine3(first, second, third);
    }

    public static Handle openHandle(int value, int total) {
        return BaseShortcuts.openHandle(value, total);
    }

    public static Record openRecord(int value, int total) {
        return BaseShortcuts.openRecord(value, total);
    }
}
